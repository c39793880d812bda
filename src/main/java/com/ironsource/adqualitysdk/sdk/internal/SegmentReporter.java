/*
 * Turns an ISAdQualitySegment into a JSON payload and passes it, under a decoded event name, to
 * EventController.trackEvent. buildPayload starts from the segment's custom data and adds each
 * standard attribute only when it holds a set value. Every JSON key and the event name come from
 * decodeString, which uses the same two-pass, reflection-cached conversion as DeviceProfile's but
 * its own mask. report is the entry point and runs the steps in order: decode the name, build the
 * payload, send.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {
   // Counters that drive the opaque branch predicates.
   public static int branchSeed;
   public static int branchState = 1;
   /**
    * These two counters are touched only by decodeString, apart from branchSeed and branchState,
    * which buildPayload and report update.
    */
   public static int decodeSeed;
   public static int decodeBranch = 1;
   /**
    * The sender is set once in the constructor and receives every payload that report builds.
    */
   public final EventController sender;

   public SegmentReporter(EventController sender) {
      this.sender = sender;
   }

   public static JSONObject buildPayload(ISAdQualitySegment segment) {
      // Standard attributes are written after the custom data, so a custom entry under the same
      // key as a set standard attribute is overwritten.
      JSONObject payload = new JSONObject(segment.getCustomData());

      try {
         if (!TextUtils.isEmpty(segment.getName())) {
            branchState = (branchSeed + 81) % 128;
            int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60209;
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            payload.put(((String) decoded[0]).intern(), segment.getName());
         }

         // -1 means the age is unset. The same sentinel is used for level, while the purchases
         // total uses -1.0 and the creation date uses 0.
         if (segment.getAge() != -1) {
            int key = Gravity.getAbsoluteGravity(0, 0) + 50047;
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            payload.put(((String) decoded[0]).intern(), segment.getAge());
         }

         if (!TextUtils.isEmpty(segment.getGender())) {
            int key = MotionEvent.axisFromString("") + 500;
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            payload.put(((String) decoded[0]).intern(), segment.getGender());
            branchState = (branchSeed + 47) % 128;
         }

         // The level key comes from one of two decodeString keys, chosen by the parity of
         // branchSeed + 105.
         if (segment.getLevel() != -1) {
            int next = branchSeed + 105;
            branchState = next % 128;
            String levelKey;
            if (next % 2 == 0) {
               int key = 10824 >> TextUtils.indexOf("", "");
               Object[] decoded = new Object[1];
               decodeString(key, "", decoded);
               levelKey = ((String) decoded[0]).intern();
            } else {
               int key = 3527 - TextUtils.indexOf("", "");
               Object[] decoded = new Object[1];
               decodeString(key, "", decoded);
               levelKey = ((String) decoded[0]).intern();
            }
            payload.put(levelKey, segment.getLevel());
         }

         if (segment.getIsPaying() != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            int key = 52362 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            // The paying flag is checked for null and then unwrapped with get(), so only its
            // current value goes into the payload.
            payload.put(((String) decoded[0]).intern(), segment.getIsPaying().get());
         }

         if (segment.getInAppPurchasesTotal() != -1.0D) {
            int key = 809 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            // org.json rejects NaN and infinite doubles. A NaN total passes the -1.0 test, put
            // throws JSONException, and the catch below returns the payload without this key or
            // the creation date.
            payload.put(((String) decoded[0]).intern(), segment.getInAppPurchasesTotal());
         }

         if (segment.getUserCreationDate() == 0L) {
            // A creation date of 0 counts as unset. Returning here skips the last counter update
            // and key.
            return payload;
         }

         branchState = (branchSeed + 107) % 128;
         int key = ExpandableListView.getPackedPositionType(0L) + 35311;
         Object[] decoded = new Object[1];
         decodeString(key, "", decoded);
         payload.put(((String) decoded[0]).intern(), segment.getUserCreationDate());
      } catch (JSONException e) {
         // On any JSONException the keys added so far are kept, and the partial payload is
         // returned rather than the error.
         return payload;
      }

      return payload;
   }

   // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
   public static void decodeString(int key, String encoded, Object[] out) {
      try {
         char[] encodedChars = encoded.toCharArray();
         // The decoding steps match DeviceProfile's version. The differences are these counter
         // updates and the mask on the values.
         decodeSeed = (decodeBranch + 49) % 128;
         DecodeState state = new DecodeState();
         state.key = key;
         int length = encodedChars.length;
         long[] decodedValues = new long[length];
         state.index = 0;
         Throwable failure;

         while (true) {
            int index = state.index;
            if (index >= encodedChars.length) {
               char[] decodedChars = new char[length];
               state.index = 0;
               while (true) {
                  int charIndex = state.index;
                  if (charIndex >= encodedChars.length) {
                     String decodedString = new String(decodedChars);
                     int next = decodeSeed + 47;
                     decodeBranch = next % 128;
                     if (next % 2 == 0) {
                        throw null;
                     }
                     out[0] = decodedString;
                     return;
                  }
                  // decodeBranch is recomputed from decodeSeed on every character, so its value
                  // after the loop depends only on decodeSeed, not on how many characters there
                  // were.
                  decodeBranch = (decodeSeed + 117) % 128;
                  decodedChars[charIndex] = (char) (int) decodedValues[charIndex];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Map cache = ReflectionCache.cache;
                     Object method = cache.get(-813886210);
                     if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (24706 - (byte) KeyEvent.getModifierMetaStateMask()),
                              ViewConfiguration.getScrollBarSize() >> 8,
                              View.MeasureSpec.makeMeasureSpec(0, 0) + 40))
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

            decodeBranch = (decodeSeed + 51) % 128;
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
                  method = ((Class) ReflectionCache.findClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                        -1 - TextUtils.lastIndexOf("", '0'),
                        40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("", int.class, Object.class, Object.class);
                  cache.put(-285149979, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }

            // This mask is a different constant from the one DeviceProfile's decoder applies.
            decodedValues[index] = value ^ 0xe4b1dfed09fd71b1L;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = cache.get(-813886210);
               if (method == null) {
                  method = ((Class) ReflectionCache.findClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707), Color.blue(0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                        .getMethod("", Object.class, Object.class);
                  cache.put(-813886210, method);
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }

         // As in DeviceProfile, a helper's own exception is unwrapped from
         // InvocationTargetException before being rethrown unchecked.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   public final void report(ISAdQualitySegment segment) {
      // Both parity branches compute the same key, so the event name never depends on the counter.
      // Only branchSeed changes here.
      int next = branchState + 61;
      branchSeed = next % 128;
      EventController sender = this.sender;
      Object eventName;
      if (next % 2 != 0) {
         int key = android.os.Process.getGidForName("") + 61212;
         Object[] decoded = new Object[1];
         decodeString(key, "", decoded);
         eventName = decoded[0];
      } else {
         int key = android.os.Process.getGidForName("") + 61212;
         Object[] decoded = new Object[1];
         decodeString(key, "", decoded);
         eventName = decoded[0];
      }
      // The event name is decoded before buildPayload runs, so if decoding throws, no payload is
      // built and trackEvent is not called.
      sender.trackEvent(((String) eventName).intern(), buildPayload(segment));
      branchState = (branchSeed + 13) % 128;
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
