/*
 * Describes a reflective method target by its class, method name and parameter types. equals and
 * hashCode both use all three fields, so equal targets hash alike. toString wraps the fields in
 * labels, and decodeString builds each label from the shared encodedBytes table. decodeString
 * calls its helpers by reflection through ReflectionCache and caches each Method under an integer
 * key. When a helper fails, decodeString rethrows the cause unchecked.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ReflectionTarget {
   /**
    * This counter and checkStateNext are updated in equals, hashCode and toString, and always hold
    * values from 0 to 127.
    */
   public static int checkState;
   public static int checkStateNext = 1;
   /**
    * Counters read and written by decodeString; each update keeps them in the range 0 to 127.
    */
   public static int decodeState;
   public static int decodeStateNext = 1;
   /**
    * decodeString reads these 59 bytes; each loop over the table uses the same fixed bound of 59.
    */
   public static final byte[] encodedBytes = {-60, -127, -109, -102, -87, -97, -81, -103, -105, -107, 117, -76, -87, -101, -88,
           -125, -116, -64, 97, 55, 41, 76, 0, 102, 40, 53, 50, 63, 42, 89, -62, -119, -105, 119, 107, 82, -119, 116,
           102, 115, 110, 87, -97, 44, 115, -63, -36, -128, -92, -110, -124, -89, 123, -50, -89, 99, -58, 95, -90};
   /**
    * Together with methodName and parameterTypes, this forms the identity used by equals and
    * hashCode.
    */
   public final Class targetClass;
   public final String methodName;
   public final List parameterTypes;

   public ReflectionTarget(Object owner, String methodName, List<Class> parameterTypes) {
      // A Class owner is used as is; any other object stands for its runtime class, and a null
      // owner makes getClass throw.
      if (owner instanceof Class) {
         this.targetClass = (Class) owner;
      } else {
         this.targetClass = owner.getClass();
      }

      this.methodName = methodName;
      this.parameterTypes = parameterTypes;
   }

   // Decodes an encoded string from the byte table and stores it in out[0].
   public static void decodeString(short shift, int seed, int start, int lengthKey, byte mask, Object[] out) {
      try {
         ByteDecodeState state = new ByteDecodeState();
         StringBuilder builder = new StringBuilder();
         Throwable failure;
         // Every reflective failure inside this labeled block breaks out to the code after it,
         // where the error is unwrapped and rethrown.
         decode: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = 1915735341;
               args[0] = lengthKey;
               // Method lookups are cached by key, so loadClass and getMethod run only the first
               // time a key is missing.
               Map map = ReflectionCache.cache;
               Object method = map.get(-1723014006);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((char) (24706 - TextUtils.lastIndexOf("", '0', 0)),
                          ViewConfiguration.getJumpTapTimeout() >> 16, ImageFormat.getBitsPerPixel(0) + 41);
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = type.getMethod("s", types);
                  map.put(-1723014006, method);
               }
               // The helper's result sets the character count; the value -1 asks for the count to
               // be read from the table instead.
               length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            int flag;
            // The table path is taken only when the count is -1 and the counter sum is even.
            if (length == -1) {
               int next = decodeStateNext + 81;
               decodeState = next % 128;
               if (next % 2 == 0) {
                  flag = 1;
               } else {
                  flag = 0;
               }
            } else {
               flag = 0;
            }
            byte[] data = ReflectionTarget.encodedBytes;
            if (flag != 0) {
               int next = decodeState + 75;
               decodeStateNext = next % 128;
               byte[] decoded;
               int position;
               if (next % 2 == 0) {
                  decoded = new byte[59];
                  position = 1;
               } else {
                  decoded = new byte[59];
                  position = 0;
               }
               // Each table byte passes through helper "p", and the converted value is written
               // into the new array.
               for (; position < 59; position++) {
                  byte value = data[position];
                  byte converted;
                  try {
                     Object[] args = {(int) value};
                     Map map = ReflectionCache.cache;
                     Object method = map.get(-233702498);
                     if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", "", 0), 40 - (android.os.Process.myPid() >> 22)))
                                .getMethod("p", int.class);
                        map.put(-233702498, method);
                     }
                     converted = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  decoded[position] = converted;
               }
               int tableIndex;
               try {
                  Object[] args = new Object[2];
                  args[1] = -724808361;
                  args[0] = start;
                  Map map = ReflectionCache.cache;
                  Object method = map.get(-1723014006);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getMode(0)),
                             ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                             40 - TextUtils.getOffsetBefore("", 0));
                     Class[] types = new Class[2];
                     types[1] = types[0] = int.class;
                     method = type.getMethod("s", types);
                     map.put(-1723014006, method);
                  }
                  // The same helper "s" used for the count maps start to an index into the table.
                  tableIndex = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
               }
               // The count becomes the table byte at that index after both values are combined
               // with the fixed long and narrowed to a byte.
               length = (byte) ((byte) (int) (data[tableIndex] ^ 0xa3783509722fcd70L)
                       + (int) (1915735341 ^ 0xa3783509722fcd70L));
            }
            // A count of zero or less appends nothing, and out[0] receives an empty string.
            if (length > 0) {
               int index = start + length - 2 + (int) (-724808361 ^ 0xa3783509722fcd70L);
               int adjust;
               if (flag != 0) {
                  decodeStateNext = (decodeState + 121) % 128;
                  adjust = 1;
               } else {
                  adjust = 0;
               }
               // The table path moves the start index one step further.
               state.index = index + adjust;
               Object result;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = -85326217;
                  args[1] = seed;
                  args[0] = state;
                  Map map = ReflectionCache.cache;
                  Object method = map.get(-1587026704);
                  if (method == null) {
                     char key = (char) (KeyEvent.normalizeMetaState(0) + 24707);
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class type = (Class) ReflectionCache.loadClass(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                             40 - TextUtils.getCapsMode("", 0, 0));
                     Class[] types = new Class[4];
                     types[0] = Object.class;
                     types[2] = types[1] = int.class;
                     types[3] = Object.class;
                     method = type.getMethod("y", types);
                     map.put(-1587026704, method);
                  }
                  // Helper "y" gets the state, seed and builder, and writes the first character to
                  // state.current. Its result is used as the StringBuilder for the append below.
                  result = ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
               }
               ((StringBuilder) result).append(state.current);
               state.previous = state.current;
               byte[] plain = new byte[59];
               for (int i = 0; i < 59; i++) {
                  plain[i] = (byte) (int) (data[i] ^ 0xa3783509722fcd70L);
               }
               // The count starts at 1 because the first character is already in the builder.
               state.count = 1;
               while (state.count < length) {
                  // Reading goes backward through the table from state.index, one byte per
                  // character.
                  byte value = (byte) (int) (data[state.index--] ^ 0xa3783509722fcd70L);
                  // Each character is the previous one plus (byte + shift) XOR mask. For example,
                  // previous 'a' (97), byte 3, shift 1 and mask 0 give 97 + 4 = 101, which is 'e'.
                  builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ mask)));
                  state.previous = state.current;
                  state.count++;
               }
            }
            out[0] = builder.toString();
            return;
         }
         // Reflective calls wrap the helper's own exception, so its cause is thrown when there is
         // one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, leaves through sneakyThrow without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first; after that, other must be exactly ReflectionTarget, not a
      // subclass.
      if (this == other) {
         return true;
      }
      if (other != null) {
         checkStateNext = (checkState + 103) % 128;
         Class otherClass = other.getClass();
         if (ReflectionTarget.class == otherClass) {
            ReflectionTarget target = (ReflectionTarget) other;
            // Class, then name, then parameter types are compared, and the first mismatch returns
            // false; a null methodName or parameterTypes throws here.
            if (!this.targetClass.equals(target.targetClass)) {
               checkState = (checkStateNext + 49) % 128;
               return false;
            }
            if (!this.methodName.equals(target.methodName)) {
               return false;
            }
            boolean equal = this.parameterTypes.equals(target.parameterTypes);
            checkStateNext = (checkState + 121) % 128;
            return equal;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      checkState = (checkStateNext + 15) % 128;
      // The result is 31*31*class + 31*name + types. For example, hashes 1, 2 and 3 give 961 + 62
      // + 3 = 1026, and equal targets give equal sums.
      int classHash = this.targetClass.hashCode() * 31;
      int nameHash = (this.methodName.hashCode() + classHash) * 31;
      int hash = this.parameterTypes.hashCode() + nameHash;
      int next = checkState + 105;
      checkStateNext = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return hash;
   }

   @Override
   public final String toString() {
      // Each decodeString call gets a fixed base adjusted by the results of platform calls made at
      // run time.
      short headerShift = (short) (28 - Color.red(0));
      float length = PointF.length(0.0F, 0.0F);
      float complexToFloat = TypedValue.complexToFloat(0);
      int headerSeed = 2000303430 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
      int headerStart = 1495039961 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int headerLength = (ViewConfiguration.getScrollBarSize() >> 8) - 94;
      float complexToFloat1 = TypedValue.complexToFloat(0);
      Object[] headerOut;
      decodeString(headerShift, headerSeed, headerStart, headerLength,
              (byte) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1), headerOut = new Object[1]);
      // Each decoded label is interned before it is appended, so repeated calls reuse the same
      // String instances.
      String header = ((String) headerOut[0]).intern();
      StringBuilder builder = new StringBuilder(header);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      short classShift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 72);
      int classSeed = 2000303462 - TextUtils.getOffsetAfter("", 0);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int classStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1495039979;
      int classLength = -94 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      long uptimeMillis = SystemClock.uptimeMillis();
      byte classMask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
      Object[] classOut = new Object[1];
      decodeString(classShift, classSeed, classStart, classLength, classMask, classOut);
      // The result reads as header, label, class, label, method name, a quote, label, type list,
      // then a closing brace.
      StringBuilder withClass = builder.append(((String) classOut[0]).intern()).append(this.targetClass);
      short nameShift = (short) (-15 - (KeyEvent.getMaxKeyCode() >> 16));
      int nameSeed = Color.red(0) + 2000303397;
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int nameStart = 1495039992 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
      int nameLength = View.combineMeasuredStates(0, 0) - 94;
      byte nameMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
      Object[] nameOut = new Object[1];
      decodeString(nameShift, nameSeed, nameStart, nameLength, nameMask, nameOut);
      StringBuilder withName = withClass.append(((String) nameOut[0]).intern()).append(this.methodName).append('\'');
      float maxVolume = AudioTrack.getMaxVolume();
      short typesShift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29);
      int typesSeed = ExpandableListView.getPackedPositionType(0L) + 2000303397;
      long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
      int typesStart = 1495040005 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
      int typesLength = TextUtils.indexOf("", "", 0, 0) - 94;
      byte typesMask = (byte) TextUtils.indexOf("", "", 0, 0);
      Object[] typesOut = new Object[1];
      decodeString(typesShift, typesSeed, typesStart, typesLength, typesMask, typesOut);
      String result = withName.append(((String) typesOut[0]).intern()).append(this.parameterTypes).append('}').toString();
      int next = checkState + 103;
      checkStateNext = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   /**
    * The cast to T is erased, so throw rethrows any Throwable as unchecked. The RuntimeException
    * return type lets callers write "throw sneakyThrow(...)", but the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
