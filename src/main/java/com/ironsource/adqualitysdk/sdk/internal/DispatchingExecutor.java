/*
 * Wraps a ThreadPoolExecutor: it copies the other executor's sizes and keep-alive and uses the
 * very same queue object. Before handing each Runnable to the pool, execute builds a string one
 * character at a time. Each step calls helper methods that are looked up reflectively through
 * ReflectionCache.loadClass and cached in ReflectionCache.methods. The string, adContext and the
 * Runnable then go to dispatcher.dispatch, and only after that does super.execute queue the task.
 * The static flow counters are stepped modulo 128 on each call and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchingExecutor extends ThreadPoolExecutor implements EventSource {
  /**
   * These static counters are shared by every instance and every calling thread; each update keeps
   * them in 0..127.
   */
  public static int flowState;
  public static int flowSeed = 1;
  public static int flowMix;
  public static int flowStep = 1;
  public final AdSizeRegistry dispatcher;
  public final CallContext adContext;

  public DispatchingExecutor(AdSizeRegistry paramEventDispatcher, ThreadPoolExecutor paramThreadPoolExecutor, CallContext paramEventDispatchBudget) {
    // Keep-alive is carried over in milliseconds, and the source executor's queue object is passed
    // in rather than copied.
    super(paramThreadPoolExecutor.getCorePoolSize(), paramThreadPoolExecutor.getMaximumPoolSize(), paramThreadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, paramThreadPoolExecutor.getQueue());
    this.dispatcher = paramEventDispatcher;
    this.adContext = paramEventDispatchBudget;
  }

  /**
   * Steps flowState from flowSeed in two stages modulo 128.
   */
  public final void resetState() {
    int seed = flowSeed;
    int i = seed + 101;
    flowState = i % 128;
    if (i % 2 != 0) {
      int temp = 80 / 0;
    }
    seed += 41;
    flowState = seed % 128;
    if (seed % 2 != 0) {
      int temp = 7 / 0;
    }
  }

  @Override
  public void execute(Runnable paramRunnable) {
    try {
      flowSeed = (flowState + 9) % 128;
      char c = (char) KeyEvent.normalizeMetaState(0);
      int keyOffset = -498140565 - (ViewConfiguration.getPressedStateDuration() >> 16);
      flowStep = (flowMix + 121) % 128;
      char[] various1 = "".toCharArray();
      char[] various2 = "".toCharArray();
      flowMix = (flowStep + 63) % 128;
      char[] various3 = "".toCharArray();
      // CipherState carries the step index and the last helper output between the reflective
      // calls.
      CipherState ce = new CipherState();
      int length = various1.length;
      char[] arrayOfChar1 = new char[length];
      int length1 = various3.length;
      char[] arrayOfChar2 = new char[length1];
      System.arraycopy(various1, 0, arrayOfChar1, 0, length);
      System.arraycopy(various3, 0, arrayOfChar2, 0, length1);
      arrayOfChar1[0] = (char) (c ^ arrayOfChar1[0]);
      arrayOfChar2[2] += (char) keyOffset;
      char[] arrayOfChar3 = new char[various2.length];
      ce.index = 0;
      // Each step resolves its helper method reflectively and caches it by key.
      try {
        // Produces one output character per step; the step count is the length of various2.
        while (ce.index < arrayOfChar3.length) {
          Map map = ReflectionCache.methods;
          Object[] arrayOfObject1 = new Object[]{ce};
          // Each helper is found under a fixed integer key in the shared map and stored on the
          // first miss, so later steps and calls skip reflection.
          Object localObject = map.get(-1411765215);
          if (localObject == null) {
            localObject = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getSize(0)),
                    ViewConfiguration.getKeyRepeatTimeout() >> 16, TextUtils.lastIndexOf("", '0') + 41))
                    .getMethod("", Object.class);
            map.put(-1411765215, localObject);
          }
          // The two helper results i and j are used as indices into the key tables.
          int i = (Integer) ((Method) localObject).invoke(null, arrayOfObject1);
          Object[] arrayOfObject2 = new Object[]{ce};
          Object localObject1 = map.get(-362514455);
          if (localObject1 == null) {
            localObject1 = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707),
                    View.combineMeasuredStates(0, 0), 40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getMethod("", Object.class);
            map.put(-362514455, localObject1);
          }
          int j = (Integer) ((Method) localObject1).invoke(null, arrayOfObject2);
          int k = arrayOfChar1[ce.index % 4] * 32718;
          char i1 = arrayOfChar2[i];
          Object[] arrayOfObject3 = new Object[]{
                  ce, k, (int) i1,
          };
          Object localObject3 = map.get(-1681062328);
          if (localObject3 == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class localClass = (Class) ReflectionCache.loadClass((char) (24706 - TextUtils.lastIndexOf("", '0')),
                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 40);
            localObject3 = localClass.getMethod("", Object.class, int.class, int.class);
            map.put(-1681062328, localObject3);
          }
          ((Method) localObject3).invoke(null, arrayOfObject3);
          k = arrayOfChar1[j] * 32718;
          i1 = arrayOfChar2[i];
          Object[] arrayOfObject4 = new Object[]{k, (int) i1};
          Object localObject5 = map.get(401489628);
          if (localObject5 == null) {
            Class localClass = (Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24707),
                    ViewConfiguration.getMaximumFlingVelocity() >> 16, KeyEvent.getDeadChar(0, 0) + 40);
            localObject5 = localClass.getMethod("", int.class, int.class);
            map.put(401489628, localObject5);
          }
          char c1 = (Character) ((Method) localObject5).invoke(null, arrayOfObject4);
          // Both key tables are rewritten at index j on every step, so each output character
          // depends on all earlier steps.
          arrayOfChar2[j] = c1;
          char c2 = arrayOfChar1[j] = ce.output;
          int position = ce.index;
          // The output character is ce.output XOR the matching input character XOR two fixed
          // constants.
          arrayOfChar3[position] = (char) (int) ((long) (c2 ^ various2[position]) ^ (int) (779479822 ^ 0xaeaf18325588bd4eL)
                  ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
          ce.index = position + 1;
          flowStep = (flowMix + 79) % 128;
        }
      } catch (Throwable throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing the
        // cause passes on the helper's own exception.
        Throwable cause = throwable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw throwable;
      }
      String str = ((String) new Object[]{new String(arrayOfChar3)}[0]).intern();
      Object[] arrayOfObject5 = {paramRunnable};
      // Dispatch runs before the task is queued, so if dispatch throws, the Runnable is never
      // submitted to the pool.
      this.dispatcher.dispatch(this, this.adContext, str, arrayOfObject5);
      super.execute(paramRunnable);
      int i = flowSeed + 3;
      flowState = i % 128;
      if (i % 2 != 0) {
        int temp = 19 / 0;
      }
    }
    catch (Throwable throwable) {
      // Rethrows any checked throwable unchanged from a method that declares none.
      throw rethrow(throwable);
    }
  }

  /**
   * Returns this executor itself, after stepping the flow counters.
   */
  @Override
  public final Object unwrap() {
    int i = flowSeed + 63;
    flowState = i % 128;
    int parity = i % 2;
    resetState();
    if (parity != 0) {
      throw null;
    }
    return this;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the inferred type lets a checked exception escape without a throws
    // clause.
    throw (T) thrown;
  }
}
