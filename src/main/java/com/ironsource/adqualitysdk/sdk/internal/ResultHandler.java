/*
 * Combines an ordered list of rule elements into one element that evaluates them in turn. All
 * rules share a single RequestContext built from the caller's context. evaluate returns at the
 * first result that is identical to itself, has the same identity or carries the tertiary flag. If
 * no result meets that test, it returns the last result, or a fresh AdResult(null) when there are
 * no rules. toString builds its text from the rules' own strings placed between fragments produced
 * by decodeString. decodeString turns a four-character alphabet into a grid and maps pairs of
 * input characters through it. The static cursor fields are shared by all instances and are
 * updated on almost every call. Their parity decides which branch a method takes, so results can
 * depend on the order of calls across instances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Looking for a match within all rules.
 */
public final class ResultHandler extends Element {
    /**
     * Rules are evaluated in the order of this array, which is fixed when the object is built.
     */
    public final Element[] rules;

    /**
     * The list is copied into an array of exactly its size, so later changes to the list do not
     * affect this handler. A null list throws a NullPointerException here.
     */
    public ResultHandler(List<Element> rules) {
        this.rules = new Element[rules.size()];
        rules.toArray(this.rules);
    }
    /**
     * Every cursor update reduces its value % 128, and the parity of the updated values chooses
     * branches in the methods below.
     */
    public static int cursorF = 1;
    public static int cursorE;
    public static int cursorD = 1;
    /**
     * decodeString reads indexes 0 to 3 of this array to build its four-character alphabet.
     */
    public static final char[] keyChars = {};
    public static int cursorC;

