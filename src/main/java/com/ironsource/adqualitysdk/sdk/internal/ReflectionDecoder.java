/*
 * Builds strings from a character table and runs small helpers that take their inputs as
 * positional List<Object> arguments. decode first maps every table character through a
 * reflectively loaded method and slices out a window. It then transforms each character with one
 * of two loaded methods, chosen by a flag byte, and rotates, reverses and shifts the result before
 * storing it in output[0]. createArrayClass, hasResult, invokeReflective and toChar read their
 * arguments through ArgHelper.getArg. invokeReflective calls decode to build the labels of its
 * error message. Every method reads and rewrites the shared static mod-128 counters, and their
 * parity picks between alternate branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReflectionDecoder extends ArgHelper {
    // Encoded character table that decode() reads its slices from
    public static char[] keyChars;
    /**
     * Mod-128 counters shared by all methods and rewritten on nearly every call; whether a sum of
     * them is odd or even selects which branch several methods take.
     */
    public static int branchCounter;
    public static int cipherCounter;
    public static int cipherState;
    public static int branchState;

    static {
        // The initializer seeds both state counters with 1 before any method can read them, then
        // fills keyChars through initKeyChars.
        branchState = 1;
        cipherState = 1;
        initKeyChars();
        int i = branchCounter + 35;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the decoded string into output[0] instead of returning it, so callers pass a
     * one-element array. Any failure inside, including an unwrapped reflective error, leaves
     * through sneakyThrow as an unchecked throw.
     */
    public static void decode(int[] secretData, String encrypted, Object[] output) {
        try {
            cipherCounter = (cipherState + 63) % 128;
            byte[] trans = encrypted.getBytes("");
            IndexHolder ih = new IndexHolder();

            // secretData holds, in order, the start offset into the table, the window length, the
            // amount later subtracted from each character and the rotation count, so it needs at
            // least four entries.
            int order = secretData[0],
                    lenDivisor = secretData[1],
                    doXor = secretData[2],
                    orderSwap = secretData[3];

            char[] first = keyChars;
            // Map every table character through the loaded decoder
            if (first != null) {
                cipherState = (cipherCounter + 35) % 128;
                // The mapped characters go into a fresh array, so keyChars itself is never changed
                // by decoding.
                int length = first.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char current = first[index];
                    char charValue;
                    try {
                        // The char is widened to int and boxed because the looked-up method is
                        // fetched with an int parameter.
                        Object[] callArgs = {(int) current};
                        Map map = ClassProvider.methodCache;
                        // The Method is resolved once and stored in ClassProvider.methodCache
                        // under this integer key, so later characters and later decode calls skip
                        // the class load and getMethod lookup.
                        Object method = map.get(-234119572);
                        if (method == null) {
                            method = ((Class) ClassProvider.loadClass((char) (24707 - View.MeasureSpec.getSize(0)),
                                    TextUtils.getOffsetAfter("", 0), 40 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("", int.class);
                            map.put(-234119572, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        // Method.invoke wraps errors thrown by the target; rethrowing the cause
                        // surfaces the target's own exception rather than the wrapper.
                        throw cause != null ? cause : t;
                    }
                    mapped[index] = charValue;
                }
                first = mapped;
            }
            char[] part = new char[lenDivisor];
            // Copies lenDivisor characters starting at order; for example order 2 and lenDivisor 3
            // take indices 2, 3 and 4 of the mapped table. The copy throws if order plus
            // lenDivisor exceeds the table length.
            System.arraycopy(first, order, part, 0, lenDivisor);

            first = part;

            // Translation (unscramble)
            if (trans != null) {
                // Each step writes into a separate buffer, so each transform reads the untouched
                // window in first while the previous result is kept in c.
                char[] buffer = new char[lenDivisor];
                ih.index = 0;
                cipherCounter = (cipherState + 1) % 128;
                // c carries the previously produced character into the next call as its second
                // argument; the first character is paired with '\0'.
                char c = '\0';
                while (true) {
                    int index = ih.index;
                    if (index >= lenDivisor) {
                        first = buffer;
                        break;
                    }
                    // A flag byte of 1 at this position selects the method cached under
                    // -518211080; any other value selects the one under 1256796282. Both receive
                    // the window character and the previous output character.
                    if (trans[index] == 1) {
                        int step = cipherCounter + 115;
                        cipherState = step % 128;
                        if (step % 2 == 0) {
                            char current = first[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) c;
                                callArgs[0] = (int) current;
                                Map map = ClassProvider.methodCache;
                                Object method = map.get(-518211080);
                                if (method == null) {
                                    Class decoderClass = (Class) ClassProvider.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                            Color.argb(0, 0, 0, 0), 40 - Color.alpha(0));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = decoderClass.getMethod("", paramTypes);
                                    map.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                throw cause != null ? cause : t;
                            }
                            buffer[index] = charValue;
                            throw null;
                        }
                        char current = first[index];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) c;
                            callArgs[0] = (int) current;
                            Map map = ClassProvider.methodCache;
                            Object method = map.get(-518211080);
                            if (method == null) {
                                char classKey = (char) (View.combineMeasuredStates(0, 0) + 24707);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) ClassProvider.loadClass(classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 1, Color.alpha(0) + 40);
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = decoderClass.getMethod("", paramTypes);
                                map.put(-518211080, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        buffer[index] = charValue;
                    } else {
                        // Non-1 flags take this path with the same argument order: current
                        // character first, previous output second.
                        char current = first[index];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) c;
                            callArgs[0] = (int) current;
                            Map map = ClassProvider.methodCache;
                            Object method = map.get(1256796282);
                            if (method == null) {
                                char classKey = (char) (24707 - Color.alpha(0));
                                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) ClassProvider.loadClass(classKey, resolveOpacity,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 39);
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = decoderClass.getMethod("", paramTypes);
                                map.put(1256796282, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        buffer[index] = charValue;
                    }
                    // c is read at the current index before the index is advanced, so it always
                    // holds the character just written.
                    c = buffer[ih.index];
                    // Advances ih.index through the loaded decoder
                    try {
                        // The same holder is passed as both arguments. The loop only ends once
                        // that call moves ih.index to lenDivisor or beyond, so it depends on the
                        // call advancing the index.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = ih;
                        callArgs[0] = ih;
                        Map map = ClassProvider.methodCache;
                        Object method = map.get(698127355);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassProvider.loadClass((char) (24706
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(698127355, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
            }

            // Rotation
            if (orderSwap > 0) {
                int step = cipherCounter + 23;
                cipherState = step % 128;
                if (step % 2 == 0) {
                    char[] newBuf = new char[lenDivisor];
                    System.arraycopy(first, 1, newBuf, 1, lenDivisor);
                    System.arraycopy(newBuf, 1, first, lenDivisor << orderSwap, orderSwap);
                    System.arraycopy(newBuf, orderSwap, first, 0, lenDivisor - orderSwap);
                } else {
                    // Rotates the window left by orderSwap. With lenDivisor 4, orderSwap 1 and
                    // "abcd", end is 3: 'a' is copied to position 3 and "bcd" to positions 0 to 2,
                    // giving "bcda". orderSwap must not exceed lenDivisor.
                    char[] newBuf = new char[lenDivisor];
                    System.arraycopy(first, 0, newBuf, 0, lenDivisor);
                    int end = lenDivisor - orderSwap;
                    System.arraycopy(newBuf, 0, first, end, orderSwap);
                    System.arraycopy(newBuf, orderSwap, first, 0, end);
                }
            }

            // Reverse the characters
            char[] buffer = new char[lenDivisor];
            ih.index = 0;
            while (true) {
                int index = ih.index;
                if (index >= lenDivisor) {
                    break;
                }
                int step = cipherState = (cipherCounter + 115) % 128;
                // Index i takes the character mirrored from the end, lenDivisor - i - 1, so the
                // middle character of an odd-length window stays in place.
                buffer[index] = first[lenDivisor - index - 1];
                ih.index = index + 1;
                cipherCounter = (step + 19) % 128;
            }
            cipherState = (cipherCounter + 121) % 128;

            // Subtract the offset
            if (doXor > 0) {
                int index = 0;
                while (true) {
                    ih.index = index;
                    index = ih.index;
                    if (index >= lenDivisor) {
                        break;
                    }
                    int step = cipherCounter + 5;
                    cipherState = step % 128;
                    if (step % 2 == 0) {
                        buffer[index] <<= secretData[2];
                        continue;
                    }
                    // Compound assignment narrows back to char, so 'd' (100) minus 3 gives 'a'
                    // (97), and a result below zero wraps into the upper char range, for instance
                    // 1 minus 3 gives 65534.
                    buffer[index] -= secretData[2];
                    index++;
                }
            }

            // A new String is built from the buffer, so the result does not share storage with the
            // working arrays.
            output[0] = new String(buffer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeyChars() {
        // Assigns the table that decode maps and slices; decode reads whatever array keyChars
        // holds at call time.
        keyChars = new char[]{};
    }

    /**
     * Reads the Class argument at index 0 or 1, depending on the parity of the counter sum, and
     * returns the class of an array with that component type. For String.class the result is
     * String[].class; the array length passed alongside does not change the class.
     */
    public static Class createArrayClass(List<Object> args) {
        int i = branchState + 81;
        branchCounter = i % 128;
        int i2;
        if (i % 2 != 0) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        return Array.newInstance(ArgHelper.getArg(args, i2, Class.class), i2).getClass();
    }

    public static boolean hasResult(List<Object> args) {
        // Succeeds when ClassLoaderHelper.resolveMethod, given the target object, a method name
        // and an argument list, finds something non-null.
        if (ClassLoaderHelper.resolveMethod(ArgHelper.getArg(args, 0, Object.class), ArgHelper.getArg(args, 1, String.class), ArgHelper.getArg(args, 2, List.class)) != null) {
            branchCounter = (branchState + 75) % 128;
            return true;
        }
        int i = branchCounter + 71;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Expects a Class at index 0, an optional argument list at index 1 (empty when absent) and an
     * optional list of parameter classes at index 2. Returns the constructed object, or null after
     * logging any Exception.
     */
    public static Object invokeReflective(AdQualityCore core, List<Object> params) {
        Class type = ArgHelper.getArg(params, 0, Class.class);
        List args = new ArrayList<>();
        if (params.size() > 1) {
            args = ArgHelper.getArg(params, 1, List.class);
        }
        List nonPrimitiveTypes;
        if (params.size() > 2) {
            nonPrimitiveTypes = ArgHelper.getArg(params, 2, List.class);
        } else {
            nonPrimitiveTypes = null;
        }
        try {
            // When parameter classes are given they are copied into an exactly sized array and
            // passed to newInstanceWith; otherwise newInstance2 works from the argument list
            // alone.
            if (nonPrimitiveTypes != null) {
                Class[] typesArray = new Class[nonPrimitiveTypes.size()];
                nonPrimitiveTypes.toArray(typesArray);
                return ClassLoaderHelper.newInstanceWith(type, args, typesArray);
            }
            return ClassLoaderHelper.newInstance2(type, args);
        } catch (Exception object) {
            // The log message joins decoded labels with the type name, the argument list and, when
            // present, the parameter class list. The message is logged under the tag from the
            // core's getCs() and includes the caught exception.
            String tag = core.getCs().getTag();
            StringBuilder builder = new StringBuilder();
            int[] typeKey = {};
            Object[] typeLabel = new Object[1];
            decode(typeKey, "", typeLabel);
            StringBuilder withType = builder.append(((String) typeLabel[0]).intern()).append(type.getName());
            int[] argsKey = {};
            Object[] argsLabel = new Object[1];
            decode(argsKey, "", argsLabel);
            StringBuilder withArgs = withType.append(((String) argsLabel[0]).intern()).append(args);
            String typesText;
            if (nonPrimitiveTypes != null) {
                StringBuilder typesBuilder = new StringBuilder();
                int[] typesKey = {};
                Object[] typesLabel = new Object[1];
                decode(typesKey, "", typesLabel);
                typesText = typesBuilder.append(((String) typesLabel[0]).intern()).append(nonPrimitiveTypes).toString();
                branchCounter = (branchState + 81) % 128;
            } else {
                branchState = (branchCounter + 27) % 128;
                // Without explicit parameter classes the message ends after the argument list.
                typesText = "";
            }
            LogHelper.logError(tag, withArgs.append(typesText).toString(), object);
            branchCounter = (branchState + 91) % 128;
            return null;
        }
    }

    public static char toChar(List<Object> list) {
        branchState = (branchCounter + 39) % 128;
        // Accepts any Number and keeps only the low 16 bits of its int value: 65 gives 'A', and
        // 65601 (65536 + 65) gives 'A' as well.
        char index = (char) ArgHelper.getArg(list, 0, Number.class).intValue();
        int i = branchCounter + 19;
        branchState = i % 128;
        if (i % 2 == 0) {
            int crash = 37 / 0;
        }
        return index;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
