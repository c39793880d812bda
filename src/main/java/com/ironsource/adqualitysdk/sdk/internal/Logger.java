/*
 * Static logging front end over android.util.Log that writes through one of two gates. When
 * AdManager reports debug logging, messages print under getTag(tag) at once. Otherwise they print
 * under getTag(preTag) only if the caller's pre flag is set and AdManager's log level allows the
 * severity; verbose skips the pre flag. Error, debug and enabled checks are routed through
 * dispatch by a key pair, and tag prefixes and separators come from decodeString. Every method
 * updates the shared counters stateA to stateD, which stay in 0..127 through modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import common.StringBuilderUtils;

import java.lang.reflect.Method;
import java.util.Map;

public final class Logger {
   /**
    * Source characters for decodeString: the static initializer leaves it empty, and if it is null
    * the per-character mapping step is skipped.
    */
   public static char[] charTable;
   /**
    * The four counters are shared by every method and are always rewritten as (other + constant) %
    * 128, so they stay in 0..127.
    */
   public static int stateA;
   public static int stateB;
   public static int stateC;
   public static int stateD;

   static {
      // stateA keeps its default 0 here, so after this block stateB is 15 and stateC is 1.
      stateB = 1;
      stateC = 1;
      initCharTable();
      stateB = (stateA + 15) % 128;
   }

   // Decodes an obfuscated string and stores the result in out[0].
   public static void decodeString(int[] params, String mask, Object[] out) {
      // Builds a String in out[0] from a window of charTable through a chain of steps: map each
      // table char, transform each window char, rotate, reverse, then shift down. Reflected
      // methods are fetched once and kept in ReflectionCache.methodCache under fixed int keys, so
      // later calls skip the lookup.
      try {
         // ISO-8859-1 gives one byte per char, so mask position i lines up with window char i; the
         // mask must be at least as long as the window.
         byte[] maskBytes = mask.getBytes("ISO-8859-1");
         DecodeCursor cursor = new DecodeCursor();
         // params must hold four ints: window start, window length, downward shift, left rotation.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] table = charTable;
         Throwable failure;
         decode: {
            // Each table char is replaced by what a reflected static int-to-Character method
            // returns, and the mapped copy is used from here on.
            if (table != null) {
               int tableLength = table.length;
               char[] mapped = new char[tableLength];
               for (int index = 0; index < tableLength; index++) {
                  stateC = (stateD + 43) % 128;
                  char current = table[index];
                  char converted;
                  try {
                     Object[] args = {(int) current};
                     Map map = ReflectionCache.methodCache;
                     Object method = map.get(-234119572);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                              Color.green(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                              .getMethod("", int.class);
                        map.put(-234119572, method);
                     }
                     // Any failure in the reflected call leaves the labelled block, and the error
                     // is rethrown at the end.
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable invokeError) {
                     failure = invokeError;
                     break decode;
                  }
                  mapped[index] = converted;
               }
               table = mapped;
            }
            // The window is copied from the mapped table, so offset plus length must fit inside
            // charTable.
            char[] work = new char[length];
            System.arraycopy(table, offset, work, 0, length);
            if (maskBytes != null) {
               char[] decoded = new char[length];
               cursor.index = 0;
               stateD = (stateC + 5) % 128;
               // Each char is transformed together with the previous output char; the first one
               // pairs with '\0', so each output depends on all before it.
               char previous = '\0';
               while (true) {
                  int position = cursor.index;
                  if (position >= length) {
                     work = decoded;
                     break;
                  }
                  // A mask byte of 1 picks one reflected two-int method and any other byte picks a
                  // different one.
                  if (maskBytes[position] == 1) {
                     char current = work[position];
                     char converted;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-518211080);
                        if (method == null) {
                           Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                 KeyEvent.getDeadChar(0, 0),
                                 ExpandableListView.getPackedPositionChild(0L) + 41);
                           Class[] types = new Class[2];
                           types[1] = types[0] = int.class;
                           method = owner.getMethod("", types);
                           map.put(-518211080, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable invokeError) {
                        failure = invokeError;
                        break decode;
                     }
                     decoded[position] = converted;
                  } else {
                     char current = work[position];
                     char converted;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(1256796282);
                        if (method == null) {
                           Class owner = (Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20
                                 >> 6) + 24707), ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                 40 - View.resolveSize(0, 0));
                           Class[] types = new Class[2];
                           types[1] = types[0] = int.class;
                           method = owner.getMethod("", types);
                           map.put(1256796282, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable invokeError) {
                        failure = invokeError;
                        break decode;
                     }
                     decoded[position] = converted;
                  }
                  // The next step's previous value is taken before the reflected call that moves
                  // cursor.index on.
                  previous = decoded[cursor.index];
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Map map = ReflectionCache.methodCache;
                     Object method = map.get(698127355);
                     if (method == null) {
                        char key = (char) (24706 - TextUtils.indexOf("", '0', 0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(key,
                              fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                              39 - (byte) KeyEvent.getModifierMetaStateMask()))
                              .getMethod("", Object.class, Object.class);
                        map.put(698127355, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable invokeError) {
                     failure = invokeError;
                     break decode;
                  }
               }
            }
            // Left rotation by rotation places: length 5, rotation 2 turns "abcde" into "cdeab".
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(work, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, work, split, rotation);
               System.arraycopy(copy, rotation, work, 0, split);
               stateC = (stateD + 119) % 128;
            }
            int seed = stateD + 69;
            stateC = seed % 128;
            char[] result;
            if (seed % 2 == 0) {
               result = new char[length];
               cursor.index = 1;
            } else {
               result = new char[length];
               cursor.index = 0;
            }
            // The window is written reversed into result, so "cdeab" becomes "baedc".
            while (true) {
               int position = cursor.index;
               if (position >= length) {
                  break;
               }
               result[position] = work[length - position - 1];
               cursor.index = position + 1;
            }
            // Each char is lowered by params[2], for example 'e' with shift 1 becomes 'd'.
            if (shift > 0) {
               int next = 0;
               while (true) {
                  cursor.index = next;
                  int position = cursor.index;
                  if (position >= length) {
                     break;
                  }
                  result[position] -= params[2];
                  next = position + 1;
               }
            }
            out[0] = new String(result);
            return;
         }
         // Reflection wraps errors from the called method, so its cause is rethrown when present,
         // else the wrapper itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves this method unchecked through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // The two key arguments select the branch; the salt does not change the result.
   public static Object dispatch(Object[] args, int first, int second, int salt) {
      // Expanding the bit terms gives A + B = ~first + second for any salt, and the whole selector
      // reduces to first + second. For example -553987973 and 553987974 give 1.
      int notSecond = ~second;
      int notSalt = ~salt;
      int selector = (~(first | notSalt) | ~(notSecond | salt)) * 959
            + (notSecond * -959 + ((~(notSecond | notSalt) | ~(first | salt)) * 959 + (second * -1917 + first * 960)));
      // Only branch 2 sets a result; every other branch returns null.
      Boolean result = null;
      // Selector 1 logs debug with pre set, 2 reads the enabled flag, 3 logs an error, and any
      // other value, such as 0, logs debug without pre.
      if (selector != 1) {
         if (selector != 2) {
            if (selector != 3) {
               // Default branch: args are tag and message, logged with no value and pre false.
               String tag = (String) args[0];
               String message = (String) args[1];
               stateA = (stateB + 55) % 128;
               logDebugWithValue(tag, message, (Object) null);
               int seed = stateA + 1;
               stateB = seed % 128;
               if (seed % 2 == 0) {
                  throw null;
               }
            } else {
               // Error branch: args are tag, preTag, message, throwable and the pre flag, in that
               // order.
               String tag = (String) args[0];
               String preTag = (String) args[1];
               String message = (String) args[2];
               Throwable error = (Throwable) args[3];
               boolean pre = (Boolean) args[4];
               // In debug mode the error always prints under the main tag, ignoring pre and level.
               if (isDebugLogging()) {
                  stateB = (stateA + 71) % 128;
                  Log.e(getTag(tag), message, error);
               } else {
                  // Outside debug mode the error prints under preTag only when pre is set and the
                  // log level allows ERROR.
                  if (pre) {
                     int seed = stateB + 71;
                     stateA = seed % 128;
                     if (seed % 2 != 0) {
                        getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR);
                        throw null;
                     }
                     if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                        Log.e(getTag(preTag), message, error);
                     }
                  }
                  stateA = (stateB + 43) % 128;
               }
            }
         } else {
            int seed = stateB + 75;
            stateA = seed % 128;
            if (seed % 2 != 0) {
               AdManager.getInstance().isEnabled();
               throw null;
            }
            // Branch 2 returns AdManager's enabled flag, read by isDebugLogging.
            result = AdManager.getInstance().isEnabled();
         }
      } else {
         // Branch 1: args are tag, message and value, with tag used as both tag and preTag.
         String tag = (String) args[0];
         String message = (String) args[1];
         Object value = args[2];
         int seed = stateA + 107;
         stateB = seed % 128;
         int parity = seed % 2;
         logDebugWithObject(value, tag, tag, message);
         if (parity == 0) {
            throw null;
         }
         stateA = (stateB + 41) % 128;
      }
      return result;
   }

   public static void initCharTable() {
      // Leaves the table empty, so decodeString has nothing to map.
      charTable = new char[]{};
   }

   /**
    * Keys sum to 1, so dispatch takes the debug path with pre set and the value appended.
    */
   public static void logDebugDispatch(String tag, String message, Object value) {
      dispatch(new Object[]{tag, message, value}, -553987973, 553987974, (int) System.currentTimeMillis());
   }

   /**
    * pre is false, so outside debug mode nothing prints.
    */
   public static void logDebugWithValue(String tag, String message, Object value) {
      int seed = stateB + 69;
      stateA = seed % 128;
      int parity = seed % 2;
      logDebugInternal(tag, tag, message, value, false);
      stateB = (stateA + 99) % 128;
   }

   /**
    * Logs message alone with pre set, using tag as both tags.
    */
   public static void logDebugMessage(String tag, String message) {
      int seed = stateB + 63;
      stateA = seed % 128;
      int parity = seed % 2;
      logDebugWithObject(null, tag, tag, message);
      if (parity != 0) {
         throw null;
      }
      stateB = (stateA + 47) % 128;
   }

   /**
    * Common debug writer behind every debug entry point.
    */
   public static void logDebugInternal(String tag, String preTag, String message, Object value, boolean pre) {
      // A non-null value is appended after message and a decoded separator, using
      // value.toString().
      if (value != null) {
         StringBuilder builder = StringBuilderUtils.create(message);
         int[] params = {};
         Object[] out = new Object[1];
         decodeString(params, "", out);
         message = builder.append(((String) out[0]).intern()).append(value.toString()).toString();
      }
      // Outside debug mode the message prints under preTag only if pre is set and the level allows
      // DEBUG.
      if (!isDebugLogging()) {
         if (pre && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(getTag(preTag), message);
         }
         stateB = (stateA + 65) % 128;
         return;
      }
      // Debug mode prints under the main tag whatever pre is.
      stateA = (stateB + 121) % 128;
      Log.d(getTag(tag), message);
      stateB = (stateA + 83) % 128;
   }

   /**
    * pre is false here, so output appears only in debug mode.
    */
   public static void logInfoFallback(String tag, String message) {
      stateB = (stateA + 47) % 128;
      logInfo(tag, tag, message, false);
      stateA = (stateB + 117) % 128;
   }

   /**
    * pre is true here, so outside debug mode the INFO level decides.
    */
   public static void logInfoAlways(String tag, String message) {
      int seed = stateA + 119;
      stateB = seed % 128;
      int parity = seed % 2;
      logInfo(tag, tag, message, true);
   }

   /**
    * Info writer with the same two gates as the debug and error paths.
    */
   public static void logInfo(String tag, String preTag, String message, boolean pre) {
      if (isDebugLogging()) {
         int seed = stateB + 29;
         stateA = seed % 128;
         if (seed % 2 != 0) {
            Log.i(getTag(tag), message);
            throw null;
         }
         Log.i(getTag(tag), message);
         return;
      }
      // Without pre, nothing prints outside debug mode.
      if (pre) {
         stateB = (stateA + 57) % 128;
         if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(getTag(preTag), message);
         }
      }
   }

   public static void logVerboseSimple(String tag, String message) {
      int seed = stateB + 31;
      stateA = seed % 128;
      int parity = seed % 2;
      logVerbose(tag, tag, message);
      if (parity != 0) {
         throw null;
      }
   }

   /**
    * Verbose has no pre flag: outside debug mode only the VERBOSE level check decides.
    */
   public static void logVerbose(String tag, String preTag, String message) {
      int seed = stateA + 121;
      stateB = seed % 128;
      if (seed % 2 == 0) {
         isDebugLogging();
         throw null;
      }
      if (isDebugLogging()) {
         stateB = (stateA + 109) % 128;
         Log.v(getTag(tag), message);
         return;
      }
      if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
         int next = stateB + 105;
         stateA = next % 128;
         if (next % 2 != 0) {
            Log.v(getTag(preTag), message);
            throw null;
         }
         Log.v(getTag(preTag), message);
      }
   }

   /**
    * Keys sum to 0, which matches none of 1 to 3, so dispatch uses the default debug path with pre
    * false.
    */
   public static void logDebugQuiet(String tag, String message) {
      dispatch(new Object[]{tag, message}, 254362340, -254362340, (int) System.currentTimeMillis());
   }

   /**
    * Argument order differs from logDebugInternal: value comes first here.
    */
   public static void logDebugWithObject(Object value, String tag, String preTag, String message) {
      stateB = (stateA + 21) % 128;
      logDebugInternal(tag, preTag, message, value, true);
      stateB = (stateA + 47) % 128;
   }

   /**
    * Keys sum to 2, so dispatch returns AdManager's enabled flag; casting to Boolean depends on
    * that branch.
    */
   public static boolean isDebugLogging() {
      return (Boolean) dispatch(new Object[0], -1701219465, 1701219467, (int) System.currentTimeMillis());
   }

   /**
    * Delegates with no throwable.
    */
   public static void logErrorMessage(String tag, String message) {
      int seed = stateB + 25;
      stateA = seed % 128;
      int parity = seed % 2;
      logErrorDefault(tag, message, null);
      if (parity != 0) {
         throw null;
      }
   }

   /**
    * Keys sum to 3, the error branch, with no throwable and flag as pre.
    */
   public static void logErrorWithTag(String tag, String preTag, String message, boolean flag) {
      stateA = (stateB + 121) % 128;
      dispatch(new Object[]{tag, preTag, message, null, Boolean.valueOf(flag)}, 913888043, -913888040, (int) System.currentTimeMillis());
      int seed = stateA + 33;
      stateB = seed % 128;
      if (seed % 2 == 0) {
         throw null;
      }
   }

   /**
    * Uses tag as both the main tag and preTag.
    */
   public static void logIfEnabled(String tag, String message, boolean flag) {
      stateB = (stateA + 117) % 128;
      logErrorWithTag(tag, tag, message, flag);
      int seed = stateA + 9;
      stateB = seed % 128;
      if (seed % 2 == 0) {
         throw null;
      }
   }

   /**
    * Sends tag as both tags plus the throwable to the error branch.
    */
   public static void logErrorWithThrowable(String tag, String message, Throwable error) {
      int seed = stateA + 51;
      stateB = seed % 128;
      int parity = seed % 2;
      Object[] args = new Object[5];
      if (parity == 0) {
         args[0] = tag;
         args[1] = tag;
         args[2] = message;
         args[3] = error;
         args[4] = Boolean.TRUE;
         dispatch(args, 913888043, -913888040, (int) System.currentTimeMillis());
      } else {
         args[0] = tag;
         args[1] = tag;
         args[2] = message;
         args[3] = error;
         args[4] = Boolean.FALSE;
         dispatch(args, 913888043, -913888040, (int) System.currentTimeMillis());
      }
   }

   /**
    * flag is passed on as the pre flag of the error branch.
    */
   public static void logErrorWithFlag(String tag, String message, Throwable error, boolean flag) {
      int seed = stateB + 93;
      stateA = seed % 128;
      int parity = seed % 2;
      Boolean pre = flag;
      Object[] args = new Object[5];
      if (parity == 0) {
         args[0] = tag;
         args[1] = tag;
         args[2] = message;
         args[3] = error;
         args[4] = pre;
         dispatch(args, 913888043, -913888040, (int) System.currentTimeMillis());
         return;
      }
      args[0] = tag;
      args[1] = tag;
      args[2] = message;
      args[3] = error;
      args[4] = pre;
      dispatch(args, 913888043, -913888040, (int) System.currentTimeMillis());
      throw null;
   }

   /**
    * Sends tag as both tags plus the throwable to the error branch.
    */
   public static void logErrorDefault(String tag, String message, Throwable error) {
      int seed = stateB + 69;
      stateA = seed % 128;
      int parity = seed % 2;
      Object[] args = new Object[5];
      if (parity != 0) {
         args[0] = tag;
         args[1] = tag;
         args[2] = message;
         args[3] = error;
         args[4] = Boolean.FALSE;
         dispatch(args, 913888043, -913888040, (int) System.currentTimeMillis());
      } else {
         args[0] = tag;
         args[1] = tag;
         args[2] = message;
         args[3] = error;
         args[4] = Boolean.TRUE;
         dispatch(args, 913888043, -913888040, (int) System.currentTimeMillis());
      }
      stateA = (stateB + 63) % 128;
   }

   /**
    * Delegates with a null throwable.
    */
   public static void logErrorNoThrowable(String tag, String message) {
      stateB = (stateA + 57) % 128;
      logErrorWithThrowable(tag, message, null);
      stateB = (stateA + 13) % 128;
   }

   /**
    * The level comes from the AdManager singleton on every call, so changes there apply at once.
    */
   public static ISAdQualityLogLevel getLogLevel() {
      int seed = stateA + 13;
      stateB = seed % 128;
      if (seed % 2 == 0) {
         AdManager.getInstance().getLogLevel();
         throw null;
      }
      return AdManager.getInstance().getLogLevel();
   }

   /**
    * The returned tag is what the helper builds from the builder, the decoded string and the
    * caller's tag.
    */
   public static String getTag(String tag) {
      StringBuilder builder = new StringBuilder();
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(params, "", out);
      String result = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) out[0], tag);
      stateB = (stateA + 119) % 128;
      return result;
   }

   /**
    * The generic cast is unchecked, so the Throwable leaves as is; the RuntimeException return
    * type only lets callers write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