    /**
     * Decodes an obfuscated string and stores it in dataHolder[0].
     */
    public static void decodeString(byte offset, String encoded, int length, Object[] dataHolder) {
        try {
            // cursorF and cursorE are updated together. An odd counter sends the call down a path
            // that never produces a string.
            int counter = (cursorF = (cursorE + 85) % 128) + 29;
            cursorE = counter % 128;
            if (counter % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] source = encoded.toCharArray();
            DecodeState3 state = new DecodeState3();
            char[] key = keyChars;
            // Each alphabet entry is the keyChars entry at the same index passed through the
            // reflected int-to-char method.
            char[] alphabet = new char[4];
            int index = 0;
            Throwable failure;
            decoding: while (true) {
                if (index < 4) {
                    char keyChar = key[index];
                    char mapped;
                    try {
                        Object[] arguments = {(int) keyChar};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - KeyEvent.getDeadChar(0, 0)),
                                    View.MeasureSpec.getMode(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                    .getMethod("", int.class);
                            cache.put(-233523752, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    alphabet[index] = mapped;
                    index++;
                    continue;
                }
                // gridWidth is the row width used to turn (row, column) pairs into alphabet
                // indexes as row * gridWidth + column. It comes from the same cache key,
                // -233523752, as the alphabet mapping, so both lookups share whichever Method was
                // cached first.
                char gridWidth;
                try {
                    Object[] arguments = {55337};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-233523752);
                    if (method == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        char seed = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 24707);
                        int mode = TextUtils.lastIndexOf("", '0') + 1;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(seed, mode,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                .getMethod("", int.class);
                        cache.put(-233523752, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves one character with no partner. For example, length 5 gives
                // pairLength 4, and decoded[4] is just source[4] minus the offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (source[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Characters are handled two at a time, with state.pos holding the left index of
                // the current pair.
                if (pairLength > 1) {
                    state.pos = 0;
                    while (true) {
                        int pos = state.pos;
                        if (pos >= pairLength) {
                            break;
                        }
                        int branch = cursorF + 59;
                        cursorE = branch % 128;
                        if (branch % 2 != 0) {
                            state.second = state.first = source[pos];
                            decoded[pos] = (char) (state.first - offset);
                            decoded[pos + 1] = (char) (state.second - offset);
                        } else if ((state.first = source[pos]) != (state.second = source[pos + 1])) {
                            Map cache;
                            int computed;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = state;
                                arguments[0] = state;
                                cache = ReflectionCache.cache;
                                Object method = cache.get(551136299);
                                if (method == null) {
                                    Class declaring = (Class) ReflectionCache.loadClass((char) (24706
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            ViewConfiguration.getPressedStateDuration() >> 16,
                                            40 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = declaring.getMethod("", parameterTypes);
                                    cache.put(551136299, method);
                                }
                                // The 13-argument call receives state and gridWidth and returns a
                                // value compared with state.keyB. That comparison picks one of
                                // three grid rules.
                                computed = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int secondColumn = state.keyB;
                            // When the computed value equals keyB, the first output comes from an
                            // index returned by another reflected call, and the second from row
                            // keyD, column keyB.
                            if (computed == secondColumn) {
                                int alphabetIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = cache.get(1316879339);
                                    if (method == null) {
                                        char seed = (char) (android.os.Process.getGidForName("") + 24708);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class declaring = (Class) ReflectionCache.loadClass(seed,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                                40 - (ViewConfiguration.getTouchSlop() >> 8));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = declaring.getMethod("", parameterTypes);
                                        cache.put(1316879339, method);
                                    }
                                    alphabetIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Indexes are row-major. For example, with gridWidth 2, keyD 1 and
                                // keyB 0, the second character is alphabet[1 * 2 + 0] =
                                // alphabet[2].
                                int secondIndex = state.keyD * gridWidth + state.keyB;
                                int target = state.pos;
                                decoded[target] = alphabet[alphabetIndex];
                                decoded[target + 1] = alphabet[secondIndex];
                            } else {
                                // When both characters share a row, each column is replaced
                                // through a_2.d with the grid width, and the new columns are also
                                // stored back into state.
                                int firstRow = state.keyA;
                                int secondRow = state.keyD;
                                if (firstRow == secondRow) {
                                    cursorF = (cursorE + 119) % 128;
                                    int firstColumn = state.keyC = a_2.d(state.keyC,
                                            gridWidth, 1, gridWidth);
                                    int shiftedColumn = state.keyB = a_2.d(secondColumn,
                                            gridWidth, 1, gridWidth);
                                    int target = state.pos;
                                    decoded[target] = alphabet[firstRow * gridWidth + firstColumn];
                                    decoded[target + 1] = alphabet[secondRow * gridWidth + shiftedColumn];
                                } else {
                                    // When the rows differ, the columns are swapped: the first
                                    // output takes row keyA with column keyB, and the second takes
                                    // row keyD with column keyC.
                                    int secondIndex = secondRow * gridWidth + state.keyC;
                                    int target = state.pos;
                                    decoded[target] = alphabet[firstRow * gridWidth + secondColumn];
                                    decoded[target + 1] = alphabet[secondIndex];
                                }
                            }
                        } else {
                            decoded[pos] = (char) (state.first - offset);
                            decoded[pos + 1] = (char) (state.second - offset);
                        }
                        // The cursor moves a whole pair at a time, so the loop ends once pos
                        // reaches pairLength.
                        state.pos += 2;
                    }
                }
                // Every output character is XORed with 0x359a, including the unpaired last
                // character and the characters from equal pairs.
                for (int position = 0; position < length; position++) {
                    decoded[position] ^= 0x359a;
                }
                dataHolder[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target method, so the wrapped cause is
            // rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Equality holds for the same instance, or for an object whose class is exactly ResultHandler,
     * so subclasses never match. The rules fields are then compared with the array's own equals,
     * and two null rules fields count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        int counter = cursorD + 99;
        int next = counter % 128;
        cursorC = next;
        if (counter % 2 != 0) {
            throw null;
        }
        if (this == o) {
            next += 83;
            cursorD = next % 128;
            return true;
        }
        if (o != null) {
            next += 25;
            cursorD = next % 128;
            Class type = o.getClass();
            if (ResultHandler.class == type) {
                Element[] otherRules = ((ResultHandler) o).rules;
                Element[] ownRules = this.rules;
                if (ownRules != null) {
                    cursorC = (cursorD + 87) % 128;
                    return ownRules.equals(otherRules);
                }
                if (otherRules == null) {
                    cursorC = (cursorD + 31) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 0 when rules is null and the array's own hashCode otherwise.
     */
    @Override
    public final int hashCode() {
        int counter = (cursorD + 37) % 128;
        cursorC = counter;
        Element[] rules = this.rules;
        if (rules != null) {
            counter += 83;
            cursorD = counter % 128;
            int hashCode;
            if (counter % 2 == 0) {
                hashCode = rules.hashCode();
                int unused = 69 / 0;
            } else {
                hashCode = rules.hashCode();
            }
            return hashCode;
        }
        return 0;
    }

    /**
     * The output starts with one decoded head fragment. Each rule's toString then appears between
     * a decoded fragment before it and one after it. Finally the builder and a decoded tail
     * fragment go to a_2.i, which produces the returned string.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        byte headOffset = (byte) (118 - View.MeasureSpec.getMode(0));
        int headLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
        Object[] head = new Object[1];
        decodeString(headOffset, "", headLength, head);
        b.append(((String) head[0]).intern());
        Element[] rules = this.rules;
        // A null rules array makes this throw a NullPointerException. Only instances built by the
        // constructor always have an array.
        int count = rules.length;
        cursorC = (cursorD + 107) % 128;
        for (int i = 0; i < count; i++) {
            cursorD = (cursorC + 117) % 128;
            Element rule = rules[i];
            byte beforeOffset = (byte) (View.MeasureSpec.getSize(0) + 10);
            int beforeLength = TextUtils.getTrimmedLength("") + 4;
            Object[] before = new Object[1];
            decodeString(beforeOffset, "\u35c4\u35c4\u35c4\u35c4", beforeLength, before);
            b.append(((String) before[0]).intern());
            b.append(rule.toString());
            byte afterOffset = (byte) (57 - TextUtils.indexOf("", "", 0, 0));
            int afterLength = 1 - TextUtils.indexOf("", "");
            Object[] after = new Object[1];
            decodeString(afterOffset, "", afterLength, after);
            b.append(((String) after[0]).intern());
        }
        byte tailOffset = (byte) (Drawable.resolveOpacity(0, 0) + 13);
        // The length is the sign of AudioTrack.getMaxVolume(), which is 1 when the maximum volume
        // is positive.
        float maxVolume = AudioTrack.getMaxVolume();
        int tailLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] tail = new Object[1];
        decodeString(tailOffset, "", tailLength, tail);
        String result = a_2.i(b, (String) tail[0]);
        cursorD = (cursorC + 109) % 128;
        return result;
    }

    @Override
    public final AdResult evaluate(RequestContext requestContext, AdQualityCore qualityObservable) {
        AdResult result = new AdResult(null);
        // One scope built from requestContext is shared by every rule in turn, so a later rule
        // sees whatever earlier rules left in the scope.
        RequestContext scope = new RequestContext(requestContext);
        Element[] rules = this.rules;
        int count = rules.length;

        int i = 0;
        while (i < count) {
            int counter = cursorD + 93;
            cursorC = counter % 128;
            if (counter % 2 != 0) {
                rules[i].evaluate(scope, qualityObservable).isIdenticalToSelf();
                throw null;
            }
            result = rules[i].evaluate(scope, qualityObservable);
            // The loop moves on only while a result is neither identical to itself nor of the same
            // identity and lacks the tertiary flag. A result meeting any of these three conditions
            // is returned at once.
            if (!result.isIdenticalToSelf() && !result.isSameIdentity()) {
                int check = cursorD + 17;
                cursorC = check % 128;
                if (check % 2 != 0) {
                    boolean tertiary = result.isTertiaryFlag();
                    int unused = 59 / 0;
                    if (tertiary) {
                        return result;
                    }
                } else if (result.isTertiaryFlag()) {
                    return result;
                }
                i++;
                continue;
            }
            return result;
        }

        // Reached when every rule let evaluation continue. The last rule's result is returned, or
        // the initial AdResult(null) when the array is empty.
        return result;
    }

    /**
     * The unchecked cast lets a checked Throwable leave decodeString without being declared. The
     * RuntimeException return type lets callers write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
