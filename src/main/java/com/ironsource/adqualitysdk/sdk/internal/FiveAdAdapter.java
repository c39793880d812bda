/*
 * Wraps calls into the Five ad SDK behind static helpers and gives a reflective base class the
 * pieces it asks for. Some getters and setters call the FiveAdInterface directly. Others pack
 * their arguments into an Object array and go through dispatch, which picks a *Internal helper
 * from the sum of two integer keys. createHandlerMap and forName build their lookup names at
 * runtime with decryptString and decryptChars, which pull reflected methods from
 * ClassResolver.methodCache, and computeName reports the Five SDK version. Most helpers also
 * advance the shared static counters stateA to stateD, modulo 128, and several branch on the
 * parity of the sum.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FiveAdAdapter extends ReflectiveResolver {

    /**
     * Four counters shared by the static helpers. Each update stores a sum of non-negative values
     * modulo 128, so every counter stays in 0..127, and several methods choose a branch from the
     * parity of the sum before it is reduced. stateA and stateD are driven by the Five SDK
     * wrappers and forName; stateB and stateC by the two decoders.
     */
    public static int stateA = 1;
    public static int stateB;
    public static int stateC = 1;
    public static int stateD;
    /**
     * Mixed into every value decryptString produces, after being XORed with a second constant;
     * assigned by initStatics.
     */
    public static long key;
    /**
     * Source alphabet for decryptChars, which maps each entry through a reflected method and then
     * copies a slice of the result; assigned by initStatics.
     */
    public static char[] charTable;

    static {
        // Comes first in the static block, so key and charTable hold their values before any
        // decode call can read them.
        initStatics();
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        android.os.Process.getThreadPriority(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.combineMeasuredStates(0, 0);
        // Seeds stateD from stateA. The calls above do not touch stateA, so it still holds its
        // initial 1, and this stores (1 + 103) % 128 = 104.
        stateD = (stateA + 103) % 128;
    }

    /**
     * Passes the name straight to ReflectiveResolver. The adapter adds no instance fields of its
     * own, and createHandlerMap hands this instance to every handler it builds.
     */
    public FiveAdAdapter(String str) {
        super(str);
    }

    /**
     * Installs the load listener through applyLoadListener, which makes the actual SDK call and
     * its own counter update. The parity is taken from stateD + 125 before that call.
     */
    public static void setLoadListener(FiveAdInterface adInstanceAdapter, FiveAdLoadListener fiveAdLoadListener) {
        int i = stateD + 125;
        stateA = i % 128;
        int parity = i % 2;
        applyLoadListener(adInstanceAdapter, fiveAdLoadListener);
        // The listener is already installed by this point. So when stateD + 125 is even, the
        // NullPointerException is thrown after the side effect has happened.
        if (parity == 0) {
            throw null;
        }
        // Reached only on the odd path; it sets stateA from stateD + 41.
        stateA = (stateD + 41) % 128;
    }

    /**
     * Unpacked form of setViewEventListener that dispatch calls for selector 4. objArr[0] must be
     * the FiveAdInterface and objArr[1] the FiveAdViewEventListener, or the casts throw
     * ClassCastException.
     */
    public static void setViewEventListenerInternal(Object[] objArr) {
        FiveAdInterface adInstanceAdapter = (FiveAdInterface) objArr[0];
        FiveAdViewEventListener listener = (FiveAdViewEventListener) objArr[1];
        int i = stateD + 113;
        stateA = i % 128;
        int parity = i % 2;
        adInstanceAdapter.setViewEventListener(listener);
        // As in setLoadListener, the listener is set before the parity check can throw.
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Reads the name through getAdvertiserName, so two counter updates happen, one here and one in
     * the callee. When stateD + 49 is even, the integer division by zero throws
     * ArithmeticException and no name is returned.
     */
    public static String resolveAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        stateA = (stateD + 65) % 128;
        String advertiserName = getAdvertiserName(fiveAdCustomLayout);
        int i = stateD + 49;
        stateA = i % 128;
        if (i % 2 == 0) {
            int trap = 59 / 0;
        }
        return advertiserName;
    }

    /**
     * dispatch target for selector 3. objArr[0] holds the FiveAdInterface whose tag is read
     * through getFiveAdTag; the tag is returned only when stateD + 125 is odd.
     */
    public static String getFiveAdTagInternal(Object[] objArr) {
        FiveAdInterface adInstanceAdapter = (FiveAdInterface) objArr[0];
        stateD = (stateA + 27) % 128;
        String fiveAdTag = getFiveAdTag(adInstanceAdapter);
        int i = stateD + 125;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return fiveAdTag;
    }

    public static void setListener(FiveAdInterface adInstanceAdapter, FiveAdListener listener) {
        stateA = (stateD + 117) % 128;
        // The keys sum to 1 (-1145504765 + 1145504766), so dispatch routes to setListenerInternal,
        // which calls setListener on the ad. The current-time argument cancels out of dispatch's
        // selector, so its value never changes the route.
        dispatch(new Object[]{adInstanceAdapter, listener}, -1145504765, 1145504766, (int) System.currentTimeMillis());
        stateD = (stateA + 37) % 128;
    }

    /**
     * Makes the SDK's setLoadListener call directly; setLoadListener reaches the SDK only through
     * here. The check after the call throws ArithmeticException when stateA + 21 is odd, with the
     * listener already set.
     */
    public static void applyLoadListener(FiveAdInterface adInstanceAdapter, FiveAdLoadListener fiveAdLoadListener) {
        stateD = (stateA + 119) % 128;
        adInstanceAdapter.setLoadListener(fiveAdLoadListener);
        int i = stateA + 21;
        stateD = i % 128;
        if (i % 2 != 0) {
            int trap = 17 / 0;
        }
    }

    /**
     * Packs the ad and listener into a two-element array for dispatch. The keys sum to -478427786
     * + 478427790 = 4, which selects setViewEventListenerInternal.
     */
    public static void setViewEventListener(FiveAdInterface adInstanceAdapter, FiveAdViewEventListener listener) {
        int i = stateD + 71;
        stateA = i % 128;
        int parity = i % 2;
        Object[] objArr = new Object[2];
        // Both branches fill the array and make the same dispatch call. The even-parity branch
        // then throws NullPointerException after the listener has been set.
        if (parity == 0) {
            objArr[0] = adInstanceAdapter;
            objArr[1] = listener;
            dispatch(objArr, -478427786, 478427790, (int) System.currentTimeMillis());
            throw null;
        }
        objArr[0] = adInstanceAdapter;
        objArr[1] = listener;
        dispatch(objArr, -478427786, 478427790, (int) System.currentTimeMillis());
    }

    // Decodes an obfuscated string with the given seed and stores the result in out[0].
    public static void decryptString(int seed, String str, Object[] out) {
        try {
            stateB = (stateC + 51) % 128;
            // The output has exactly one char per input char; the decoded and result arrays are
            // both sized from this array.
            char[] toCharArray = str.toCharArray();
            // decodeState carries the seed and the running index. It is passed to each reflected
            // method as both object arguments, so those methods can read and update it.
            StringDecodeState decodeState = new StringDecodeState();
            decodeState.seed = seed;
            int length = toCharArray.length;
            long[] decoded = new long[length];
            decodeState.index = 0;
            Throwable error;
            // First pass: for each input char, one reflected method turns the char plus
            // decodeState into a long, and a second reflected method is then called on
            // decodeState. Nothing else in this loop changes decodeState.index, so that second
            // call must move the index forward or the loop never ends.
            while (true) {
                int index = decodeState.index;
                if (index >= toCharArray.length) {
                    // Second pass resets the index to 0, narrows each decoded long to a char, and
                    // calls the same advancing method after each one.
                    char[] result = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        int position = decodeState.index;
                        if (position >= toCharArray.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // Both parity branches store the same char and call the same method. The
                        // odd branch then throws NullPointerException if the call returns
                        // normally.
                        int counter = stateC + 75;
                        stateB = counter % 128;
                        if (counter % 2 != 0) {
                            result[position] = (char) (int) decoded[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                // Each reflected method is looked up once per integer key and
                                // stored in the shared ClassResolver.methodCache, so later decodes
                                // skip class resolution. The class arguments are computed from
                                // framework calls on fixed inputs combined with constants.
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-813886210);
                                if (method == null) {
                                    char ch = (char) (24707 - Color.green(0));
                                    int pressedShift = ViewConfiguration.getPressedStateDuration() >> 16;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolveClass(ch, pressedShift,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure, including one raised inside the reflected method,
                                // leaves the loops with error set. The code after the loops
                                // rethrows it.
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-813886210);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                        TextUtils.getOffsetBefore("", 0),
                                        40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                char ch = toCharArray[index];
                Map map;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) ch;
                    map = ClassResolver.methodCache;
                    Object method = map.get(-285149979);
                    if (method == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-285149979, method);
                    }
                    // The reflected method must return a Long. A null fails the unboxing and
                    // another type fails the cast; both are caught below like any other failure.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Each long is XORed with key ^ 0x729218563c0229ccL, so changing key changes every
                // output char. Only the low 16 bits survive the later cast to char.
                decoded[index] = longValue ^ (key ^ 0x729218563c0229ccL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Reuses the map fetched above. The lookup uses key -813886210, the same as
                    // the second pass, so both passes share one advancing method.
                    Object method = map.get(-813886210);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24707),
                                TextUtils.indexOf("", '0', 0) + 1, 40 - TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The normal path goes back to the top of the outer loop for the next index.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException. The
            // cause is therefore thrown when present, so callers see the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // sneakyThrow rethrows the Throwable unchanged, letting checked exceptions escape a
            // method that declares none.
            throw sneakyThrow(t);
        }
    }

    // Decodes a slice of the character table described by params and stores the result in out[0].
    public static void decryptChars(boolean reverse, int[] params, String str, Object[] out) {
        try {
            // Each byte flags one output position. A value of 1 picks one reflected transform and
            // anything else picks the other. Because bytes[position] is read for every position
            // below count, this array needs at least count entries.
            byte[] bytes = str.getBytes("");
            CharDecodeState cursor = new CharDecodeState();
            // params needs at least four ints: start offset into the table, number of chars,
            // amount subtracted from each char, and rotation length. A shorter array throws
            // ArrayIndexOutOfBoundsException here.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable error;
            decode: {
                // When charTable is set, its entries are mapped through a reflected one-int method
                // into a fresh array. charTable itself is left unchanged.
                if (source != null) {
                    int counter = stateC + 89;
                    stateB = counter % 128;
                    int length;
                    char[] mapped;
                    int start;
                    if (counter % 2 != 0) {
                        length = source.length;
                        mapped = new char[length];
                        start = 1;
                    } else {
                        length = source.length;
                        mapped = new char[length];
                        start = 0;
                    }
                    for (; start < length; start++) {
                        stateC = (stateB + 39) % 128;
                        char ch = source[start];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-234119572);
                            if (method == null) {
                                char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassResolver.resolveClass(classKey, absoluteGravity,
                                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                map.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[start] = charValue;
                    }
                    source = mapped;
                }
                // Copies count chars starting at offset. If offset + count runs past the table,
                // System.arraycopy throws.
                char[] chars = new char[count];
                System.arraycopy(source, offset, chars, 0, count);
                if (bytes != null) {
                    char[] decoded = new char[count];
                    cursor.value = 0;
                    // previous holds the last decoded char and starts at '\0'. Each char's
                    // transform receives the char decoded before it, so positions cannot be
                    // decoded independently or out of order.
                    char previous = '\0';
                    while (true) {
                        int position = cursor.value;
                        if (position >= count) {
                            chars = decoded;
                            break;
                        }
                        int counter = stateB + 51;
                        int next = counter % 128;
                        stateC = next;
                        // Both sides of the parity test compare the same byte, so the transform
                        // chosen depends only on whether bytes[position] equals 1.
                        if (counter % 2 == 0 ? bytes[position] == 1 : bytes[position] == 1) {
                            next += 109;
                            stateB = next % 128;
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-518211080);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolveClass((char) (MotionEvent.axisFromString("") + 24708),
                                            ViewConfiguration.getScrollBarSize() >> 8, 40 - View.getDefaultSize(0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = resolved.getMethod("", parameterTypes);
                                    map.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(1256796282);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class resolved = (Class) ClassResolver.resolveClass((char) (24708
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            android.os.Process.getThreadPriority(0) + 20 >> 6,
                                            AndroidCharacter.getMirror('0') - 8);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = resolved.getMethod("", parameterTypes);
                                    map.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous is read only after the store, so the next position chains on
                        // this output. The reflected call that follows must advance cursor.value,
                        // which is the loop's only exit.
                        previous = decoded[cursor.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(698127355);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassResolver.resolveClass((char) (24708
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        40 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation. With count 5, rotation 2 and chars "abcde", split is
                // 3: copy[0..1] goes to positions 3..4 and copy[2..4] goes to 0..2, giving
                // "cdeab". A rotation larger than count makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
                // Swapping the order of these steps would change the output.
                if (reverse) {
                    stateC = (stateB + 81) % 128;
                    char[] reversed = new char[count];
                    cursor.value = 0;
                    while (true) {
                        int position = cursor.value;
                        if (position >= count) {
                            break;
                        }
                        reversed[position] = chars[count - position - 1];
                        cursor.value = position + 1;
                        stateC = (stateB + 95) % 128;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char, with the compound assignment wrapping
                // within the 16-bit char range. For example, a shift of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        int position = cursor.value;
                        if (position >= count) {
                            break;
                        }
                        stateC = (stateB + 105) % 128;
                        chars[position] -= params[2];
                        next = position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Same unwrapping as in decryptString: a reflected method's own exception is surfaced
            // instead of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the FiveAd singleton. On the even path getSingleton is still called before
     * NullPointerException is thrown.
     */
    public static FiveAd getFiveAd() {
        int i = stateD + 49;
        stateA = i % 128;
        if (i % 2 == 0) {
            FiveAd.getSingleton();
            throw null;
        }
        FiveAd singleton = FiveAd.getSingleton();
        stateD = (stateA + 95) % 128;
        return singleton;
    }

    /**
     * Two parity checks guard the read. An odd stateA + 73 throws NullPointerException after
     * calling getCreativeType, and an odd stateA + 103 throws ArithmeticException after the value
     * is read.
     */
    public static CreativeType getCreativeType(FiveAdInterface adInstanceAdapter) {
        int i = stateA + 73;
        stateD = i % 128;
        if (i % 2 != 0) {
            adInstanceAdapter.getCreativeType();
            throw null;
        }
        CreativeType creativeType = adInstanceAdapter.getCreativeType();
        int i1 = stateA + 103;
        stateD = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 20 / 0;
        }
        return creativeType;
    }

    /**
     * Direct SDK getter. dispatch selector 2 reaches it through getSlotIdInternal.
     */
    public static String getSlotId(FiveAdInterface adInstanceAdapter) {
        stateA = (stateD + 99) % 128;
        String slotId = adInstanceAdapter.getSlotId();
        int i = stateA + 113;
        stateD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return slotId;
    }

    /**
     * Parity is taken before the SDK call, so on the throwing path the tag has been read but is
     * not returned.
     */
    public static String getFiveAdTag(FiveAdInterface adInstanceAdapter) {
        int i = stateA + 31;
        stateD = i % 128;
        int parity = i % 2;
        String fiveAdTag = adInstanceAdapter.getFiveAdTag();
        if (parity != 0) {
            int trap = 70 / 0;
        }
        return fiveAdTag;
    }

    public static FiveAdListener getListener(FiveAdInterface adInstanceAdapter) {
        stateA = (stateD + 113) % 128;
        FiveAdListener listener = adInstanceAdapter.getListener();
        int i = stateA + 101;
        stateD = i % 128;
        if (i % 2 != 0) {
            int trap = 71 / 0;
        }
        return listener;
    }

    /**
     * Adds a counter step around getCreativeType and returns that method's result when stateA +
     * 109 is even.
     */
    public static CreativeType resolveCreativeType(FiveAdInterface adInstanceAdapter) {
        stateD = (stateA + 13) % 128;
        CreativeType creativeType = getCreativeType(adInstanceAdapter);
        int i = stateA + 109;
        stateD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return creativeType;
    }

    /**
     * dispatch's fallback target. Any selector outside 1 to 4, including getAdParameter's 0, lands
     * here; objArr[0] must be a FiveAdInterface.
     */
    public static String getAdParameterInternal(Object[] objArr) {
        FiveAdInterface adInstanceAdapter = (FiveAdInterface) objArr[0];
        stateD = (stateA + 13) % 128;
        String adParameter = adInstanceAdapter.getAdParameter();
        int i = stateD + 117;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adParameter;
    }

    /**
     * Called from the static initializer. Calling it again resets key and replaces charTable with
     * a new array.
     */
    public static void initStatics() {
        key = 1121586729959835123L;
        charTable = new char[]{};
    }

    /**
     * Reads the config's public appId field directly, with no SDK method involved.
     */
    public static String getAppId(FiveAdConfig config) {
        stateA = (stateD + 33) % 128;
        String appId = config.appId;
        int i = stateD + 111;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return appId;
    }

    public static String getAdParameter(FiveAdInterface adInstanceAdapter) {
        stateA = (stateD + 93) % 128;
        // The keys sum to -1129524157 + 1129524157 = 0, which matches none of dispatch's cases 1
        // to 4 and so falls to getAdParameterInternal. The Object result is cast back to String.
        String adParameter = (String) dispatch(new Object[]{adInstanceAdapter}, -1129524157, 1129524157, (int) System.currentTimeMillis());
        int i = stateA + 81;
        stateD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adParameter;
    }

    /**
     * dispatch selector 1 target. The listener is set on the ad before the parity check on stateA
     * + 63 can throw.
     */
    public static void setListenerInternal(Object[] objArr) {
        FiveAdInterface adInstanceAdapter = (FiveAdInterface) objArr[0];
        FiveAdListener listener = (FiveAdListener) objArr[1];
        int i = stateA + 63;
        stateD = i % 128;
        int parity = i % 2;
        adInstanceAdapter.setListener(listener);
        if (parity != 0) {
            throw null;
        }
        stateD = (stateA + 101) % 128;
    }

    /**
     * Both branches call getListener. The odd branch discards the result and throws
     * NullPointerException.
     */
    public static FiveAdListener resolveListener(FiveAdInterface adInstanceAdapter) {
        int i = stateA + 71;
        stateD = i % 128;
        if (i % 2 != 0) {
            getListener(adInstanceAdapter);
            throw null;
        }
        return getListener(adInstanceAdapter);
    }

    /**
     * Two checks follow the read. An odd stateA + 117 throws ArithmeticException, and an even
     * stateD + 45 throws NullPointerException.
     */
    public static String getSlotIdInternal(Object[] objArr) {
        FiveAdInterface adInstanceAdapter = (FiveAdInterface) objArr[0];
        int i = stateA + 117;
        stateD = i % 128;
        int parity = i % 2;
        String slotId = getSlotId(adInstanceAdapter);
        if (parity != 0) {
            int trap = 83 / 0;
        }
        int next = stateD + 45;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return slotId;
    }

    /**
     * Both branches read the appId through getAppId. Only an odd stateD + 11 returns it.
     */
    public static String resolveAppId(FiveAdConfig config) {
        int i = stateD + 11;
        stateA = i % 128;
        if (i % 2 == 0) {
            getAppId(config);
            throw null;
        }
        return getAppId(config);
    }

    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        stateA = (stateD + 1) % 128;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        int i = stateD + 101;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return advertiserName;
    }

    // Routes to one of the argument-array helpers, selected by a value combined from the three keys.
    public static Object dispatch(Object[] receiver, int a, int b, int c) {
        // The selector reduces to a + b. ~(~c | notA | notB) is a & b & c, and ~(notB | c) | notA
        // is ~a plus a & b & ~c, so the c terms sum to a & b and drop out. Writing a | ~b as ~b +
        // (a & b), the rest becomes 948(a - b) + 949b - 947a. For example, -478427786 + 478427790
        // gives 4.
        int notA = ~a;
        int notB = ~b;
        int selector = (a | notB) * 948 + (~(~c | (notA | notB)) * -948 + ((~(notB | c) | notA) * -948 + (b * 949 + a * -947)));
        // result is assigned only by the getter branches, so selectors 1 and 4 return null.
        String result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // Any selector other than 1 to 4, including 0 and negative values, reaches
                        // getAdParameterInternal.
                        result = getAdParameterInternal(receiver);
                    } else {
                        setViewEventListenerInternal(receiver);
                    }
                } else {
                    result = getFiveAdTagInternal(receiver);
                }
            } else {
                result = getSlotIdInternal(receiver);
            }
        } else {
            setListenerInternal(receiver);
        }
        return result;
    }

    /**
     * Builds a new map on each call, from runtime-decoded names to handler objects that each
     * receive this adapter. Names are interned so equal keys share one String instance. Eleven
     * puts are made; if two names decode to the same string, the later handler replaces the
     * earlier one.
     */
    @Override
    public final Map createHandlerMap() {
        HashMap hashMap = new HashMap<>();
        int seed = View.combineMeasuredStates(0, 0) + 42193;
        Object[] obj = new Object[1];
        decryptString(seed, "",
                obj);
        hashMap.put(((String) obj[0]).intern(), new FiveAdConfigFunction(this));
        int[] params = {};
        Object[] obj1 = new Object[1];
        decryptChars(true, params,
                "",
                obj1);
        hashMap.put(((String) obj1[0]).intern(), new FiveAdStringResolver(this));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot. Whenever it is positive the sign term is
        // 1 and the seed becomes 41467.
        int seed1 = 41468 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] obj2 = new Object[1];
        decryptString(seed1, "",
                obj2);
        hashMap.put(((String) obj2[0]).intern(), new FiveAdStringFunction(this));
        int[] params1 = {};
        Object[] obj3 = new Object[1];
        decryptChars(true, params1,
                "",
                obj3);
        hashMap.put(((String) obj3[0]).intern(), new FiveAdGetter(this));
        int[] params2 = {};
        Object[] obj4 = new Object[1];
        decryptChars(false, params2,
                "",
                obj4);
        hashMap.put(((String) obj4[0]).intern(), new FiveAdWrapper(this));
        int seed2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1657;
        Object[] obj5 = new Object[1];
        decryptString(seed2, "",
                obj5);
        hashMap.put(((String) obj5[0]).intern(), new FiveAdMapper(this));
        int[] params3 = {};
        Object[] obj6 = new Object[1];
        decryptChars(false, params3,
                "",
                obj6);
        hashMap.put(((String) obj6[0]).intern(), new FiveAdBinder(this));
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int seed3 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 62872;
        Object[] obj7 = new Object[1];
        decryptString(seed3, "",
                obj7);
        hashMap.put(((String) obj7[0]).intern(), new ListenerAdapter(this));
        int seed4 = Color.argb(0, 0, 0, 0) + 14669;
        Object[] obj8 = new Object[1];
        decryptString(seed4, "",
                obj8);
        hashMap.put(((String) obj8[0]).intern(), new FiveAdLayoutFunction(this));
        int seed5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30071;
        Object[] obj9 = new Object[1];
        decryptString(seed5, "", obj9);
        hashMap.put(((String) obj9[0]).intern(), new LoadFiveAdHandler(this));
        int seed6 = 25453 - TextUtils.getTrimmedLength("");
        Object[] obj10 = new Object[1];
        decryptString(seed6, "",
                obj10);
        hashMap.put(((String) obj10[0]).intern(), new FiveAdBindFunction(this));
        // The parity check runs after the map is complete. When stateD + 75 is even,
        // NullPointerException is thrown and the map is never returned.
        int i = stateD + 75;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    /**
     * Maps a name to a Five SDK class in two steps. The first switch narrows by String.hashCode
     * and confirms with equals against the decoded name, setting an index. The second switch turns
     * that index into a class. A hash match whose name differs sets -1, so a collision returns
     * null and not a wrong class.
     */
    @Override
    public final Class forName(String name) {
        int hashCode = name.hashCode();
        // 13 survives only through the first case, whose matching name leaves it untouched and so
        // resolves to AdActivity.
        int i_1 = 13;
        switch (hashCode) {
            case -1836618638:
                {
                    int seed = View.resolveSizeAndState(0, 0, 0) + 39847;
                    Object[] obj = new Object[1];
                    decryptString(seed, "", obj);
                    // The decode runs only after the hash matched, so names with other hashes
                    // never trigger reflection.
                    if (name.equals(((String) obj[0]).intern())) {
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -1782131271:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(true, params,
                            "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        stateD = (stateA + 99) % 128;
                        i_1 = 16;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -962125644:
                {
                    int seed = 38651 - Drawable.resolveOpacity(0, 0);
                    Object[] obj = new Object[1];
                    decryptString(seed, "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 12;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -939888073:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(false, params, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 2;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -853874964:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(true, params, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 5;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -735613671:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(true, params,
                            "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 14;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -624329424:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31768;
                    Object[] obj = new Object[1];
                    decryptString(seed, "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 3;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -295916403:
                {
                    int seed = android.os.Process.getGidForName("") + 56432;
                    Object[] obj = new Object[1];
                    decryptString(seed, "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 15;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -189625759:
                {
                    int seed = View.MeasureSpec.getMode(0) + 54361;
                    Object[] obj = new Object[1];
                    decryptString(seed, "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 7;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case -6611420:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(false, params, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 6;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case 636996201:
                {
                    int seed = TextUtils.indexOf("", "", 0) + 27397;
                    Object[] obj = new Object[1];
                    decryptString(seed, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 8;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case 890103511:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(false, params,
                            "",
                            obj);
                    if (!name.equals(((String) obj[0]).intern())) {
                        i_1 = -1;
                        break;
                    }
                    // The parity of stateD + 55 picks index 3 or 4. Both map to
                    // FiveAdCustomLayout, so the class returned does not depend on the counter.
                    int counter = stateD + 55;
                    stateA = counter % 128;
                    if (counter % 2 == 0) {
                        i_1 = 3;
                        break;
                    }
                    i_1 = 4;
                    break;
                }
            case 1252059573:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(false, params, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 9;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case 1508614908:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(false, params, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        int counter = stateA + 69;
                        stateD = counter % 128;
                        i_1 = counter % 2 != 0 ? 90 : 10;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case 1835584239:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(false, params, "",
                            obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 11;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case 1942443945:
                {
                    int[] params = {};
                    Object[] obj = new Object[1];
                    decryptChars(true, params, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 1;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            case 2104624789:
                {
                    int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1381;
                    Object[] obj = new Object[1];
                    decryptString(seed, "", obj);
                    if (name.equals(((String) obj[0]).intern())) {
                        i_1 = 0;
                        break;
                    }
                    i_1 = -1;
                    break;
                }
            // A hash that matches no case skips decoding entirely and yields -1.
            default:
                i_1 = -1;
                break;
        }
        // Indexes 3 and 4 share a class, as do 13 and 14. -1 and any index without a case return
        // null, so callers must handle null for unknown names.
        switch (i_1) {
            case 0:
                return FiveAd.class;
            case 1:
                {
                    Class<CreativeType> cls = CreativeType.class;
                    stateD = (stateA + 83) % 128;
                    return cls;
                }
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    /**
     * Returns the version string from FiveAd.getSdkSemanticVersion. On the even path of stateD +
     * 33 it is called and then NullPointerException is thrown.
     */
    @Override
    public final String computeName() {
        int i = stateD + 33;
        stateA = i % 128;
        if (i % 2 == 0) {
            FiveAd.getSdkSemanticVersion();
            throw null;
        }
        return FiveAd.getSdkSemanticVersion();
    }

    /**
     * The cast to the type parameter Z is unchecked and erased, so t is thrown as-is. The declared
     * RuntimeException return lets callers write throw sneakyThrow(t), even though it never
     * returns normally.
     */
    static private <Z extends Throwable> RuntimeException sneakyThrow(Throwable t) throws Z {
        throw (Z) t;
    }
}
