/*
 * Holds a description of a call (target class, parameter count and types, extra types, an index,
 * an enabled flag and the inherited mask, flag and slot fields) and fills it in through a
 * name-driven Builder. Builder.invoke turns a method name into an action number by switching on
 * its hash code and confirming with string equality against text built at run time by decodeText
 * or decodeXor. Each action reads positional arguments with ArgumentReader.getArg and writes into
 * the one shared spec. The decoders look up their per-character steps reflectively through
 * DynamicLoader and cache them in DynamicLoader.methodCache. Static counters shared by all
 * builders advance modulo 128 at most steps, and failures leave unwrapped through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inherits maskA, maskB, flagged and slot from BaseCall and clears them in reset alongside its own
 * fields; Builder writes the public fields directly and callers read them through the final
 * getters.
 */
public class CallSpec extends BaseCall {

    /**
     * Set through the builder's index action; -1 after reset means no index has been given.
     */
    public int index;
    /**
     * Null after reset until the builder's targetClass action assigns it.
     */
    public Class targetClass;
    /**
     * True after reset, so a spec counts as enabled unless the builder explicitly sets it to
     * false.
     */
    public boolean enabled;
    /**
     * Zero after reset; each set replaces the whole value rather than adding to it.
     */
    public int paramCount;
    /**
     * Final list that the builder appends to one class at a time and that reset empties in place,
     * so a list obtained earlier from getExtraTypes sees both changes.
     */
    public final ArrayList<Class> extraTypes = new ArrayList<>();
    /**
     * Replaced as a whole by the builder with the list reference it was passed; null after reset.
     */
    public List<Class> paramTypes;

    /**
     * Starts a new spec from the same defaults a reused one gets: index -1, enabled true, counts
     * and masks zero, lists empty or null.
     */
    public CallSpec() {
        reset();
    }

    /**
     * Restores every field, inherited ones included, to its default; the builder's reset action
     * calls this to reuse the same spec object.
     */
    public final void reset() {
        maskA = 0;
        maskB = 0;
        flagged = false;
        slot = 0;
        targetClass = null;
        paramCount = 0;
        enabled = true;
        extraTypes.clear();
        paramTypes = null;
        index = -1;
    }

