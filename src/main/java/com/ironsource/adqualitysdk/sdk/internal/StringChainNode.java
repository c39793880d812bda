package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringChainNode extends ExpressionNode {
    public static int stateIndex;
    public static int stateStep = 1;
    public static int charIndex;
    public static int charStep = 1;
    public static final char[] ENCODED_CHARS = {'\u8f17', '\u8f5e', '\u8f5e'};
    public final Identifier reference;
    public final ExpressionNode expression;

    public StringChainNode(Identifier identifier, ExpressionNode expressionNode, ScopedKey scopedKey) {
        super(scopedKey);
        this.reference = identifier;
        this.expression = expressionNode;
    }

    // Hash of the reference and the expression; only args[0] is read.
    public static Object hashOf(Object[] args, int seed, int salt, int identity) {
        int empty = 0;
        StringChainNode node = (StringChainNode) args[0];
        int index = StringChainNode.stateIndex;
        stateStep = (index + 35) % 128;
        Identifier reference = node.reference;
        int hashCode;
        if (reference != null) {
            index += 55;
            stateStep = index % 128;
            hashCode = reference.hashCode();
        } else {
            hashCode = 0;
        }
        int partial = hashCode * 31;
        ExpressionNode expression = node.expression;
        return partial + (expression != null ? expression.hashCode() : empty);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int step = (stateIndex + 13) % 128;
        stateStep = step;
        if (this == obj) {
            step += 43;
            stateIndex = step % 128;
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if (StringChainNode.class == type) {
                StringChainNode other = (StringChainNode) obj;
                Identifier otherReference = other.reference;
                Identifier ownReference = this.reference;
                if (ownReference != null) {
                    stateIndex = (stateStep + 39) % 128;
                    if (!ownReference.equals(otherReference)) {
                        return false;
                    }
                } else if (otherReference != null) {
                    return false;
                }
                ExpressionNode otherExpression = other.expression;
                ExpressionNode ownExpression = this.expression;
                if (ownExpression != null) {
                    return ownExpression.equals(otherExpression);
                }
                if (otherExpression == null) {
                    return true;
                }
                stateIndex = (stateStep + 63) % 128;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            return ((Integer) hashOf(new Object[]{this}, -27206667, 27206667,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()))
                    .intValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(reference);
            int[] params = {0, 3, 50, 0};
            byte[] flags = (byte[]) "\0\u0001\u0001".getBytes("ISO-8859-1");
            DecodeState16 state = new DecodeState16();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = StringChainNode.ENCODED_CHARS;
            char[] chars = new char[3];
            int position = 0;
            Throwable error;
            failed: while (true) {
                if (position < 3) {
                    int step = charIndex + 89;
                    charStep = step % 128;
                    if (step % 2 == 0) {
                        char raw = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Map map = ReflectionBridge.methodCache;
                            Object method = map.get(-234119572);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionBridge.loadClass((char) (24707
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", '0') + 1,
                                        40 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("b", int.class);
                                map.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        chars[position] = charValue;
                    } else {
                        char raw = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Map map = ReflectionBridge.methodCache;
                            Object method = map.get(-234119572);
                            if (method == null) {
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 24707);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionBridge.loadClass(classKey,
                                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        40 - TextUtils.getTrimmedLength(""))).getMethod("b", int.class);
                                map.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        chars[position] = charValue;
                        position++;
                    }
                    charIndex = (charStep + 33) % 128;
                    continue;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (flags != null) {
                    charIndex = (charStep + 49) % 128;
                    char[] converted = new char[length];
                    state.index = 0;
                    char previousChar = '\0';
                    while (true) {
                        int current = state.index;
                        if (current >= length) {
                            result = converted;
                            break;
                        }
                        if (flags[current] == 1) {
                            int flagStep = charIndex + 15;
                            charStep = flagStep % 128;
                            if (flagStep % 2 == 0) {
                                char raw = result[current];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previousChar;
                                    args[0] = (int) raw;
                                    Map map = ReflectionBridge.methodCache;
                                    Object method = map.get(-518211080);
                                    if (method == null) {
                                        char classKey = (char) (24707 - View.resolveSize(0, 0));
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class helperClass = (Class) ReflectionBridge.loadClass(classKey,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                                40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = helperClass.getMethod("a", parameterTypes);
                                        map.put(-518211080, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                converted[current] = charValue;
                                throw null;
                            }
                            char raw = result[current];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previousChar;
                                args[0] = (int) raw;
                                Map map = ReflectionBridge.methodCache;
                                Object method = map.get(-518211080);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionBridge.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 24707), View.resolveSizeAndState(0, 0, 0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod("a", parameterTypes);
                                    map.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            converted[current] = charValue;
                        } else {
                            char raw = result[current];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previousChar;
                                args[0] = (int) raw;
                                Map map = ReflectionBridge.methodCache;
                                Object method = map.get(1256796282);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionBridge.loadClass((char) (24707 - View.resolveSize(0, 0)),
                                            View.getDefaultSize(0, 0), 40 - KeyEvent.normalizeMetaState(0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod("c", parameterTypes);
                                    map.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            converted[current] = charValue;
                        }
                        previousChar = converted[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionBridge.methodCache;
                            Object method = map.get(698127355);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24707),
                                        View.MeasureSpec.getMode(0), ImageFormat.getBitsPerPixel(0) + 41))
                                        .getMethod("d", Object.class, Object.class);
                                map.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (shift > 0) {
                    charStep = (charIndex + 99) % 128;
                    state.index = 0;
                    while (true) {
                        int current = state.index;
                        if (current >= length) {
                            break;
                        }
                        result[current] -= params[2];
                        state.index = current + 1;
                    }
                }
                String text = builder.append(((String) (new Object[]{new String(result)})[0]).intern()).append(expression).toString();
                stateIndex = (stateStep + 41) % 128;
                return text;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ExpressionNode
    public final ConfigValue evaluate(Environment environment, AdQualityCore adQualityCore) {
        int step = stateStep + 41;
        stateIndex = step % 128;
        int parity = step % 2;
        Identifier identifier = this.reference;
        ExpressionNode expressionNode = this.expression;
        if (parity != 0) {
            ConfigValue resolve = expressionNode.resolve(environment, adQualityCore);
            environment.set(identifier.getName(), resolve.getValue());
            throw null;
        }
        ConfigValue resolve = expressionNode.resolve(environment, adQualityCore);
        environment.set(identifier.getName(), resolve.getValue());
        return resolve;
    }

    public final Identifier getReference() {
        stateIndex = (stateStep + 77) % 128;
        return reference;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
