/*
 * Describes which reflected members to look for and fills that description through
 * InvocationBuilder. The description holds flag and mask bits, a target class, a mode, a list of
 * classes, an enabled switch, and whether and how far to climb superclasses. The builder takes
 * settings from its with methods or from invoke. invoke turns a string key into an action by hash
 * bucket, confirms the key against a name decoded by unpack, reads arguments from the list and
 * writes them into the builder's FieldKey. build hands back that same FieldKey instance, so later
 * builder calls keep changing what it returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

    /**
     * flags, mask, includeSuperclasses and superclassDepth come from BaseCall. The constructor and
     * reset assign the same defaults, so a reset FieldKey matches a new one in every field this
     * class sets.
     */
    public class FieldKey extends BaseCall {
        /**
         * Raw list of classes added one at a time by the builder's list action. Duplicates are
         * kept because nothing checks before adding.
         */
        public final ArrayList classList = new ArrayList<>();

        /**
         * Defaults are no flag or mask bits, no superclass walk with depth 0, no target class,
         * mode 0, and enabled true.
         */
        public FieldKey() {
            flags = 0;
            mask = 0;
            includeSuperclasses = false;
            superclassDepth = 0;
            targetClass = null;
            mode = 0;
            enabled = true;
            classList.clear();
        }

        /**
         * Must stay in step with the constructor. dispatch calls it for the builder's reset
         * action, which clears the class list in place rather than replacing it.
         */
        public final void reset() {
            flags = 0;
            mask = 0;
            includeSuperclasses = false;
            superclassDepth = 0;
            targetClass = null;
            mode = 0;
            enabled = true;
            classList.clear();
        }

        /**
         * Returns the live list, so a caller that changes it changes the spec.
         */
        public final List<Class> getClasses() {
            return classList;
        }


        public final boolean isEnabled() {
            return enabled;
        }

        /**
         * Defaults to true, so a spec is active unless the builder sets it false through dispatch.
         */
        public boolean enabled;
        public final Class getTargetClass() {
            return targetClass;
        }

        public final int getMode() {
            return mode;
        }

        /**
         * Null until a target class is given, and reset returns it to null.
         */
        public Class targetClass;
        /**
         * Stores whatever int the builder passes; nothing checks its range.
         */
        public int mode;

        /**
         * Same assignment as the builder's withTargetClass, but without returning anything to
         * chain on.
         */
        public final void setTargetClass(Class class_) {
            targetClass = class_;
        }

        /**
         * Each instance owns one FieldKey created in its constructor, and every setter writes
         * straight into it. It implements Invocable so a caller holding only a string key and an
         * argument list can drive it; most actions return this so calls chain.
         */
        public static final class InvocationBuilder extends BaseCall.Base implements Invocable {
            /**
             * Eighteen-entry key table read by unpack. Entries 0 to 15 feed the sixteen rounds and
             * entries 16 and 17 feed the final step of each block.
             */
            public static int[] table;
            /**
             * state, cipherState, cipherStep and step are static, so every builder and every
             * thread shares them. Each update takes % 128, keeping them in 0..127.
             */
            public static int state;
            public static int cipherState;
            public static int cipherStep;
            public static int step;

            static {
                step = 1;
                cipherStep = 1;
                // unpack reads table and takes its length, so the table must be filled before any
                // decoding; this static block does that when the class loads.
                initTable();
                Color.argb(0, 0, 0, 0);
                TextUtils.getTrimmedLength("");
                Color.rgb(0, 0, 0);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                int next = state + 1;
                step = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            // Decodes the encoded blocks in data and stores the first constantValue chars as a string in populateBuffer[0].
            public static void unpack(int[] data, Object[] populateBuffer, int constantValue) {
                // Carries the running left and right halves and the block index between this
                // method and the reflected helpers q and r.
                BlockCipher2 blockCipher2 = new BlockCipher2();
                char[] cArr = new char[4];
                // Each input int yields two chars. With ten ints there are twenty chars, of which
                // the caller keeps the first constantValue.
                char[] cArr2 = new char[data.length * 2];
                int[] iArr = table;
                // First pass runs each table entry through the reflected static method t. After
                // this pass only the length of its result is used, to size iArr2.
                if (iArr != null) {
                    int count = iArr.length;
                    int[] decoded = new int[count];
                    for (int index = 0; index < count; index++) {
                        int value = iArr[index];
                        int intValue;
                        try {
                            Object[] objArr = {value};
                            Map cache = ReflectionCache.methodCache;
                            // The reflected Method is looked up once under a fixed int key in the
                            // shared cache, and later calls reuse it.
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                char c = (char) (View.MeasureSpec.getMode(0) + 24707);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            // The receiver is null, so t must be static; its Integer result is
                            // unboxed.
                            intValue = (Integer) ((Method) method).invoke(null, objArr);
                        } catch (Throwable ex) {
                            // Reflection wraps errors thrown by the target, so the cause is
                            // unwrapped and thrown as is when one exists.
                            Throwable cause = ex.getCause();
                            throw rethrow(cause != null ? cause : ex);
                        }
                        decoded[index] = intValue;
                    }
                    cipherState = (cipherStep + 15) % 128;
                    iArr = decoded;
                }
                int length = iArr.length;
                int[] iArr2 = new int[length];
                // Second pass repeats the same transformation, and this result becomes the round
                // keys copied into iArr2.
                int[] iArr3 = table;
                if (iArr3 != null) {
                    int count = iArr3.length;
                    int[] decoded = new int[count];
                    int index = 0;
                    while (index < count) {
                        cipherState = (cipherStep + 119) % 128;
                        int value = iArr3[index];
                        int intValue;
                        try {
                            Object[] objArr = {value};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 24707),
                                        View.resolveSizeAndState(0, 0, 0),
                                        40 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            throw rethrow(cause != null ? cause : ex);
                        }
                        decoded[index] = intValue;
                        index++;
                        cipherStep = (cipherState + 43) % 128;
                    }
                    cipherStep = (cipherState + 11) % 128;
                    iArr3 = decoded;
                }
                // Both passes have the table's length, so the copy fills iArr2 completely.
                System.arraycopy(iArr3, 0, iArr2, 0, length);
                blockCipher2.index = 0;
                // Nothing in this loop increases blockCipher2.index; the reflected r call at the
                // end of each block must advance it. data is read two ints at a time, so an odd
                // length would read past its end.
                while (blockCipher2.index < data.length) {
                    int high = data[blockCipher2.index];
                    cArr[0] = (char) (high >> 16);
                    cArr[1] = (char) high;
                    int low = data[blockCipher2.index + 1];
                    cArr[2] = (char) (low >> 16);
                    cArr[3] = (char) low;
                    // Splitting into chars and recombining gives back the same 32-bit value. For
                    // example, 0x00012345 becomes chars 0x0001 and 0x2345, and (0x0001 << 16) +
                    // 0x2345 is 0x12345.
                    blockCipher2.left = (cArr[0] << 16) + cArr[1];
                    blockCipher2.right = (cArr[2] << 16) + cArr[3];
                    // reverseKeys is applied to the key array before the rounds and again after
                    // them, once for each block.
                    BlockCipher2.reverseKeys(iArr2);
                    int round = 0;
                    while (round < 16) {
                        int next = cipherStep + 23;
                        cipherState = next % 128;
                        if (next % 2 != 0) {
                            int mixed = BlockCipher2.mix(blockCipher2.left &= iArr2[round]);
                            int intValue;
                            try {
                                Object[] objArr = new Object[4];
                                objArr[3] = blockCipher2;
                                objArr[2] = blockCipher2;
                                objArr[1] = mixed;
                                objArr[0] = blockCipher2;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(c, offset,
                                            41 - (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, objArr);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                throw rethrow(cause != null ? cause : ex);
                            }
                            blockCipher2.left = blockCipher2.right;
                            blockCipher2.right = intValue;
                            round += 53;
                            continue;
                        }
                        // Each round xors the left half with that round's key, passes the mixed
                        // value and the state object to q, then moves the old right half into left
                        // and q's result into right.
                        int mixed = BlockCipher2.mix(blockCipher2.left ^= iArr2[round]);
                        int intValue;
                        try {
                            Object[] objArr = new Object[4];
                            objArr[3] = blockCipher2;
                            objArr[2] = blockCipher2;
                            objArr[1] = mixed;
                            objArr[0] = blockCipher2;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1385264787);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707
                                        - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        ViewConfiguration.getDoubleTapTimeout() >> 16,
                                        View.getDefaultSize(0, 0) + 40))
                                        .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1385264787, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            throw rethrow(cause != null ? cause : ex);
                        }
                        blockCipher2.left = blockCipher2.right;
                        blockCipher2.right = intValue;
                        round++;
                    }
                    // After sixteen rounds, the halves are xored with the last two keys and
                    // swapped into the output order.
                    int newRight = blockCipher2.left ^ iArr2[16];
                    int newLeft = blockCipher2.right ^ iArr2[17];
                    blockCipher2.right = newRight;
                    blockCipher2.left = newLeft;
                    // Unsigned shifts split each half into two 16-bit chars.
                    cArr[0] = (char) (newLeft >>> 16);
                    cArr[1] = (char) newLeft;
                    cArr[2] = (char) (newRight >>> 16);
                    cArr[3] = (char) newRight;
                    BlockCipher2.reverseKeys(iArr2);
                    // The index counts ints and each int gives two chars, so the block that starts
                    // at index 2 writes chars 4 through 7.
                    int position = blockCipher2.index * 2;
                    cArr2[position] = cArr[0];
                    cArr2[position + 1] = cArr[1];
                    cArr2[position + 2] = cArr[2];
                    cArr2[position + 3] = cArr[3];
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = blockCipher2;
                        objArr[0] = blockCipher2;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-631312887);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                    ExpandableListView.getPackedPositionChild(0L) + 1,
                                    Color.argb(0, 0, 0, 0) + 40)).getMethod("r", Object.class, Object.class);
                            cache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, objArr);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        throw rethrow(cause != null ? cause : ex);
                    }
                }
                // Keeps only the first constantValue chars, which drops the unused chars of the
                // last block. A constantValue larger than cArr2 makes the String constructor
                // throw.
                Object r2 = new String(cArr2, 0, constantValue);
                populateBuffer[0] = r2;
            }

            /**
             * Replaces table with a new array on every call.
             */
            public static void initTable() {
                table = new int[]{773914253, 1715267526, 867139200, 99238700, 553968500, 19694433, -1415828658, 627989010,
                        -2129353698, 1901580074, 1485666220, -787499730, -1049753627, -223742743, 400109972, 991043242,
                        -1883857888, 1548583430};
            }

            // Either sets the enabled flag from args[1] or resets the spec, depending on the selector values.
            public static Object dispatch(Object[] objArr, int first, int second, int hash) {
                int notFirst = ~first;
                int masked = ~(first | ~second);
                InvocationBuilder builder;
                // The bit expressions reduce to first + second, so hash never affects the result.
                // For the enable call, 1384685459 + -1384685459 = 0, which is not 1, so the
                // enabled branch runs. For the reset call, -638132545 + 638132546 = 1, so the
                // reset branch runs.
                if ((masked | ~(second | (~hash | notFirst))) * 521 + (masked * -1042 + (~(notFirst | second | hash) * 521 + (second * 522 + first * -520))) != 1) {
                    builder = (InvocationBuilder) objArr[0];
                    // objArr[1] must be a non-null Boolean; unboxing null throws.
                    boolean value = (Boolean) objArr[1];
                    int current = step;
                    state = (current + 43) % 128;
                    builder.spec.enabled = value;
                    state = (current + 37) % 128;
                } else {
                    // The reset path reads only objArr[0], so its callers pass a one-element
                    // array.
                    builder = (InvocationBuilder) objArr[0];
                    int next = step + 29;
                    state = next % 128;
                    if (next % 2 != 0) {
                        builder.spec.reset();
                        throw null;
                    }
                    builder.spec.reset();
                }
                // Returns the builder itself so invoke can hand it back for chaining.
                return builder;
            }

            /**
             * One per builder. build returns this same object, and later setters keep writing into
             * it.
             */
            public final FieldKey spec;

            public InvocationBuilder() {
                spec = new FieldKey();
            }

            /**
             * Replaces any earlier target class rather than adding to it.
             */
            public final InvocationBuilder withTargetClass(Class class_) {
                int current = state = (step + 119) % 128;
                spec.targetClass = class_;
                step = (current + 7) % 128;
                return this;
            }

            public final InvocationBuilder withFlags(int i) {
                int next = step + 101;
                int current = state = next % 128;
                int parity = next % 2;
                BaseCall call = this.spec;
                // Bits are ORed in, so flags accumulate across calls and this method cannot clear
                // any of them. For example, withFlags(1) then withFlags(4) leaves 5.
                call.flags = i | call.flags;
                step = (current + 1) % 128;
                return this;
            }

            /**
             * Returns the live spec, not a copy.
             */
            public final FieldKey build() {
                int next = state + 121;
                step = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return spec;
            }

            public final InvocationBuilder withMask(int i) {
                int current = step = (state + 91) % 128;
                BaseCall call = this.spec;
                // Accumulates bits by OR in the same way as withFlags; only reset clears them.
                call.mask = i | call.mask;
                int next = current + 73;
                state = next % 128;
                if (next % 2 != 0) {
                    int trap = 49 / 0;
                }
                return this;
            }

            @Override
            public final Object invoke(String invokableKey, List<Object> args, CallContext context) {
                try {
                    // 6 stays as the action for the bucket at 1067445448, which breaks without
                    // assigning one, so a matching key there adds a class.
                    int action = 6;
                    // Stays -1 when the superclass action gets only one argument.
                    int depth = -1;
                    // Each hash bucket is confirmed against its decoded action name.
                    switch (invokableKey.hashCode()) {
                        case -1347544616: {
                            int[] encoded = {9429910, -583635874, -1080562610, -1923451649, -95367150, 553939002, -273883034,
                                    1320090902, 2134072426, 547834927};
                            // Color.argb(0, 0, 0, 0) is 0, so the decoded name is 18 chars, within
                            // the 20 that ten ints yield.
                            int length = 18 - Color.argb(0, 0, 0, 0);
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            // Matching the hash alone is not enough: a different string with the
                            // same hashCode fails this equality check, gets action -1, and invoke
                            // returns null.
                            if (!invokableKey.equals(((String) decoded[0]).intern())) {
                                action = -1;
                                break;
                            }
                            action = 2;
                            break;
                        }
                        case -923635536: {
                            int[] encoded = {1377276608, -136676436, -675027159, -7317553, 2001337640, 676355979, 110529798,
                                    2062806319};
                            int length = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                step = (state + 65) % 128;
                                action = 0;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case -216533736: {
                            int[] encoded = {-1079826845, 1529239156, -801879323, -1878583878, -1262321325, -1731450556};
                            int length = Color.red(0) + 10;
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                action = 1;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 94094958: {
                            int[] encoded = {1903126006, 967968113, 110529798, 2062806319};
                            int length = (android.os.Process.myPid() >> 22) + 5;
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                step = (state + 59) % 128;
                                action = 8;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 108404047: {
                            int[] encoded = {-848272998, 970310517, -1087894932, 1534167579};
                            int length = ExpandableListView.getPackedPositionChild(0L) + 6;
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                int current = step;
                                action = 7;
                                int next = current + 7;
                                state = next % 128;
                                if (next % 2 != 0) {
                                    action = 118;
                                }
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 387034026: {
                            int[] encoded = {9429910, -583635874, 769760870, -1679018553, 2005383160, 418245405, -30306127,
                                    692823710, 1894482290, -1503317253};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (!invokableKey.equals(((String) decoded[0]).intern())) {
                                action = -1;
                                break;
                            }
                            state = (step + 5) % 128;
                            action = 5;
                            break;
                        }
                        case 391966482: {
                            int[] encoded = {1944531588, -660670769, 44870085, 1209389659, 486579317, 1231283451, 794625547,
                                    646077303, 293199534, -109291789, 1830568168, 1213191529};
                            int length = 21 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                action = 3;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 1067445448: {
                            int[] encoded = {1939588798, -2079071051, -675027159, -7317553, 328129994, 1032858827,
                                    -1156909916, 955016615};
                            int length = Color.argb(0, 0, 0, 0) + 15;
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                break;
                            }
                            action = -1;
                            break;
                        }
                        case 1423210564: {
                            int[] encoded = {1944531588, -660670769, 44870085, 1209389659, 486579317, 1231283451, -567110305,
                                    -2109231800, 293199534, -109291789, 1830568168, 1213191529};
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 21;
                            Object[] decoded = new Object[1];
                            unpack(encoded, decoded, length);
                            if (invokableKey.equals(((String) decoded[0]).intern())) {
                                int next = step + 107;
                                state = next % 128;
                                if (next % 2 != 0) {
                                    action = 3;
                                    break;
                                }
                                action = 4;
                                break;
                            }
                            action = -1;
                            break;
                        }
                        default:
                            action = -1;
                            break;
                    }
                    // The second switch applies the chosen action to the arguments. Any key that
                    // was not confirmed falls to default and returns null.
                    switch (action) {
                        case 0:
                            return withTargetClass(Arguments.get(args, 0, Class.class));
                        case 1: {
                            // args[0] must be a non-null Integer; unboxing null throws.
                            int mode = Arguments.get(args, 0, Integer.class).intValue();
                            int next = step + 81;
                            int current = next % 128;
                            state = current;
                            if (next % 2 != 0) {
                                spec.mode = mode;
                                throw null;
                            }
                            spec.mode = mode;
                            current += 61;
                            step = current % 128;
                            return this;
                        }
                        case 2: {
                            Boolean enabled = Arguments.get(args, 0, Boolean.class);
                            // The two selectors sum to 0, so dispatch takes the branch that sets
                            // enabled. The identity hash is fetched through reflection but cancels
                            // out of the selector test.
                            return (InvocationBuilder) dispatch(new Object[]{this, enabled}, 1384685459, -1384685459,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, this)).intValue());
                        }
                        case 3:
                            return withFlags(Arguments.get(args, 0, Integer.class).intValue());
                        case 4:
                            return withMask(Arguments.get(args, 0, Integer.class).intValue());
                        case 5: {
                            boolean includeSuperclasses = Arguments.get(args, 0, Boolean.class).booleanValue();
                            // The depth argument is optional. When it is missing, depth keeps -1.
                            if (args.size() > 1) {
                                state = (step + 15) % 128;
                                depth = Arguments.get(args, 1, Integer.class).intValue();
                            }
                            int current = step;
                            state = (current + 39) % 128;
                            spec.includeSuperclasses = includeSuperclasses;
                            spec.superclassDepth = depth;
                            int next = current + 17;
                            state = next % 128;
                            if (next % 2 != 0) {
                                int trap = 33 / 0;
                            }
                            return this;
                        }
                        case 6: {
                            // Adds to the spec's class list with no duplicate check.
                            Class cls = Arguments.get(args, 0, Class.class);
                            int next = state + 41;
                            step = next % 128;
                            if (next % 2 == 0) {
                                spec.classList.add(cls);
                                int trap = 44 / 0;
                            } else {
                                spec.classList.add(cls);
                            }
                            state = (step + 63) % 128;
                            return this;
                        }
                        case 7:
                            // The two selectors sum to 1, so dispatch resets the whole spec.
                            return (InvocationBuilder) dispatch(new Object[]{this}, -638132545, 638132546,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                    .intValue());
                        case 8:
                            // Returns the FieldKey rather than the builder, so no further chained
                            // calls follow this action.
                            return build();
                        default:
                            return null;
                    }
                } catch (Throwable thrown) {
                    // Every failure, checked reflection exceptions included, leaves invoke
                    // unchecked and unwrapped here.
                    throw rethrow(thrown);
                }
            }

            // Throws the given throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased, so no ClassCastException occurs and the original
                // throwable propagates. Callers write throw rethrow(...) only to satisfy the
                // compiler.
                throw (T) thrown;
            }
        }
    }