    public final int getIndex() {
        return index;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getParamCount() {
        return paramCount;
    }

    /**
     * Returns the live list, not a copy, so later appends and resets show through it.
     */
    public final List<Class> getExtraTypes() {
        return extraTypes;
    }

    /**
     * Null until the builder has stored a parameter type list.
     */
    public final List<Class> getParamTypes() {
        return paramTypes;
    }

    /**
     * Builder for CallSpec instances.
     */
    public static final class Builder extends BaseCall.Base implements Invocable {

        /**
         * The single spec this builder fills in. The build action returns this same instance, so
         * calls made on the builder after building keep changing it.
         */
        public final CallSpec spec = new CallSpec();

        /**
         * Works in two stages. A switch on the name's hash code picks a candidate, and
         * String.equals against the run-time decoded text confirms it, because different names can
         * share a hash code. A hash with no case, or a failed comparison, yields -1, which reaches
         * the default case and returns null. Arguments are read by position with the expected
         * type.
         */
        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext context) {
            try {
                // Every path through the body ends in a return or a throw, so the loop body runs
                // once.
                while (true) {
                    int hashCode = methodName.hashCode();
                    // Starts at 3, the paramCount action; a confirmed branch that breaks without
                    // assigning keeps this value.
                    int action = 3;
                    // Default slot for the flag action when only one argument is supplied.
                    int slot = -1;
                    // Resolve the action by comparing against the decoded method names
                    switch (hashCode) {
                        case -2020212392: {
                            int key = 7919 - TextUtils.getOffsetBefore("", 0);
                            Object[] decoded = new Object[1];
                            decodeText(key, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                invokeParity = (invokeCounter + 39) % 128;
                                action = 8;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        // A confirmed match here assigns nothing, so action stays at its initial 3
                        // and the call sets paramCount.
                        case -600792781: {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52756;
                            Object[] decoded = new Object[1];
                            decodeText(key, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 94094958: {
                            char keyMask = (char) (TextUtils.getOffsetBefore("", 0) + 65239);
                            int offset = ImageFormat.getBitsPerPixel(0) - 1160646087;
                            Object[] decoded = new Object[1];
                            decodeXor(keyMask, "", "", offset, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                int tick = invokeCounter + 89;
                                invokeParity = tick % 128;
                                action = tick % 2 == 0 ? 98 : 10;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 108404047: {
                            char keyMask = (char) (48358 - android.os.Process.getGidForName(""));
                            int offset = -1256802298 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] decoded = new Object[1];
                            decodeXor(keyMask, "", "", offset, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                int tick = invokeCounter + 43;
                                invokeParity = tick % 128;
                                action = tick % 2 == 0 ? 84 : 9;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 132643084: {
                            char keyMask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = -821824792 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeXor(keyMask, "", "", offset, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                // Confirmed branches also step invokeCounter or invokeParity by a
                                // fixed amount modulo 128, keeping both within 0..127.
                                int tick = invokeParity + 23;
                                invokeCounter = tick % 128;
                                if (tick % 2 != 0) {
                                    break;
                                }
                                action = 2;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 200590504: {
                            int key = 47507 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] decoded = new Object[1];
                            decodeText(key, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 4;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 387034026: {
                            char keyMask = (char) (ImageFormat.getBitsPerPixel(0) + 5449);
                            int offset = -1 - MotionEvent.axisFromString("");
                            Object[] decoded = new Object[1];
                            decodeXor(keyMask, "", "", offset, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                invokeCounter = (invokeParity + 97) % 128;
                                action = 7;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 391966482: {
                            int key = Color.alpha(0) + 15013;
                            Object[] decoded = new Object[1];
                            decodeText(key, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 5;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 393987200: {
                            int key = 55147 - View.resolveSizeAndState(0, 0, 0);
                            Object[] decoded = new Object[1];
                            decodeText(key, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 0;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 1423210564: {
                            int key = Color.green(0) + 15473;
                            Object[] decoded = new Object[1];
                            decodeText(key, "", decoded);
                            if (!methodName.equals(((String) decoded[0]).intern())) {
                                action = -1;
                                break;
                            }
                            action = 6;
                            break;
                        }
                        case 1773646829: {
                            char keyMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23541);
                            int alpha = Color.alpha(0);
                            Object[] decoded = new Object[1];
                            decodeXor(keyMask, "", "", alpha, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 1;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        default:
                            action = -1;
                            break;
                    }
                    // Each setter action below writes into this shared spec and, except for the
                    // build action, returns the builder so calls can be chained.
                    CallSpec target = this.spec;
                    switch (action) {
                        case 0: {
                            // Overwrites any earlier target class; the value is stored as given,
                            // null included.
                            Class targetClass = ArgumentReader.getArg(args, 0, Class.class);
                            int parity = invokeParity = (invokeCounter + 67) % 128;
                            target.targetClass = targetClass;
                            invokeCounter = (parity + 61) % 128;
                            return this;
                        }
                        case 1:
                            // Sends the list to applyState with p = -2059245589 and q =
                            // 2059245590. Their sum is 1, which selects the paramTypes branch
                            // there. The last argument comes from a reflective call on this
                            // builder and has no effect on which branch runs.
                            return (Builder) applyState(new Object[]{this, (List) ArgumentReader.getArg(args, 0, List.class)},
                                    -2059245589, 2059245590,
                                    ((Integer) System.class.getMethod("", Object.class)
                                            .invoke(null, this)).intValue());
                        case 2: {
                            int value = ArgumentReader.getArg(args, 0, Integer.class).intValue();
                            // Here p = -1359356895 and q = 1359356895 add up to 0, not 1, so
                            // applyState stores value as the spec's index. Passing value as r does
                            // not change the branch, because applyState's test cancels r out.
                            Builder builder = (Builder) applyState(new Object[]{this, Integer.valueOf(value)},
                                    -1359356895, 1359356895, value);
                            invokeParity = (invokeCounter + 117) % 128;
                            return builder;
                        }
                        case 3: {
                            // Replaces paramCount outright; it does not check the count against
                            // paramTypes.
                            int paramCount = ArgumentReader.getArg(args, 0, Integer.class).intValue();
                            int parity = invokeParity = (invokeCounter + 9) % 128;
                            target.paramCount = paramCount;
                            invokeCounter = (parity + 41) % 128;
                            return this;
                        }
                        case 4: {
                            // Lets a caller switch the spec off; reset is the only other place
                            // that sets this flag, and it sets it back to true.
                            boolean enabled = ArgumentReader.getArg(args, 0, Boolean.class).booleanValue();
                            int tick = invokeCounter + 11;
                            invokeParity = tick % 128;
                            if (tick % 2 == 0) {
                                target.enabled = enabled;
                                int unused = 2 / 0;
                            } else {
                                target.enabled = enabled;
                            }
                            return this;
                        }
                        case 5: {
                            int value = ArgumentReader.getArg(args, 0, Integer.class).intValue();
                            int counter = invokeCounter = (invokeParity + 19) % 128;
                            // OR-ing accumulates bits across calls: starting from 0, passing 0x1
                            // and then 0x4 leaves maskA at 0x5. Only reset clears bits.
                            target.maskA = value | target.maskA;
                            invokeParity = (counter + 115) % 128;
                            return this;
                        }
                        case 6: {
                            int value = ArgumentReader.getArg(args, 0, Integer.class).intValue();
                            int counter = invokeCounter;
                            invokeParity = (counter + 35) % 128;
                            // Accumulates into maskB the same way maskA does: bits once set stay
                            // set until reset.
                            target.maskB = value | target.maskB;
                            invokeParity = (counter + 29) % 128;
                            return this;
                        }
                        case 7: {
                            boolean value = ArgumentReader.getArg(args, 0, Boolean.class).booleanValue();
                            // The second argument is optional; without it, slot keeps the -1
                            // assigned before the switch.
                            if (args.size() > 1) {
                                invokeCounter = (invokeParity + 69) % 128;
                                slot = ArgumentReader.getArg(args, 1, Integer.class).intValue();
                            }
                            int tick = invokeParity + 117;
                            invokeCounter = tick % 128;
                            if (tick % 2 != 0) {
                                target.flagged = value;
                                target.slot = slot;
                                throw null;
                            }
                            // Flag and slot are written together, so a one-argument call also
                            // resets slot to -1.
                            target.flagged = value;
                            target.slot = slot;
                            return this;
                        }
                        case 8: {
                            Class extraType = ArgumentReader.getArg(args, 0, Class.class);
                            int tick = invokeParity + 29;
                            invokeCounter = tick % 128;
                            if (tick % 2 != 0) {
                                target.extraTypes.add(extraType);
                                int unused = 55 / 0;
                            } else {
                                // Appends without checking for duplicates, so adding the same
                                // class twice stores it twice.
                                target.extraTypes.add(extraType);
                            }
                            return this;
                        }
                        case 9: {
                            int tick = invokeCounter + 29;
                            invokeParity = tick % 128;
                            if (tick % 2 == 0) {
                                target.reset();
                                throw null;
                            }
                            // Clears the spec in place and keeps the same builder, so the next
                            // chain starts from defaults.
                            target.reset();
                            invokeParity = (invokeCounter + 17) % 128;
                            return this;
                        }
                        case 10:
                            invokeParity = ((invokeCounter = (invokeParity + 21) % 128) + 59) % 128;
                            // Ends the chain by returning the spec itself; because it is not
                            // copied, further calls on this builder still mutate what was
                            // returned.
                            return target;
                        default:
                            // Reached for -1 (an unknown or unconfirmed name) and for any action
                            // number that has no case here.
                            return null;
                    }
                }
            } catch (Throwable thrown) {
                // Checked and unchecked failures, including those from reflective calls, leave
                // through rethrow as they are, not wrapped.
                throw rethrow(thrown);
            }
        }

        /**
         * Writes the decoded form of encoded to out[0] in two passes over a TextDecodeState seeded
         * with key. The first pass turns each char into a long through a reflectively loaded
         * transform and reduces it with seedLong. The second pass narrows each long to a char.
         * This method never increments state.position; each step relies on the reflective advance
         * call to move it.
         */
        public static void decodeText(int key, String encoded, Object[] out) {
            try {
                int tick = decodeCounter + 75;
                decodeParity = tick % 128;
                if (tick % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                char[] chars = encoded.toCharArray();
                TextDecodeState state = new TextDecodeState();
                state.key = key;
                int length = chars.length;
                // Sized to the input, so the resulting string always has the same length as
                // encoded.
                long[] values = new long[length];
                state.position = 0;
                Throwable failure;
                while (true) {
                    int position = state.position;
                    if (position >= chars.length) {
                        char[] result = new char[length];
                        // Resetting the position lets the second pass walk the same indices
                        // through the same advance call.
                        state.position = 0;
                        while (true) {
                            int outPosition = state.position;
                            if (outPosition >= chars.length) {
                                out[0] = new String(result);
                                return;
                            }
                            decodeCounter = (decodeParity + 31) % 128;
                            // The cast keeps only the low 16 bits of each long; for example
                            // 0x10041 becomes the char 0x41.
                            result[outPosition] = (char) (int) values[outPosition];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                // Each reflective method is looked up once and then cached in
                                // DynamicLoader.methodCache under a fixed integer id. Both passes
                                // and both branches share the ids -285149979 and -813886210, so
                                // whichever path loads a method first fills the cache for the
                                // others.
                                Map cache = DynamicLoader.methodCache;
                                Object advance = cache.get(-813886210);
                                if (advance == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    advance = ((Class) DynamicLoader.loadClass((char) (24708
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            ViewConfiguration.getTapTimeout() >> 16,
                                            ExpandableListView.getPackedPositionChild(0L) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-813886210, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                // Any reflective failure stops decoding; the throwable is
                                // unwrapped after the loops.
                                failure = thrown;
                                break;
                            }
                            decodeParity = (decodeCounter + 17) % 128;
                        }
                        break;
                    }
                    int step = decodeCounter + 79;
                    decodeParity = step % 128;
                    // Which of the two reductions applies depends on the parity of decodeCounter +
                    // 79 at this step, and that counter moves between chars, so neighbouring chars
                    // can take different branches.
                    if (step % 2 == 0) {
                        char current = chars[position];
                        Map cache;
                        long longValue;
                        try {
                            Object[] transformArgs = new Object[3];
                            transformArgs[2] = state;
                            transformArgs[1] = state;
                            // The char goes in as its int code, followed by the state twice, to
                            // match the (int, Object, Object) signature looked up below.
                            transformArgs[0] = (int) current;
                            cache = DynamicLoader.methodCache;
                            Object transform = cache.get(-285149979);
                            if (transform == null) {
                                transform = ((Class) DynamicLoader.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24707),
                                        Color.alpha(0), View.resolveSize(0, 0) + 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cache.put(-285149979, transform);
                            }
                            longValue = (Long) ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // This branch keeps the remainder of the transformed value modulo seedLong
                        // plus a fixed constant.
                        values[position] = longValue % (seedLong + 8255687825576569292L);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = cache.get(-813886210);
                            if (advance == null) {
                                advance = ((Class) DynamicLoader.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                        TextUtils.indexOf("", "", 0) + 40)).getMethod("", Object.class, Object.class);
                                cache.put(-813886210, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            // A successful advance goes straight to the next char, skipping the
                            // failure handling.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    } else {
                        char current = chars[position];
                        Map cache;
                        long longValue;
                        try {
                            Object[] transformArgs = new Object[3];
                            transformArgs[2] = state;
                            transformArgs[1] = state;
                            transformArgs[0] = (int) current;
                            cache = DynamicLoader.methodCache;
                            Object transform = cache.get(-285149979);
                            if (transform == null) {
                                char loaderKey = (char) (24707 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                transform = ((Class) DynamicLoader.loadClass(loaderKey, deadChar,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cache.put(-285149979, transform);
                            }
                            longValue = (Long) ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // This branch combines the transformed value with seedLong and a fixed
                        // constant by XOR, where the other branch takes a remainder.
                        values[position] = longValue ^ (seedLong ^ 0x729218563c0229ccL);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = cache.get(-813886210);
                            if (advance == null) {
                                advance = ((Class) DynamicLoader.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        TextUtils.indexOf("", ""), 40 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-813886210, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Throwing the cause when one exists surfaces the
                // target's own exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Writes the decoded form of encoded to out[0] one char at a time. It uses a working copy
         * of keySource as the key, a table, and a CipherState whose position walks the data; both
         * key and table are mutated as it goes. For each char, two reflective lookups read the
         * indices first and second from the state. A mix call then takes the state, a scaled key
         * char and table[first], and a combine call produces the char written back into
         * table[second].
         */
        public static void decodeXor(char keyMask, String encoded, String keySource, int offset, Object[] out) {
            try {
                int tick = decodeCounter + 81;
                int parity = tick % 128;
                decodeParity = parity;
                if (tick % 2 == 0) {
                    throw null;
                }
                parity += 61;
                decodeCounter = parity % 128;
                // The key and table arrays are mutated below; these copies leave the input strings
                // unchanged.
                char[] keyChars = keySource.toCharArray();
                char[] data = encoded.toCharArray();
                char[] tableSource = "".toCharArray();
                CipherState state = new CipherState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableSource.length;
                char[] table = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableSource, 0, table, 0, tableLength);
                // keyMask alters only the first key char and offset only the third table char;
                // every other entry starts as copied.
                key[0] ^= keyMask;
                table[2] += (char) offset;
                int dataLength = data.length;
                char[] result = new char[dataLength];
                state.position = 0;
                // Only the update at the end of a successful step advances state.position, so the
                // loop ends once every data char has an output.
                while (state.position < dataLength) {
                    decodeCounter = (decodeParity + 91) % 128;
                    Throwable failure;
                    step: {
                        Map cache;
                        int first;
                        int second;
                        try {
                            Object[] firstArgs = {state};
                            cache = DynamicLoader.methodCache;
                            Object firstIndex = cache.get(-1411765215);
                            if (firstIndex == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                firstIndex = ((Class) DynamicLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                        + 24706), KeyEvent.normalizeMetaState(0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 40)).getMethod("", Object.class);
                                cache.put(-1411765215, firstIndex);
                            }
                            first = (Integer) ((Method) firstIndex).invoke(null, firstArgs);
                            Object[] secondArgs = {state};
                            Object secondIndex = cache.get(-362514455);
                            if (secondIndex == null) {
                                char loaderKey = (char) (TextUtils.getTrimmedLength("") + 24707);
                                float maxVolume = AudioTrack.getMaxVolume();
                                secondIndex = ((Class) DynamicLoader.loadClass(loaderKey, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetAfter("", 0) + 40)).getMethod("", Object.class);
                                cache.put(-362514455, secondIndex);
                            }
                            second = (Integer) ((Method) secondIndex).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Key chars are cycled by position modulo 4, so the key needs at least
                        // four chars; position 5, for example, uses key[1]. Even the largest char,
                        // 65535, times 32718 gives 2144174130, which still fits in an int.
                        int scaledKey = key[state.position % 4] * 32718;
                        char tableChar = table[first];
                        try {
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = (int) tableChar;
                            mixArgs[1] = scaledKey;
                            mixArgs[0] = state;
                            Object mix = cache.get(-1681062328);
                            if (mix == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class mixOwner = (Class) DynamicLoader.loadClass((char) (24708
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        ViewConfiguration.getEdgeSlop() >> 16, 40 - View.combineMeasuredStates(0, 0));
                                Class[] mixTypes = new Class[3];
                                mixTypes[0] = Object.class;
                                mixTypes[2] = mixTypes[1] = int.class;
                                mix = mixOwner.getMethod("", mixTypes);
                                cache.put(-1681062328, mix);
                            }
                            ((Method) mix).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Scales the key char at the state-supplied index by the same 32718 factor
                        // used for the cycled key char.
                        int scaledSecond = key[second] * 32718;
                        char firstTableChar = table[first];
                        char charValue;
                        try {
                            Object[] combineArgs = new Object[2];
                            combineArgs[1] = (int) firstTableChar;
                            combineArgs[0] = scaledSecond;
                            Object combine = cache.get(401489628);
                            if (combine == null) {
                                Class combineOwner = (Class) DynamicLoader.loadClass((char) (24707
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        (android.os.Process.myTid() >> 22) + 40);
                                Class[] combineTypes = new Class[2];
                                combineTypes[1] = combineTypes[0] = int.class;
                                combine = combineOwner.getMethod("", combineTypes);
                                cache.put(401489628, combine);
                            }
                            charValue = (Character) ((Method) combine).invoke(null, combineArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Writing results back into table and key makes each output char depend on
                        // every earlier step, so the chars can only be decoded in order from the
                        // start.
                        table[second] = charValue;
                        // state.current is read after the mix and combine calls for this step have
                        // run.
                        char current = key[second] = state.current;
                        int position = state.position;
                        // The output XORs that key char, the data char at this position and three
                        // static values, each folded with the same 64-bit constant; the cast to
                        // char keeps the low 16 bits.
                        result[position] = (char) (int) (current ^ data[position] ^ (maskLong ^ 0xaeaf18325588bd4eL)
                                ^ (int) (seedInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (Builder.seedChar ^ 0xaeaf18325588bd4eL));
                        state.position = position + 1;
                        decodeParity = (decodeCounter + 21) % 128;
                        continue;
                    }
                    // Unwraps reflective failures the same way decodeText does, throwing the
                    // target's exception when there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Stores params[1] into the spec of the builder in params[0]; which field receives it
         * depends only on p + q. The two OR terms in the test together equal p + ~q, and 333(p +
         * ~q) - 333~p + 334q - 665p reduces to p + q, so r cancels out. A sum of 1 stores the list
         * as paramTypes; any other sum stores the number as index.
         */
        public static Object applyState(Object[] params, int p, int q, int r) {
            int notP = ~p;
            int notR = ~r;
            Builder builder;
            if ((~(notP | r) | ~(q | notR)) * 333
                    + ((~(notP | notR) | ~(q | r)) * 333 + (notP * -333 + (q * 334 + p * -665))) != 1) {
                builder = (Builder) params[0];
                // Reading through Number accepts any numeric box; intValue truncates a Long to its
                // low 32 bits.
                int value = ((Number) params[1]).intValue();
                int tick = invokeCounter + 41;
                invokeParity = tick % 128;
                if (tick % 2 == 0) {
                    builder.spec.index = value;
                    throw null;
                }
                builder.spec.index = value;
            } else {
                builder = (Builder) params[0];
                // The list is stored by reference, so later changes the caller makes to it show
                // through getParamTypes.
                List paramTypes = (List) params[1];
                int tick = invokeCounter + 45;
                invokeParity = tick % 128;
                if (tick % 2 == 0) {
                    builder.spec.paramTypes = paramTypes;
                    int unused = 70 / 0;
                } else {
                    builder.spec.paramTypes = paramTypes;
                }
            }
            return builder;
        }

        /**
         * Sets the static values that decodeText and decodeXor fold into each char. The static
         * initializer calls it, and calling either decoder triggers class initialization first, so
         * the values are in place before the first decode.
         */
        public static void initConstants() {
            seedLong = 7603245767690749231L;
            seedInt = 1435024718;
            maskLong = -5859437985723269810L;
            seedChar = '\u487e';
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so checked throwables pass through without a
            // throws clause. The RuntimeException return type lets callers write throw rethrow(x),
            // which the compiler accepts as ending the path.
            throw (T) thrown;
        }

        /**
         * Set only by initConstants: seedLong is used by decodeText, while maskLong, seedInt and
         * seedChar are used by decodeXor.
         */
        public static long seedLong;
        public static long maskLong;
        public static int seedInt;
        public static char seedChar;
        /**
         * Static counters shared by every Builder on every thread. Each update takes a value
         * modulo 128, so they stay within 0..127, and several branches test their parity.
         */
        public static int invokeCounter;
        public static int decodeCounter;
        public static int decodeParity;
        public static int invokeParity;

        static {
            // Both parity fields start at 1, while the two counters keep Java's default of 0 until
            // the first update.
            invokeParity = 1;
            decodeParity = 1;
            initConstants();
            TextUtils.getOffsetAfter("", 0);
            KeyEvent.getMaxKeyCode();
            AudioTrack.getMinVolume();
            ViewConfiguration.getScrollBarSize();
            MotionEvent.axisFromString("");
            ExpandableListView.getPackedPositionChild(0L);
            android.os.Process.getThreadPriority(0);
            Color.rgb(0, 0, 0);
            invokeParity = (invokeCounter + 93) % 128;
        }
    }
}
