/*
 * Tick task that loads, by name, the class an ActivityTracker2's config points to, stores it as
 * the tracker's targetClass and then schedules a ShutdownTask; when the class is missing it
 * instead logs an error whose tag and text come from the decode helper. decode rebuilds plain
 * characters from an encoded string pair by pair, running each pair through sixteen rounds of two
 * reflectively resolved four-int functions that ReflectionCache.methodCache keeps after the first
 * lookup. The static counters decodeCounter and decodeIndex are shared by all calls without
 * locking, and their parity picks some branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class RuntimeInitializer
  extends BaseTask
{
  /**
   * Rewritten at each decode step and kept modulo 128; its parity, together with decodeIndex,
   * selects which path a step takes.
   */
  public static int decodeCounter = 0;
  public static int decodeIndex = 1;
  /**
   * The tracker whose config names the class to load and whose targetClass receives it.
   */
  public final ActivityTracker2 loader;
  
  public RuntimeInitializer(ActivityTracker2 paramActivityTracker2)
  {
    this.loader = paramActivityTracker2;
  }
  
  // Decodes an encoded string and stores the first paramInt characters in paramArrayOfObject[0].
  public static void decode(int paramInt, String paramString, Object[] paramArrayOfObject)
  {
    // The whole body is wrapped so that any Throwable, checked or not, leaves through sneakyThrow
    // without being declared.
    try
    {
      int i = decodeIndex + 61;
      decodeCounter = i % 128;
      if (i % 2 != 0) {
        int quotient = 12 / 0;
      }
      // The output has the same length as the input, and only a prefix of it is kept at the end,
      // so a paramInt above the input length throws IndexOutOfBoundsException.
      char[] arrayOfChar1 = paramString.toCharArray();
      decodeCounter = (decodeIndex + 39) % 128;
      // The cursor's pos is both the read and the write position; the loop moves it only through
      // the reflective call on the cursor further down.
      CharCursor localCharCursor = new CharCursor();
      char[] arrayOfChar2 = new char[arrayOfChar1.length];
      localCharCursor.pos = 0;
      // Holds the pair being transformed; block[0] and block[1] are updated in turn each round.
      char[] block = new char[2];
      outer:
      while (true)
      {
        int pos = localCharCursor.pos;
        if (pos >= arrayOfChar1.length) {
          break;
        }
        // The parity of this counter sum picks how the pair is loaded: even copies the single
        // character at pos into both slots, odd takes pos and pos + 1, which throws
        // ArrayIndexOutOfBoundsException when pos is the last index.
        int step = decodeCounter + 9;
        decodeIndex = step % 128;
        // Round value: it starts at 58224 and drops by 40503 per round, so it is 17721 in round
        // two and 58224 - 15 * 40503 = -549321 in round sixteen.
        int j = 58224;
        if (step % 2 == 0)
        {
          block[1] = arrayOfChar1[pos];
          block[0] = arrayOfChar1[pos];
        }
        else
        {
          block[0] = arrayOfChar1[pos];
          block[1] = arrayOfChar1[pos + 1];
        }
        int k = 0;
        Throwable error;
        while (true)
        {
          // Sixteen rounds; each first recomputes block[1] from block[0], then block[0] from the
          // new block[1].
          if (k < 16)
          {
            char c = block[1];
            char c1 = block[0];
            Map map;
            char charValue;
            try
            {
              Object[] args = new Object[4];
              args[3] = 32117;
              args[2] = c1 >>> 5;
              // Java precedence groups this as (c1 + j) ^ ((c1 << 4) + constant), so both
              // additions happen before the XOR.
              args[1] = c1 + j ^ (c1 << 4) + (char) (int) (56280 ^ 0x54ad9f9bbcea6c32L);
              args[0] = (int) c;
              // The four-int method is looked up once and cached in methodCache under a fixed key,
              // so later rounds and later decode calls reuse it.
              map = ReflectionCache.methodCache;
              Object method = map.get(-1774479005);
              if (method == null)
              {
                // The class to search is found through ReflectionCache.resolveClass from three
                // numbers built from platform calls; the thread-priority term shifts to 0 for any
                // priority from -20 to 19.
                Class cls = (Class) ReflectionCache.resolveClass((char) (24707
                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    -1 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", "") + 40);
                Class[] types = new Class[4];
                Class<Integer> intType = int.class;
                types[0] = intType;
                types[1] = intType;
                types[2] = intType;
                types[3] = intType;
                method = cls.getMethod("", types);
                map.put(-1774479005, method);
              }
              // Invoked statically with a null receiver; the boxed Character result is unboxed
              // into the new value.
              charValue = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable t)
            {
              // A failed invocation leaves the round loop and reaches the rethrow that follows it.
              error = t;
              break;
            }
            block[1] = charValue;
            char c2 = block[0];
            char charValue1;
            try
            {
              Object[] args = new Object[4];
              args[3] = 8161;
              args[2] = charValue >>> 5;
              args[1] = charValue + j ^ (charValue << 4) + (char) (int) (47271 ^ 0x54ad9f9bbcea6c32L);
              args[0] = (int) c2;
              // This half uses the same cache key as the first, so after the first lookup both
              // halves call one method with different inputs.
              Object method = map.get(-1774479005);
              if (method == null)
              {
                char keyChar = (char) (Color.green(0) + 24707);
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class cls = (Class) ReflectionCache.resolveClass(keyChar, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                Class[] types = new Class[4];
                Class<Integer> intType = int.class;
                types[0] = intType;
                types[1] = intType;
                types[2] = intType;
                types[3] = intType;
                method = cls.getMethod("", types);
                map.put(-1774479005, method);
              }
              charValue1 = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable t)
            {
              error = t;
              break;
            }
            block[0] = charValue1;
            // j changes only after both halves, so the two halves of a round share one round
            // value.
            j -= 40503;
            k++;
            decodeCounter = (decodeIndex + 77) % 128;
            continue;
          }
          // The finished pair is written back at the same two positions it was read from.
          int p = localCharCursor.pos;
          arrayOfChar2[p] = block[0];
          arrayOfChar2[p + 1] = block[1];
          try
          {
            // The cursor is passed as both arguments of a cached two-Object method; the outer loop
            // then reads pos from it again.
            Object[] args = new Object[2];
            args[1] = localCharCursor;
            args[0] = localCharCursor;
            Map map = ReflectionCache.methodCache;
            Object method = map.get(33407234);
            if (method == null)
            {
              char keyChar = (char) (24707 - TextUtils.getTrimmedLength(""));
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ((Class) ReflectionCache.resolveClass(keyChar,
                  1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  Color.alpha(0) + 40)).getMethod("", Object.class, Object.class);
              map.put(33407234, method);
            }
            ((Method) method).invoke(null, args);
            continue outer;
          }
          catch (Throwable t)
          {
            error = t;
          }
          break;
        }
        // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
        // rethrown when present to surface the original error.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      paramArrayOfObject[0] = new String(arrayOfChar2, 0, paramInt);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
  public final void onTick()
  {
    ActivityTracker2 localActivityTracker2 = this.loader;
    try
    {
      // The class name comes from dispatch over the tracker's config; Class.forName loads it with
      // the caller's class loader and initializes it.
      Class localClass = Class.forName((String)ActivityTracker2.ActivityConfig.dispatch(new Object[] { ActivityTracker2.getConfig(localActivityTracker2) }, 285390763, -285390763, (int)System.currentTimeMillis()));
      int i = ActivityTracker2.opCounterX;
      int next = i + 53;
      ActivityTracker2.opCounterY = next % 128;
      if (next % 2 == 0)
      {
        localActivityTracker2.targetClass = localClass;
        throw null;
      }
      localActivityTracker2.targetClass = localClass;
      i += 27;
      ActivityTracker2.opCounterY = i % 128;
      if (i % 2 == 0) {
        throw null;
      }
      // Reached only when the class loaded; the failure path returns without scheduling this task.
      HandlerHelper.runTask(new ShutdownTask(this));
      return;
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // The lengths handed to decode work out to 17, 29 and 2: View.getDefaultSize(0, 0) is 0, '0'
      // has no mirror so getMirror returns it (48), and a scroll delay below 65536 ms shifted
      // right by 16 bits is 0.
      int length = 17 - View.getDefaultSize(0, 0);
      Object[] tagHolder = new Object[1];
      decode(length, "", tagHolder);
      String tag = ((String)tagHolder[0]).intern();
      StringBuilder localStringBuilder = new StringBuilder();
      int length1 = 77 - AndroidCharacter.getMirror('0');
      Object[] prefixHolder = new Object[1];
      decode(length1, "", prefixHolder);
      // Message layout: a decoded prefix, then the class name requested again from the config,
      // then a decoded separator and the exception's localized message.
      StringBuilder messageBuilder = localStringBuilder.append(((String)prefixHolder[0]).intern())
          .append((String)ActivityTracker2.ActivityConfig.dispatch(new Object[] { ActivityTracker2.getConfig(localActivityTracker2) }, 285390763, -285390763, (int)System.currentTimeMillis()));
      int length2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
      Object[] separatorHolder = new Object[1];
      decode(length2, "", separatorHolder);
      Logger.logErrorMessage(tag, messageBuilder.append(((String)separatorHolder[0]).intern()).append(localClassNotFoundException.getLocalizedMessage()).toString());
      // The error is only logged; targetClass keeps its previous value and no ShutdownTask runs.
      return;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the throwable escapes without a throws clause; the
    // RuntimeException return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
