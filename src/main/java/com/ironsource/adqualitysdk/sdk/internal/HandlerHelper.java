/*
 * Static helpers that run BaseTask objects either on the main looper's handler or on a background
 * HandlerThread created lazily. postToMain and postToBackground (and their delayed variants)
 * always queue the task. runOnMain runs it inline when already on the main thread. runInBackground
 * runs it inline only when called off the main thread. The background handler is created once
 * under the class lock, and its thread name comes from decode. decode maps a character table
 * through reflectively loaded helpers, takes a slice of it, then applies an optional rotation, a
 * reversal and an optional subtraction. Static flow counters are stepped modulo 128 across these
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public class HandlerHelper {
    /**
     * Stays null until the first obtainBackgroundHandler call creates it; guarded by the class
     * lock.
     */
    public static Handler backgroundHandler;
    /**
     * Character table that decode reads from; filled by initChars during class initialisation.
     */
    public static char[] encodedChars;
    public static int flowSeed;
    public static int flowMix;
    public static int flowStep;
    public static final Handler mainHandler;
    public static int flowState;

    static
    {
      flowState = 1;
      flowStep = 1;
      initChars();
      // Created while the class loads, so it is bound to the main looper no matter which thread
      // first touches the class.
      mainHandler = new Handler(Looper.getMainLooper());
      flowState = (flowSeed + 31) % 128;
    }

  // Decodes a string from the character table; params hold offset, length, shift and rotation.
  public static void decode(int[] paramArrayOfInt, Object[] paramArrayOfObject)
  {
    try {
      byte[] flags = "".getBytes("ISO-8859-1");
      LoopCounter counter = new LoopCounter();
      // params[0] and params[1] select the slice of the mapped table; offset + length past the
      // table's end makes arraycopy throw.
      int offset = paramArrayOfInt[0];
      int length = paramArrayOfInt[1];
      int shift = paramArrayOfInt[2];
      int rotation = paramArrayOfInt[3];
      char[] source = encodedChars;
      char[] chars;
      try {
        // The whole table is mapped through a helper, one character at a time, on every call
        // before the slice is taken.
        if (source != null) {
          int sourceLength = source.length;
          char[] mapped = new char[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            Object[] args = {(int) source[index]};
            Map map = ReflectionCache.methods;
            Object method = map.get(-234119572);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                      ViewConfiguration.getScrollBarFadeDuration() >> 16,
                      40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
              map.put(-234119572, method);
            }
            mapped[index] = (Character) ((Method) method).invoke(null, args);
          }
          source = mapped;
        }
        chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
          int step = flowStep + 23;
          flowMix = step % 128;
          char[] result;
          if (step % 2 != 0) {
            result = new char[length];
            counter.value = 1;
          } else {
            result = new char[length];
            counter.value = 0;
          }
          // Holds the previous result character and starts as '\0', so each output character
          // depends on the one before it; flags pick which of two helpers combines them.
          char previous = '\0';
          while (true) {
            int position = counter.value;
            if (position >= length) {
              chars = result;
              break;
            }
            if (flags[position] == 1) {
              int branch = flowStep + 29;
              flowMix = branch % 128;
              if (branch % 2 != 0) {
                Object[] args = {(int) chars[position], (int) previous};
                Map map = ReflectionCache.methods;
                Object method = map.get(-518211080);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class localClass = (Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24707),
                          ViewConfiguration.getTapTimeout() >> 16,
                          41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                  method = localClass.getMethod("", int.class, int.class);
                  map.put(-518211080, method);
                }
                result[position] = (Character) ((Method) method).invoke(null, args);
                throw null;
              }
              Object[] args = {(int) chars[position], (int) previous};
              Map map = ReflectionCache.methods;
              Object method = map.get(-518211080);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class localClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24707),
                        TextUtils.indexOf("", "", 0),
                        39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                method = localClass.getMethod("", int.class, int.class);
                map.put(-518211080, method);
              }
              result[position] = (Character) ((Method) method).invoke(null, args);
            } else {
              Object[] args = {(int) chars[position], (int) previous};
              Map map = ReflectionCache.methods;
              Object method = map.get(1256796282);
              if (method == null) {
                Class localClass = (Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                        TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40);
                method = localClass.getMethod("", int.class, int.class);
                map.put(1256796282, method);
              }
              result[position] = (Character) ((Method) method).invoke(null, args);
            }
            previous = result[counter.value];
            // The helper receives the counter twice and advances it; the loop relies on this to
            // terminate.
            Object[] args = {counter, counter};
            Map map = ReflectionCache.methods;
            Object method = map.get(698127355);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getTapTimeout() >> 16)),
                      1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      MotionEvent.axisFromString("") + 41)).getMethod("", Object.class, Object.class);
              map.put(698127355, method);
            }
            ((Method) method).invoke(null, args);
          }
        }
      } catch (Throwable throwable) {
        // Unwraps InvocationTargetException so the helper's own exception propagates.
        Throwable cause = throwable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw throwable;
      }
      int index;
      // Rotation moves the first rotation chars to the end: with "abcde" and rotation 2, split is
      // 3 and the result is "cdeab".
      if (rotation > 0) {
        char[] copy = new char[length];
        index = 0;
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      } else {
        index = 0;
      }
      int reverseStep = flowStep + 71;
      flowMix = reverseStep % 128;
      int reverseParity = reverseStep % 2;
      char[] reversed = new char[length];
      // Reverses the slice, so "cdeab" becomes "baedc".
      while (true) {
        counter.value = index;
        int position = counter.value;
        if (position >= length) {
          break;
        }
        reversed[position] = chars[length - position - 1];
        index = position + 1;
      }
      // Subtracts the shift from each character; with shift 3, 'd' becomes 'a'.
      if (shift > 0) {
        int shiftStep = flowMix + 31;
        flowStep = shiftStep % 128;
        int shiftParity = shiftStep % 2;
        counter.value = 0;
        while (true) {
          int position = counter.value;
          if (position >= length) {
            break;
          }
          reversed[position] -= paramArrayOfInt[2];
          counter.value = position + 1;
        }
      }
      String decoded = new String(reversed);
      int finalStep = flowMix + 65;
      flowStep = finalStep % 128;
      if (finalStep % 2 == 0) {
        throw null;
      }
      // The decoded string is returned through the first slot of the output array.
      paramArrayOfObject[0] = decoded;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Compares the current thread's looper with the main looper; a thread with no looper gets null
   * and so false.
   */
  public static boolean isMainThread()
  {
    flowSeed = (flowState + 95) % 128;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      flowState = (flowSeed + 99) % 128;
      return true;
    }
    return false;
  }

  public static void initChars()
  {
    encodedChars = new char[]{};
  }

  public static Handler getMainHandler()
  {
    int state = flowState = (flowSeed + 33) % 128;
    Handler handler = mainHandler;
    int next = state + 41;
    flowSeed = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return handler;
  }

  /**
   * Returns the shared background handler, creating its thread on the first call.
   */
  public static Handler getBackgroundHandler()
  {
    return (Handler) obtainBackgroundHandler(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis());
  }

  public static void postToMain(BaseTask paramBaseTask)
  {
    flowSeed = (flowState + 99) % 128;
    // Always queues the task, even when the caller is already on the main thread.
    getMainHandler().post(paramBaseTask);
    flowSeed = (flowState + 113) % 128;
  }

  /**
   * Runs inline on the main thread; otherwise the task is queued, so callers cannot assume it has
   * finished when this returns.
   */
  public static void runOnMain(BaseTask paramBaseTask)
  {
    flowState = (flowSeed + 55) % 128;
    if (isMainThread()) {
      flowState = (flowSeed + 51) % 128;
      paramBaseTask.run();
      int next = flowState + 23;
      flowSeed = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return;
    }
    postToMain(paramBaseTask);
  }

  /**
   * Always queues the task on the background thread, even when called from that thread.
   */
  public static void postToBackground(BaseTask paramBaseTask)
  {
    int next = flowState + 91;
    flowSeed = next % 128;
    if (next % 2 != 0) {
      ((Handler) obtainBackgroundHandler(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis())).post(paramBaseTask);
      throw null;
    }
    ((Handler) obtainBackgroundHandler(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis())).post(paramBaseTask);
    flowSeed = (flowState + 101) % 128;
  }

  // Runs the task directly unless called on the main thread, in which case it is posted to the background handler.
  public static void runInBackground(BaseTask paramBaseTask)
  {
    int next = flowSeed + 119;
    flowState = next % 128;
    if (next % 2 == 0) {
      isMainThread();
      throw null;
    }
    // On the main thread the task is queued to the background handler; on any other thread it runs
    // synchronously on the caller.
    if (isMainThread()) {
      ((Handler) obtainBackgroundHandler(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis())).post(paramBaseTask);
      return;
    }
    paramBaseTask.run();
    int after = flowSeed + 41;
    flowState = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
  }

  /**
   * The delay is in milliseconds and is passed straight to Handler.postDelayed.
   */
  public static void postToBackgroundDelayed(BaseTask paramBaseTask, long paramLong)
  {
    int next = flowState + 101;
    flowSeed = next % 128;
    if (next % 2 != 0) {
      ((Handler) obtainBackgroundHandler(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis())).postDelayed(paramBaseTask, paramLong);
      int temp = 21 / 0;
    } else {
      ((Handler) obtainBackgroundHandler(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis())).postDelayed(paramBaseTask, paramLong);
    }
  }

  public static void postToMainDelayed(BaseTask paramBaseTask, long paramLong)
  {
    int next = flowSeed + 69;
    flowState = next % 128;
    if (next % 2 == 0) {
      getMainHandler().postDelayed(paramBaseTask, paramLong);
      throw null;
    }
    // Queues the task on the main looper after paramLong milliseconds.
    getMainHandler().postDelayed(paramBaseTask, paramLong);
  }

  // Lazily starts the background handler thread.
  public static Object obtainBackgroundHandler(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3)
  {
    Handler handler;
    // The lock makes the check and the creation atomic, so concurrent first callers share one
    // thread and one handler.
    synchronized (HandlerHelper.class) {
      if (backgroundHandler == null) {
        int[] params = {};
        Object[] out = new Object[1];
        // The thread name comes from decode using this parameter array.
        decode(params, out);
        String name = ((String) out[0]).intern();
        HandlerThread thread = new HandlerThread(name);
        // The thread must be started before getLooper, which waits until the thread's looper is
        // ready.
        thread.start();
        Looper looper = thread.getLooper();
        backgroundHandler = new Handler(looper);
      }
      handler = backgroundHandler;
    }
    return handler;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to the inferred type lets a checked throwable pass through undeclared.
    throw (T) thrown;
  }

}
