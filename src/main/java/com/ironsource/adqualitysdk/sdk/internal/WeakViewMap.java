/*
 * A WeakHashMap copy that reports each put to a CallRecorder before it stores the entry. put casts
 * the key and value to View and WeakReference and defers to putView. putView derives a call name,
 * calls handler.onCall with this map, the CallContext and the pair, and only then stores the
 * entry. Keys are held weakly, so an entry disappears once its View is otherwise unreachable.
 * getTarget exposes the map itself as the EventSource target.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakViewMap extends WeakHashMap implements EventSource {

    /**
     * Counters shared by all instances and rewritten on every put, putView and getTarget call.
     */
    public static int stateA;
    public static int stateB = 1;
    /**
     * Receives each recorded put before the entry is stored, together with params, which is passed
     * along unchanged.
     */
    public final CallRecorder handler;
    public final CallContext params;

    public WeakViewMap(CallRecorder state, WeakHashMap map, CallContext callParams) {
        // Both fields are set before putAll, so any put that the copy routes through the
        // overridden method already finds them.
        handler = state;
        params = callParams;
        putAll(map);
    }

    // Reports the call under a decoded name before storing the entry.
    public final WeakReference putView(View view, WeakReference reference) {
        try {
            stateA = (stateB + 97) % 128;
            char keyMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int tableShift = -2114087967 - View.resolveSize(0, 0);
            char[] key = "".toCharArray();
            char[] input = "".toCharArray();
            char[] tableDef = "".toCharArray();
            DecodeState2 state = new DecodeState2();
            int keyLength = key.length;
            char[] safeKey = new char[keyLength];
            int tableLength = tableDef.length;
            char[] mult = new char[tableLength];
            // The key and table are worked on as copies, so the mixing below leaves the source
            // arrays unchanged.
            System.arraycopy(key, 0, safeKey, 0, keyLength);
            System.arraycopy(tableDef, 0, mult, 0, tableLength);
            // These writes need a key of at least one character and a table of at least three.
            // Later steps read safeKey[position % 4], so the key must hold four characters.
            safeKey[0] = (char) (keyMask ^ safeKey[0]);
            mult[2] += (char) tableShift;
            int inputLength = input.length;
            char[] out = new char[inputLength];
            state.position = 0;

            // The loop produces one output character per input character; state carries the
            // position and the current key character from step to step.
            while (state.position < inputLength) {
                try {
                    Object[] args = {state};
                    Map cache = ReflectionCache.methodCache;
                    // Each of the four helper methods is resolved through reflection once, cached
                    // in ReflectionCache.methodCache under its own fixed key, and reused for every
                    // later position and call.
                    Object firstMethod = cache.get(-1411765215);
                    if (firstMethod == null) {
                        firstMethod = ((Class) ReflectionCache.resolve((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                -1 - TextUtils.lastIndexOf("", '0'), 39 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", Object.class);
                        cache.put(-1411765215, firstMethod);
                    }
                    // The first two helpers derive, from state, the table index and key index used
                    // in this step.
                    int tableIdx = (Integer) ((Method) firstMethod).invoke(null, args);
                    Object[] args1 = {state};
                    Object secondMethod = cache.get(-362514455);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionCache.resolve((char) (TextUtils.indexOf("", '0') + 24708), View.resolveSize(0, 0),
                                39 - android.os.Process.getGidForName(""))).getMethod("", Object.class);
                        cache.put(-362514455, secondMethod);
                    }
                    int keyIdx = (Integer) ((Method) secondMethod).invoke(null, args1);

                    int temp = safeKey[state.position % 4] * 32718;
                    char finalChar = mult[tableIdx];
                    // The third helper updates state from the key character at position % 4 scaled
                    // by 32718 and from the selected table entry; its return value is not read.
                    Object[] args2 = new Object[3];
                    args2[2] = (int) finalChar;
                    args2[1] = temp;
                    args2[0] = state;
                    Object thirdMethod = cache.get(-1681062328);
                    if (thirdMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class mapUtilClass = (Class) ReflectionCache.resolve((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 24707), Color.blue(0),
                                40 - TextUtils.getOffsetBefore("", 0));
                        Class[] paramTypes2 = new Class[3];
                        paramTypes2[0] = Object.class;
                        paramTypes2[2] = paramTypes2[1] = int.class;
                        thirdMethod = mapUtilClass.getMethod("", paramTypes2);
                        cache.put(-1681062328, thirdMethod);
                    }
                    ((Method) thirdMethod).invoke(null, args2);

                    int temp2 = safeKey[keyIdx] * 32718;
                    char finalChar2 = mult[tableIdx];
                    Object[] args3 = new Object[2];
                    args3[1] = (int) finalChar2;
                    args3[0] = temp2;
                    Object fourthMethod = cache.get(401489628);
                    if (fourthMethod == null) {
                        char classKey = (char) (KeyEvent.keyCodeFromString("") + 24707);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        Class mapUtilClass2 = (Class) ReflectionCache.resolve(classKey,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                40 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1));
                        Class[] paramTypes3 = new Class[2];
                        paramTypes3[1] = paramTypes3[0] = int.class;
                        fourthMethod = mapUtilClass2.getMethod("", paramTypes3);
                        cache.put(401489628, fourthMethod);
                    }
                    // The fourth helper mixes the scaled key character at keyIdx with the table
                    // entry into a new table entry.
                    char mixed = (Character) ((Method) fourthMethod).invoke(null, args3);

                    // The table and key are updated in place, so each step changes the inputs of
                    // the next one.
                    mult[keyIdx] = mixed;
                    char current = safeKey[keyIdx] = state.current;
                    int position = state.position;
                    // Each output character is state.current XORed with the input character at the
                    // same position and with fixed constants.
                    out[position] = (char) (int) (current ^ input[position] ^ 0x559b848828d1a1a8L
                            ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL) ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    state.position = position + 1;
                } catch (Throwable cause) {
                    // Failures from the reflective calls arrive wrapped, so the underlying cause
                    // is rethrown when present.
                    Throwable c = cause.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw cause;
                }
            }

            String key2 = ((String) (new Object[]{new String(out)})[0]).intern();
            Object[] callArgs = {view, reference};
            // The recorder sees the call before the entry is stored, so if onCall throws, the map
            // is left unchanged.
            handler.onCall(this, params, key2, callArgs);
            // super.put is used because this class overrides put to route through putView, and
            // calling put here would recurse. The previous reference, or null, is returned.
            WeakReference result = (WeakReference) super.put(view, reference);
            int counter = stateB + 39;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave putView without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Only View keys and WeakReference values are accepted; other types fail with
     * ClassCastException before anything is recorded. The result is whatever putView returns.
     */
    @Override
    public Object put(Object obj, Object o1) {
        int counter = stateB + 67;
        stateA = counter % 128;
        int parity = counter % 2;
        WeakReference weak = putView((View) obj, (WeakReference) o1);
        if (parity != 0) {
            int unused = 45 / 0;
        }
        int next = stateA + 49;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 54 / 0;
        }
        return weak;
    }

    /**
     * Returns this map as the EventSource target, after the shared counters are updated.
     */
    @Override
    public final Object getTarget() {
        int counter = stateA;
        int a = counter + 97;
        stateB = a % 128;
        if (a % 2 == 0) {
            counter += 83;
            stateB = counter % 128;
            throw null;
        }
        counter += 97;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * T is inferred as RuntimeException at the call sites, so any Throwable can be thrown
     * unchecked and callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
