/*
 * Reacts to tracker events by building an event request for the ad controller held in its
 * ReflectiveTask2 and passing it to that controller's event manager. decodeString turns packed
 * char strings into the names it sends. onEvent reads the controller's tracker, event manager,
 * quality manager and configuration through AdManager, decodes names of fixed lengths, picks a
 * tag, and hands a request from RequestFactory to the event manager. decodeString transforms its
 * input two chars at a time through a reflectively resolved method that it keeps in the shared
 * MethodCache map, and moves its CharCursor forward through a second cached method. The static
 * counters are shared by all instances, and every update keeps them in 0..127 with a modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class EventDispatcher implements Tracker.Listener {
    /**
     * Counters stepped by decodeString and onEvent. decodeString branches on the parity of
     * counterD + 77.
     */
    public static int counterA;
    public static int counterC = 1;
    public static int counterB;
    public static int counterD = 1;
    /**
     * Supplies the ad controller, the enabled and strict flags and the tag that onEvent reads; it
     * is set once in the constructor.
     */
    public final ReflectiveTask2 config;

    public EventDispatcher(ReflectiveTask2 reflectiveTask2) {
        this.config = reflectiveTask2;
    }

    /**
     * Writes the first i chars of the transformed input into objArr[0], so i must not exceed
     * str.length(). Chars are read in pairs from the cursor position, so the input is expected to
     * hold an even number of chars. Each pair goes through the mixing rounds and is written back
     * at the same offset.
     */
    public static void decodeString(int i, String str, Object[] objArr) {
        try {
            char[] chars = str.toCharArray();
            counterD = (counterB + 21) % 128;
            CharCursor charCursor = new CharCursor();
            char[] output = new char[chars.length];
            charCursor.position = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                int position = charCursor.position;
                if (position >= chars.length) {
                    break;
                }
                int counter = counterD + 77;
                counterB = counter % 128;
                int parity = counter % 2;
                // Round constant used in the first mixing argument. It drops by 40503 after each
                // round, so the second round uses 58224 - 40503 = 17721.
                int sum = 58224;
                int round;
                // The parity of counterD + 77 chooses how the pair is loaded and whether the
                // rounds start at 0 or at 1.
                if (parity != 0) {
                    pair[0] = chars[position];
                    pair[0] = chars[position];
                    round = 1;
                } else {
                    pair[0] = chars[position];
                    pair[1] = chars[position + 1];
                    round = 0;
                }
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        counterB = (counterD + 9) % 128;
                        char second = pair[1];
                        char first = pair[0];
                        Map cache;
                        char mixedSecond;
                        try {
                            // The + operator binds tighter than ^, so index 1 is (first + sum) ^
                            // ((first << 4) + constant). The other arguments are the pair's second
                            // char, first shifted right by 5, and a fixed int. The call's result
                            // replaces pair[1].
                            Object[] methodArgs = new Object[4];
                            methodArgs[3] = 42259;
                            methodArgs[2] = first >>> 5;
                            methodArgs[1] = first + sum ^ (first << 4) + (char) (int) (56843 ^ 0x54ad9f9bbcea6c32L);
                            methodArgs[0] = (int) second;
                            cache = MethodCache.cache;
                            // The method is looked up under this key and reused while it stays
                            // cached. On a miss, the owning class is resolved from a char key and
                            // two small ints computed from platform calls, and its four-int method
                            // is stored back.
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                char classKey = (char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                float length = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) MethodCache.resolveClass(classKey,
                                        length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                        39 - MotionEvent.axisFromString(""));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(-1774479005, method);
                            }
                            // The call is static, with a null receiver. Any failure, including an
                            // exception wrapped by the invoked method, leaves the round loop
                            // through failure.
                            mixedSecond = (Character) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The updated second char feeds the first char's update in the same round,
                        // so the two calls must stay in this order.
                        pair[1] = mixedSecond;
                        char current = pair[0];
                        char mixedFirst;
                        try {
                            Object[] methodArgs = new Object[4];
                            methodArgs[3] = 13560;
                            methodArgs[2] = mixedSecond >>> 5;
                            methodArgs[1] = mixedSecond + sum
                                    ^ (mixedSecond << 4) + (char) (int) (27932 ^ 0x54ad9f9bbcea6c32L);
                            methodArgs[0] = (int) current;
                            // This call uses the same cache key as the first call, so whichever
                            // call resolves the method first serves both.
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) MethodCache.resolveClass(classKey,
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(-1774479005, method);
                            }
                            mixedFirst = (Character) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = mixedFirst;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After the rounds, the pair is written at the cursor's offset. A cached
                    // two-argument method then moves the cursor forward before the next pair.
                    int offset = charCursor.position;
                    output[offset] = pair[0];
                    output[offset + 1] = pair[1];
                    try {
                        Object[] methodArgs = new Object[2];
                        methodArgs[1] = charCursor;
                        methodArgs[0] = charCursor;
                        Map cache = MethodCache.cache;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        // advances the cursor to the next pair
                        ((Method) method).invoke(null, methodArgs);
                        continue blocks;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // InvocationTargetException carries the invoked method's own exception as its
                // cause. That cause is rethrown when present, so callers see the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // output has one slot per input char, and only the first i are kept. For example, i =
            // 5 with an 8-char input drops the last 3.
            objArr[0] = new String(output, 0, i);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The event string only decides isEmpty; its text is never sent. When it is empty, a tracker
     * entry with two decoded names is recorded first. Every call then queues one request built
     * from the chosen tag, the quality manager, the isEmpty flag and the configuration.
     */
    @Override
    public final void onEvent(String str) {
        counterC = (counterA + 21) % 128;
        boolean isEmpty = TextUtils.isEmpty(str);
        ReflectiveTask2 reflectiveTask2 = this.config;
        if (isEmpty) {
            Tracker tracker = AdManager.getTracker(reflectiveTask2.adController);
            // View.combineMeasuredStates(0, 0) is 0 | 0 = 0, so 14 chars are decoded.
            int i = 14 - View.combineMeasuredStates(0, 0);
            Object[] objArr = new Object[1];
            decodeString(i, "", objArr);
            String intern = ((String) objArr[0]).intern();
            int scrollBarSize = 5 + (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] objArr2 = new Object[1];
            decodeString(scrollBarSize, "", objArr2);
            tracker.track(intern, ((String) objArr2[0]).intern());
        }
        EventManager eventManager = AdManager.getEventManager(reflectiveTask2.adController);
        int fadingEdgeLength = 7 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] objArr3 = new Object[1];
        decodeString(fadingEdgeLength, "", objArr3);
        String intern2 = ((String) objArr3[0]).intern();
        String str2;
        // Tag choice: the configured tag when the task is enabled and a tag is set, a decoded
        // default when it is enabled without one, and null when it is disabled.
        if (reflectiveTask2.enabled) {
            int counter = counterC;
            counterA = (counter + 101) % 128;
            str2 = reflectiveTask2.tag;
            if (str2 != null) {
                counter += 3;
                counterA = counter % 128;
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 5 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                Object[] objArr4 = new Object[1];
                decodeString(length, "", objArr4);
                str2 = ((String) objArr4[0]).intern();
            }
        } else {
            str2 = null;
        }
        AdQualityManager adQualityManager = AdManager.getAdQualityManager(reflectiveTask2.adController);
        new AppContextHolder(AdManager.getContext(reflectiveTask2.adController));
        AdManager.getContext(reflectiveTask2.adController);
        eventManager.trackEvent(intern2,
                RequestFactory.build(str2, adQualityManager, isEmpty, AdManager.getConfiguration(reflectiveTask2.adController)));
        // In strict mode, an empty event is sent right after the request is queued, through a
        // fresh lookup of the event manager.
        if (reflectiveTask2.strict) {
            counterC = (counterA + 53) % 128;
            AdManager.getEventManager(reflectiveTask2.adController).sendEmptyEvent();
        }
    }

    /**
     * Casts to the unchecked type parameter, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(t); the method
     * never returns.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
