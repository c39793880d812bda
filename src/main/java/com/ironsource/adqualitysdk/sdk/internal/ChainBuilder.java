/*
 * Parses a list of tokens into an expression and statement tree by recursive descent. Every
 * keyword, operator, delimiter and message text is rebuilt at run time by decodeString from a
 * shared character table. parseProgram resets position and hands off to parseBlock and parseValue
 * for statements. Expressions enter through dispatch case 4 and descend through parseComparison,
 * parseAdditive, parseMultiplicative and parseAccess down to the primary in case 5. Tokens are
 * consumed through dispatch case 1 or peeked through case 2, and a consumed token that does not
 * belong at the current level is given back by decrementing position. Built nodes are
 * canonicalised in two static caches, and any reported error ends the parse by throwing from
 * dispatch case 3.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChainBuilder {
    /**
     * loadCharTable fills this once with 1313 chars. decodeString reads charTable[offset + index]
     * directly, so each caller's offset plus length must stay at or below 1313. Otherwise an
     * ArrayIndexOutOfBoundsException leaves through sneakyThrow.
     */
    public static char[] charTable;
    /**
     * decodeString passes this unchanged as the third argument of its per-character reflective
     * call, so every decoded text depends on it. Only loadCharTable sets it.
     */
    public static long charKey;
    /**
     * Static, so it is shared by every instance and thread. Most methods reassign it to
     * (branchSeed + k) % 128, which keeps it in 0..127, and several methods read the parity of
     * such a sum to choose between two paths. Its starting value is 1.
     */
    public static int branchCounter = 1;
    /**
     * decodeCounter and decodeSeed are stepped modulo 128 only inside decodeString, in the same
     * pattern as branchCounter and branchSeed but apart from them.
     */
    public static int decodeCounter;
    public static int decodeSeed = 1;
    /**
     * Maps each ExpressionNode to its canonical equal instance. internNode fills it and nothing
     * here ever clears it, so it keeps every distinct node built by any parser for as long as the
     * class stays loaded.
     */
    public static final HashMap nodeCache;
    /**
     * Plays the same role as nodeCache for Element statements and handlers, and is filled only by
     * internValue.
     */
    public static final HashMap valueCache;
    /**
     * Paired with branchCounter. The static initializer sets it to (1 + 109) % 128 = 110, using
     * branchCounter's starting value of 1.
     */
    public static int branchSeed;
    /**
     * Index in the token list of the next token to consume. hasNext compares it with list.size()
     * and nextToken moves it forward. Callers decrement it to give back a token they read but
     * cannot use at their level, and parseBlock, parseValue and parseOptionalExpression increment
     * it to consume a token they only peeked.
     */
    public int position = 0;
    /**
     * Read only by dispatch case 3, where it forms the first part of the prefix on logged error
     * messages.
     */
    public final String path;
    /**
     * Serves as the source label passed to LogSink.create by most node builders. It is also the
     * second part of the logged error prefix in dispatch case 3.
     */
    public final String name;

    static {
        // This must run before anything else in the class, because every decodeString call reads
        // charTable and charKey, including the calls on error paths.
        loadCharTable();
        KeyEvent.getModifierMetaStateMask();
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getTouchSlop();
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getPressedStateDuration();
        Drawable.resolveOpacity(0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.elapsedRealtime();
        Color.blue(0);
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMaxVolume();
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        SystemClock.currentThreadTimeMillis();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        View.getDefaultSize(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getEdgeSlop();
        // The caches are created at the end of the static block. Being static, they make canonical
        // nodes and values shared across all ChainBuilder instances.
        nodeCache = new HashMap<>();
        valueCache = new HashMap<>();
        // Evaluates to (1 + 109) % 128 = 110, because branchCounter still holds its initial value
        // of 1 at this point.
        branchSeed = (branchCounter + 109) % 128;
    }

    /**
     * Stores only the two labels. position starts at 0 and parseProgram resets it again, so one
     * instance can parse several token lists one after another.
     */
    public ChainBuilder(String path, String name) {
        this.path = path;
        this.name = name;
    }

    // Decodes an obfuscated string from the character table into out[0]
    public static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // One long is kept per output char. A negative length throws
            // NegativeArraySizeException here, and the outer catch rethrows it through
            // sneakyThrow.
            long[] decoded = new long[length];
            // Both passes restart cursor.index at 0. Each loop ends only when cursor.index reaches
            // length, and cursor.index changes only through the reflective advance call, so the
            // loops finish only if that call moves it forward.
            cursor.index = 0;
            decodeSeed = (decodeCounter + 1) % 128;
            Throwable e;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            String result = new String(chars);
                            decodeCounter = (decodeSeed + 115) % 128;
                            out[0] = result;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long, and those bits
                        // become one UTF-16 char of the result.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Each reflective Method is looked up once and kept in
                            // ReflectionLoader.methodCache under a fixed integer key, so later
                            // calls skip loadClass and getMethod. Both passes use the same key for
                            // the advance method, so whichever pass runs first fills it for the
                            // other.
                            Map cache = ReflectionLoader.methodCache;
                            Object advance = cache.get(1545420799);
                            if (advance == null) {
                                advance = ((Class) ReflectionLoader.loadClass((char) (View.getDefaultSize(0, 0) + 24707),
                                        KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable ex) {
                            // A failure in the second pass sets e and leaves both loops. Control
                            // then reaches the unwrapping code after the outer loop.
                            e = ex;
                            break;
                        }
                    }
                    break;
                }
                // charTable is indexed directly with no bounds handling of its own, so offset +
                // index must fall inside the 1313-char table.
                char encoded = charTable[offset + index];
                Map cache;
                Long charValue;
                try {
                    Object[] valueArgs = {(int) encoded};
                    cache = ReflectionLoader.methodCache;
                    Object toValue = cache.get(-234030199);
                    if (toValue == null) {
                        toValue = ((Class) ReflectionLoader.loadClass((char) (TextUtils.getTrimmedLength("") + 24707),
                                TextUtils.indexOf("", "", 0, 0),
                                40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", int.class);
                        cache.put(-234030199, toValue);
                    }
                    charValue = (Long) ((Method) toValue).invoke(null, valueArgs);
                    // Calling getClass() on the result makes a null return from the reflective
                    // call fail here with NullPointerException. The catch then routes it to the
                    // rethrow below.
                    charValue.getClass();
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                // The slot's position is passed as a long alongside charKey and key, so the same
                // table char can decode differently at different positions.
                long cursorIndex = cursor.index;
                long tableKey = charKey;
                long decodedValue;
                try {
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = tableKey;
                    decodeArgs[1] = cursorIndex;
                    decodeArgs[0] = charValue;
                    Object decodeMethod = cache.get(-67278466);
                    if (decodeMethod == null) {
                        Class loaderClass = (Class) ReflectionLoader.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionChild(0L) + 41);
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        decodeMethod = loaderClass.getMethod("", paramTypes);
                        cache.put(-67278466, decodeMethod);
                    }
                    decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                // The value is stored at the index read at the top of this iteration, before the
                // advance call changes cursor.index.
                decoded[index] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = cache.get(1545420799);
                    if (advance == null) {
                        char classKey = (char) (24707 - View.MeasureSpec.getSize(0));
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advance = ((Class) ReflectionLoader.loadClass(classKey, indexOf,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // continue is reached only when all three reflective calls in this iteration
                    // succeed. A failure in any of them sets e and breaks out instead.
                    continue;
                } catch (Throwable ex) {
                    e = ex;
                }
                break;
            }
            // Method.invoke wraps any failure of the invoked method in InvocationTargetException.
            // The cause is therefore rethrown when one exists, so callers see the invoked method's
            // own exception; otherwise e itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, such as the reflective exceptions, escape from
            // a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Concatenates, in this order: a decoded lead-in and expected, then a decoded lead-in and
     * value if value is non-null, then a decoded lead-in and found, then a suffix part built from
     * suffix if suffix is non-null. checkEntry passes the expected text and the found token text.
     * parseValue case 8 passes the two token kinds as text.
     */
    public static String buildMessage(Object value, String expected, String found, String suffix) {
        String suffixText = "";
        String valueText;
        if (value != null) {
            StringBuilder builder = new StringBuilder();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int valueLength = 8 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int valueOffset = 1239 - View.resolveSizeAndState(0, 0, 0);
            char valueKey = (char) ((android.os.Process.myTid() >> 22) + 57526);
            Object[] valueOut = new Object[1];
            decodeString(valueLength, valueOffset, valueKey, valueOut);
            // value goes through StringBuilder.append(Object), so any object contributes its
            // toString() text, including a list of parsed items passed by parseList.
            valueText = builder.append(((String) valueOut[0]).intern()).append(value).toString();
        } else {
            // With a null value, only the counter is stepped and the value part is empty, so found
            // follows expected directly.
            branchCounter = (branchSeed + 3) % 128;
            valueText = "";
        }
        StringBuilder builder = new StringBuilder();
        int expectedLength = 9 - KeyEvent.keyCodeFromString("");
        int expectedOffset = View.combineMeasuredStates(0, 0) + 1246;
        char expectedKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24538);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        StringBuilder expectedBuilder = builder.append(((String) expectedOut[0]).intern()).append(expected).append(valueText);
        int foundLength = TextUtils.indexOf("", '0', 0) + 15;
        int foundOffset = TextUtils.indexOf("", '0') + 1256;
        char foundKey = (char) (30785 - (ViewConfiguration.getScrollBarSize() >> 8));
        Object[] foundOut = new Object[1];
        decodeString(foundLength, foundOffset, foundKey, foundOut);
        StringBuilder foundBuilder = expectedBuilder.append(((String) foundOut[0]).intern()).append(found);
        // A null suffix leaves suffixText empty, so the message ends right after found.
        if (suffix != null) {
            StringBuilder suffixBuilder = new StringBuilder();
            int suffixLength = ExpandableListView.getPackedPositionGroup(0L) + 3;
            int suffixOffset = 1269 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char suffixKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] suffixOut = new Object[1];
            decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
            suffixText = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(suffixBuilder, (String) suffixOut[0], suffix);
        }
        // The three builders are one chain: expectedBuilder and foundBuilder are the same
        // StringBuilder, so appending suffixText here completes the whole message.
        String message = foundBuilder.append(suffixText).toString();
        int flow = branchSeed + 31;
        branchCounter = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return message;
    }

    /**
     * Static entry to parser.reportError. That call ends by throwing from dispatch case 3, so
     * callers should treat this method as never returning normally.
     */
    public static void reportParseError(ChainBuilder parser, String message) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int flow = branchSeed + 91;
        branchCounter = flow % 128;
        int parity = flow % 2;
        parser.reportError(message);
        if (parity == 0) {
            int trap = 63 / 0;
        }
    }

    /**
     * Returns the instance already stored in nodeCache for an equal node, or stores node itself
     * and returns it. Equality comes from the node class's own equals and hashCode. Every node
     * builder in this class passes new nodes through here, so one instance may be shared by
     * several parents and several parses.
     */
    public static ExpressionNode internNode(ExpressionNode node) {
        branchSeed = (branchCounter + 109) % 128;
        HashMap cache = nodeCache;
        // On a cache hit the freshly built node is dropped and the stored one is used in its
        // place.
        ExpressionNode cached = (ExpressionNode) cache.get(node);
        if (cached == null) {
            cache.put(node, node);
        } else {
            node = cached;
        }
        branchSeed = (branchCounter + 67) % 128;
        return node;
    }

    /**
     * charTable becomes visible to decodeString only after the fill call returns, and charKey is
     * set after that. The static initializer calls this before anything else.
     */
    public static void loadCharTable() {
        char[] table = new char[1313];
        com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.v("",
                "ISO-8859-1", table, 0, 1313);
        charTable = table;
        charKey = -1066776768497156761L;
    }

    /**
     * Returns the token at position without moving position, or null once position has reached
     * list.size(). It is reached through dispatch case 2 with args {parser, list}. An exception
     * while reading is reported through case 3 with that exception as the cause, and the report
     * throws.
     */
    public static Token peekToken(Object[] args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ChainBuilder parser = (ChainBuilder) args[0];
        List list = (List) args[1];
        try {
            // hasNext guarantees position < list.size() before list.get, so a normal read cannot
            // go out of range.
            if (parser.hasNext(list)) {
                return (Token) list.get(parser.position);
            }
        } catch (Exception e) {
            int errorLength = 37 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int errorOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1202;
            char errorKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 7727);
            Object[] errorOut = new Object[1];
            decodeString(errorLength, errorOffset, errorKey, errorOut);
            dispatch(new Object[]{parser, ((String) errorOut[0]).intern(), e}, -777494360, 777494363,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, parser)).intValue());
            branchSeed = (branchCounter + 21) % 128;
            return null;
        }
        branchSeed = (branchCounter + 97) % 128;
        branchSeed = (branchCounter + 21) % 128;
        return null;
    }

    /**
     * Does for Element what internNode does for ExpressionNode, using valueCache. It returns the
     * stored equal value, or stores and returns value. Every statement built by parseValue,
     * parseBlock and dispatch case 7 passes through here.
     */
    public static Element internValue(Element value) {
        int flow = branchSeed + 71;
        branchCounter = flow % 128;
        int parity = flow % 2;
        HashMap cache = valueCache;
        Element cached;
        if (parity == 0) {
            cached = (Element) cache.get(value);
            int trap = 83 / 0;
            if (cached == null) {
                cache.put(value, value);
                branchSeed = (branchCounter + 97) % 128;
                return value;
            }
        } else {
            cached = (Element) cache.get(value);
            if (cached == null) {
                cache.put(value, value);
                branchSeed = (branchCounter + 97) % 128;
                return value;
            }
        }
        value = cached;
        return value;
    }

    /**
     * Returns list.get(position) and moves position forward. It is reached through dispatch case 1
     * with args {parser, list}. When no token is left, it reports an end-of-input message through
     * case 3. That report throws a RuntimeException from inside the try, and the catch below turns
     * it into a second report with the first as its cause. A request past the end therefore ends
     * the parse with an exception rather than returning null to the caller.
     */
    public static Token nextToken(Object[] args) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ChainBuilder parser = (ChainBuilder) args[0];
        List list = (List) args[1];
        branchCounter = (branchSeed + 81) % 128;
        Exception e;
        failed: {
            available: {
                try {
                    // Reading past the end is checked first, so an empty list goes straight to the
                    // end-of-input report.
                    if (parser.hasNext(list)) {
                        break available;
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    int endLength = 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int endOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1145;
                    char endKey = (char) (55928 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    Object[] endOut = new Object[1];
                    decodeString(endLength, endOffset, endKey, endOut);
                    dispatch(new Object[]{parser, ((String) endOut[0]).intern(), null}, -777494360, 777494363,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, parser))
                            .intValue());
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                branchSeed = (branchCounter + 75) % 128;
                return null;
            }
            int flow = branchCounter + 49;
            branchSeed = flow % 128;
            int parity = flow % 2;
            try {
                return (Token) (parity != 0 ? list.get(parser.position = parser.position) : list.get(parser.position++));
            } catch (Exception ex) {
                e = ex;
            }
        }
        // Every failure path meets here, including the end-of-input report above and any exception
        // from list.get. Each is reported again with e as the cause, and that report throws.
        int errorLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 34;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int errorOffset = 1168 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char errorKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        Object[] errorOut = new Object[1];
        decodeString(errorLength, errorOffset, errorKey, errorOut);
        dispatch(new Object[]{parser, ((String) errorOut[0]).intern(), e}, -777494360, 777494363,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, parser)).intValue());
        return null;
    }

    // Runs the parse step chosen by the two selector values
    public static Object dispatch(Object[] args, int selector, int offset, int identityHash) {
        try {
            int notSelector = ~selector;
            int mixed = ~offset | notSelector;
            int choice = 0;
            Object result;
            // The switch value reduces algebraically to selector + offset. The mixed terms
            // collapse to 2748(s & o) + 2748(s & ~o), which is 2748s; adding 917o − 916o − 916s −
            // 1831s leaves s + o. So (-1858208393, 1858208394) selects case 1, (2108971024,
            // -2108971022) case 2, (-777494360, 777494363) case 3, (677324785, -677324781) case 4,
            // (-438786016, 438786021) case 5, (-1910861494, 1910861500) case 6 and (1172728581,
            // -1172728574) case 7.
            switch ((~(selector | offset) | ~mixed) * 916 + (mixed * -916 + (~(notSelector | offset) * 2748
                    + (offset * 917 + selector * -1831)))) {
                case 1:
                    result = nextToken(args);
                    break;
                case 2:
                    result = peekToken(args);
                    break;
                // Error sink. It logs the message and cause under a prefix built from the parser's
                // path and name, then throws a RuntimeException carrying the cause. This case
                // never returns, which is why reportError, checkEntry on a mismatch and every
                // other error report end the parse.
                case 3:
                    {
                        ChainBuilder parser = (ChainBuilder) args[0];
                        String message = (String) args[1];
                        Throwable e = (Throwable) args[2];
                        StringBuilder messageBuilder = new StringBuilder();
                        int pathLength = Gravity.getAbsoluteGravity(0, 0) + 7;
                        int pathOffset = 1272 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char pathKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        Object[] pathOut = new Object[1];
                        decodeString(pathLength, pathOffset, pathKey, pathOut);
                        StringBuilder pathBuilder = messageBuilder.append(((String) pathOut[0]).intern()).append(parser.path);
                        int separatorLength = -android.os.Process.getGidForName("");
                        int separatorOffset = 786 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char separatorKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9643);
                        Object[] separatorOut = new Object[1];
                        decodeString(separatorLength, separatorOffset, separatorKey, separatorOut);
                        // The log call comes before the throw, so each report is logged even when
                        // an outer catch wraps the resulting exception in another report.
                        AdLogger.logError(pathBuilder.append(((String) separatorOut[0]).intern()).append(parser.name).toString(),
                                message, e);
                        int errorLength = TextUtils.lastIndexOf("", '0') + 29;
                        int errorOffset = 1279 - (ViewConfiguration.getTapTimeout() >> 16);
                        char errorKey = (char) (ImageFormat.getBitsPerPixel(0) + 50285);
                        Object[] errorOut = new Object[1];
                        decodeString(errorLength, errorOffset, errorKey, errorOut);
                        // The thrown exception carries e as its cause, so when one report is
                        // caught and reported again, the chain of causes keeps the first message.
                        throw new RuntimeException(((String) errorOut[0]).intern(), e);
                    }
                // Lowest-precedence expression level and the target of parseExpression. It parses
                // a comparison and then looks at one more token. A token in the 1216 bucket that
                // equals its decoded text keeps choice 0 and builds an AndNode. A token in the
                // 3968 bucket that equals its text can set choice 1 and build an OrNode. Any other
                // token sets choice -1 and is given back.
                case 4:
                    {
                        ChainBuilder parser = (ChainBuilder) args[0];
                        List list = (List) args[1];
                        ExpressionNode left = parser.parseComparison(list);
                        result = left;
                        if (parser.hasNext(list)) {
                            int nodePosition = left.getPosition();
                            // The sink records the left operand's position, so the built node
                            // points at where its left side starts rather than at the operator.
                            LogSink sink = LogSink.create(parser.name, nodePosition);
                            String text = ((Token) dispatch(new Object[]{parser, list}, -1858208393, 1858208394,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, parser)).intValue())).getText();
                            // Switching on hashCode first narrows the comparison to the one
                            // candidate text whose hash matches. The equals check that follows
                            // still rejects other strings that happen to share that hash.
                            int hashCode = text.hashCode();
                            if (hashCode != 1216) {
                                if (hashCode == 3968) {
                                    int opLength = 2 - TextUtils.getOffsetBefore("", 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int opOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 767;
                                    char opKey = (char) View.combineMeasuredStates(0, 0);
                                    Object[] opOut = new Object[1];
                                    decodeString(opLength, opOffset, opKey, opOut);
                                    if (text.equals(((String) opOut[0]).intern())) {
                                        int flow = branchSeed + 79;
                                        branchCounter = flow % 128;
                                        if (flow % 2 != 0) {
                                            choice = 1;
                                        }
                                    } else {
                                        choice = -1;
                                    }
                                } else {
                                    choice = -1;
                                }
                            } else {
                                int opLength = 2 - View.MeasureSpec.getMode(0);
                                int opOffset = 765 - View.getDefaultSize(0, 0);
                                char opKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                Object[] opOut = new Object[1];
                                decodeString(opLength, opOffset, opKey, opOut);
                                if (!text.equals(((String) opOut[0]).intern())) {
                                    choice = -1;
                                }
                            }
                            if (choice != 0) {
                                if (choice != 1) {
                                    // The operator token was consumed by the dispatch call above.
                                    // Decrementing position gives it back so an enclosing level,
                                    // or the statement terminator check, can read it.
                                    parser.position--;
                                    break;
                                }
                                // The right side is a whole parseExpression, so a chain of these
                                // operators nests to the right: for operands a, b and c, the tree
                                // is OrNode(a, OrNode(b, c)).
                                result = internNode(new OrNode(left, parser.parseExpression(list), sink));
                                break;
                            }
                            // The right operand is also a full parseExpression here. AndNode
                            // therefore takes everything after the operator at this level as its
                            // right side.
                            result = internNode(new AndNode(left, parser.parseExpression(list), sink));
                            int flow = branchCounter + 39;
                            branchSeed = flow % 128;
                            if (flow % 2 != 0) {
                                throw null;
                            }
                        }
                        break;
                    }
                // Primary level and the bottom of the precedence chain. It consumes one token and
                // tests it with isEnd, isLiteral, isSymbol, isKeyword and then isOperator, in that
                // order, so a token matching several kinds takes the first. The labelled blocks
                // only route control: each break jumps to the code that builds the node for one
                // form. Any exception is collected in e and reported again through case 3 with e
                // as the cause.
                case 5:
                    {
                        ChainBuilder parser = (ChainBuilder) args[0];
                        List list = (List) args[1];
                        branchSeed = (branchCounter + 111) % 128;
                        failure: {
                            Exception e;
                            caught: {
                                Token token;
                                LogSink sink;
                                identifier: {
                                    literal: {
                                        int form;
                                        resolved: {
                                            mapForm: {
                                                negateForm: {
                                                    try {
                                                        token = (Token) dispatch(new Object[]{parser, list}, -1858208393, 1858208394,
                                                                ((Integer) System.class
                                                                .getMethod("identityHashCode", Object.class)
                                                                .invoke(null, parser)).intValue());
                                                        // Every node built for this primary logs against the
                                                        // first token's position, including compound forms
                                                        // such as groups, arrays and maps.
                                                        sink = LogSink.create(parser.name, token.getPosition());
                                                        // A token for which isEnd holds is treated as a
                                                        // name, and the token after it decides whether it
                                                        // becomes a call, an assignment or a plain
                                                        // Identifier.
                                                        if (token.isEnd()) {
                                                            break identifier;
                                                        }
                                                        if (token.isLiteral()) {
                                                            break literal;
                                                        }
                                                        if (token.isSymbol()) {
                                                            result = internNode(new SymbolNode(token.getText(), sink));
                                                            break;
                                                        }
                                                        if (token.isKeyword()) {
                                                            result = parser.parseReference(token, list);
                                                            break;
                                                        }
                                                        // A token of none of the five kinds is reported
                                                        // here. reportError throws inside this try, so the
                                                        // catch below reports it again through case 3 with
                                                        // the first report as its cause.
                                                        if (!token.isOperator()) {
                                                            StringBuilder messageBuilder = new StringBuilder();
                                                            int errorLength = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
                                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                            int errorOffset = (globalActionKeyTimeout < 0L ? -1
                                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 831;
                                                            char errorKey = (char) (6507 - View.MeasureSpec.getSize(0));
                                                            Object[] errorOut = new Object[1];
                                                            decodeString(errorLength, errorOffset, errorKey, errorOut);
                                                            parser.reportError(messageBuilder.append(((String) errorOut[0]).intern())
                                                                    .append(token).toString());
                                                            break failure;
                                                        }
                                                        // Operators are split by hash bucket. Bucket 33
                                                        // leads to form 3, a NotNode over parseAccess; 40 to
                                                        // form 0, a group; 45 to form 4, a SubtractNode from
                                                        // IntNode 0; 91 to form 1, an ArrayNode; and 123 to
                                                        // form 2, a MapNode. Each bucket still needs an
                                                        // equals match against its decoded text.
                                                        String text = token.getText();
                                                        int hashCode = text.hashCode();
                                                        if (hashCode != 33) {
                                                            if (hashCode != 40) {
                                                                if (hashCode != 45) {
                                                                    if (hashCode != 91) {
                                                                        if (hashCode == 123) {
                                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                                            int opLength = (complexToFloat > 0.0F ? 1
                                                                                    : complexToFloat == 0.0F ? 0 : -1) + 1;
                                                                            int size = View.MeasureSpec.getSize(0);
                                                                            char opKey = (char) KeyEvent.normalizeMetaState(0);
                                                                            Object[] opOut = new Object[1];
                                                                            decodeString(opLength, size, opKey, opOut);
                                                                            if (text.equals(((String) opOut[0]).intern())) {
                                                                                break mapForm;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        int opLength = TextUtils.indexOf("", "", 0, 0) + 1;
                                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                                        int opOffset = (maxVolume > 0.0F ? 1
                                                                                : maxVolume == 0.0F ? 0 : -1) + 788;
                                                                        char opKey = (char) ((ViewConfiguration.getDoubleTapTimeout()
                                                                                >> 16) + 64789);
                                                                        Object[] opOut = new Object[1];
                                                                        decodeString(opLength, opOffset, opKey, opOut);
                                                                        if (text.equals(((String) opOut[0]).intern())) {
                                                                            form = 1;
                                                                            break resolved;
                                                                        }
                                                                    }
                                                                } else {
                                                                    int opLength = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                                                                    int opOffset = 780
                                                                            - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                            >> 24);
                                                                    char opKey = (char) (ViewConfiguration.getDoubleTapTimeout()
                                                                            >> 16);
                                                                    Object[] opOut = new Object[1];
                                                                    decodeString(opLength, opOffset, opKey, opOut);
                                                                    if (text.equals(((String) opOut[0]).intern())) {
                                                                        break negateForm;
                                                                    }
                                                                }
                                                            } else {
                                                                int opLength = 1
                                                                        - (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16);
                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                int opOffset = 111 - (elapsedCpuTime < 0L ? -1
                                                                        : elapsedCpuTime == 0L ? 0 : 1);
                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                char opKey = (char) (49996 - (uptimeMillis < 0L ? -1
                                                                        : uptimeMillis == 0L ? 0 : 1));
                                                                Object[] opOut = new Object[1];
                                                                decodeString(opLength, opOffset, opKey, opOut);
                                                                if (text.equals(((String) opOut[0]).intern())) {
                                                                    form = 0;
                                                                    break resolved;
                                                                }
                                                            }
                                                            // An operator outside these buckets, or one that
                                                            // fails its equals check, ends with form -1. That
                                                            // leads to an error report showing the token text.
                                                            form = -1;
                                                            break resolved;
                                                        }
                                                        // Reached only from the 33 bucket. A match leaves
                                                        // the try and sets form 3; a miss sets form -1.
                                                        int opLength = Color.argb(0, 0, 0, 0) + 1;
                                                        int opOffset = (byte) KeyEvent.getModifierMetaStateMask() + 792;
                                                        char opKey = (char) (TextUtils.indexOf("", "", 0) + 21811);
                                                        Object[] opOut = new Object[1];
                                                        decodeString(opLength, opOffset, opKey, opOut);
                                                        if (!text.equals(((String) opOut[0]).intern())) {
                                                            form = -1;
                                                            break resolved;
                                                        }
                                                    } catch (Exception ex) {
                                                        e = ex;
                                                        break caught;
                                                    }
                                                    branchSeed = (branchCounter + 7) % 128;
                                                    form = 3;
                                                    break resolved;
                                                }
                                                branchSeed = (branchCounter + 71) % 128;
                                                form = 4;
                                                break resolved;
                                            }
                                            branchSeed = (branchCounter + 61) % 128;
                                            form = 2;
                                        }
                                        try {
                                            if (form != 0) {
                                                if (form != 1) {
                                                    if (form != 2) {
                                                        if (form != 3) {
                                                            if (form != 4) {
                                                                StringBuilder messageBuilder = new StringBuilder();
                                                                int errorLength = 68 - AndroidCharacter.getMirror('0');
                                                                int errorOffset = TextUtils.getCapsMode("", 0, 0) + 812;
                                                                char errorKey = (char) KeyEvent.getDeadChar(0, 0);
                                                                Object[] errorOut = new Object[1];
                                                                decodeString(errorLength, errorOffset, errorKey, errorOut);
                                                                parser.reportError(messageBuilder.append(((String) errorOut[0]).intern())
                                                                        .append(token.getText()).toString());
                                                                break failure;
                                                            }
                                                            // form 4 becomes SubtractNode(IntNode 0, operand),
                                                            // where the operand is one more primary from case 5.
                                                            // The prefix therefore applies only to the next
                                                            // primary and binds tighter than any binary
                                                            // operator: for the operand x, the tree is
                                                            // SubtractNode(IntNode(0), x).
                                                            result = internNode(new SubtractNode(internNode(new IntNode(0, sink)),
                                                                    (ExpressionNode) dispatch(new Object[]{parser, list}, -438786016,
                                                                    438786021,
                                                                    ((Integer) System.class
                                                                    .getMethod("identityHashCode", Object.class)
                                                                    .invoke(null, parser)).intValue()), sink));
                                                            break;
                                                        }
                                                        // form 3 takes its operand from parseAccess, so
                                                        // member access and indexing on the operand are
                                                        // applied first, and this node then wraps the whole
                                                        // chain.
                                                        result = internNode(new NotNode(parser.parseAccess(list), sink));
                                                        break;
                                                    }
                                                    // The opener of form 2 is the token just consumed,
                                                    // so parseMap starts at the first pair and reads up
                                                    // to its own closing text.
                                                    result = internNode(new MapNode(parser.parseMap(list), sink));
                                                    break;
                                                }
                                                int closeLength = ExpandableListView.getPackedPositionGroup(0L) + 1;
                                                int closeOffset = Color.argb(0, 0, 0, 0) + 811;
                                                char closeKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                Object[] closeOut = new Object[1];
                                                decodeString(closeLength, closeOffset, closeKey, closeOut);
                                                // form 1 reads a separated item list through
                                                // parseArguments up to the closing text decoded just
                                                // above. The opener was this primary's token.
                                                result = internNode(new ArrayNode(parser.parseArguments(((String) closeOut[0]).intern(), list), sink));
                                                break;
                                            }
                                            // form 0 parses one full expression and wraps it in a
                                            // GroupNode. appendEntry then requires the closing
                                            // text. Callers receive the group node, not the inner
                                            // expression.
                                            ExpressionNode group = internNode(new GroupNode(parser.parseExpression(list), sink));
                                            int closeLength = 1 - TextUtils.indexOf("", "");
                                            int closeOffset = 151 - (ViewConfiguration.getTapTimeout() >> 16);
                                            char closeKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                            Object[] closeOut = new Object[1];
                                            decodeString(closeLength, closeOffset, closeKey, closeOut);
                                            String closing = ((String) closeOut[0]).intern();
                                            int hintLength = 19 - ExpandableListView.getPackedPositionType(0L);
                                            int hintOffset = 792 - View.resolveSizeAndState(0, 0, 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            char hintKey = (char) (1
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                            Object[] hintOut = new Object[1];
                                            decodeString(hintLength, hintOffset, hintKey, hintOut);
                                            // group is passed only as the value shown in the error
                                            // text if the closer is missing.
                                            parser.appendEntry(list, closing, group, ((String) hintOut[0]).intern());
                                            result = group;
                                            break;
                                        } catch (Exception ex) {
                                            e = ex;
                                            break caught;
                                        }
                                    }
                                    // Literal tokens go straight to parseLiteral, which chooses
                                    // between numeric, boolean and LazyString nodes.
                                    branchSeed = (branchCounter + 17) % 128;
                                    try {
                                        result = parser.parseLiteral(token);
                                        break;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                }
                                // For a name, the next token is consumed to look ahead. A hash of
                                // 40 leads to the call form and 61 to the assignment form, each
                                // confirmed with equals against decoded text. Anything else leads
                                // to the plain-name form.
                                int flow = branchCounter + 125;
                                branchSeed = flow % 128;
                                int parity = flow % 2;
                                String identifierText;
                                int suffixForm;
                                suffixResolved: {
                                    plainName: {
                                        String followingText;
                                        callForm: {
                                            assignForm: {
                                                int hashCode;
                                                try {
                                                    if (parity == 0) {
                                                        identifierText = token.getText();
                                                        followingText = ((Token) dispatch(new Object[]{parser, list}, -1858208393, 1858208394,
                                                                ((Integer) System.class
                                                                .getMethod("identityHashCode", Object.class)
                                                                .invoke(null, parser)).intValue())).getText();
                                                        int followingHash = followingText.hashCode();
                                                        if (followingHash != 40) {
                                                            if (followingHash != 61) {
                                                                break plainName;
                                                            }
                                                            break assignForm;
                                                        }
                                                        break callForm;
                                                    }
                                                    identifierText = token.getText();
                                                    followingText = ((Token) dispatch(new Object[]{parser, list}, -1858208393, 1858208394,
                                                            ((Integer) System.class
                                                            .getMethod("identityHashCode", Object.class)
                                                            .invoke(null, parser)).intValue())).getText();
                                                    hashCode = followingText.hashCode();
                                                } catch (Exception ex) {
                                                    e = ex;
                                                    break caught;
                                                }
                                                try {
                                                    try {
                                                        int trap = 99 / 0;
                                                    } catch (Exception ex) {
                                                        e = ex;
                                                        break caught;
                                                    }
                                                } catch (Throwable ex) {
                                                    throw ex;
                                                }
                                                try {
                                                    if (hashCode == 40) {
                                                        break callForm;
                                                    }
                                                    if (hashCode != 61) {
                                                        break plainName;
                                                    }
                                                } catch (Exception ex) {
                                                    e = ex;
                                                    break caught;
                                                }
                                            }
                                            try {
                                                int assignLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                int assignOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 789;
                                                char assignKey = (char) Color.blue(0);
                                                Object[] assignOut = new Object[1];
                                                decodeString(assignLength, assignOffset, assignKey, assignOut);
                                                if (!followingText.equals(((String) assignOut[0]).intern())) {
                                                    break plainName;
                                                }
                                            } catch (Exception ex) {
                                                e = ex;
                                                break caught;
                                            }
                                            branchSeed = ((branchCounter = (branchSeed + 53) % 128) + 101) % 128;
                                            suffixForm = 0;
                                            break suffixResolved;
                                        }
                                        try {
                                            int callLength = KeyEvent.normalizeMetaState(0) + 1;
                                            int callOffset = 110 - (ViewConfiguration.getTouchSlop() >> 8);
                                            float length = PointF.length(0.0F, 0.0F);
                                            char callKey = (char) (49995 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                            Object[] callOut = new Object[1];
                                            decodeString(callLength, callOffset, callKey, callOut);
                                            if (followingText.equals(((String) callOut[0]).intern())) {
                                                suffixForm = 1;
                                                break suffixResolved;
                                            }
                                        } catch (Exception ex) {
                                            e = ex;
                                            break caught;
                                        }
                                    }
                                    try {
                                        suffixForm = -1;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                }
                                nameOnly: {
                                    ExpressionNode assignment;
                                    try {
                                        if (suffixForm != 0) {
                                            if (suffixForm != 1) {
                                                // Plain name: the look-ahead token is given back
                                                // before the Identifier is built, so the caller sees
                                                // it next.
                                                parser.position--;
                                                result = internNode(new Identifier(identifierText, sink));
                                                break nameOnly;
                                            }
                                            int closeLength = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                                            int closeOffset = (ViewConfiguration.getTouchSlop() >> 8) + 151;
                                            char closeKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                            Object[] closeOut = new Object[1];
                                            decodeString(closeLength, closeOffset, closeKey, closeOut);
                                            // The look-ahead consumed the call opener, so
                                            // parseArguments starts at the first argument and
                                            // reads up to the decoded closing text.
                                            result = internNode(new FunctionCallNode(identifierText,
                                                    parser.parseArguments(((String) closeOut[0]).intern(), list), sink));
                                            break;
                                        }
                                        // The assignment target is itself interned as an
                                        // Identifier before being wrapped. The right side is a
                                        // full parseExpression, so chained assignments nest to the
                                        // right.
                                        assignment = internNode(new AssignNode((Identifier) internNode(new Identifier(identifierText, sink)),
                                                parser.parseExpression(list), sink));
                                    } catch (Exception ex) {
                                        e = ex;
                                        break caught;
                                    }
                                    branchSeed = (branchCounter + 61) % 128;
                                    result = assignment;
                                    break;
                                }
                                branchCounter = (branchSeed + 9) % 128;
                                break;
                            }
                            // Every exception collected in e in this case ends here. It is
                            // reported again through case 3 with e as the cause, and that report
                            // throws.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int errorLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
                            int errorOffset = ExpandableListView.getPackedPositionGroup(0L) + 849;
                            char errorKey = (char) (53091 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            Object[] errorOut = new Object[1];
                            decodeString(errorLength, errorOffset, errorKey, errorOut);
                            dispatch(new Object[]{parser, ((String) errorOut[0]).intern(), e}, -777494360, 777494363,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, parser)).intValue());
                        }
                        result = null;
                        break;
                    }
                // Reads a separated list through TypeListReader up to a decoded closing text and
                // returns the ArrayList. parseSuffix uses this case for an optional type-argument
                // list.
                case 6:
                    {
                        ChainBuilder parser = (ChainBuilder) args[0];
                        List list = (List) args[1];
                        int closeLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int closeOffset = 774 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char closeKey = (char) View.resolveSizeAndState(0, 0, 0);
                        Object[] closeOut = new Object[1];
                        decodeString(closeLength, closeOffset, closeKey, closeOut);
                        result = parser.parseList(list, ((String) closeOut[0]).intern(), new TypeListReader(parser));
                        branchSeed = (branchCounter + 99) % 128;
                        break;
                    }
                // Return statement body. It peeks at the next token: if that token already matches
                // the decoded terminator, the statement carries no expression; otherwise one full
                // expression is parsed. In both cases appendEntry then consumes the terminator,
                // since the peek never moves position.
                case 7:
                    {
                        ChainBuilder parser = (ChainBuilder) args[0];
                        List list = (List) args[1];
                        int flow = branchSeed + 103;
                        branchCounter = flow % 128;
                        valueDone: {
                            withValue: {
                                if (flow % 2 == 0) {
                                    // Both parity paths peek through dispatch case 2 and differ
                                    // only in how the terminator text's arguments are computed.
                                    Token next = (Token) dispatch(new Object[]{parser, list}, 2108971024, -2108971022,
                                            ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                            .invoke(null, parser)).intValue());
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int endLength = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                                    int endOffset = 56 / android.os.Process.getGidForName("");
                                    char endKey = (char) (-16733420 - Color.rgb(1, 1, 1));
                                    Object[] endOut = new Object[1];
                                    decodeString(endLength, endOffset, endKey, endOut);
                                    if (!next.matches(((String) endOut[0]).intern())) {
                                        break withValue;
                                    }
                                } else {
                                    Token next = (Token) dispatch(new Object[]{parser, list}, 2108971024, -2108971022,
                                            ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                            .invoke(null, parser)).intValue());
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int endLength = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                                    int endOffset = 42 - android.os.Process.getGidForName("");
                                    char endKey = (char) (-16733420 - Color.rgb(0, 0, 0));
                                    Object[] endOut = new Object[1];
                                    decodeString(endLength, endOffset, endKey, endOut);
                                    if (!next.matches(((String) endOut[0]).intern())) {
                                        break withValue;
                                    }
                                }
                                // Terminator next: an ExpressionValueReturn with a null expression
                                // is built, and the terminator is still consumed by appendEntry
                                // below.
                                result = internValue(new ExpressionValueReturn(null));
                                break valueDone;
                            }
                            // Otherwise the returned expression is the full lowest-precedence
                            // expression from parseExpression.
                            result = internValue(new ExpressionValueReturn(parser.parseExpression(list)));
                            branchCounter = (branchSeed + 77) % 128;
                        }
                        int endLength = -(byte) KeyEvent.getModifierMetaStateMask();
                        int endOffset = KeyEvent.keyCodeFromString("") + 43;
                        char endKey = (char) (43796 - KeyEvent.keyCodeFromString(""));
                        Object[] endOut = new Object[1];
                        decodeString(endLength, endOffset, endKey, endOut);
                        String terminator = ((String) endOut[0]).intern();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int hintLength = 37 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int hintOffset = -16776561 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char hintKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23353);
                        Object[] hintOut = new Object[1];
                        decodeString(hintLength, hintOffset, hintKey, hintOut);
                        // result serves only as the value shown in the error text if the
                        // terminator is missing. The caller gets result either way.
                        parser.appendEntry(list, terminator, result, ((String) hintOut[0]).intern());
                        break;
                    }
                // Any selector sum outside 1..7 parses a primary through case 5.
                default:
                    {
                        ChainBuilder parser = (ChainBuilder) args[0];
                        List list = (List) args[1];
                        int flow = branchSeed + 39;
                        branchCounter = flow % 128;
                        if (flow % 2 == 0) {
                            ExpressionNode discarded = (ExpressionNode) dispatch(new Object[]{parser, list}, -438786016, 438786021,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, parser)).intValue());
                            throw null;
                        }
                        result = (ExpressionNode) dispatch(new Object[]{parser, list}, -438786016, 438786021,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, parser))
                                .intValue());
                        break;
                    }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Consumes one token and uses checkEntry to require that it matches expected. value and suffix
     * are used only to build the error text on a mismatch. Callers use it to demand a closer,
     * separator or terminator after they have parsed what value refers to.
     */
    public final void appendEntry(List list, String expected, Object value, String suffix) {
        try {
            branchCounter = (branchSeed + 75) % 128;
            // The token is consumed whether or not it matches, so a mismatch is reported at the
            // token that was actually found.
            checkEntry((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()),
                    expected, value, suffix);
            int flow = branchSeed + 21;
            branchCounter = flow % 128;
            if (flow % 2 == 0) {
                int trap = 32 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one key-value pair. The key token must pass isEof, and its text becomes the key. The
     * decoded separator is then required, and the value is a full parseExpression. A key token
     * that fails the check is reported, which throws, so a bad key never reaches the Pair.
     */
    public final Pair parsePair(List list) {
        try {
            int flow = branchCounter + 109;
            branchSeed = flow % 128;
            if (flow % 2 != 0) {
                ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue())).isEof();
                throw null;
            }
            Token token = (Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            // Only the token's kind is tested here; its text is taken as the key without further
            // checks.
            if (!token.isEof()) {
                StringBuilder builder = new StringBuilder();
                int errorLength = 24 - (ViewConfiguration.getTouchSlop() >> 8);
                int errorOffset = ExpandableListView.getPackedPositionType(0L) + 1047;
                char errorKey = (char) (KeyEvent.normalizeMetaState(0) + 30111);
                Object[] errorOut = new Object[1];
                decodeString(errorLength, errorOffset, errorKey, errorOut);
                dispatch(new Object[]{this, builder.append(((String) errorOut[0]).intern()).append(token).toString(), null},
                        -777494360, 777494363,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue());
                branchCounter = (branchSeed + 103) % 128;
            }
            // The key is the raw token text, so two pairs whose key texts are equal end up as one
            // map entry in parseMap.
            String key = token.getText();
            int separatorLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            int separatorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1072;
            char separatorKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 55761);
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorOffset, separatorKey, separatorOut);
            String separator = ((String) separatorOut[0]).intern();
            int hintLength = 48 - (ViewConfiguration.getTouchSlop() >> 8);
            int hintOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1072;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char hintKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            Object[] hintOut = new Object[1];
            decodeString(hintLength, hintOffset, hintKey, hintOut);
            // key is passed only for the error text if the separator is missing.
            appendEntry(list, separator, key, ((String) hintOut[0]).intern());
            return new Pair<>(key, parseExpression(list));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True while position is below list.size(). For an empty list it is false from the start,
     * which is how peekToken and the operator levels detect the end of input.
     */
    public final boolean hasNext(List list) {
        if (position < list.size()) {
            branchCounter = (branchSeed + 31) % 128;
            return true;
        }
        int flow = branchSeed + 107;
        branchCounter = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reads pairs through PairReader up to a decoded closing text and copies them into a new
     * HashMap in list order. When a key repeats, HashMap.put keeps the later value. An empty pair
     * list gives an empty map.
     */
    public final HashMap parseMap(List list) {
        HashMap map = new HashMap<>();
        int closeLength = 1 - TextUtils.indexOf("", "", 0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int closeOffset = 764 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char closeKey = (char) (21869 - (ViewConfiguration.getScrollBarSize() >> 8));
        Object[] closeOut = new Object[1];
        decodeString(closeLength, closeOffset, closeKey, closeOut);
        // The opener was consumed by the caller, case 5, so parseList starts just after it.
        Iterator iterator = parseList(list, ((String) closeOut[0]).intern(), new PairReader(this)).iterator();
        branchSeed = (branchCounter + 99) % 128;
        while (iterator.hasNext()) {
            int flow = branchCounter + 101;
            branchSeed = flow % 128;
            if (flow % 2 != 0) {
                Pair pair = (Pair) iterator.next();
                // Pairs go in list order, which is why the last duplicate key wins.
                map.put(pair.first, pair.second);
                throw null;
            }
            Pair pair = (Pair) iterator.next();
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * Parses a primary through case 5, then loops over trailing postfix tokens and folds each one
     * onto node, so the chain applies left to right. A 46-bucket token hands off to parseSuffix
     * for a member. A 91-bucket token reads an index expression and its closer. Any other token is
     * given back and ends the loop, and running out of tokens ends it too.
     */
    public final ExpressionNode parseAccess(List list) {
        try {
            int flow = branchCounter + 65;
            branchSeed = flow % 128;
            if (flow % 2 != 0) {
                ExpressionNode discarded = (ExpressionNode) dispatch(new Object[]{this, list}, -438786016, 438786021,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue());
                throw null;
            }
            // node is the primary; each postfix step below replaces it with a node that wraps the
            // previous one.
            ExpressionNode node = (ExpressionNode) dispatch(new Object[]{this, list}, -438786016, 438786021,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            branchSeed = (branchCounter + 37) % 128;
            // The loop stops cleanly at end of input, so a primary with no postfix returns
            // unchanged.
            while (hasNext(list)) {
                String text = ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue())).getText();
                int hashCode = text.hashCode();
                int form;
                // Only bucket 46 and bucket 91 continue the chain, and each still needs an equals
                // match.
                if (hashCode != 46) {
                    if (hashCode == 91) {
                        int opLength = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int opOffset = TextUtils.lastIndexOf("", '0') + 790;
                        char opKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64789);
                        Object[] opOut = new Object[1];
                        decodeString(opLength, opOffset, opKey, opOut);
                        if (text.equals(((String) opOut[0]).intern())) {
                            branchSeed = ((branchCounter = (branchSeed + 51) % 128) + 57) % 128;
                            form = 1;
                        } else {
                            form = -1;
                        }
                    } else {
                        form = -1;
                    }
                } else {
                    int opLength = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                    int opOffset = KeyEvent.getDeadChar(0, 0) + 788;
                    char opKey = (char) (40590 - View.combineMeasuredStates(0, 0));
                    Object[] opOut = new Object[1];
                    decodeString(opLength, opOffset, opKey, opOut);
                    if (text.equals(((String) opOut[0]).intern())) {
                        form = 0;
                    } else {
                        form = -1;
                    }
                }
                if (form != 0) {
                    if (form != 1) {
                        // The token was consumed by the look-ahead; giving it back leaves it for
                        // parseMultiplicative or a higher level.
                        position--;
                        return node;
                    }
                    branchSeed = (branchCounter + 21) % 128;
                    // The index is a full lowest-precedence expression, and it must be followed by
                    // the decoded closer.
                    ExpressionNode index = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String sourceName = this.name;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int closeOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 811;
                    char closeKey = (char) (android.os.Process.myPid() >> 22);
                    Object[] closeOut = new Object[1];
                    decodeString(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, closeOffset,
                            closeKey, closeOut);
                    String closing = ((String) closeOut[0]).intern();
                    int hintLength = TextUtils.lastIndexOf("", '0', 0) + 36;
                    float length = PointF.length(0.0F, 0.0F);
                    int hintOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 956;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char hintKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55946);
                    Object[] hintOut = new Object[1];
                    decodeString(hintLength, hintOffset, hintKey, hintOut);
                    // index appears in the error text if the closer is missing, which makes the
                    // message show what was parsed inside.
                    appendEntry(list, closing, index, ((String) hintOut[0]).intern());
                    // After the closer, one more token is consumed to test for an assignment form.
                    // The sink for the node built next takes that token's position, not the
                    // opener's.
                    Token token = (Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                    LogSink sink = LogSink.create(sourceName, token.getPosition());
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int assignLength = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    int assignOffset = (byte) KeyEvent.getModifierMetaStateMask() + 791;
                    char assignKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    Object[] assignOut = new Object[1];
                    decodeString(assignLength, assignOffset, assignKey, assignOut);
                    // On a match, a value expression is parsed and a LogicalAnd node of target,
                    // index and value is built. Otherwise that token is given back and a
                    // KeyedStringDecoder node of target and index is built.
                    if (token.matches(((String) assignOut[0]).intern())) {
                        ExpressionNode value = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        node = internNode(new LogicalAnd(node, index, value, sink));
                        int assignFlow = branchSeed + 125;
                        branchCounter = assignFlow % 128;
                        if (assignFlow % 2 == 0) {
                            int trap = 8 / 0;
                        }
                    } else {
                        position--;
                        // Giving the token back lets the loop test it again as the next postfix
                        // token or leave it for an outer level.
                        node = internNode(new KeyedStringDecoder(node, index, sink));
                    }
                    continue;
                }
                // Member access: the access token is already consumed, so parseSuffix starts at
                // the member name and returns the member or call node.
                node = parseSuffix(node, list);
            }
            return node;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a multiplicative operand and then at most one additive-level operator. The right
     * operand is another parseAdditive, so operators at this level nest to the right. With the
     * 45-bucket operator between a, b and c, the tree is SubtractNode(a, SubtractNode(b, c)).
     */
    public final ExpressionNode parseAdditive(List list) {
        try {
            int form = 0;
            // The left operand is the tighter-binding multiplicative level, so its operators are
            // grouped before any additive operator.
            ExpressionNode left = parseMultiplicative(list);
            if (hasNext(list)) {
                int flow = branchSeed + 77;
                branchCounter = flow % 128;
                int parity = flow % 2;
                String sourceName = this.name;
                if (parity == 0) {
                    LogSink.create(sourceName, left.getPosition());
                    ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue())).getText().getClass();
                    throw null;
                }
                LogSink sink = LogSink.create(sourceName, left.getPosition());
                String text = ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue())).getText();
                // Buckets 43 and 45 lead to AddNode and SubtractNode, which take a right operand.
                // Buckets 1376 and 1440 lead to IncrementNode and DecrementNode, which take none.
                // Each still needs an equals match against its decoded text.
                int hashCode = text.hashCode();
                if (hashCode != 43) {
                    if (hashCode != 45) {
                        if (hashCode != 1376) {
                            if (hashCode == 1440) {
                                int opLength = (KeyEvent.getMaxKeyCode() >> 16) + 2;
                                int opOffset = TextUtils.indexOf("", '0') + 784;
                                char opKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64474);
                                Object[] opOut = new Object[1];
                                decodeString(opLength, opOffset, opKey, opOut);
                                if (text.equals(((String) opOut[0]).intern())) {
                                    int opFlow = branchCounter + 33;
                                    branchSeed = opFlow % 128;
                                    if (opFlow % 2 != 0) {
                                        form = 4;
                                    } else {
                                        form = 3;
                                    }
                                } else {
                                    form = -1;
                                }
                            } else {
                                form = -1;
                            }
                        } else {
                            int opLength = 2 - Color.green(0);
                            int opOffset = 781 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char opKey = (char) (42413 - (ViewConfiguration.getScrollBarSize() >> 8));
                            Object[] opOut = new Object[1];
                            decodeString(opLength, opOffset, opKey, opOut);
                            if (text.equals(((String) opOut[0]).intern())) {
                                form = 2;
                            } else {
                                form = -1;
                            }
                        }
                    } else {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int opLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                        int opOffset = (ViewConfiguration.getTapTimeout() >> 16) + 780;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char opKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        Object[] opOut = new Object[1];
                        decodeString(opLength, opOffset, opKey, opOut);
                        if (text.equals(((String) opOut[0]).intern())) {
                            form = 1;
                        } else {
                            form = -1;
                        }
                    }
                } else {
                    float length = PointF.length(0.0F, 0.0F);
                    int opLength = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int opOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 779;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char opKey = (char) (58940 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    Object[] opOut = new Object[1];
                    decodeString(opLength, opOffset, opKey, opOut);
                    if (text.equals(((String) opOut[0]).intern())) {
                        branchCounter = (branchSeed + 19) % 128;
                    } else {
                        form = -1;
                    }
                }
                if (form != 0) {
                    if (form != 1) {
                        if (form != 2) {
                            if (form != 3) {
                                // No additive operator: the token is given back so the comparison
                                // level can inspect it.
                                position--;
                                return left;
                            }
                            // The left operand is cast to Identifier. Any other node kind throws
                            // ClassCastException here, which leaves through sneakyThrow rather
                            // than through a parse error report. The same holds for IncrementNode
                            // below.
                            return internNode(new DecrementNode((Identifier) left, sink));
                        }
                        return internNode(new IncrementNode((Identifier) left, sink));
                    }
                    // A recursive parseAdditive on the right makes the operand to the right of the
                    // operator take the rest of the additive chain.
                    return internNode(new SubtractNode(left, parseAdditive(list), sink));
                }
                return internNode(new AddNode(left, parseAdditive(list), sink));
            }
            return left;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same shape one level tighter. The operand comes from parseAccess, then bucket 42 leads to
     * MultiplyNode, 47 to DivideNode and 37 to ModuloNode. Each takes a recursive
     * parseMultiplicative on the right, so a chain nests to the right. Any other token is given
     * back.
     */
    public final ExpressionNode parseMultiplicative(List list) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int form = 0;
        ExpressionNode left = parseAccess(list);
        // With no tokens left after the operand, no operator is read and the operand is returned
        // as is.
        if (hasNext(list)) {
            branchSeed = (branchCounter + 65) % 128;
            int nodePosition = left.getPosition();
            LogSink sink = LogSink.create(this.name, nodePosition);
            String text = ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()))
                    .getText();
            // Each bucket still needs an equals match; a miss sets form -1 and gives the token
            // back.
            int hashCode = text.hashCode();
            if (hashCode != 37) {
                if (hashCode != 42) {
                    if (hashCode == 47) {
                        int opLength = 1 - View.resolveSize(0, 0);
                        int opOffset = 786 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char opKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 9644);
                        Object[] opOut = new Object[1];
                        decodeString(opLength, opOffset, opKey, opOut);
                        if (text.equals(((String) opOut[0]).intern())) {
                            int opFlow = branchSeed + 31;
                            branchCounter = opFlow % 128;
                            if (opFlow % 2 != 0) {
                                form = 1;
                            }
                        } else {
                            form = -1;
                        }
                    } else {
                        form = -1;
                    }
                } else {
                    int opLength = View.resolveSize(0, 0) + 1;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int opOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 785;
                    char opKey = (char) (AndroidCharacter.getMirror('0') + 20804);
                    Object[] opOut = new Object[1];
                    decodeString(opLength, opOffset, opKey, opOut);
                    if (!text.equals(((String) opOut[0]).intern())) {
                        form = -1;
                    }
                }
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int opLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                int opOffset = (android.os.Process.myPid() >> 22) + 787;
                char opKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] opOut = new Object[1];
                decodeString(opLength, opOffset, opKey, opOut);
                if (text.equals(((String) opOut[0]).intern())) {
                    form = 2;
                } else {
                    form = -1;
                }
            }
            // form 0 leads to MultiplyNode, 1 to DivideNode and 2 to ModuloNode; any other value
            // gives the token back.
            if (form != 0) {
                if (form != 1) {
                    if (form != 2) {
                        position--;
                        return left;
                    }
                    return internNode(new ModuloNode(left, parseMultiplicative(list), sink));
                }
                return internNode(new DivideNode(left, parseMultiplicative(list), sink));
            }
            return internNode(new MultiplyNode(left, parseMultiplicative(list), sink));
        }
        return left;
    }

    /**
     * The operand comes from parseAdditive, followed by one of six bucketed operators. 1952 gives
     * EqualNode, 1084 NotEqualNode, 60 LessThanNode, 62 GreaterThanNode, 1921 LessOrEqualNode and
     * 1983 GreaterOrEqualNode. The right side is another parseComparison, so a chain nests to the
     * right; a token outside the six is given back.
     */
    public final ExpressionNode parseComparison(List list) {
        try {
            int form = 0;
            branchCounter = (branchSeed + 107) % 128;
            ExpressionNode left = parseAdditive(list);
            if (hasNext(list)) {
                int nodePosition = left.getPosition();
                LogSink sink = LogSink.create(this.name, nodePosition);
                String text = ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue())).getText();
                // Each bucket is confirmed with equals against its decoded text before a form is
                // chosen.
                int hashCode = text.hashCode();
                if (hashCode != 60) {
                    if (hashCode != 62) {
                        if (hashCode != 1084) {
                            if (hashCode != 1921) {
                                if (hashCode != 1952) {
                                    if (hashCode == 1983) {
                                        int opLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2;
                                        int opOffset = 777 - TextUtils.getCapsMode("", 0, 0);
                                        char opKey = (char) (2480 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        Object[] opOut = new Object[1];
                                        decodeString(opLength, opOffset, opKey, opOut);
                                        if (text.equals(((String) opOut[0]).intern())) {
                                            form = 5;
                                        } else {
                                            form = -1;
                                        }
                                    } else {
                                        form = -1;
                                    }
                                } else {
                                    int opLength = 2 - ExpandableListView.getPackedPositionType(0L);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int opOffset = 770 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char opKey = (char) (41348
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    Object[] opOut = new Object[1];
                                    decodeString(opLength, opOffset, opKey, opOut);
                                    if (!text.equals(((String) opOut[0]).intern())) {
                                        form = -1;
                                    }
                                }
                            } else {
                                int opLength = android.os.Process.getGidForName("") + 3;
                                int opOffset = 775 - TextUtils.indexOf("", "", 0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char opKey = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                Object[] opOut = new Object[1];
                                decodeString(opLength, opOffset, opKey, opOut);
                                if (text.equals(((String) opOut[0]).intern())) {
                                    form = 4;
                                } else {
                                    form = -1;
                                }
                            }
                        } else {
                            int opLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int opOffset = TextUtils.lastIndexOf("", '0') + 772;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char opKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 64272);
                            Object[] opOut = new Object[1];
                            decodeString(opLength, opOffset, opKey, opOut);
                            if (text.equals(((String) opOut[0]).intern())) {
                                form = 1;
                            } else {
                                form = -1;
                            }
                        }
                    } else {
                        int opLength = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int opOffset = 773 - ImageFormat.getBitsPerPixel(0);
                        char opKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        Object[] opOut = new Object[1];
                        decodeString(opLength, opOffset, opKey, opOut);
                        if (text.equals(((String) opOut[0]).intern())) {
                            branchCounter = (branchSeed + 47) % 128;
                            form = 3;
                        } else {
                            form = -1;
                        }
                    }
                } else {
                    int opLength = -TextUtils.indexOf("", '0', 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int opOffset = 774 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char opKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] opOut = new Object[1];
                    decodeString(opLength, opOffset, opKey, opOut);
                    if (text.equals(((String) opOut[0]).intern())) {
                        branchCounter = (branchSeed + 77) % 128;
                        form = 2;
                    } else {
                        form = -1;
                    }
                }
                // form 0 is EqualNode and 1..5 follow the order NotEqual, LessThan, GreaterThan,
                // LessOrEqual and GreaterOrEqual. Any other form gives the token back.
                if (form != 0) {
                    if (form != 1) {
                        if (form != 2) {
                            if (form != 3) {
                                if (form != 4) {
                                    if (form != 5) {
                                        position--;
                                        return left;
                                    }
                                    ExpressionNode right = parseComparison(list);
                                    ExpressionNode node = internNode(new GreaterOrEqualNode(left, right, sink));
                                    branchCounter = (branchSeed + 45) % 128;
                                    return node;
                                }
                                ExpressionNode right = parseComparison(list);
                                ExpressionNode node = internNode(new LessOrEqualNode(left, right, sink));
                                int flow = branchSeed + 23;
                                branchCounter = flow % 128;
                                if (flow % 2 == 0) {
                                    throw null;
                                }
                                return node;
                            }
                            ExpressionNode right = parseComparison(list);
                            return internNode(new GreaterThanNode(left, right, sink));
                        }
                        ExpressionNode right = parseComparison(list);
                        return internNode(new LessThanNode(left, right, sink));
                    }
                    ExpressionNode right = parseComparison(list);
                    return internNode(new NotEqualNode(left, right, sink));
                }
                ExpressionNode right;
                try {
                    // The right side is the whole remaining comparison chain, not only the next
                    // additive operand.
                    right = parseComparison(list);
                } catch (Throwable e) {
                    throw e;
                }
                return internNode(new EqualNode(left, right, sink));
            }
            return left;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads statements with parseValue until the peeked token matches the decoded closing text,
     * then moves position past that closer itself. It returns an interned ResultHandler of the
     * statements. It does not consume an opener, so callers must have consumed it already, as
     * parseProgram and parseValue do. A closer straight away gives an empty statement list.
     */
    public final ResultHandler parseBlock(List list) {
        try {
            ArrayList<Element> statements = new ArrayList<>();
            Token token = (Token) dispatch(new Object[]{this, list}, 2108971024, -2108971022,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            while (true) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int closeLength = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                int closeOffset = 764 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char closeKey = (char) (21869 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] closeOut = new Object[1];
                decodeString(closeLength, closeOffset, closeKey, closeOut);
                // Peeking leaves the closer in place until the loop ends; the position++ after the
                // loop is what consumes it.
                if (token.matches(((String) closeOut[0]).intern())) {
                    break;
                }
                int flow = branchCounter + 115;
                branchSeed = flow % 128;
                if (flow % 2 != 0) {
                    statements.add(parseValue(list));
                    Token discarded = (Token) dispatch(new Object[]{this, list}, 2108971024, -2108971022,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                    throw null;
                }
                statements.add(parseValue(list));
                token = (Token) dispatch(new Object[]{this, list}, 2108971024, -2108971022,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue());
                branchCounter = (branchSeed + 109) % 128;
            }
            // This step moves past the closer that the last peek saw, so the caller continues with
            // the token after the block.
            position++;
            return (ResultHandler) internValue(new ResultHandler(statements));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a separated item list through reader.call up to closing. If the first consumed token
     * already matches closing, the result is an empty list with the closer consumed. Otherwise
     * items are read while the token after each item matches the decoded separator. With tokens
     * item, separator, item, closing, the result holds two items.
     */
    public final ArrayList parseList(List list, String closing, ReflectiveCall reader) {
        try {
            ArrayList items = new ArrayList<>();
            // This token is consumed, so an empty list needs nothing more than the closer.
            if (!((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()))
                    .matches(closing)) {
                int flow = branchCounter + 13;
                branchSeed = flow % 128;
                Object next;
                if (flow % 2 != 0) {
                    position = position;
                    items.add(reader.call(list));
                    next = dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                } else {
                    position--;
                    items.add(reader.call(list));
                    next = dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                }
                Token token = (Token) next;
                // The loop keeps going only while the token after an item matches the separator.
                // The first other token is then checked against closing.
                while (true) {
                    int separatorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                    int separatorOffset = 1119 - TextUtils.lastIndexOf("", '0');
                    char separatorKey = (char) (46542 - View.resolveSize(0, 0));
                    Object[] separatorOut = new Object[1];
                    decodeString(separatorLength, separatorOffset, separatorKey, separatorOut);
                    if (!token.matches(((String) separatorOut[0]).intern())) {
                        break;
                    }
                    items.add(reader.call(list));
                    token = (Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                    branchCounter = (branchSeed + 95) % 128;
                }
                StringBuilder builder = new StringBuilder();
                int hintLength = Color.rgb(0, 0, 0) + 16777238;
                long uptimeMillis = SystemClock.uptimeMillis();
                int hintOffset = 1122 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char hintKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Object[] hintOut = new Object[1];
                decodeString(hintLength, hintOffset, hintKey, hintOut);
                StringBuilder hintBuilder = builder.append(((String) hintOut[0]).intern()).append(closing);
                int quoteLength = Color.green(0) + 1;
                int quoteOffset = 1143 - Color.red(0);
                char quoteKey = (char) Gravity.getAbsoluteGravity(0, 0);
                Object[] quoteOut = new Object[1];
                decodeString(quoteLength, quoteOffset, quoteKey, quoteOut);
                // A final token that is not closing is reported by checkEntry, which throws, so
                // any list this method returns ended on closing. The items gathered so far appear
                // in that error text.
                checkEntry(token, closing, items, com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(hintBuilder, (String) quoteOut[0]));
                return items;
            }
            // Empty-list case: the closer was the first token and has already been consumed.
            return items;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends message with a null cause to dispatch case 3, which logs it and throws a
     * RuntimeException. This method therefore never returns normally, and every caller's parse
     * stops at the first error.
     */
    public final void reportError(String message) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        branchSeed = (branchCounter + 89) % 128;
        dispatch(new Object[]{this, message, null}, -777494360, 777494363,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        branchSeed = (branchCounter + 11) % 128;
    }

    /**
     * Called after the member-access token has been consumed. It reads the member name, which must
     * pass isEnd, then consumes the token after it. A type-argument opener leads to case 6 and
     * then a required argument opener; an argument opener leads straight to the arguments;
     * anything else is given back and a FieldAccess is built. Both node kinds log against the
     * member name and the following token's position, not the parser's name.
     */
    public final ExpressionNode parseSuffix(ExpressionNode target, List list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        branchSeed = (branchCounter + 69) % 128;
        Object[] nextArgs = {this, list};
        Method method = System.class.getMethod("identityHashCode", Object.class);
        Object[] identityArgs = {this};
        // This stays null unless a type-argument list is present, so a MethodCallNode may carry a
        // null typeArguments.
        List typeArguments = null;
        Token token = (Token) dispatch(nextArgs, -1858208393, 1858208394, ((Integer) method.invoke(null, identityArgs)).intValue());
        // An unsuitable member-name token is reported, which throws, so the code below runs only
        // when the name passed isEnd.
        if (!token.isEnd()) {
            StringBuilder builder = new StringBuilder();
            int errorLength = 28 - View.getDefaultSize(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int errorOffset = 865 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char errorKey = (char) (59031 - ExpandableListView.getPackedPositionType(0L));
            Object[] errorOut = new Object[1];
            decodeString(errorLength, errorOffset, errorKey, errorOut);
            dispatch(new Object[]{this, builder.append(((String) errorOut[0]).intern()).append(token).toString(), null}, -777494360,
                    777494363,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            branchCounter = (branchSeed + 49) % 128;
        }
        // The member name is the raw token text and also becomes the LogSink source label.
        String memberName = token.getText();
        Token following = (Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        int typeOpenLength = Color.rgb(0, 0, 0) + 16777217;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int typeOpenOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 772;
        float minVolume = AudioTrack.getMinVolume();
        char typeOpenKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] typeOpenOut = new Object[1];
        decodeString(typeOpenLength, typeOpenOffset, typeOpenKey, typeOpenOut);
        // The type-argument list comes first; after it the argument opener is still required.
        if (following.matches(((String) typeOpenOut[0]).intern())) {
            branchCounter = (branchSeed + 11) % 128;
            typeArguments = (List) dispatch(new Object[]{this, list}, -1910861494, 1910861500,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            int argsOpenLength = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int argsOpenOffset = KeyEvent.keyCodeFromString("") + 110;
            char argsOpenKey = (char) (View.resolveSize(0, 0) + 49995);
            Object[] argsOpenOut = new Object[1];
            decodeString(argsOpenLength, argsOpenOffset, argsOpenKey, argsOpenOut);
            String argsOpen = ((String) argsOpenOut[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int hintLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int hintOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 893;
            char hintKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31610);
            Object[] hintOut = new Object[1];
            decodeString(hintLength, hintOffset, hintKey, hintOut);
            // appendEntry consumes the argument opener, so both branches arrive at parseArguments
            // positioned at the first argument.
            appendEntry(list, argsOpen, typeArguments, ((String) hintOut[0]).intern());
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int argsOpenLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
            int argsOpenOffset = Color.green(0) + 110;
            char argsOpenKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49995);
            Object[] argsOpenOut = new Object[1];
            decodeString(argsOpenLength, argsOpenOffset, argsOpenKey, argsOpenOut);
            // Neither opener follows the name, so this is a field access; the look-ahead token is
            // given back.
            if (!following.matches(((String) argsOpenOut[0]).intern())) {
                position--;
                return internNode(new FieldAccess(target, memberName, LogSink.create(memberName, following.getPosition())));
            }
        }
        int argsCloseLength = 1 - TextUtils.getTrimmedLength("");
        int argsCloseOffset = 150 - ImageFormat.getBitsPerPixel(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char argsCloseKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] argsCloseOut = new Object[1];
        decodeString(argsCloseLength, argsCloseOffset, argsCloseKey, argsCloseOut);
        // The argument list is read through parseList and must end with the decoded closer.
        ArrayList arguments = parseArguments(((String) argsCloseOut[0]).intern(), list);
        return internNode(new MethodCallNode(target, memberName, typeArguments, arguments, LogSink.create(memberName, following.getPosition())));
    }

    /**
     * parseList with a ListItemReader. closing is the text that ends the list, and the opener must
     * already be consumed.
     */
    public final ArrayList parseArguments(String closing, List list) {
        ArrayList arguments = parseList(list, closing, new ListItemReader(this));
        branchSeed = (branchCounter + 17) % 128;
        return arguments;
    }

    /**
     * Checks an already consumed token against expected. On a mismatch it reports a message built
     * from expected, the found token text, value and suffix through buildMessage. The report
     * throws, so a normal return means the token matched.
     */
    public final void checkEntry(Token token, String expected, Object value, String suffix) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        branchSeed = (branchCounter + 47) % 128;
        if (!token.matches(expected)) {
            StringBuilder builder = new StringBuilder();
            int expectedLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            int expectedOffset = 1143 - View.resolveSizeAndState(0, 0, 0);
            char expectedKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] expectedOut = new Object[1];
            decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
            StringBuilder expectedBuilder = builder.append(((String) expectedOut[0]).intern()).append(expected);
            int expectedEndLength = -TextUtils.lastIndexOf("", '0');
            int expectedEndOffset = Color.green(0) + 1143;
            float length = PointF.length(0.0F, 0.0F);
            char expectedEndKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] expectedEndOut = new Object[1];
            decodeString(expectedEndLength, expectedEndOffset, expectedEndKey, expectedEndOut);
            String expectedText = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(expectedBuilder, (String) expectedEndOut[0]);
            StringBuilder foundBuilder = new StringBuilder();
            int foundLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            int foundOffset = 1143 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char foundKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] foundOut = new Object[1];
            decodeString(foundLength, foundOffset, foundKey, foundOut);
            StringBuilder tokenBuilder = foundBuilder.append(((String) foundOut[0]).intern()).append(token.getText());
            int foundEndLength = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int foundEndOffset = 1143 - Gravity.getAbsoluteGravity(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char foundEndKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] foundEndOut = new Object[1];
            decodeString(foundEndLength, foundEndOffset, foundEndKey, foundEndOut);
            // The message holds expected and found each wrapped in decoded text, with value and
            // suffix added by buildMessage.
            reportError(buildMessage(value, expectedText, tokenBuilder.append(((String) foundEndOut[0]).intern()).toString(), suffix));
            branchCounter = (branchSeed + 27) % 128;
        }
        branchCounter = (branchSeed + 15) % 128;
    }

    /**
     * Chooses a node from the Token predicates in the order isInt, isDouble, isBoolean, and falls
     * back to LazyString with the raw text. An int token that overflows Integer.parseInt is
     * retried with Long.parseLong. If that overflows too, it becomes a LazyString: 3000000000
     * gives a LongNode, while 99999999999999999999, which is above 9223372036854775807, gives a
     * LazyString.
     */
    public final ExpressionNode parseLiteral(Token token) {
        int flow = branchCounter + 19;
        branchSeed = flow % 128;
        int parity = flow % 2;
        String sourceName = this.name;
        if (parity != 0) {
            LogSink.create(sourceName, token.getPosition());
            token.isInt();
            throw null;
        }
        LogSink sink = LogSink.create(sourceName, token.getPosition());
        notNumeric: {
            if (token.isInt()) {
                ExpressionNode node;
                try {
                    // Integer.parseInt throws NumberFormatException above 2147483647 or below
                    // -2147483648, which sends the text to the long attempt.
                    node = internNode(new IntNode(Integer.parseInt(token.getText()), sink));
                } catch (Exception e) {
                    try {
                        // A text too large even for a long breaks out to the LazyString fallback
                        // instead of failing the parse.
                        return internNode(new LongNode(Long.parseLong(token.getText()), sink));
                    } catch (Exception longFailure) {
                        break notNumeric;
                    }
                }
                int intFlow = branchSeed + 91;
                branchCounter = intFlow % 128;
                if (intFlow % 2 == 0) {
                    int trap = 16 / 0;
                }
                return node;
            }
            // A double token is parsed with Double.parseDouble. A malformed text throws
            // NumberFormatException, which is not caught here and leaves the method.
            if (token.isDouble()) {
                ExpressionNode node = internNode(new DoubleNode(Double.parseDouble(token.getText()), sink));
                branchSeed = (branchCounter + 121) % 128;
                return node;
            }
            if (token.isBoolean()) {
                // Boolean.parseBoolean returns true only for the text true in any letter case. Any
                // other text that passes isBoolean becomes false.
                return internNode(new BooleanNode(Boolean.parseBoolean(token.getText()), sink));
            }
        }
        // Any token that is not numeric or boolean, and any int text that overflows both int and
        // long, ends up as a LazyString holding the raw text.
        ExpressionNode node = internNode(new LazyString(token.getText(), sink));
        int stringFlow = branchSeed + 17;
        branchCounter = stringFlow % 128;
        if (stringFlow % 2 == 0) {
            throw null;
        }
        return node;
    }

    /**
     * Handles keyword tokens by hash bucket plus equals. A match in the 3392903 bucket returns
     * EmptyExpression.empty(). A match in the 109801339 bucket requires a decoded access token,
     * then parses a member suffix on an Identifier named by another decoded text. Any other
     * keyword text returns null to the caller.
     */
    public final ExpressionNode parseReference(Token token, List list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        branchSeed = (branchCounter + 9) % 128;
        String text = token.getText();
        int hashCode = text.hashCode();
        int form = -1;
        // form stays -1 unless a bucket's equals check succeeds, which leads to the null return.
        if (hashCode != 3392903) {
            if (hashCode == 109801339) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int wordLength = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int wordOffset = Color.red(0) + 995;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char wordKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                Object[] wordOut = new Object[1];
                decodeString(wordLength, wordOffset, wordKey, wordOut);
                if (text.equals(((String) wordOut[0]).intern())) {
                    form = 1;
                }
            }
        } else {
            int wordLength = 4 - Color.blue(0);
            int wordOffset = 990 - TextUtils.lastIndexOf("", '0');
            char wordKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5825);
            Object[] wordOut = new Object[1];
            decodeString(wordLength, wordOffset, wordKey, wordOut);
            if (text.equals(((String) wordOut[0]).intern())) {
                branchCounter = (branchSeed + 99) % 128;
                form = 0;
            }
        }
        // form 0 goes to EmptyExpression.empty() at the end, form 1 takes the access path, and -1
        // returns null.
        if (form != 0) {
            if (form != 1) {
                return null;
            }
            int accessLength = TextUtils.getTrimmedLength("") + 1;
            int accessOffset = 788 - (android.os.Process.myPid() >> 22);
            char accessKey = (char) (KeyEvent.getDeadChar(0, 0) + 40590);
            Object[] accessOut = new Object[1];
            decodeString(accessLength, accessOffset, accessKey, accessOut);
            String access = ((String) accessOut[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int hintLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46;
            int hintOffset = (android.os.Process.myTid() >> 22) + 1000;
            char hintKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50784);
            Object[] hintOut = new Object[1];
            decodeString(hintLength, hintOffset, hintKey, hintOut);
            // token appears only in the error text if the access token is missing.
            appendEntry(list, access, token, ((String) hintOut[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int targetLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int targetOffset = TextUtils.indexOf("", "") + 995;
            char targetKey = (char) TextUtils.indexOf("", "");
            Object[] targetOut = new Object[1];
            decodeString(targetLength, targetOffset, targetKey, targetOut);
            String targetName = ((String) targetOut[0]).intern();
            LogSink sink = LogSink.create(this.name, token.getPosition());
            // The Identifier takes its position from the keyword token. parseSuffix then reads the
            // member name that follows the access token and builds a field access or method call
            // on it.
            return parseSuffix(internNode(new Identifier(targetName, sink)), list);
        }
        // EmptyExpression.empty() is returned without going through internNode.
        return EmptyExpression.empty();
    }

    /**
     * appendEntry with a null value, for fixed texts such as openers and terminators where the
     * error text has no parsed part to show.
     */
    public final void expectEntry(List list, String expected, String suffix) {
        branchCounter = (branchSeed + 107) % 128;
        appendEntry(list, expected, null, suffix);
        branchSeed = (branchCounter + 5) % 128;
    }

    /**
     * Parses one statement. The first token is consumed and matched by hash bucket plus equals
     * against decoded words to pick a form: 0 is an empty statement, 1 a conditional, 2 a
     * three-slot loop, 3 a condition loop, 4 a return through dispatch case 7, 5
     * ExpressionValueBreak, 6 ExpressionValueContinue, 7 a block, 8 the body, handler and variable
     * form, and 9 declarations. Any other token becomes an expression statement.
     */
    public final Element parseValue(List list) {
        try {
            String text = ((Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()))
                    .getText();
            int hashCode = text.hashCode();
            // form starts at 9 because the 116519 bucket leaves form untouched on a match; a miss
            // there sets -1 like the other buckets.
            int form = 9;
            switch (hashCode) {
                case -934396624:
                    {
                        int wordLength = TextUtils.getOffsetBefore("", 0) + 6;
                        int wordOffset = 54 - Gravity.getAbsoluteGravity(0, 0);
                        char wordKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13960);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            form = 4;
                            break;
                        }
                        form = -1;
                        break;
                    }
                case -567202649:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int wordLength = 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int wordOffset = TextUtils.indexOf("", "", 0) + 65;
                        char wordKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (!text.equals(((String) wordOut[0]).intern())) {
                            form = -1;
                            break;
                        }
                        int flow = branchSeed + 97;
                        int nextFlow = flow % 128;
                        branchCounter = nextFlow;
                        form = flow % 2 == 0 ? 34 : 6;
                        nextFlow += 31;
                        branchSeed = nextFlow % 128;
                        break;
                    }
                case 59:
                    {
                        int wordLength = -ImageFormat.getBitsPerPixel(0);
                        int wordOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 43;
                        char wordKey = (char) (43796 - ExpandableListView.getPackedPositionGroup(0L));
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            int flow = branchSeed + 43;
                            branchCounter = flow % 128;
                            if (flow % 2 == 0) {
                                form = 1;
                                break;
                            }
                            form = 0;
                            break;
                        }
                        form = -1;
                        break;
                    }
                case 123:
                    {
                        int wordLength = 1 - KeyEvent.normalizeMetaState(0);
                        int defaultSize = View.getDefaultSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        char wordKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, defaultSize, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            form = 7;
                            break;
                        }
                        form = -1;
                        break;
                    }
                case 3357:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int wordLength = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int wordOffset = AndroidCharacter.getMirror('0') - 4;
                        char wordKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32784);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            form = 1;
                            break;
                        }
                        form = -1;
                        break;
                    }
                case 101577:
                    {
                        int wordLength = View.resolveSizeAndState(0, 0, 0) + 3;
                        int wordOffset = 46 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char wordKey = (char) KeyEvent.getDeadChar(0, 0);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            branchSeed = (branchCounter + 35) % 128;
                            form = 2;
                            break;
                        }
                        form = -1;
                        break;
                    }
                case 115131:
                    {
                        int wordLength = 2 - TextUtils.lastIndexOf("", '0');
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int wordOffset = 74 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char wordKey = (char) (14525 - Color.green(0));
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (!text.equals(((String) wordOut[0]).intern())) {
                            form = -1;
                            break;
                        }
                        branchSeed = (branchCounter + 25) % 128;
                        form = 8;
                        break;
                    }
                case 116519:
                    {
                        int wordLength = TextUtils.indexOf("", "") + 3;
                        int wordOffset = (android.os.Process.myPid() >> 22) + 76;
                        char wordKey = (char) (Color.rgb(0, 0, 0) + 16840363);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            break;
                        }
                        form = -1;
                        break;
                    }
                case 94001407:
                    {
                        int wordLength = 4 - android.os.Process.getGidForName("");
                        int wordOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 60;
                        char wordKey = (char) (14363 - TextUtils.getOffsetAfter("", 0));
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            form = 5;
                            break;
                        }
                        form = -1;
                        break;
                    }
                case 113101617:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int wordLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int wordOffset = Color.blue(0) + 49;
                        char wordKey = (char) (Color.blue(0) + 46566);
                        Object[] wordOut = new Object[1];
                        decodeString(wordLength, wordOffset, wordKey, wordOut);
                        if (text.equals(((String) wordOut[0]).intern())) {
                            form = 3;
                            break;
                        }
                        form = -1;
                        break;
                    }
                default:
                    form = -1;
                    break;
            }
            // form -1, and any value without a case, reaches default, which gives the token back
            // and parses an expression statement.
            switch (form) {
                case 0:
                    return internValue(new ExpressionValueEmpty(null));
                // Conditional. The opener is required, the condition is a full expression followed
                // by a required closer, and one statement forms the then-branch. An else-branch is
                // taken only when tokens remain and the peeked token matches the decoded word.
                // That word is consumed by position++ and one more statement follows; otherwise
                // the else-branch is null, including at end of input.
                case 1:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int openLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                        int openOffset = Color.alpha(0) + 110;
                        char openKey = (char) (49995 - ExpandableListView.getPackedPositionType(0L));
                        Object[] openOut = new Object[1];
                        decodeString(openLength, openOffset, openKey, openOut);
                        String opening = ((String) openOut[0]).intern();
                        int openHintLength = Color.argb(0, 0, 0, 0) + 40;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int openHintOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 111;
                        char openHintKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] openHintOut = new Object[1];
                        decodeString(openHintLength, openHintOffset, openHintKey, openHintOut);
                        expectEntry(list, opening, ((String) openHintOut[0]).intern());
                        ExpressionNode condition = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        int closeLength = -TextUtils.lastIndexOf("", '0', 0);
                        int closeOffset = View.combineMeasuredStates(0, 0) + 151;
                        char closeKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] closeOut = new Object[1];
                        decodeString(closeLength, closeOffset, closeKey, closeOut);
                        String closing = ((String) closeOut[0]).intern();
                        int closeHintLength = 44 - Color.argb(0, 0, 0, 0);
                        int closeHintOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 152;
                        char closeHintKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] closeHintOut = new Object[1];
                        decodeString(closeHintLength, closeHintOffset, closeHintKey, closeHintOut);
                        appendEntry(list, closing, condition, ((String) closeHintOut[0]).intern());
                        // The then-branch is a single statement, so several statements need a
                        // block form.
                        Element thenBranch = parseValue(list);
                        Element elseBranch;
                        // Checking hasNext first avoids peeking past the end, where peekToken
                        // yields null.
                        if (hasNext(list)) {
                            Token token = (Token) dispatch(new Object[]{this, list}, 2108971024, -2108971022,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, this)).intValue());
                            int elseLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
                            int elseOffset = Color.alpha(0) + 196;
                            char elseKey = (char) (TextUtils.getOffsetAfter("", 0) + 40757);
                            Object[] elseOut = new Object[1];
                            decodeString(elseLength, elseOffset, elseKey, elseOut);
                            if (token.matches(((String) elseOut[0]).intern())) {
                                position++;
                                elseBranch = parseValue(list);
                                branchSeed = (branchCounter + 65) % 128;
                            } else {
                                elseBranch = null;
                            }
                        } else {
                            elseBranch = null;
                        }
                        Element statement = internValue(new ExpressionValueTernary(condition, thenBranch, elseBranch));
                        branchCounter = (branchSeed + 101) % 128;
                        return statement;
                    }
                // Three-slot loop. After the opener, the first slot is optional and ends with the
                // terminator. The middle condition is required and must be followed by the
                // terminator. The last slot is optional and ends with the closer, and one
                // statement then forms the body. parseOptionalExpression returns null for an empty
                // optional slot.
                case 2:
                    {
                        int openLength = Drawable.resolveOpacity(0, 0) + 1;
                        int openOffset = 110 - ExpandableListView.getPackedPositionGroup(0L);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char openKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 49994);
                        Object[] openOut = new Object[1];
                        decodeString(openLength, openOffset, openKey, openOut);
                        String opening = ((String) openOut[0]).intern();
                        int openHintLength = 41 - Color.red(0);
                        float length = PointF.length(0.0F, 0.0F);
                        int openHintOffset = 200 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char openHintKey = (char) (41480 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Object[] openHintOut = new Object[1];
                        decodeString(openHintLength, openHintOffset, openHintKey, openHintOut);
                        expectEntry(list, opening, ((String) openHintOut[0]).intern());
                        int initEndLength = Drawable.resolveOpacity(0, 0) + 1;
                        float length1 = PointF.length(0.0F, 0.0F);
                        int initEndOffset = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 43;
                        char initEndKey = (char) (43796 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Object[] initEndOut = new Object[1];
                        decodeString(initEndLength, initEndOffset, initEndKey, initEndOut);
                        // An empty first slot consumes only the terminator and yields null.
                        ExpressionNode init = parseOptionalExpression(((String) initEndOut[0]).intern(), list);
                        ExpressionNode condition = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        int conditionEndLength = View.combineMeasuredStates(0, 0) + 1;
                        int conditionEndOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 43;
                        char conditionEndKey = (char) (43796 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] conditionEndOut = new Object[1];
                        decodeString(conditionEndLength, conditionEndOffset, conditionEndKey, conditionEndOut);
                        String conditionEnd = ((String) conditionEndOut[0]).intern();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int conditionHintLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32;
                        int conditionHintOffset = 241 - Color.argb(0, 0, 0, 0);
                        char conditionHintKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 19584);
                        Object[] conditionHintOut = new Object[1];
                        decodeString(conditionHintLength, conditionHintOffset, conditionHintKey, conditionHintOut);
                        appendEntry(list, conditionEnd, condition, ((String) conditionHintOut[0]).intern());
                        int closeLength = 1 - TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int closeOffset = 151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char closeKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        Object[] closeOut = new Object[1];
                        decodeString(closeLength, closeOffset, closeKey, closeOut);
                        // The closer ends the last slot, so an empty update slot consumes just the
                        // closer and yields null.
                        ExpressionNode update = parseOptionalExpression(((String) closeOut[0]).intern(), list);
                        // The body is parsed last, after all three slots and the closer.
                        Element statement = internValue(new ExpressionValueSimple(init, condition, update, parseValue(list)));
                        int flow = branchSeed + 45;
                        branchCounter = flow % 128;
                        if (flow % 2 == 0) {
                            throw null;
                        }
                        return statement;
                    }
                // Condition loop: an opener, a full condition expression, a required closer, then
                // one statement as the body of an ExpressionValueLoop.
                case 3:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int openLength = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int openOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 109;
                        char openKey = (char) (android.os.Process.getGidForName("") + 49996);
                        Object[] openOut = new Object[1];
                        decodeString(openLength, openOffset, openKey, openOut);
                        String opening = ((String) openOut[0]).intern();
                        int openHintLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43;
                        int openHintOffset = 310 - TextUtils.getCapsMode("", 0, 0);
                        char openHintKey = (char) (android.os.Process.myTid() >> 22);
                        Object[] openHintOut = new Object[1];
                        decodeString(openHintLength, openHintOffset, openHintKey, openHintOut);
                        expectEntry(list, opening, ((String) openHintOut[0]).intern());
                        ExpressionNode condition = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int closeLength = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int closeOffset = 150 - TextUtils.indexOf("", '0', 0);
                        char closeKey = (char) View.MeasureSpec.getSize(0);
                        Object[] closeOut = new Object[1];
                        decodeString(closeLength, closeOffset, closeKey, closeOut);
                        String closing = ((String) closeOut[0]).intern();
                        int closeHintLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
                        int closeHintOffset = 352 - ImageFormat.getBitsPerPixel(0);
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        char closeHintKey = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 60860);
                        Object[] closeHintOut = new Object[1];
                        decodeString(closeHintLength, closeHintOffset, closeHintKey, closeHintOut);
                        expectEntry(list, closing, ((String) closeHintOut[0]).intern());
                        Element statement = internValue(new ExpressionValueLoop(condition, parseValue(list)));
                        branchSeed = (branchCounter + 5) % 128;
                        return statement;
                    }
                // Return statements are handled entirely by dispatch case 7, including their
                // terminator.
                case 4:
                    return (Element) dispatch(new Object[]{this, list}, 1172728581, -1172728574,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                            .intValue());
                // Only the terminator follows the word; nothing else is parsed for this statement.
                case 5:
                    {
                        int endLength = -TextUtils.lastIndexOf("", '0', 0);
                        int endOffset = 43 - TextUtils.indexOf("", "", 0, 0);
                        char endKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43796);
                        Object[] endOut = new Object[1];
                        decodeString(endLength, endOffset, endKey, endOut);
                        String terminator = ((String) endOut[0]).intern();
                        int hintLength = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int hintOffset = ExpandableListView.getPackedPositionGroup(0L) + 691;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char hintKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61222);
                        Object[] hintOut = new Object[1];
                        decodeString(hintLength, hintOffset, hintKey, hintOut);
                        expectEntry(list, terminator, ((String) hintOut[0]).intern());
                        Element statement = internValue(new ExpressionValueBreak());
                        int flow = branchCounter + 101;
                        branchSeed = flow % 128;
                        if (flow % 2 != 0) {
                            throw null;
                        }
                        return statement;
                    }
                // As with case 5, only the terminator follows the word, and an
                // ExpressionValueContinue is built.
                case 6:
                    {
                        int endLength = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int endOffset = Color.alpha(0) + 43;
                        char endKey = (char) (43796 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] endOut = new Object[1];
                        decodeString(endLength, endOffset, endKey, endOut);
                        String terminator = ((String) endOut[0]).intern();
                        int hintLength = 38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int hintOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 726;
                        char hintKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] hintOut = new Object[1];
                        decodeString(hintLength, hintOffset, hintKey, hintOut);
                        expectEntry(list, terminator, ((String) hintOut[0]).intern());
                        Element statement = internValue(new ExpressionValueContinue());
                        int counter = branchCounter;
                        int flow = counter + 115;
                        branchSeed = flow % 128;
                        if (flow % 2 != 0) {
                            throw null;
                        }
                        counter += 51;
                        branchSeed = counter % 128;
                        return statement;
                    }
                // The block's opener is the token just consumed, which is what parseBlock needs,
                // since it reads only up to the closer.
                case 7:
                    {
                        ResultHandler block = parseBlock(list);
                        int flow = branchCounter + 37;
                        branchSeed = flow % 128;
                        if (flow % 2 != 0) {
                            int trap = 20 / 0;
                        }
                        return block;
                    }
                // Reads, in order: a required opener and a block body, a required handler word, a
                // required opener, one token of kind EXPRESSION naming the variable, a required
                // closer, and a required opener followed by the handler block. The three parts
                // form an ExpressionValueCheck. A variable token of another kind is reported with
                // both kinds in the message, and the report throws.
                case 8:
                    {
                        int openLength = 1 - Gravity.getAbsoluteGravity(0, 0);
                        int openOffset = TextUtils.lastIndexOf("", '0') + 1;
                        char openKey = (char) TextUtils.getTrimmedLength("");
                        Object[] openOut = new Object[1];
                        decodeString(openLength, openOffset, openKey, openOut);
                        String opening = ((String) openOut[0]).intern();
                        int openHintLength = 44 - TextUtils.indexOf("", "", 0, 0);
                        int openHintOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 400;
                        float length = PointF.length(0.0F, 0.0F);
                        char openHintKey = (char) (26898 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        Object[] openHintOut = new Object[1];
                        decodeString(openHintLength, openHintOffset, openHintKey, openHintOut);
                        expectEntry(list, opening, ((String) openHintOut[0]).intern());
                        ResultHandler body = parseBlock(list);
                        int handlerLength = 5 - View.getDefaultSize(0, 0);
                        int handlerOffset = 443 - (byte) KeyEvent.getModifierMetaStateMask();
                        char handlerKey = (char) (1481 - (ViewConfiguration.getEdgeSlop() >> 16));
                        Object[] handlerOut = new Object[1];
                        decodeString(handlerLength, handlerOffset, handlerKey, handlerOut);
                        String handlerWord = ((String) handlerOut[0]).intern();
                        int handlerHintLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 53;
                        int handlerHintOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 449;
                        char handlerHintKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] handlerHintOut = new Object[1];
                        decodeString(handlerHintLength, handlerHintOffset, handlerHintKey, handlerHintOut);
                        expectEntry(list, handlerWord, ((String) handlerHintOut[0]).intern());
                        int varOpenLength = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                        int varOpenOffset = 110 - KeyEvent.getDeadChar(0, 0);
                        char varOpenKey = (char) (49995 - KeyEvent.keyCodeFromString(""));
                        Object[] varOpenOut = new Object[1];
                        decodeString(varOpenLength, varOpenOffset, varOpenKey, varOpenOut);
                        String varOpening = ((String) varOpenOut[0]).intern();
                        int varOpenHintLength = TextUtils.indexOf("", '0', 0, 0) + 42;
                        int varOpenHintOffset = TextUtils.getCapsMode("", 0, 0) + 502;
                        char varOpenHintKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        Object[] varOpenHintOut = new Object[1];
                        decodeString(varOpenHintLength, varOpenHintOffset, varOpenHintKey, varOpenHintOut);
                        expectEntry(list, varOpening, ((String) varOpenHintOut[0]).intern());
                        Token token = (Token) dispatch(new Object[]{this, list}, -1858208393, 1858208394,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        // Only the token's kind is checked, not its text; the text becomes the
                        // Identifier name.
                        Token.TokenKind expectedKind = Token.TokenKind.EXPRESSION;
                        int kindHintLength = AndroidCharacter.getMirror('0') - 21;
                        int kindHintOffset = (KeyEvent.getMaxKeyCode() >> 16) + 543;
                        char kindHintKey = (char) Drawable.resolveOpacity(0, 0);
                        Object[] kindHintOut = new Object[1];
                        decodeString(kindHintLength, kindHintOffset, kindHintKey, kindHintOut);
                        String kindHint = ((String) kindHintOut[0]).intern();
                        int flow = branchSeed + 109;
                        branchCounter = flow % 128;
                        kindChecked: {
                            if (flow % 2 == 0) {
                                boolean equals = token.getKind().equals(expectedKind);
                                int trap = 62 / 0;
                                if (equals) {
                                    break kindChecked;
                                }
                            } else if (token.getKind().equals(expectedKind)) {
                                break kindChecked;
                            }
                            int reportFlow = branchSeed + 85;
                            branchCounter = reportFlow % 128;
                            if (reportFlow % 2 == 0) {
                                reportError(buildMessage(body, expectedKind.toString(), token.getKind().toString(), kindHint));
                                throw null;
                            }
                            reportError(buildMessage(body, expectedKind.toString(), token.getKind().toString(), kindHint));
                        }
                        // The variable's sink uses the parser's name and the variable token's
                        // position.
                        Identifier variable = (Identifier) internNode(new Identifier(token.getText(), LogSink.create(this.name, token.getPosition())));
                        int varCloseLength = 1 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int varCloseOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char varCloseKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        Object[] varCloseOut = new Object[1];
                        decodeString(varCloseLength, varCloseOffset, varCloseKey, varCloseOut);
                        String varClosing = ((String) varCloseOut[0]).intern();
                        int varCloseHintLength = TextUtils.indexOf("", "", 0, 0) + 39;
                        int varCloseHintOffset = 570 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char varCloseHintKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15870);
                        Object[] varCloseHintOut = new Object[1];
                        decodeString(varCloseHintLength, varCloseHintOffset, varCloseHintKey, varCloseHintOut);
                        expectEntry(list, varClosing, ((String) varCloseHintOut[0]).intern());
                        int handlerOpenLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int handlerOpenOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char handlerOpenKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        Object[] handlerOpenOut = new Object[1];
                        decodeString(handlerOpenLength, handlerOpenOffset, handlerOpenKey, handlerOpenOut);
                        String handlerOpening = ((String) handlerOpenOut[0]).intern();
                        int handlerOpenHintLength = 46 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int handlerOpenHintOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 609;
                        char handlerOpenHintKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15310);
                        Object[] handlerOpenHintOut = new Object[1];
                        decodeString(handlerOpenHintLength, handlerOpenHintOffset, handlerOpenHintKey, handlerOpenHintOut);
                        expectEntry(list, handlerOpening, ((String) handlerOpenHintOut[0]).intern());
                        ResultHandler handler = parseBlock(list);
                        Element statement = internValue(new ExpressionValueCheck(body, handler, variable));
                        branchSeed = (branchCounter + 105) % 128;
                        return statement;
                    }
                // Declarations: a separated list read through DeclarationReader that must end with
                // the decoded terminator, wrapped in a ValueWrapper.
                case 9:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int endLength = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int endOffset = MotionEvent.axisFromString("") + 44;
                        char endKey = (char) (43796 - TextUtils.getOffsetAfter("", 0));
                        Object[] endOut = new Object[1];
                        decodeString(endLength, endOffset, endKey, endOut);
                        // The terminator is the list's closing text, so a declaration with no
                        // items is just the word followed by the terminator.
                        ArrayList declarations = parseList(list, ((String) endOut[0]).intern(), new DeclarationReader(this));
                        Element statement = internValue(new ValueWrapper(declarations));
                        int flow = branchSeed + 85;
                        branchCounter = flow % 128;
                        if (flow % 2 == 0) {
                            int trap = 79 / 0;
                        }
                        return statement;
                    }
                // Expression statement. The first token belongs to the expression, so it is given
                // back before the full expression is parsed, and the terminator must follow.
                default:
                    {
                        // Without this step the expression would start one token late and lose its
                        // first token.
                        position--;
                        ExpressionNode expression = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                                .intValue());
                        int endLength = 1 - Color.red(0);
                        int endOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 43;
                        char endKey = (char) (Color.alpha(0) + 43796);
                        Object[] endOut = new Object[1];
                        decodeString(endLength, endOffset, endKey, endOut);
                        String terminator = ((String) endOut[0]).intern();
                        int hintLength = 30 - android.os.Process.getGidForName("");
                        int hintOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 79;
                        char hintKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] hintOut = new Object[1];
                        decodeString(hintLength, hintOffset, hintKey, hintOut);
                        appendEntry(list, terminator, expression, ((String) hintOut[0]).intern());
                        return internValue(new ExpressionValueEmpty(expression));
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When terminator is the next token, consumes it and returns null. Otherwise it parses one
     * full expression and requires terminator after it. parseValue uses this for the optional loop
     * slots, so an empty slot yields a null node rather than an error.
     */
    public final ExpressionNode parseOptionalExpression(String terminator, List list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int flow = branchCounter + 105;
        branchSeed = flow % 128;
        int parity = flow % 2;
        ExpressionNode node = null;
        if (parity != 0) {
            boolean terminated = ((Token) dispatch(new Object[]{this, list}, 2108971024, -2108971022,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()))
                    .matches(terminator);
            int trap = 53 / 0;
            if (terminated) {
                return node;
            }
        } else if (((Token) dispatch(new Object[]{this, list}, 2108971024, -2108971022,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue()))
                .matches(terminator)) {
            // The terminator was only peeked, so it is consumed here before returning null.
            position++;
            return node;
        }
        // A non-empty slot is a full lowest-precedence expression; the terminator check follows
        // through appendEntry.
        node = (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        StringBuilder builder = new StringBuilder();
        int hintLength = 36 - TextUtils.indexOf("", "");
        int hintOffset = View.MeasureSpec.getSize(0) + 274;
        char hintKey = (char) (36809 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] hintOut = new Object[1];
        decodeString(hintLength, hintOffset, hintKey, hintOut);
        appendEntry(list, terminator, node, com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) hintOut[0], terminator));
        branchSeed = (branchCounter + 63) % 128;
        return node;
    }

    /**
     * Entry point for a whole token list. It resets position to 0, requires the decoded opener as
     * the first token, then reads statements through parseBlock up to the matching closer. Tokens
     * after that closer are left unread, since nothing here compares position with the list size
     * afterwards.
     */
    public final ResultHandler parseProgram(List<Token> list) {
        branchCounter = (branchSeed + 95) % 128;
        // Resetting here lets one instance parse several lists in turn. position is instance
        // state, so an instance serves one parse at a time.
        position = 0;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int openLength = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char openKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] openOut = new Object[1];
        decodeString(openLength, packedPositionGroup, openKey, openOut);
        String opening = ((String) openOut[0]).intern();
        int hintLength = 42 - View.MeasureSpec.getMode(0);
        int hintOffset = TextUtils.getOffsetAfter("", 0) + 1;
        char hintKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49966);
        Object[] hintOut = new Object[1];
        decodeString(hintLength, hintOffset, hintKey, hintOut);
        // The opener must be consumed before parseBlock, which only looks for the closer.
        expectEntry(list, opening, ((String) hintOut[0]).intern());
        ResultHandler block = parseBlock(list);
        int flow = branchCounter + 35;
        branchSeed = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return block;
    }

    /**
     * Entry to the expression precedence chain through dispatch case 4. The operator levels call
     * this for their right-hand sides, so each call runs the full chain from the lowest-precedence
     * level.
     */
    public final ExpressionNode parseExpression(List<Token> list) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (ExpressionNode) dispatch(new Object[]{this, list}, 677324785, -677324781,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this throws the original
        // throwable and lets checked ones pass without a throws clause. The declared return type
        // exists only so callers can write throw sneakyThrow(x); the method never returns.
        throw (T) thrown;
    }
}
