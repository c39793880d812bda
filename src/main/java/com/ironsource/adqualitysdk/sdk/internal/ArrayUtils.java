/*
 * Reflection helpers that turn runtime argument values into a matching public method or
 * constructor, check whether a value may be passed to a parameter type (including boxed primitive
 * widening), load classes by name, join reflection arrays and test whether a class falls under a
 * list of package prefixes. resolveMethod builds a key from the target, name and argument classes
 * and keeps results in the shared methodCache. Lookups that need the value-compatibility rules go
 * through findMethod or invokeOperation and then parametersMatch and isAssignableValue. Log tags
 * and messages come from decryptString, which reads the xor key fields, so initKeys runs in the
 * static initializer before any of these methods can use them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ArrayUtils {

    /**
     * Every update takes a sum of non-negative values modulo 128, so both counters stay within
     * 0..127; they are static and shared by every caller on every thread.
     */
    public static int counterA;
    public static int counterB = 1;
    /**
     * Maps the key object built in resolveMethod (target, method name, list of argument classes)
     * to the Method found for it. The concurrent map lets several threads read and add entries
     * without external locking. Only successful lookups are stored.
     */
    public static final ConcurrentHashMap methodCache;

    public static int counterC;
    public static int counterD = 1;
    /**
     * Set by initKeys; decryptString folds each of these three keys with one fixed long constant
     * into every output character, so they must be assigned before the first decode.
     */
    public static long xorKeyLong;
    public static int xorKeyInt;
    public static char xorKeyChar;
    static {
        // Assigns the xor keys first, so any decode triggered later in class setup already sees
        // them.
        initKeys();
        TextUtils.indexOf("", "");
        SystemClock.uptimeMillis();
        // Assigned once here; resolveMethod is the only method that reads or fills it.
        methodCache = new ConcurrentHashMap<>();
        int step = counterB + 9;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code out[0]}.
     */
    public static void decryptString(char seed, String encrypted, String keyText, int shift, Object[] out) {
        try {
            counterD = (counterC + 119) % 128;
            // toCharArray returns a fresh array, and the copy made below is the one that gets
            // changed each round, so the caller's key text is never altered.
            char[] key = keyText.toCharArray();
            int step = counterD + 1;
            counterC = step % 128;
            if (step % 2 != 0) {
                encrypted.toCharArray();
                throw null;
            }
            char[] input = encrypted.toCharArray();
            char[] table = "".toCharArray();
            counterC = (counterD + 97) % 128;
            // Holds the current position and the last produced value; the reflectively loaded step
            // methods read and update it, which is how they pass results back into this loop.
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Mixing the seed into the first key character makes the same key text give different
            // output for different seeds.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.position = 0;
            // Each pass produces exactly one output character, at state.position, and then
            // advances the position by one.
            while (state.position < inputLength) {
                counterC = (counterD + 11) % 128;
                Throwable failure;
                round: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] stateArgs = {state};
                        // Step methods live in CipherLoader's shared map under fixed integer keys,
                        // so each one is resolved at most once per process and reused for every
                        // character and every later call.
                        cache = CipherLoader.cache;
                        Object method = cache.get(-1411765215);
                        // On a cache miss the class is loaded through CipherLoader with arguments
                        // built from a constant and Android platform readings, the static method
                        // is found by parameter types, and it is stored under the same key.
                        if (method == null) {
                            char loaderSeed = (char) (24707 - (android.os.Process.myPid() >> 22));
                            int loaderShift = ViewConfiguration.getEdgeSlop() >> 16;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) CipherLoader.loadClass(loaderSeed, loaderShift,
                                    41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        // The first two step methods each take only the state object and return an
                        // index: firstIndex selects a table character and secondIndex selects the
                        // key slot that this round rewrites.
                        firstIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                        Object[] stateArgs2 = {state};
                        Object method2 = cache.get(-362514455);
                        if (method2 == null) {
                            char loaderSeed = (char) (TextUtils.getOffsetBefore("", 0) + 24707);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method2 = ((Class) CipherLoader.loadClass(loaderSeed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                    40 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class);
                            cache.put(-362514455, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, stateArgs2);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    // Cycles through only the first four key characters: position 5 reads
                    // keyCopy[1], position 6 reads keyCopy[2]. The key therefore needs at least
                    // four characters once the input is four or more long.
                    int keyProduct = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = state;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            char loaderSeed = (char) (24707 - Gravity.getAbsoluteGravity(0, 0));
                            int loaderShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                            float length = PointF.length(0.0F, 0.0F);
                            Class loader = (Class) CipherLoader.loadClass(loaderSeed, loaderShift,
                                    40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = loader.getMethod("", parameterTypes);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, updateArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    int keyProduct2 = keyCopy[secondIndex] * 32718;
                    char tableChar2 = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableChar2;
                        mixArgs[0] = keyProduct2;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            Class loader = (Class) CipherLoader.loadClass(
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                    Color.blue(0), 40 - TextUtils.indexOf("", "", 0, 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = loader.getMethod("", parameterTypes);
                            cache.put(401489628, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    // Writing the mixed character back changes the table for every later round, so
                    // each output character depends on all the rounds before it.
                    tableCopy[secondIndex] = mixed;
                    // The key slot chosen by secondIndex is replaced with the new state value, so
                    // the key evolves as decoding moves forward.
                    char current = keyCopy[secondIndex] = state.value;
                    int position = state.position;
                    // The output character is the new value XORed with the input character at the
                    // same position and with each key field folded with the constant; the cast
                    // keeps only the low 16 bits.
                    output[position] = (char) (int) (current ^ input[position] ^ (xorKeyLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (xorKeyInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (xorKeyChar ^ 0xaeaf18325588bd4eL));
                    state.position = position + 1;
                    continue;
                }
                // Step failures arrive here through break round. A reflective call wraps what the
                // step threw in its cause, so the cause is rethrown when present so callers see
                // the underlying exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is stored only after every character has been produced; on any failure
            // out[0] is left unchanged.
            out[0] = new String(output);
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, including checked ones, even though the signature
            // declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives the three xor key fields fixed values; calling it again just reassigns the same
     * values.
     */
    public static void initKeys() {
        xorKeyInt = 1435024718;
        xorKeyLong = -5859437985723269810L;
        xorKeyChar = '\u4a07';
    }

    /**
     * Scans public methods, inherited ones included, for the first with the given name, the same
     * parameter count as args, a static modifier equal to isStatic, and parameters that accept
     * each value under parametersMatch. getMethods has no guaranteed order, so when two overloads
     * both accept the values, either may be returned. Returns null when none fits.
     */
    public static Method findMethod(Class type, String methodName, List args, boolean isStatic) {
        counterB = (counterA + 33) % 128;
        Method[] methods = type.getMethods();
        int length = methods.length;
        counterB = (counterA + 75) % 128;
        for (int i = 0; i < length; i++) {
            Method method = methods[i];
            if (!!method.getName().equals(methodName)) {
                int step = counterA + 73;
                counterB = step % 128;
                if (step % 2 == 0) {
                    int parameterCount = method.getParameterTypes().length;
                    int size = args.size();
                    int unused = 53 / 0;
                    if (parameterCount != size) {
                        continue;
                    }
                } else if (method.getParameterTypes().length != args.size()) {
                    continue;
                }
                // Static and instance methods are kept apart so a class target resolves only its
                // static methods and an object target only instance methods.
                if (Modifier.isStatic(method.getModifiers()) == isStatic) {
                    counterB = (counterA + 7) % 128;
                    boolean matches = parametersMatch(method.getParameterTypes(), args);
                    int check = counterB + 101;
                    counterA = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    if (matches) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Decides whether a non-null value could be passed to a parameter of the given type. Besides
     * plain assignability it accepts a boxed value for the matching primitive and the primitive
     * widenings byte to short, int, long, float and double; short to int and up; int to long,
     * float and double; long to float and double; float to double; and Boolean for boolean. For
     * example, an Integer passed to a long parameter returns true. A Character passed to an int
     * parameter reaches the last check and returns false, because char widening is not listed. A
     * null value throws at getClass.
     */
    public static boolean isAssignableValue(Object value, Class type) {
        counterA = (counterB + 39) % 128;
        Class cls = value.getClass();
        // type.isAssignableFrom(byte.class) holds only when type is byte itself, and because the
        // wrapper classes are final, cls.isAssignableFrom(Byte.class) holds only when cls is Byte;
        // every pairwise test below follows this pattern.
        if (!type.isAssignableFrom(byte.class) || !cls.isAssignableFrom(Byte.class)) {
            Class<Short> shortType = short.class;
            if ((!type.isAssignableFrom(shortType) || !cls.isAssignableFrom(Short.class))
                    && (!type.isAssignableFrom(shortType) || !cls.isAssignableFrom(Byte.class))) {
                Class<Integer> intType = int.class;
                if ((!type.isAssignableFrom(intType) || !cls.isAssignableFrom(Integer.class))
                        && (!type.isAssignableFrom(intType) || !cls.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(intType) || !cls.isAssignableFrom(Byte.class))) {
                    Class<Long> longType = long.class;
                    if (type.isAssignableFrom(longType)) {
                        counterA = (counterB + 43) % 128;
                        if (cls.isAssignableFrom(Long.class)) {
                            return true;
                        }
                    }
                    if (!type.isAssignableFrom(longType) || !cls.isAssignableFrom(Integer.class)) {
                        if (type.isAssignableFrom(longType)) {
                            int step = counterB + 51;
                            counterA = step % 128;
                            if (step % 2 != 0) {
                                cls.isAssignableFrom(Short.class);
                                throw null;
                            }
                            if (cls.isAssignableFrom(Short.class)) {
                                return true;
                            }
                        }
                        if (!type.isAssignableFrom(longType) || !cls.isAssignableFrom(Byte.class)) {
                            Class<Float> floatType = float.class;
                            if (type.isAssignableFrom(floatType)) {
                                int step = counterB + 97;
                                counterA = step % 128;
                                if (step % 2 != 0) {
                                    boolean assignable = cls.isAssignableFrom(Float.class);
                                    int unused = 19 / 0;
                                    if (assignable) {
                                        return true;
                                    }
                                } else if (cls.isAssignableFrom(Float.class)) {
                                    return true;
                                }
                            }
                            if (!type.isAssignableFrom(floatType) || !cls.isAssignableFrom(Long.class)) {
                                if (type.isAssignableFrom(floatType)) {
                                    int step = counterB + 33;
                                    counterA = step % 128;
                                    if (step % 2 != 0) {
                                        boolean assignable = cls.isAssignableFrom(Integer.class);
                                        int unused = 8 / 0;
                                        if (assignable) {
                                            return true;
                                        }
                                    } else if (cls.isAssignableFrom(Integer.class)) {
                                        return true;
                                    }
                                }
                                if ((!type.isAssignableFrom(floatType) || !cls.isAssignableFrom(Short.class))
                                        && (!type.isAssignableFrom(floatType) || !cls.isAssignableFrom(Byte.class))) {
                                    Class<Double> doubleType = double.class;
                                    if ((!type.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Double.class))
                                            && (!type.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Float.class))
                                            && (!type.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Long.class))
                                            && (!type.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Integer.class))
                                            && (!type.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Short.class))
                                            && (!type.isAssignableFrom(doubleType) || !cls.isAssignableFrom(Byte.class))
                                            && (!type.isAssignableFrom(boolean.class)
                                            || !cls.isAssignableFrom(Boolean.class))) {
                                        // Reached only when no primitive rule applied, so an
                                        // ordinary object must be an instance of the parameter
                                        // type.
                                        if (type.isAssignableFrom(cls)) {
                                            counterB = (counterA + 99) % 128;
                                            return true;
                                        }
                                        int step = counterA + 5;
                                        counterB = step % 128;
                                        if (step % 2 == 0) {
                                            int unused = 54 / 0;
                                        }
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever one of the primitive or widening rules above matched.
        return true;
    }

    /**
     * Passes the three arguments that the exact-type lookup branch of invokeOperation reads. The
     * seed and mask here sum to 2, so the current time only fills the noise argument and does not
     * change the branch.
     */
    public static Method getMethodFor(Object object, String methodName, List<Class> types) {
        return (Method) invokeOperation(new Object[]{object, methodName, types}, -778577725, 778577727,
                (int) System.currentTimeMillis());
    }

    public static Method[] concatMethods(Method[] firstArray, Method[] secondArray) {
        Method[] combined;
        int i = (ArrayUtils.counterB + 23) % 128;
        ArrayUtils.counterA = i;
        if ((i % 2 != 0)) {
            int length = firstArray.length;
            int length2 = secondArray.length;
            combined = new Method[(length / length2)];
            System.arraycopy(firstArray, 1, combined, 0, length);
            System.arraycopy(secondArray, 1, combined, length, length2);
        } else {
            int length3 = firstArray.length;
            int length4 = secondArray.length;
            // Result holds the first array's methods followed by the second's, both in their
            // original order; two empty arrays give an empty array.
            combined = new Method[length3 + length4];
            System.arraycopy(firstArray, 0, combined, 0, length3);
            System.arraycopy(secondArray, 0, combined, length3, length4);
        }
        return combined;
    }

    /**
     * getConstructor needs a public constructor whose declared parameter types equal the given
     * classes exactly, with no widening. The list values are passed in order. A missing
     * constructor throws NoSuchMethodException, and an exception thrown by the constructor itself
     * arrives wrapped by reflection.
     */
    public static Object newInstance(Class type, List<Object> args, Class... types) throws Exception {
        int step = counterA + 83;
        counterB = step % 128;
        int parity = step % 2;
        Constructor constructor = type.getConstructor(types);
        Object[] array = args.toArray();
        if (parity == 0) {
            constructor.newInstance(array);
            throw null;
        }
        Object newInstance = constructor.newInstance(array);
        int check = counterB + 113;
        counterA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    /**
     * Both branches give the same result: the first array's fields, then the second's, each in its
     * original order. A null array throws.
     */
    public static Field[] concatFields(Field[] firstArray, Field[] secondArray) {
        Field[] combined;
        int i = (counterA + 61) % 128;
        counterB = i;
        if (i % 2 == 0) {
            int length = firstArray.length;
            int length2 = secondArray.length;
            combined = new Field[(length + length2)];
            System.arraycopy(firstArray, 0, combined, 0, length);
            System.arraycopy(secondArray, 0, combined, length, length2);
        } else {
            int length3 = firstArray.length;
            int length4 = secondArray.length;
            combined = new Field[length3 + length4];
            System.arraycopy(firstArray, 0, combined, 0, length3);
            System.arraycopy(secondArray, 0, combined, length3, length4);
        }
        return combined;
    }

    /**
     * The seed and mask sum to 0, which selects the package-prefix branch of invokeOperation; that
     * branch always returns a Boolean, so unboxing it is safe from a null result.
     */
    public static boolean matchesPackage(Class target, List<String> packages) {
        long currentTimeMillis = System.currentTimeMillis();
        return ((Boolean) invokeOperation(new Object[]{target, packages}, -2084935980, 2084935980, (int) currentTimeMillis)).booleanValue();
    }

    /**
     * Picks the first public constructor whose parameters accept the argument values under
     * parametersMatch (seed and mask sum to 1). When none matches, invokeOperation returns null
     * and the newInstance call then fails with a NullPointerException.
     */
    public static Object newInstance2(Class type, List<Object> args) throws Exception {
        counterB = (counterA + 37) % 128;
        Object newInstance = ((Constructor) invokeOperation(new Object[]{type, args}, 1433700062, -1433700061,
                (int) System.currentTimeMillis())).newInstance(args.toArray());
        counterA = (counterB + 121) % 128;
        return newInstance;
    }

    /**
     * Dispatches on a selector computed from the three integers: 1 finds a constructor matching the
     * argument values, 2 looks up a method by exact parameter types, anything else checks whether a
     * class belongs to one of the given package prefixes.
     */
    public static Object invokeOperation(Object[] args, int seed, int mask, int noise) {
        // The bitwise terms cancel algebraically: with ~x equal to -x-1 the expression reduces to
        // seed + mask for any noise. Example: 1433700062 + (-1433700061) = 1 selects the
        // constructor branch.
        int notSeed = ~seed;
        int notMask = ~mask;
        int selector = notSeed * 490 + ((~(seed | notMask) | ~(notMask | noise)) * 490
                + ((notSeed | notMask | ~noise) * -490 + (mask * -489 + seed * 491)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // Package check: a null class gives FALSE, and a null or empty prefix list gives
                // TRUE.
                Class clazz = (Class) args[0];
                List packageList = (List) args[1];
                check: {
                    if (clazz != null) {
                        if (packageList != null) {
                            int step = counterA + 61;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                boolean empty = packageList.isEmpty();
                                int unused = 75 / 0;
                                if (empty) {
                                    return Boolean.TRUE;
                                }
                            } else if (packageList.isEmpty()) {
                                return Boolean.TRUE;
                            }
                            Iterator it = packageList.iterator();
                            counterA = (counterB + 15) % 128;
                            String pkg;
                            // Stops with TRUE at the first entry that matches. An empty entry
                            // matches a class with no package or an empty package name. A
                            // non-empty entry matches when the class name starts with it; the test
                            // is a plain string prefix, so "com.ex" matches "com.example.Foo".
                            do {
                                if (!it.hasNext()) {
                                    // With no entry matching, the result depends on this class's
                                    // own name. If it starts with the decoded prefix, the result
                                    // is FALSE. Otherwise both packages null gives TRUE, only this
                                    // class's package null gives FALSE, and equal packages give
                                    // TRUE.
                                    String currentPackage = ArrayUtils.class.getName();
                                    char prefixSeed = (char) TextUtils.getOffsetBefore("", 0);
                                    int prefixShift = ViewConfiguration.getTouchSlop() >> 8;
                                    Object[] decoded = new Object[1];
                                    decryptString(prefixSeed, "",
                                            "", prefixShift, decoded);
                                    if (!currentPackage.startsWith(((String) decoded[0]).intern())) {
                                        if (ArrayUtils.class.getPackage() != null || clazz.getPackage() != null) {
                                            if (ArrayUtils.class.getPackage() == null) {
                                                break check;
                                            }
                                            counterA = (counterB + 47) % 128;
                                            if (!ArrayUtils.class.getPackage().equals(clazz.getPackage())) {
                                                break check;
                                            }
                                        }
                                        return Boolean.TRUE;
                                    }
                                    break check;
                                }
                                pkg = (String) it.next();
                            } while ((!pkg.equals("") || clazz.getPackage() != null && !clazz.getPackage().getName().equals(""))
                                    && (pkg.equals("") || !clazz.getName().startsWith(pkg)));
                            return Boolean.TRUE;
                        }
                        return Boolean.TRUE;
                    }
                }
                result = Boolean.FALSE;
            } else {
                // Exact-type lookup: args are the target, the method name and a list of Class
                // objects. An instance target is searched through its runtime class. A Class
                // target is searched first on that class, then on java.lang.Class itself so that
                // methods such as getName can be resolved.
                Object obj = args[0];
                String str = (String) args[1];
                List list = (List) args[2];
                int step = counterA + 89;
                counterB = step % 128;
                int parity = step % 2;
                NoSuchMethodException failure;
                lookup: {
                    Class[] parameterTypes;
                    direct: {
                        try {
                            if (parity != 0) {
                                parameterTypes = toClassArray(list);
                                if (!(obj instanceof Class)) {
                                    // getMethod needs the declared parameter types to equal the
                                    // given classes exactly, unlike the value-based matching in
                                    // findMethod.
                                    return obj.getClass().getMethod(str, parameterTypes);
                                }
                                break direct;
                            }
                            toClassArray(list);
                            boolean isClass = obj instanceof Class;
                        } catch (NoSuchMethodException e) {
                            failure = e;
                            break lookup;
                        }
                        throw null;
                    }
                    counterA = (counterB + 121) % 128;
                    try {
                        return ((Class) obj).getMethod(str, parameterTypes);
                    } catch (NoSuchMethodException e) {
                        try {
                            return Class.class.getMethod(str, parameterTypes);
                        } catch (NoSuchMethodException e2) {
                            failure = e2;
                        }
                    }
                }
                // Every lookup that fails ends here: the error is logged with the method name, the
                // target and the exception, and null is returned instead of throwing.
                char tagSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55069);
                float maxVolume = AudioTrack.getMaxVolume();
                int tagShift = 769165308 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] decodedTag = new Object[1];
                decryptString(tagSeed, "",
                        "", tagShift, decodedTag);
                String tag = ((String) decodedTag[0]).intern();
                StringBuilder builder = new StringBuilder();
                char prefixSeed = (char) (62855 - TextUtils.indexOf("", "", 0));
                int prefixShift = View.combineMeasuredStates(0, 0);
                Object[] decodedPrefix = new Object[1];
                decryptString(prefixSeed, "", "", prefixShift, decodedPrefix);
                StringBuilder message = builder.append(((String) decodedPrefix[0]).intern()).append(str);
                char infixSeed = (char) (TextUtils.lastIndexOf("", '0') + 48615);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int infixShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1396474222;
                Object[] decodedInfix = new Object[1];
                decryptString(infixSeed, "",
                        "", infixShift, decodedInfix);
                AdLogger.logError(tag, message.append(((String) decodedInfix[0]).intern()).append(obj).toString(), failure);
                result = null;
            }
        } else {
            Class type = (Class) args[0];
            List types = (List) args[1];
            // Constructor branch: args are the class and a list of argument values, despite the
            // variable name. Public constructors are tried in array order, and the first whose
            // parameter count and parametersMatch both fit is returned; otherwise the result is
            // null.
            Constructor[] constructors = type.getConstructors();
            int length = constructors.length;
            counterA = (counterB + 55) % 128;
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = counterB + 53;
                counterA = i3 % 128;
                if (i3 % 2 != 0) {
                    int length2 = constructors[i2].getParameterTypes().length;
                    types.size();
                    throw null;
                }
                Constructor constructor = constructors[i2];
                if (constructor.getParameterTypes().length == types.size()) {
                    int i4 = counterA + 25;
                    counterB = i4 % 128;
                    boolean matches;
                    if (i4 % 2 == 0) {
                        matches = parametersMatch(constructor.getParameterTypes(), types);
                        int unused = 76 / 0;
                    } else {
                        matches = parametersMatch(constructor.getParameterTypes(), types);
                    }
                    if (matches) {
                        int i5 = counterB + 113;
                        counterA = i5 % 128;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                        return constructor;
                    }
                }
            }
            result = null;
        }
        return result;
    }

    /**
     * Pairs each parameter type with the value at the same index. A null value is accepted for any
     * non-primitive parameter, since Object is assignable only from reference types; other values
     * go through isAssignableValue. The values list must hold at least as many entries as there
     * are parameters, which the callers ensure by comparing counts first. No parameters gives
     * true.
     */
    public static boolean parametersMatch(Class[] parameterTypes, List values) {
        for (int i = 0; i < parameterTypes.length; i++) {
            counterA = (counterB + 77) % 128;
            Object obj = values.get(i);
            if (obj == null) {
                int i2 = counterB + 21;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    Object.class.isAssignableFrom(parameterTypes[i]);
                    throw null;
                }
                if (!Object.class.isAssignableFrom(parameterTypes[i])) {
                    return false;
                }
            }
            if (obj != null) {
                int i2 = counterB + 123;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    isAssignableValue(obj, parameterTypes[i]);
                    throw null;
                }
                if (!isAssignableValue(obj, parameterTypes[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Keeps list order. Any element that is not a Class throws ClassCastException.
     */
    public static Class[] toClassArray(List types) {
        Class[] result = new Class[types.size()];
        for (int i = 0; i < types.size(); i++) {
            counterA = (counterB + 75) % 128;
            result[i] = (Class) types.get(i);
        }
        counterA = (counterB + 9) % 128;
        return result;
    }

    /**
     * Argument classes come from the runtime values, with null mapped to Object.class, so a call
     * passing null and one passing a String in the same slot build different cache keys.
     */
    public static Method resolveMethod(Object target, String methodName, List<Object> args) {
        ArrayList<Class> typeList = new ArrayList<>();
        counterB = (counterA + 69) % 128;
        for (Object arg : args) {
            if (arg != null) {
                counterA = (counterB + 17) % 128;
                typeList.add(arg.getClass());
            } else {
                typeList.add(Object.class);
            }
        }
        ReflectionTarget cacheKey = new ReflectionTarget(target, methodName, typeList);
        ConcurrentHashMap methodCache2 = methodCache;
        Method method = (Method) methodCache2.get(cacheKey);
        // A cached method is checked again against the current values; if it no longer accepts
        // them, the mismatch is logged and the method is looked up afresh, and the new result
        // overwrites the entry.
        if (method != null) {
            if (!!parametersMatch(method.getParameterTypes(), args)) {
                counterA = (counterB + 53) % 128;
                return method;
            }
            char tagSeed = (char) (55068 - Color.alpha(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagShift = 769165308 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] decodedTag = new Object[1];
            decryptString(tagSeed, "",
                    "", tagShift, decodedTag);
            String tag = ((String) decodedTag[0]).intern();
            StringBuilder builder = new StringBuilder();
            char prefixSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 59427);
            int prefixShift = ExpandableListView.getPackedPositionChild(0L) + 1;
            Object[] decodedPrefix = new Object[1];
            decryptString(prefixSeed, "",
                    "", prefixShift, decodedPrefix);
            AdLogger.logError(tag, builder.append(((String) decodedPrefix[0]).intern()).append(cacheKey).toString(), null);
        }
        Method method2;
        // For a Class target, static methods of that class are tried first, then methods of
        // java.lang.Class through findMethodOnObject, since the target object's runtime class is
        // Class.
        if (target instanceof Class) {
            Method methodOnObj = findMethod((Class) target, methodName, args, true);
            if (methodOnObj == null) {
                methodOnObj = findMethodOnObject(Class.class, methodName, args);
                counterB = (counterA + 73) % 128;
            }
            method2 = methodOnObj;
        } else {
            method2 = findMethodOnObject(target, methodName, args);
        }
        // Only hits are cached, so a lookup that fails is repeated in full on every call.
        if (method2 != null) {
            counterA = (counterB + 29) % 128;
            methodCache2.put(cacheKey, method2);
        }
        return method2;
    }

    /**
     * Class.forName loads and initializes the class through the caller's class loader. Any
     * throwable, including initializer and linkage errors, is caught, optionally logged with the
     * class name, and turned into a null result.
     */
    public static Class loadClass(String className, boolean logFailure) {
        int i = counterB + 25;
        counterA = i % 128;
        int parity = i % 2;
        Class cls;
        try {
            if (parity != 0) {
                Class.forName(className);
                throw null;
            }
            cls = Class.forName(className);
        } catch (Throwable th) {
            if (logFailure) {
                char tagSeed = (char) (55068 - TextUtils.indexOf("", ""));
                int tagShift = 769165307 - TextUtils.getOffsetBefore("", 0);
                Object[] decodedTag = new Object[1];
                decryptString(tagSeed, "",
                        "", tagShift, decodedTag);
                String tag = ((String) decodedTag[0]).intern();
                StringBuilder sb = new StringBuilder();
                char prefixSeed = (char) (TextUtils.getOffsetBefore("", 0) + 57208);
                int prefixShift = -1 - android.os.Process.getGidForName("");
                Object[] decodedPrefix = new Object[1];
                decryptString(prefixSeed, "", "", prefixShift, decodedPrefix);
                StringBuilder message = sb.append(((String) decodedPrefix[0]).intern()).append(className);
                char suffixSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int suffixShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] decodedSuffix = new Object[1];
                decryptString(suffixSeed, "", "", suffixShift,
                        decodedSuffix);
                AdLogger.logError(tag, message.append(((String) decodedSuffix[0]).intern()).toString(), th);
            }
            return null;
        }
        counterA = (counterB + 45) % 128;
        return cls;
    }

    /**
     * Searches the public methods of the target's runtime class; for a Class object this means the
     * methods of java.lang.Class, not those of the class it represents.
     */
    public static Method findMethodOnObject(Object target, String methodName, List args) {
        int i = counterA + 17;
        counterB = i % 128;
        Method result = findMethod(target.getClass(), methodName, args, i % 2 == 0);
        int i2 = counterA + 93;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates as is; the
        // declared RuntimeException return lets callers write throw sneakyThrow(t) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
