/*
 * Stores string values under string keys in a SQLite table, using the writable database that
 * DatabaseHelper returns to the constructor. Every table name, column name and WHERE fragment is
 * built at runtime by decode, which fills a one-element array. So the static block must set the
 * keys through initKeys before it decodes TABLE_COLUMNS. The synchronized instance methods build
 * their selections by joining a decoded prefix, the caller's key or pattern, and a decoded suffix.
 * The static counters are stepped modulo 128 and only choose between branches; they never change
 * decoded text or stored data.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class KeyValueStore
{
  // Keys used by the string decoder
  public static char secondMixKey;
  /**
   * Read by decode in every round; all four stay zero until initKeys runs.
   */
  public static char secondRoundKey;
  public static char firstMixKey;
  public static char firstRoundKey;
  // Obfuscation state counters
  public static int seedCounter = 1;
  public static int decodeCounter;
  public static int decodeParity = 1;
  /**
   * Projection shared by get and findAll; getDefaultSize(0, 0) returns 0, so the second name is
   * decoded with length 3.
   */
  public static final String[] TABLE_COLUMNS;
  public static int mixCounter;
  /**
   * Opened once in the constructor and used by every query and write of this instance.
   */
  public final SQLiteDatabase database;

  static
  {
    // Must come before the first decode below, because decode reads these keys in every round.
    initKeys();
    TypedValue.complexToFloat(0);
    TextUtils.indexOf("", "", 0);
    ViewConfiguration.getDoubleTapTimeout();
    TextUtils.indexOf("", "", 0, 0);
    int firstLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
    Object[] firstColumn = new Object[1];
    decode(firstLength, "", firstColumn);
    String firstName = ((String) firstColumn[0]).intern();
    int secondLength = View.getDefaultSize(0, 0) + 3;
    Object[] secondColumn = new Object[1];
    decode(secondLength, "", secondColumn);
    TABLE_COLUMNS = new String[] { firstName, ((String) secondColumn[0]).intern() };
    int flow = seedCounter + 71;
    mixCounter = flow % 128;
    if (flow % 2 != 0)
    {
      throw null;
    }
  }

  /**
   * The helper receives this store, the context and the database name, and the writable database
   * it returns is kept for all later calls.
   */
  public KeyValueStore(final Context context, final String databaseName)
  {
    this.database = new DatabaseHelper(this, context, databaseName).getWritableDatabase();
  }

  // Decodes an encoded string two characters at a time (16 reflective rounds per pair)
  // and stores the first length characters of the result in out[0]
  public static void decode(final int length, final String encoded, final Object[] out)
  {
    try
    {
      // These counter updates only pick branches and have no effect on the decoded characters.
      int flow = decodeParity + 65;
      int counter = flow % 128;
      decodeCounter = counter;
      if (flow % 2 != 0)
      {
        throw null;
      }
      counter += 33;
      decodeParity = counter % 128;
      // Pairs are read at position and position + 1, so encoded needs an even length, and length
      // must not exceed it, or the final String constructor throws.
      char[] input = encoded.toCharArray();
      CharCursor cursor = new CharCursor();
      char[] output = new char[input.length];
      cursor.position = 0;
      char[] block = new char[2];
      while (cursor.position < input.length)
      {
        int position = cursor.position;
        int branch = decodeCounter + 5;
        decodeParity = branch % 128;
        // Both branches copy the same pair into block.
        if (branch % 2 == 0)
        {
          block[0] = input[position];
          block[1] = input[position + 1];
        }
        else
        {
          block[0] = input[position];
          block[1] = input[position + 1];
        }
        // sum drops by 40503 after each of the 16 rounds, for example 58224, then 17721, then
        // -22782, and feeds the mixing term of both halves.
        int sum = 58224;
        try
        {
          for (int round = 0; round < 16; round++)
          {
            decodeCounter = (decodeParity + 1) % 128;
            char right = block[1];
            char left = block[0];
            // Precedence groups this as (left + sum) ^ ((left << 4) + key), where the key is
            // firstMixKey XORed with a 64-bit constant and narrowed to char.
            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0x54ad9f9bbcea6c32L);
            int shifted = left >>> 5;
            char roundKey = firstRoundKey;
            Map methods = ReflectionCache.methods;
            // The four-int method is resolved through ReflectionCache only on a cache miss and
            // stored under this integer key, so later rounds and calls reuse it.
            Object firstHalf = methods.get(-1774479005);
            if (firstHalf == null)
            {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                  ViewConfiguration.getPressedStateDuration() >> 16,
                  39 - TextUtils.lastIndexOf("", '0', 0));
              firstHalf = owner.getMethod("", int.class, int.class, int.class, int.class);
              methods.put(-1774479005, firstHalf);
            }
            // The boxed Character result becomes the new right half, which then drives the left
            // half's mixing below, so the two halves must be updated in this order.
            char newRight = (Character) ((Method) firstHalf).invoke(null,
                new Object[] { (int) right, mixed, shifted, (int) roundKey });
            block[1] = newRight;

            char secondLeft = block[0];
            int secondMixed = newRight + sum ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0x54ad9f9bbcea6c32L);
            int secondShifted = newRight >>> 5;
            char secondKey = secondRoundKey;
            // Uses the same cache key as the first half, so after the first lookup this branch is
            // skipped.
            Object secondHalf = methods.get(-1774479005);
            if (secondHalf == null)
            {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "", 0)),
                  ExpandableListView.getPackedPositionType(0L),
                  40 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              secondHalf = owner.getMethod("", int.class, int.class, int.class, int.class);
              methods.put(-1774479005, secondHalf);
            }
            block[0] = (Character) ((Method) secondHalf).invoke(null,
                new Object[] { (int) secondLeft, secondMixed, secondShifted, (int) secondKey });
            sum -= 40503;
          }
          // The pair is written back where it was read, so output keeps the layout of input.
          int target = cursor.position;
          output[target] = block[0];
          output[target + 1] = block[1];

          // Advances the cursor to the next pair
          Map methods = ReflectionCache.methods;
          // cursor.position changes only through this call, so the while loop ends only if this
          // method advances it.
          Object advance = methods.get(33407234);
          if (advance == null)
          {
            char classId = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24707);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            advance = ((Class<?>) ReflectionCache.loadClass(classId,
                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                .getMethod("", Object.class, Object.class);
            methods.put(33407234, advance);
          }
          ((Method) advance).invoke(null, new Object[] { cursor, cursor });
        }
        catch (final Throwable e)
        {
          // Reflection wraps failures in InvocationTargetException; rethrowing the cause lets
          // callers see the original exception.
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      out[0] = new String(output, 0, length);
    }
    catch (final Throwable thrown)
    {
      // rethrow lets checked exceptions escape without a throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Sets the four keys that decode reads; the static block calls it first.
   */
  public static void initKeys()
  {
    firstMixKey = '\u8871';
    secondRoundKey = '\ue025';
    firstRoundKey = '\u5042';
    secondMixKey = '\u514c';
  }

  /**
   * Counts rows whose key matches keyPattern, with '*' turned into SQL's '%' wildcard. The pattern
   * is placed straight into the raw SQL text between a decoded prefix and suffix. The prefix
   * length works out as Color.rgb(0,0,0) = 0xFF000000 = -16777216, plus 16777264, giving 48.
   */
  public final synchronized int count(final String keyPattern)
  {
    Cursor cursor = null;
    boolean found;
    int count = 0;
    try
    {
      final String likePattern = keyPattern.replace('*', '%');
      SQLiteDatabase db = this.database;
      StringBuilder builder = new StringBuilder();
      int prefixLength = Color.rgb(0, 0, 0) + 16777264;
      Object[] prefix = new Object[1];
      decode(prefixLength, "", prefix);
      builder.append(((String) prefix[0]).intern()).append(likePattern);
      int suffixLength = 1 - KeyEvent.normalizeMetaState(0);
      Object[] suffix = new Object[1];
      decode(suffixLength, "", suffix);
      cursor = db.rawQuery(builder.append(((String) suffix[0]).intern()).toString(), null);

      // Only the first column of the first row is read, as an int; if there is no row, the method
      // returns 0.
      found = cursor != null && cursor.moveToFirst();
      if (found)
      {
        count = cursor.getInt(0);
      }
    }
    catch (final Throwable e)
    {
      // The cursor is closed before rethrowing, so a failed query or read does not leave it open.
      if (cursor != null)
      {
        cursor.close();
        seedCounter = (mixCounter + 117) % 128;
      }
      throw e;
    }

    // On success the cursor is closed before returning, because count is already held in a local.
    if (found)
    {
      seedCounter = (mixCounter + 69) % 128;
      cursor.close();
      return count;
    }
    if (cursor != null)
    {
      int flow = mixCounter + 41;
      seedCounter = flow % 128;
      if (flow % 2 == 0)
      {
        cursor.close();
        throw null;
      }
      cursor.close();
    }
    return 0;
  }

  /**
   * Deletes the row for key, which goes in as a selection argument rather than being joined into
   * the text. Deleting a missing key changes nothing. View.resolveSize(0, 0) is 0, so the table
   * name is decoded with length 8, the same as in get and put.
   */
  public final synchronized void remove(final String key)
  {
    mixCounter = (seedCounter + 87) % 128;
    SQLiteDatabase db = this.database;
    int tableLength = 8 - View.resolveSize(0, 0);
    Object[] table = new Object[1];
    decode(tableLength, "", table);
    String tableName = ((String) table[0]).intern();
    int whereLength = KeyEvent.getDeadChar(0, 0) + 5;
    Object[] where = new Object[1];
    decode(whereLength, "", where);
    db.delete(tableName, ((String) where[0]).intern(), new String[]
        {
            key
        });
    int flow = mixCounter + 109;
    seedCounter = flow % 128;
    if (flow % 2 == 0)
    {
      int unused = 54 / 0;
    }
  }

  /**
   * Returns the value stored for key, or null when no row matches. key is joined directly between
   * a decoded prefix and suffix. For example, elapsedRealtime is positive, so the prefix length is
   * 6 - 1 = 5, matching put.
   */
  public final synchronized String get(final String key)
  {
    Cursor cursor = null;
    boolean found = false;
    String value = null;
    try
    {
      SQLiteDatabase db = this.database;
      // TextUtils.indexOf on an empty string gives -1, so the table name length is 9 - 1 = 8.
      int tableLength = TextUtils.indexOf("", '0', 0) + 9;
      Object[] table = new Object[1];
      decode(tableLength, "", table);
      String tableName = ((String) table[0]).intern();
      String[] columns = TABLE_COLUMNS;
      StringBuilder builder = new StringBuilder();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int prefixLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      Object[] prefix = new Object[1];
      decode(prefixLength, "", prefix);
      builder.append(((String) prefix[0]).intern()).append(key);
      int suffixLength = 1 - TextUtils.getOffsetAfter("", 0);
      Object[] suffix = new Object[1];
      decode(suffixLength, "", suffix);
      cursor = db.query(tableName, columns, builder.append(((String) suffix[0]).intern()).toString(), null, null,
          null, null);

      // Only the first matching row is read, even if several match.
      if (cursor != null && cursor.moveToNext())
      {
        found = true;
        mixCounter = (seedCounter + 33) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int columnLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
        Object[] column = new Object[1];
        decode(columnLength, "", column);
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing; the
        // catch below closes the cursor before rethrowing.
        value = cursor.getString(cursor.getColumnIndexOrThrow(((String) column[0]).intern()));
      }
    }
    catch (final Throwable e)
    {
      if (cursor != null)
      {
        cursor.close();
      }
      throw e;
    }

    if (found)
    {
      cursor.close();
      return value;
    }
    if (cursor != null)
    {
      seedCounter = (mixCounter + 65) % 128;
      cursor.close();
      seedCounter = (mixCounter + 97) % 128;
    }
    return null;
  }

  /**
   * Upserts a value. It first updates the value column on rows selected by key. Only when no row
   * changed does it add the key column and call replace, so an existing key keeps its row.
   * (Process.getThreadPriority(0) + 20) >> 6 is 0 at the default priority 0, so the table name
   * length is 8.
   */
  public final synchronized void put(final String key, final String value)
  {
    final ContentValues content_values = new ContentValues();
    int valueLength = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
    Object[] valueColumn = new Object[1];
    decode(valueLength, "", valueColumn);
    content_values.put(((String) valueColumn[0]).intern(), value);
    SQLiteDatabase db = this.database;
    int tableLength = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    Object[] table = new Object[1];
    decode(tableLength, "", table);
    String tableName = ((String) table[0]).intern();
    StringBuilder builder = new StringBuilder();
    int prefixLength = TextUtils.lastIndexOf("", '0') + 6;
    Object[] prefix = new Object[1];
    decode(prefixLength, "", prefix);
    builder.append(((String) prefix[0]).intern()).append(key);
    int suffixLength = 1 - (android.os.Process.myTid() >> 22);
    Object[] suffix = new Object[1];
    decode(suffixLength, "", suffix);
    // update returns the number of rows changed; 0 means key is not stored yet.
    if (db.update(tableName, content_values, builder.append(((String) suffix[0]).intern()).toString(), null) == 0)
    {
      int flow = mixCounter + 43;
      seedCounter = flow % 128;
      SQLiteDatabase target;
      String replaceTable;
      if (flow % 2 == 0)
      {
        int keyLength = 2 % ExpandableListView.getPackedPositionType(1L);
        Object[] keyColumn = new Object[1];
        decode(keyLength, "", keyColumn);
        content_values.put(((String) keyColumn[0]).intern(), key);
        target = this.database;
        int replaceLength = AndroidCharacter.getMirror('\u0010') + 45;
        Object[] replaceName = new Object[1];
        decode(replaceLength, "", replaceName);
        replaceTable = ((String) replaceName[0]).intern();
      }
      else
      {
        // getPackedPositionType(0L) is 0, so the key column name has length 3.
        int keyLength = ExpandableListView.getPackedPositionType(0L) + 3;
        Object[] keyColumn = new Object[1];
        decode(keyLength, "", keyColumn);
        content_values.put(((String) keyColumn[0]).intern(), key);
        target = this.database;
        // getMirror('0') returns '0' itself (48), so the table name length is 48 - 40 = 8.
        int replaceLength = AndroidCharacter.getMirror('0') - 40;
        Object[] replaceName = new Object[1];
        decode(replaceLength, "", replaceName);
        replaceTable = ((String) replaceName[0]).intern();
      }
      // replace inserts the row, or replaces a row that conflicts with it on a unique constraint.
      target.replace(replaceTable, null, content_values);
    }
  }

  /**
   * Returns up to maxResults key-to-value pairs whose keys match keyPattern, with '*' turned into
   * '%'. A maxResults of zero or less means no limit. Because results go into a map keyed by the
   * key column, a key seen twice keeps the value from the later row.
   */
  public final synchronized HashMap<String, String> findAll(final String keyPattern, final int maxResults)
  {
    Cursor cursor = null;
    HashMap<String, String> hashMap;
    try
    {
      final String likePattern = keyPattern.replace('*', '%');
      SQLiteDatabase db = this.database;
      int tableLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
      Object[] table = new Object[1];
      decode(tableLength, "", table);
      String tableName = ((String) table[0]).intern();
      String[] columns = TABLE_COLUMNS;
      StringBuilder builder = new StringBuilder();
      int prefixLength = TextUtils.indexOf("", "") + 10;
      Object[] prefix = new Object[1];
      decode(prefixLength, "", prefix);
      builder.append(((String) prefix[0]).intern()).append(likePattern);
      int suffixLength = 1 - View.getDefaultSize(0, 0);
      Object[] suffix = new Object[1];
      decode(suffixLength, "", suffix);
      final String where_clause = builder.append(((String) suffix[0]).intern()).toString();

      String querySize;
      // The limit is passed as text, and null makes query leave out the LIMIT clause.
      if (maxResults > 0)
      {
        querySize = Integer.toString(maxResults);
      }
      else
      {
        mixCounter = (seedCounter + 23) % 128;
        querySize = null;
      }

      cursor = db.query(tableName, columns, where_clause, null, null, null, null, querySize);

      hashMap = new HashMap<>();
      // The null check on each pass means a null cursor yields an empty map.
      while (cursor != null && cursor.moveToNext())
      {
        // A row whose named column is missing raises IllegalArgumentException, which the inner
        // catch swallows, so that row is skipped and the loop goes on.
        try
        {
          int valueLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
          Object[] valueColumn = new Object[1];
          decode(valueLength, "", valueColumn);
          int col_index_value = cursor.getColumnIndexOrThrow(((String) valueColumn[0]).intern());
          // lastIndexOf on an empty string is -1, so the key column length is 2 - (-1) = 3.
          int keyLength = 2 - TextUtils.lastIndexOf("", '0', 0);
          Object[] keyColumn = new Object[1];
          decode(keyLength, "", keyColumn);
          hashMap.put(cursor.getString(cursor.getColumnIndexOrThrow(((String) keyColumn[0]).intern())),
              cursor.getString(col_index_value));
        }
        catch (final IllegalArgumentException e)
        {
          // do nothing
        }
      }
    }
    catch (final Throwable e)
    {
      if (cursor != null)
      {
        cursor.close();
      }
      throw e;
    }

    // Closed only after every row has been copied into the map, since the map holds the strings
    // themselves rather than cursor positions.
    if (cursor != null)
    {
      seedCounter = (mixCounter + 37) % 128;
      cursor.close();
    }
    mixCounter = (seedCounter + 61) % 128;
    return hashMap;
  }

  /**
   * Under erasure the cast to T has no runtime effect, so any Throwable, checked or not, is thrown
   * unchanged. The RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
