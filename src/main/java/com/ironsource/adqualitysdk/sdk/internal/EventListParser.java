package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventListParser {

    public static final Pattern wordPattern;
    public static final Pattern doubleQuotedPattern;
    public static final Pattern singleQuotedPattern;
    public static final Pattern numberPattern;
    public static final Pattern variablePattern;
    public static final Pattern identifierPattern;
    public static final Pattern operatorPattern;
    public static final Pattern keywordPattern;


    public static final List keywords;
    public static long keyLong;
    public static char[] keyTable;
    public static char keyChar;

    public static int cursorState = 1;
    public static int flipState = 1;
    public static int decodeState = 0;
    public static int nextState;

    static {
        initKeys();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMinimumFlingVelocity();
        int wordSeed = TextUtils.lastIndexOf("", '0', 0) + 31320;
        Object[] wordResult = new Object[1];
        decodeSimple(wordSeed, "", wordResult);
        wordPattern = Pattern.compile(((String) wordResult[0]).intern());
        byte doubleQuotedOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 109);
        int doubleQuotedLength = 15 - TextUtils.lastIndexOf("", '0');
        Object[] doubleQuotedResult = new Object[1];
        decodeChars(doubleQuotedOffset, "", doubleQuotedLength, doubleQuotedResult);
        doubleQuotedPattern = Pattern.compile(((String) doubleQuotedResult[0]).intern());
        int singleQuotedSeed = 29058 - TextUtils.lastIndexOf("", '0');
        Object[] singleQuotedResult = new Object[1];
        decodeSimple(singleQuotedSeed, "", singleQuotedResult);
        singleQuotedPattern = Pattern.compile(((String) singleQuotedResult[0]).intern());
        int numberSeed = 35257 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] numberResult = new Object[1];
        decodeSimple(numberSeed, "", numberResult);
        numberPattern = Pattern.compile(((String) numberResult[0]).intern());
        byte variableOffset = (byte) (88 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int variableLength = AndroidCharacter.getMirror('0') - 41;
        Object[] variableResult = new Object[1];
        decodeChars(variableOffset, "", variableLength, variableResult);
        variablePattern = Pattern.compile(((String) variableResult[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int identifierSeed = 37562 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] identifierResult = new Object[1];
        decodeSimple(identifierSeed, "", identifierResult);
        identifierPattern = Pattern.compile(((String) identifierResult[0]).intern());
        byte operatorOffset = (byte) (92 - TextUtils.getCapsMode("", 0, 0));
        int operatorLength = 3 - (android.os.Process.myTid() >> 22);
        Object[] operatorResult = new Object[1];
        decodeChars(operatorOffset, "", operatorLength, operatorResult);
        operatorPattern = Pattern.compile(((String) operatorResult[0]).intern());
        byte keywordOffset = (byte) (38 - (android.os.Process.myPid() >> 22));
        int keywordLength = Color.red(0) + 5;
        Object[] keywordResult = new Object[1];
        decodeChars(keywordOffset, "", keywordLength, keywordResult);
        keywordPattern = Pattern.compile(((String) keywordResult[0]).intern());
        int firstSeed = 34123 - View.combineMeasuredStates(0, 0);
        Object[] firstResult = new Object[1];
        decodeSimple(firstSeed, "", firstResult);
        String firstKeyword = ((String) firstResult[0]).intern();
        byte secondOffset = (byte) (TextUtils.getCapsMode("", 0, 0) + 107);
        int secondLength = 4 - TextUtils.getOffsetAfter("", 0);
        Object[] secondResult = new Object[1];
        decodeChars(secondOffset, "", secondLength, secondResult);
        String secondKeyword = ((String) secondResult[0]).intern();
        byte thirdOffset = (byte) (12 - Drawable.resolveOpacity(0, 0));
        int thirdLength = TextUtils.getTrimmedLength("") + 4;
        Object[] thirdResult = new Object[1];
        decodeChars(thirdOffset, "", thirdLength, thirdResult);
        String thirdKeyword = ((String) thirdResult[0]).intern();
        int fourthSeed = Color.argb(0, 0, 0, 0) + 36187;
        Object[] fourthResult = new Object[1];
        decodeSimple(fourthSeed, "", fourthResult);
        String fourthKeyword = ((String) fourthResult[0]).intern();
        int fifthSeed = MotionEvent.axisFromString("") + 47280;
        Object[] fifthResult = new Object[1];
        decodeSimple(fifthSeed, "", fifthResult);
        String fifthKeyword = ((String) fifthResult[0]).intern();
        byte sixthOffset = (byte) (-16777158 - Color.rgb(0, 0, 0));
        int sixthLength = Color.green(0) + 3;
        Object[] sixthResult = new Object[1];
        decodeChars(sixthOffset, "", sixthLength, sixthResult);
        String sixthKeyword = ((String) sixthResult[0]).intern();
        float seventhFriction = ViewConfiguration.getScrollFriction();
        int seventhSeed = (seventhFriction > 0.0F ? 1 : seventhFriction == 0.0F ? 0 : -1) + 24132;
        Object[] seventhResult = new Object[1];
        decodeSimple(seventhSeed, "", seventhResult);
        keywords = Arrays.asList(new String[]{firstKeyword, secondKeyword, thirdKeyword, fourthKeyword,
                fifthKeyword, sixthKeyword, ((String) seventhResult[0]).intern()});
        int state = cursorState + 85;
        nextState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public static void initKeys() {
        keyChar = '\ud82c';
        keyTable = new char[]{};
        keyLong = 4432741737762380009L;
    }

    public static List<AdEvent> tokenize(String scriptName, String details, String script) {
        ArrayList<AdEvent> arrayList = new ArrayList<>();
        int i = 0;
        int lineNumber = 0;
        while (i < script.length()) {
            cursorState = ((nextState + 79)) % 128;
            int nextIndex = i + 1;
            char next = '\u0000';
            boolean hasNext = nextIndex < script.length();
            if (hasNext) {
                cursorState = ((nextState + 73) % 128);
                next = script.charAt(nextIndex);
            }
            char charAt = script.charAt(i);
            token: {
                if (charAt != '\n') {
                    single: {
                        if (charAt != '%' && charAt != '[' && charAt != ']' && charAt != '{' && charAt != '}') {
                            minus: {
                                plus: {
                                    if (charAt != '!') {
                                        if (charAt == '\"') {
                                            String substring2 = matchPrefix(doubleQuotedPattern, script.substring(i));
                                            if (substring2 == null) {
                                                StringBuilder builder = new StringBuilder();
                                                int prefixSeed = 49783 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                Object[] prefix = new Object[1];
                                                decodeSimple(prefixSeed, "", prefix);
                                                String tag = a_2.j(builder, (String) prefix[0], scriptName);
                                                StringBuilder message = new StringBuilder();
                                                byte positionOffset = (byte) (34
                                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                                int positionLength = 32 - ImageFormat.getBitsPerPixel(0);
                                                Object[] position = new Object[1];
                                                decodeChars(positionOffset, "", positionLength, position);
                                                StringBuilder withPosition = message.append(((String) position[0]).intern())
                                                        .append(i);
                                                byte suffixOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 36);
                                                int suffixLength = KeyEvent.getDeadChar(0, 0) + 4;
                                                Object[] suffix = new Object[1];
                                                decodeChars(suffixOffset, "", suffixLength, suffix);
                                                AdLogger.logError(tag,
                                                        withPosition.append(((String) suffix[0]).intern()).append(details)
                                                                .toString(), null);
                                                break token;
                                            }
                                            String stripped = stripQuotes(substring2);
                                            AdEvent.TokenKind stringKind = AdEvent.TokenKind.STRING;
                                            arrayList.add(new AdEvent(stringKind, stripped, lineNumber));
                                            i += stripped.length() + 2;
                                            continue;
                                        }
                                        switch (charAt) {
                                            case '\'': {
                                                String match = matchPrefix(singleQuotedPattern, script.substring(i));
                                                if (match == null) {
                                                    AdLogger.logError(scriptName, details, null);
                                                    break token;
                                                }
                                                String stripQuotes = stripQuotes(match);
                                                if (stripQuotes.length() == 1) {
                                                    char quoted = stripQuotes.charAt(0);
                                                    AdEvent.TokenKind integerKind = AdEvent.TokenKind.INTEGER;
                                                    String code = String.valueOf((int) quoted);
                                                    arrayList.add(new AdEvent(integerKind, code, lineNumber));
                                                } else {
                                                    AdEvent.TokenKind stringKind = AdEvent.TokenKind.STRING;
                                                    arrayList.add(new AdEvent(stringKind, stripQuotes, lineNumber));
                                                    nextState = ((cursorState + 3) % 128);
                                                }
                                                i += stripQuotes.length() + 2;
                                                cursorState = ((nextState + 65) % 128);
                                                continue;
                                            }
                                            case '(':
                                            case ')':
                                            case '*':
                                            case ',':
                                            case '.':
                                            case '/':
                                                break single;
                                            case '+':
                                                break plus;
                                            case '-':
                                                break minus;
                                            default:
                                                switch (charAt) {
                                                    case ':':
                                                    case ';':
                                                        break single;
                                                    case '<':
                                                    case '=':
                                                    case '>':
                                                        break;
                                                    default: {
                                                        if (Character.isWhitespace(script.charAt(i))) {
                                                            i = nextIndex;
                                                            continue;
                                                        }
                                                        AdEvent.TokenKind tokenKind = AdEvent.TokenKind.IDENTIFIER; //Словесный тип
                                                        String matchPrefix = matchPrefix(identifierPattern, script.substring(i));
                                                        word: {
                                                            if (TextUtils.isEmpty(matchPrefix)) {
                                                                int state = cursorState + 37;
                                                                nextState = state % 128;
                                                                int parity = state % 2;
                                                                Pattern words = wordPattern;
                                                                if (parity != 0) {
                                                                    tokenKind = AdEvent.TokenKind.WORD;
                                                                    matchPrefix = matchPrefix(words, script.substring(i));
                                                                    boolean empty = TextUtils.isEmpty(matchPrefix);
                                                                    int trap = 79 / 0;
                                                                    if (empty) {
                                                                        break word;
                                                                    }
                                                                } else {
                                                                    tokenKind = AdEvent.TokenKind.WORD;
                                                                    matchPrefix = matchPrefix(words, script.substring(i));
                                                                    if (TextUtils.isEmpty(matchPrefix)) {
                                                                        break word;
                                                                    }
                                                                }
                                                                int literalSeed = TextUtils.indexOf("", '0') + 47112;
                                                                Object[] firstLiteral = new Object[1];
                                                                decodeSimple(literalSeed, "", firstLiteral);
                                                                if (!matchPrefix.equals(((String) firstLiteral[0]).intern())) {
                                                                    byte literalOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 50);
                                                                    int literalLength = (ViewConfiguration.getScrollBarFadeDuration()
                                                                            >> 16) + 5;
                                                                    Object[] secondLiteral = new Object[1];
                                                                    decodeChars(literalOffset, "", literalLength, secondLiteral);
                                                                    if (!matchPrefix.equals(((String) secondLiteral[0]).intern())) {
                                                                        if (keywords.contains(matchPrefix)) {
                                                                            tokenKind = AdEvent.TokenKind.KEYWORD;
                                                                        }
                                                                    } else {
                                                                        tokenKind = AdEvent.TokenKind.LITERAL;
                                                                    }
                                                                } else {
                                                                    tokenKind = AdEvent.TokenKind.LITERAL;
                                                                }
                                                            }
                                                        }
                                                        if (TextUtils.isEmpty(matchPrefix)) {
                                                            tokenKind = AdEvent.TokenKind.NUMBER; //Числовой тип
                                                            matchPrefix = matchPrefix(numberPattern, script.substring(i));
                                                        }
                                                        if (TextUtils.isEmpty(matchPrefix)) {
                                                            tokenKind = AdEvent.TokenKind.INTEGER;
                                                            matchPrefix = matchPrefix(variablePattern, script.substring(i));
                                                        }
                                                        if (TextUtils.isEmpty(matchPrefix)) {
                                                            tokenKind = AdEvent.TokenKind.OPERATOR;
                                                            matchPrefix = matchPrefix(keywordPattern, script.substring(i));
                                                        }
                                                        if (TextUtils.isEmpty(matchPrefix)) {
                                                            tokenKind = AdEvent.TokenKind.OPERATOR;
                                                            matchPrefix = matchPrefix(operatorPattern, script.substring(i));
                                                        }
                                                        if (!TextUtils.isEmpty(matchPrefix)) {
                                                            arrayList.add(new AdEvent(tokenKind, matchPrefix, lineNumber));
                                                            i += matchPrefix.length();
                                                            continue;
                                                        }
                                                        StringBuilder builder = new StringBuilder();
                                                        int prefixSeed = View.resolveSizeAndState(0, 0, 0) + 49783;
                                                        Object[] prefix = new Object[1];
                                                        decodeSimple(prefixSeed, "", prefix);
                                                        String tag = a_2.j(builder, (String) prefix[0], scriptName);
                                                        StringBuilder message = new StringBuilder();
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        byte charOffset = (byte) ((elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1) + 59);
                                                        int charLength = 17 - (byte) KeyEvent.getModifierMetaStateMask();
                                                        Object[] charText = new Object[1];
                                                        decodeChars(charOffset, "", charLength, charText);
                                                        StringBuilder withChar = message.append(((String) charText[0])
                                                                .intern()).append(script.charAt(i));
                                                        int positionSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                                + 22109;
                                                        Object[] position = new Object[1];
                                                        decodeSimple(positionSeed, "", position);
                                                        StringBuilder withPosition = withChar.append(((String) position[0])
                                                                .intern()).append(i);
                                                        byte suffixOffset = (byte) (35
                                                                - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        int suffixLength = (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1) + 4;
                                                        Object[] suffix = new Object[1];
                                                        decodeChars(suffixOffset, "", suffixLength, suffix);
                                                        AdLogger.logError(tag,
                                                                withPosition.append(((String) suffix[0]).intern())
                                                                        .append(details).toString(), null);
                                                        break token;
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                    if (next == '=') {
                                        AdEvent.TokenKind operatorKind = AdEvent.TokenKind.OPERATOR;
                                        StringBuilder builder = new StringBuilder().append(script.charAt(i));
                                        byte equalsOffset = (byte) (83 - (KeyEvent.getMaxKeyCode() >> 16));
                                        int equalsLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                                        Object[] equals = new Object[1];
                                        decodeChars(equalsOffset, "", equalsLength, equals);
                                        String text = a_2.i(builder, (String) equals[0]);
                                        arrayList.add(new AdEvent(operatorKind, text, lineNumber));
                                        i += 2;
                                        continue;
                                    }
                                }
                                if (next == '+') {
                                    AdEvent.TokenKind operatorKind = AdEvent.TokenKind.OPERATOR;
                                    int incrementSeed = 5868 - TextUtils.indexOf("", '0', 0);
                                    Object[] increment = new Object[1];
                                    decodeSimple(incrementSeed, "", increment);
                                    String text = ((String) increment[0]).intern();
                                    arrayList.add(new AdEvent(operatorKind, text, lineNumber));
                                    i += 2;
                                    continue;
                                }
                            }
                            if (next == '-') {
                                AdEvent.TokenKind operatorKind = AdEvent.TokenKind.OPERATOR;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                byte decrementOffset = (byte) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int decrementLength = (ViewConfiguration.getTapTimeout() >> 16) + 2;
                                Object[] decrement = new Object[1];
                                decodeChars(decrementOffset, "", decrementLength, decrement);
                                String text = ((String) decrement[0]).intern();
                                arrayList.add(new AdEvent(operatorKind, text, lineNumber));
                                i += 2;
                                continue;
                            }
                        }
                    }
                    AdEvent.TokenKind operatorKind = AdEvent.TokenKind.OPERATOR;
                    String text = new StringBuilder().append(script.charAt(i)).toString();
                    arrayList.add(new AdEvent(operatorKind, text, lineNumber));
                } else {
                    lineNumber++;
                }
            }
            i = nextIndex;
        }

        return arrayList;
    }

    public static String matchPrefix(Pattern pattern, String str) {
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            int state = cursorState + 73;
            nextState = state % 128;
            if (state % 2 != 0) {
                String match = str.substring(matcher.start(), matcher.end());
                int trap = 21 / 0;
                return match;
            }
            return str.substring(matcher.start(), matcher.end());
        }
        int state = cursorState + 19;
        nextState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static String stripQuotes(String value) {
        nextState = (cursorState + 19) % 128;
        String stripped = value.substring(1, value.length() - 1);
        int state = cursorState + 123;
        nextState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return stripped;
    }

    public static void decodeSimple(int seed, String encoded, Object[] out) {
        try {
            char[] input = (char[]) encoded.toCharArray();
            LongCipherState cipher = new LongCipherState();
            cipher.seed = seed;
            int length = input.length;
            long[] values = new long[length];
            cipher.index = 0;
            decodeState = (flipState + 29) % 128;
            Throwable failure;
            while (true) {
                int index = cipher.index;
                if (index >= input.length) {
                    char[] output = new char[length];
                    cipher.index = 0;
                    while (true) {
                        int position = cipher.index;
                        if (position >= input.length) {
                            out[0] = new String(output);
                            return;
                        }
                        output[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-813886210);
                            if (method == null) {
                                char classKey = (char) (24706 - TextUtils.indexOf("", '0'));
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(classKey, packedPositionType,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int state = decodeState + 59;
                flipState = state % 128;
                if (state % 2 == 0) {
                    char current = input[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cipher;
                        args[1] = cipher;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                    TextUtils.indexOf("", "", 0), TextUtils.getOffsetAfter("", 0) + 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = value - keyLong * 8255687825576569292L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24707),
                                    Color.argb(0, 0, 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    char current = input[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cipher;
                        args[1] = cipher;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionGroup(0L) + 24707),
                                    ExpandableListView.getPackedPositionGroup(0L), 40 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = value ^ (keyLong ^ 0x729218563c0229ccL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    -1 - ExpandableListView.getPackedPositionChild(0L), 40 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw sneakyThrow(unexpected);
        }
    }

    public static void decodeChars(byte offset, String encoded, int length, Object[] out) {
        try {
            char[] input = (char[]) encoded.toCharArray();
            PairCipherState cipher = new PairCipherState();
            char[] table = EventListParser.keyTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) tableChar};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        ExpandableListView.getPackedPositionType(0L),
                                        Gravity.getAbsoluteGravity(0, 0) + 40)).getMethod("", int.class);
                                cache.put(-233523752, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = converted;
                    }
                    table = decodedTable;
                }
                char key = EventListParser.keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24706 - android.os.Process.getGidForName("")),
                                android.os.Process.myPid() >> 22, KeyEvent.keyCodeFromString("") + 40))
                                .getMethod("", int.class);
                        cache.put(-233523752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    cipher.index = 0;
                    while (true) {
                        int index = cipher.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = input[index];
                        cipher.firstChar = first;
                        int following = index + 1;
                        char second = input[following];
                        cipher.secondChar = second;
                        if (first == second) {
                            output[index] = (char) (first - offset);
                            output[following] = (char) (second - offset);
                        } else {
                            Map cache;
                            int firstColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cipher;
                                args[11] = (int) width;
                                args[10] = cipher;
                                args[9] = cipher;
                                args[8] = (int) width;
                                args[7] = cipher;
                                args[6] = cipher;
                                args[5] = (int) width;
                                args[4] = cipher;
                                args[3] = cipher;
                                args[2] = (int) width;
                                args[1] = cipher;
                                args[0] = cipher;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(551136299);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class holder = (Class) ReflectionCache.resolveClass((char) (24708
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            -16777216 - Color.rgb(0, 0, 0),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40);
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
                                    method = holder.getMethod("", parameterTypes);
                                    cache.put(551136299, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int secondColumn = cipher.secondColumn;
                            if (firstColumn == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipher;
                                    args[9] = (int) width;
                                    args[8] = cipher;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cipher;
                                    args[4] = cipher;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = cache.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) (24706 - TextUtils.lastIndexOf("", '0', 0));
                                        int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class holder = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40);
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
                                        method = holder.getMethod("", parameterTypes);
                                        cache.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = cipher.secondRow * width + cipher.secondColumn;
                                int position = cipher.index;
                                output[position] = table[firstIndex];
                                output[position + 1] = table[secondIndex];
                                decodeState = (flipState + 61) % 128;
                            } else {
                                int firstRow = cipher.firstRow;
                                int secondRow = cipher.secondRow;
                                if (firstRow == secondRow) {
                                    flipState = (decodeState + 109) % 128;
                                    int shiftedFirstColumn = cipher.firstColumn = a_2.d(cipher.firstColumn,
                                            width, 1, width);
                                    int shiftedSecondColumn = cipher.secondColumn = a_2.d(secondColumn,
                                            width, 1, width);
                                    int position = cipher.index;
                                    output[position] = table[firstRow * width + shiftedFirstColumn];
                                    output[position + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * width + cipher.firstColumn;
                                    int position = cipher.index;
                                    output[position] = table[firstRow * width + secondColumn];
                                    output[position + 1] = table[secondIndex];
                                    flipState = (decodeState + 37) % 128;
                                }
                            }
                        }
                        cipher.index += 2;
                    }
                }
                int i = 0;
                while (i < length) {
                    output[i] ^= 0x359a;
                    i++;
                    flipState = (decodeState + 15) % 128;
                }
                out[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw sneakyThrow(unexpected);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
