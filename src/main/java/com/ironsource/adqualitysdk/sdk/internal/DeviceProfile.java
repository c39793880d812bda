/*
 * Holds one user's profile: user id, session id, segment name, enabled and limited flags, device
 * id type, a sent flag and a map of extras. Its accessors also update two static counters,
 * branchSeed and branchState, adding a constant modulo 128 and branching on the parity of the sum.
 * Marking the profile sent and setting the segment name both go through dispatch, which picks its
 * action from an arithmetic test on its int arguments. The constructor takes its initial session
 * id from decodeString, which converts characters through reflectively resolved helpers cached in
 * ReflectionCache.cache. Only the session id accessors lock the instance; the other fields and the
 * static counters are unguarded and shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class DeviceProfile {
   // Counters that drive the opaque branch predicates.
   public static int branchSeed;
   /**
    * Starts at 1 while branchSeed starts at 0. Both are only ever written as a non-negative sum
    * modulo 128, so they stay in 0..127 unless outside code, which can reach these public fields,
    * assigns a negative value.
    */
   public static int branchState = 1;
   public ISAdQualityDeviceIdType deviceIdType;
   /**
    * This is a raw Map. getExtras hands it out as Map<String, String> with no check, so entries
    * added through this public field are not type-checked.
    */
   public Map extras;
   public boolean limited;
   public String segmentName;
   /**
    * Only the constructor, which sets it to false, and the first branch of dispatch, which sets it
    * to true, write this field.
    */
   public boolean sent;
   public String sessionId;
   public boolean enabled;
   /**
    * The constructor leaves this field alone, so it reads as the empty string until setUserId
    * runs.
    */
   public String userId = "";


   // The arithmetic condition evaluates to first + second: anything but 1 marks the profile sent,
   // 1 stores the segment name passed in args[1].
   public static Object dispatch(Object[] args, int first, int second, int third) {
      // Checked bit by bit, the expression reduces to first + second, and third cancels out. The
      // identity hash that callers pass as third therefore never changes which branch runs.
      int notSecond = ~second;
      int notThird = ~third;
      int either = notSecond | notThird;
      if ((~(first | notThird) | (~(notSecond | first) | ~either)) * 50
            + ((~(~first | notSecond | third) | ~(either | first)) * 50 + ((first | third) * -50 + (second * -49 + first * 51))) != 1) {
         DeviceProfile profile = (DeviceProfile) args[0];
         // The chained assignment gives next and branchState the same value. branchSeed then
         // becomes (next + 45) % 128.
         int next = branchState = (branchSeed + 27) % 128;
         profile.sent = true;
         int after = next + 45;
         branchSeed = after % 128;
         if (after % 2 != 0) {
            throw null;
         }
      } else {
         DeviceProfile profile = (DeviceProfile) args[0];
         // args[1] is cast before it is stored, so passing a value that is not a String throws
         // ClassCastException and leaves the profile unchanged.
         String segmentName = (String) args[1];
         int next = branchSeed + 95;
         branchState = next % 128;
         int parity = next % 2;
         profile.segmentName = segmentName;
         if (parity == 0) {
            throw null;
         }
      }
      return null;
   }

   public final void notifyChanged() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Here 220362283 + -220362283 = 0, which is not 1, so dispatch takes its first branch and
      // sets sent to true.
      dispatch(new Object[]{this}, 220362283, -220362283,
            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
   }

   public DeviceProfile() {
      Object[] decoded = new Object[1];
      // For gravity 0, getAbsoluteGravity returns 0, so the key is 26407. The call runs before any
      // field is assigned, so if decodeString throws, the constructor fails with that exception.
      decodeString(Gravity.getAbsoluteGravity(0, 0) + 26407, "", decoded);
      // Interning makes every profile built this way share one String instance for its initial
      // session id.
      this.sessionId = ((String) decoded[0]).intern();
      this.enabled = true;
      this.segmentName = "";
      this.limited = false;
      // Starts as an empty HashMap, so getExtras returns a non-null map until setExtras stores
      // something else.
      this.extras = new HashMap<>();
      this.sent = false;
   }

   public final ISAdQualityDeviceIdType getDeviceIdType() {
      // Worked example: with branchState 1, next is 52, which is even, so the plain read runs and
      // branchSeed becomes 52. Then state becomes 126, and branchSeed ends at (1 + 125) % 128 =
      // 126. The field stays null until setDeviceIdType is called.
      int state = branchState;
      int next = state + 51;
      branchSeed = next % 128;
      ISAdQualityDeviceIdType deviceIdType;
      if (next % 2 != 0) {
         deviceIdType = this.deviceIdType;
         int fault = 63 / 0;
      } else {
         deviceIdType = this.deviceIdType;
      }
      state += 125;
      branchSeed = state % 128;
      return deviceIdType;
   }

   public final Map<String, String> getExtras() {
      int seed = branchSeed;
      // This returns the stored map itself rather than a copy, so changes the caller makes to it
      // show up in the profile.
      Map extras = this.extras;
      branchState = (seed + 103) % 128;
      return extras;
   }

   public final boolean isSent() {
      int state = branchState;
      boolean sent = this.sent;
      int next = state + 89;
      branchSeed = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return sent;
   }

   public final boolean isEnabled() {
      int next = branchState + 107;
      branchSeed = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return this.enabled;
   }

   public final void setLimited(boolean limited) {
      int seed = branchSeed;
      this.limited = limited;
      int next = seed + 37;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   /**
    * This method and getSessionId lock the same instance, so a session id write and read never
    * overlap. The static counters updated here are still unguarded.
    */
   public final synchronized void setSessionId(String sessionId) {
      int next = branchSeed + 41;
      int state = next % 128;
      branchState = state;
      // Worked example: with branchSeed 0, next is 41, which is odd, so the id is stored,
      // branchState becomes 41, and branchSeed becomes (41 + 37) % 128 = 78.
      if (next % 2 != 0) {
         this.sessionId = sessionId;
         state += 37;
         branchSeed = state % 128;
         return;
      }
      this.sessionId = sessionId;
      throw null;
   }

   public final boolean isLimited() {
      int seed = branchSeed;
      int next = seed + 3;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      boolean limited = this.limited;
      seed += 103;
      branchState = seed % 128;
      if (seed % 2 == 0) {
         int fault = 28 / 0;
      }
      return limited;
   }

   public final void setUserId(String userId) {
      int seed = branchSeed;
      this.userId = userId;
      int next = seed + 79;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public final void setEnabled(boolean enabled) {
      int seed = branchSeed;
      int next = seed + 119;
      branchState = next % 128;
      int parity = next % 2;
      this.enabled = enabled;
      if (parity == 0) {
         int fault = 66 / 0;
      }
      seed += 107;
      branchState = seed % 128;
      if (seed % 2 == 0) {
         throw null;
      }
   }

   public final String getSegmentName() {
      int next = branchSeed + 83;
      int state = next % 128;
      branchState = state;
      String segmentName;
      if (next % 2 == 0) {
         segmentName = this.segmentName;
         int fault = 46 / 0;
      } else {
         segmentName = this.segmentName;
      }
      state += 27;
      branchSeed = state % 128;
      return segmentName;
   }

   public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
      int seed = branchSeed;
      this.deviceIdType = deviceIdType;
      int next = seed + 103;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public final synchronized String getSessionId() {
      // Worked example: with branchState 1, next is 104, which is even, so the else branch reads
      // the field. branchSeed becomes 104, and branchState becomes (104 + 63) % 128 = 39.
      int next = branchState + 103;
      int seed = next % 128;
      branchSeed = seed;
      String sessionId;
      if (next % 2 != 0) {
         sessionId = this.sessionId;
         int fault = 0 / 0;
      } else {
         sessionId = this.sessionId;
      }
      seed += 63;
      branchState = seed % 128;
      return sessionId;
   }

   /**
    * The caller's map is stored by reference with no copy, and null is accepted and later returned
    * by getExtras.
    */
   public final void setExtras(Map<String, String> extras) {
      int seed = branchSeed;
      int next = seed + 103;
      branchState = next % 128;
      int parity = next % 2;
      this.extras = extras;
      if (parity == 0) {
         throw null;
      }
      seed += 67;
      branchState = seed % 128;
      if (seed % 2 == 0) {
         int fault = 98 / 0;
      }
   }

   public final String getUserId() {
      int next = branchSeed + 73;
      int state = next % 128;
      branchState = state;
      if (next % 2 == 0) {
         throw null;
      }
      String userId = this.userId;
      state += 91;
      branchSeed = state % 128;
      if (state % 2 != 0) {
         throw null;
      }
      return userId;
   }

   public final void setSegmentName(String segmentName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Here 1991468071 + -1991468070 = 1, so dispatch takes its second branch and stores the
      // segment name passed as args[1].
      dispatch(new Object[]{this, segmentName}, 1991468071, -1991468070,
            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
   }

   // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
   private static void decodeString(int key, String encoded, Object[] out) {
      try {
         char[] encodedChars = encoded.toCharArray();
         // DecodeState carries the key and the current index, and the same object is passed to
         // every helper call, which reads and updates it.
         DecodeState state = new DecodeState();
         state.key = key;
         int length = encodedChars.length;
         long[] decodedValues = new long[length];
         state.index = 0;
         Throwable failure;

         // First pass: each character goes through the helper cached under -285149979 and is
         // masked. Then the helper under -813886210 is called with the state. Nothing here
         // increments state.index, so the loop only moves forward if that helper changes it.
         while (true) {
            int index = state.index;
            if (index >= encodedChars.length) {
               char[] decodedChars = new char[length];
               state.index = 0;
               while (true) {
                  int charIndex = state.index;
                  if (charIndex >= encodedChars.length) {
                     out[0] = new String(decodedChars);
                     return;
                  }
                  // Second pass: each stored long is narrowed to a char, which keeps only its low
                  // 16 bits. The same index-advancing helper then runs again.
                  decodedChars[charIndex] = (char) (int) decodedValues[charIndex];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     // Resolved helpers are cached by int key in the shared ReflectionCache.cache.
                     // The lookup therefore happens once per key, and a method resolved in either
                     // pass, or by another class using that key, is reused.
                     Map cache = ReflectionCache.cache;
                     Object method = cache.get(-813886210);
                     if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707);
                        int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.findClass(classKey, offset,
                              41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                              .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
               }
               break;
            }

            char current = encodedChars[index];
            Map cache;
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) current;
               cache = ReflectionCache.cache;
               Object method = cache.get(-285149979);
               if (method == null) {
                  method = ((Class) ReflectionCache.findClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                        ViewConfiguration.getFadingEdgeLength() >> 16, TextUtils.indexOf("", "") + 40))
                        .getMethod("", int.class, Object.class, Object.class);
                  cache.put(-285149979, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }

            // Each helper result is XORed with a fixed 64-bit mask before being stored for the
            // second pass.
            decodedValues[index] = value ^ 0x1d91b5d6f6e5a069L;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = cache.get(-813886210);
               if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) ReflectionCache.findClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        40 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                  cache.put(-813886210, method);
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }

         // Method.invoke wraps a helper's own exception in InvocationTargetException. Unwrapping
         // with getCause rethrows the helper's exception, and a failure with no cause, such as a
         // failed lookup, is rethrown as is.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Every Throwable, checked or not, leaves through rethrowUnchecked, so decodeString needs
         // no throws clause. The throw keyword only satisfies the compiler, because the call never
         // returns.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site and the cast is unchecked after erasure,
    * so the original Throwable is thrown unchanged, even a checked one.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
