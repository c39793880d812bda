/*
 * Runs one connector's initialization step. run builds a JSON report from the scheduler, stores it
 * in the manager's connector configs under the store id, and compares the scheduler's settings
 * value with a decoded string. On a match, or when the manager accepts the url, it logs and posts
 * a LOADED event. Otherwise an external support check either schedules a RetryTask and registers
 * the scheduler, or marks the report, posts FAILED and reports the failure to the init listener.
 * Every key, tag and message comes from decodeCipher or decodeTable, which resolve helper methods
 * through ReflectionCache and cache them under fixed integer keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps the four constructor arguments as final fields and overrides run and onError from
 * BaseTask.
 */
public final class AdQualityInitTask extends BaseTask {
    /**
     * taskCounter and taskCounterNext hold values kept below 128 by the modulo in every update;
     * run and onError each derive one from the other.
     */
    public static int taskCounter;
    public static int taskCounterNext = 1;
    /**
     * decodeCounter and decodeCounterNext are updated by both decoders; their parity picks between
     * branches in decodeCipher and in the subtraction stage of decodeTable.
     */
    public static int decodeCounter;
    public static int decodeCounterNext = 1;
    /**
     * Character source that decodeTable passes, one entry at a time, through a helper to fill its
     * 182-entry working table.
     */
    public static final char[] encodedChars = {};
    /**
     * Supplies the connector holder for notify tasks, the configs map, the connectors list, the
     * validity check and the init listener.
     */
    public final AdQualityManager manager;
    /**
     * Supplies the store id, the store name and the settings value that run compares and reports.
     */
    public final TaskScheduler scheduler;
    public final String url;
    public final String host;

    /**
     * Stores the references as given, with no null checks; run and onError read them later.
     */
    public AdQualityInitTask(AdQualityManager manager, TaskScheduler scheduler, String url, String host) {
        this.manager = manager;
        this.scheduler = scheduler;
        this.url = url;
        this.host = host;
    }

    // Decodes an obfuscated string with a keyed stream cipher; the result is stored in result[0].
    public static void decodeCipher(char seed, String input, String keySource, int shift, Object[] result) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrow with its original type.
        try {
            char[] keyChars = keySource.toCharArray();
            char[] inputChars = input.toCharArray();
            decodeCounter = (decodeCounterNext + 63) % 128;
            // The key and the table are private working copies that the loop rewrites, so input
            // and keySource stay unchanged.
            char[] tableSource = "".toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // Folding seed into the first key entry and shift into table entry 2 makes the output
            // depend on both arguments, so one keySource can yield different strings.
            key[0] ^= seed;
            table[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] output = new char[inputLength];
            // pos lives on the state object, not in a local, because the reflective helpers
            // receive the same object and the loop reads it back after each call.
            decodeState3.pos = 0;
            while (decodeState3.pos < inputLength) {
                Throwable error;
                step: {
                    Map cache;
                    int first;
                    int second;
                    try {
                        // The first and second indices come from two helpers that take only the
                        // state; each Method is looked up once and then reused from
                        // ReflectionCache.methodCache under its integer key.
                        Object[] args = {decodeState3};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            char classSeed = (char) (Color.rgb(0, 0, 0) + 16801923);
                            int classOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                    .getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {decodeState3};
                        Object secondMethod = cache.get(-362514455);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass((char) (24707 - Color.red(0)),
                                    ViewConfiguration.getEdgeSlop() >> 16,
                                    KeyEvent.getDeadChar(0, 0) + 40)).getMethod("", Object.class);
                            cache.put(-362514455, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The index pos % 4 cycles through the first four key entries, so pos 5 reads
                    // key[1] and pos 8 reads key[0]; a key shorter than four entries fails as soon
                    // as the index passes its end.
                    int mixed = key[decodeState3.pos % 4] * 32718;
                    char tableChar = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = decodeState3;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            char classSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708);
                            int classOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The second product uses key[second] rather than the cycling index, so the
                    // two indices returned above choose which key and table entries are rewritten.
                    int mixedSecond = key[second] * 32718;
                    char tableCharSecond = table[first];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            char classSeed = (char) (TextUtils.indexOf("", '0') + 24708);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1,
                                    40 - TextUtils.getTrimmedLength(""));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(401489628, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The helper's returned character replaces table[second], and key[second]
                    // takes decodeState3.key; this method never assigns that field itself.
                    table[second] = swapped;
                    char keyChar = key[second] = decodeState3.key;
                    int pos = decodeState3.pos;
                    // Each output character is the current key character XOR the input character
                    // at the same position, XOR two fixed masks; only the low 16 bits survive the
                    // cast to char.
                    output[pos] = (char) (int) ((long) (keyChar ^ inputChars[pos]) ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (44478 ^ 0xaeaf18325588bd4eL));
                    decodeState3.pos = pos + 1;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in an InvocationTargetException, so
                // the cause, when present, is thrown in place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            int counter = decodeCounterNext + 95;
            decodeCounter = counter % 128;
            if (counter % 2 != 0) {
                int trap = 96 / 0;
                result[0] = decoded;
                return;
            }
            // The caller reads the string from result[0], the only output slot.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front of it only lets the compiler
            // see that this path ends.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string from the shared character table; the result is stored in result[0].
    public static void decodeTable(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            // A null mask stays null, so flags is null and the whole unmasking stage is skipped; a
            // non-null mask becomes one flag byte per output character.
            Object maskBytes = mask;
            if (mask != null) {
                decodeCounterNext = (decodeCounter + 113) % 128;
                maskBytes = mask.getBytes("");
            }
            byte[] flags = (byte[]) maskBytes;
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries: start offset into the table, output length,
            // amount to subtract per character, and left rotation.
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] source = AdQualityInitTask.encodedChars;
            char[] decodedTable = new char[182];
            int index = 0;
            Throwable error;
            decode: while (true) {
                // Every one of the 182 source characters is converted before any slicing, so the
                // table is fully built on each call.
                if (index < 182) {
                    char encoded = source[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-234119572);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "")), Color.red(0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40)).getMethod("", int.class);
                            cache.put(-234119572, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    decodedTable[index] = decodedChar;
                    index++;
                    continue;
                }
                // The slice needs start + length to be at most 182; it is copied so the later
                // stages never touch the table.
                char[] chars = new char[length];
                System.arraycopy(decodedTable, start, chars, 0, length);
                if (flags != null) {
                    char[] unmasked = new char[length];
                    cursor.index = 0;
                    // Unmasking chains characters: each helper call receives the current slice
                    // character and the previously unmasked one, starting from '\0'.
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            chars = unmasked;
                            break;
                        }
                        // A flag byte of exactly 1 selects one helper; any other value selects the
                        // second one, which takes the same two int arguments.
                        if (flags[position] == 1) {
                            decodeCounterNext = (decodeCounter + 21) % 128;
                            char current = chars[position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-518211080);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (Color.green(0) + 24707), View.resolveSize(0, 0),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(-518211080, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            unmasked[position] = decodedChar;
                        } else {
                            char current = chars[position];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1256796282);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.loadClass((char) (24708
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            View.getDefaultSize(0, 0), 40 - (KeyEvent.getMaxKeyCode() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(1256796282, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            unmasked[position] = decodedChar;
                        }
                        // previous is read at cursor.index before the cursor is advanced, so it
                        // carries the character just produced into the next position.
                        previous = unmasked[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(698127355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 24707),
                                        android.os.Process.myTid() >> 22, 40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                }
                // Rotates the slice left by rotation places: for abcde with rotation 2, split is
                // 3, ab moves to positions 3 and 4, and cde moves to 0 through 2, giving cdeab;
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so the two stages compose in that order; the
                // counter update inside the loop does not affect the characters.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        cursor.index = position + 1;
                        decodeCounter = (decodeCounterNext + 65) % 128;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each character, so d (100) minus 3 gives a (97); when
                // the counter sum is odd, the loop starts at index 1 and the first character is
                // left unchanged.
                if (subtract > 0) {
                    int counter = decodeCounterNext + 101;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        cursor.index = 1;
                    } else {
                        cursor.index = 0;
                    }
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        cursor.index = position + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Same unwrapping as in decodeCipher: the cause of a reflection wrapper is thrown when
            // present, otherwise the Throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        String url;
        HandlerHelper.runOnMainThread(new ObjectNotifyTask(AdQualityManager.getConnectorHolderOf(manager), url = this.url, ConnectorState.EventType.ERROR));
        int[] tagParams = {};
        Object[] tagResult = new Object[1];
        decodeTable(true, tagParams, "", tagResult);
        String tag = ((String) tagResult[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] messageParams = {};
        Object[] messageResult = new Object[1];
        decodeTable(true, messageParams, "", messageResult);
        String message = builder.append(((String) messageResult[0]).intern()).append(url).toString();
        Object[] logArgs = new Object[6];
        logArgs[0] = tag;
        logArgs[1] = message;
        logArgs[2] = throwable;
        Boolean flag = Boolean.TRUE;
        logArgs[3] = flag;
        logArgs[4] = flag;
        logArgs[5] = flag;
        // The two fixed integers pass through to dispatch unchanged; the current time is truncated
        // to its low 32 bits by the int cast.
        LogReporter.dispatch(logArgs, -2068779577, 2068779578, (int) System.currentTimeMillis());
        taskCounter = (AdQualityInitTask.taskCounterNext + 123) % 128;
    }

    @Override
    public final void run() throws Exception {
        AdQualityInitTask.taskCounterNext = (taskCounter + 67) % 128;
        TaskScheduler scheduler = this.scheduler;
        // The report object is built once and shared: every later put and remove in this method
        // changes the same JSONObject that the configs map holds.
        JSONObject jSONObject = AdQualityManager.buildConnectorReport(scheduler);
        char flagSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38240);
        int flagShift = Color.blue(0);
        Object[] flagResult = new Object[1];
        // A decoded key is set to true for the duration of run; a key decoded with a seed from
        // getMinimumFlingVelocity is removed at the end.
        decodeCipher(flagSeed, "", "", flagShift, flagResult);
        jSONObject.put(((String) flagResult[0]).intern(), true);
        AdQualityManager manager = this.manager;
        // The report is stored before any branch, so the true or false value written under a
        // decoded key below is also seen through the configs map.
        AdQualityManager.getConnectorConfigsOf(manager).put(scheduler.getStoreId(), jSONObject);
        String version = scheduler.getSettingsValue();
        char versionSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int versionShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] versionResult = new Object[1];
        decodeCipher(versionSeed, "", "", versionShift, versionResult);
        // The decoded string is the receiver of equals, so a null settings value simply compares
        // unequal and takes the else branch.
        boolean equals = ((String) versionResult[0]).intern().equals(version);
        String url = this.url;
        // A matching settings value counts as loaded at once: log the store name with a decoded
        // suffix and post a LOADED event for the url on the main thread.
        if (equals) {
            int[] tagParams = {};
            Object[] tagResult = new Object[1];
            decodeTable(true, tagParams, "", tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder builder = new StringBuilder().append(scheduler.getStoreName());
            int[] messageParams = {};
            Object[] messageResult = new Object[1];
            decodeTable(false, messageParams, "", messageResult);
            AdQualityLogger.log(tag, builder.append(((String) messageResult[0]).intern()).toString());
            HandlerHelper.runOnMainThread(new NotifyAdTask(AdQualityManager.getConnectorHolderOf(manager), url, ConnectorState.ConnectorEventType.LOADED));
            AdQualityInitTask.taskCounterNext = (taskCounter + 95) % 128;
        } else {
            AdQualityManager.stateCounter = (AdQualityManager.stateIndex + 89) % 128;
            // When the manager accepts the url, the connector is treated as loaded like the
            // matching case, and a decoded key in the report is also set to true.
            boolean isValidFor = manager.isValidFor(url);
            int state = (AdQualityManager.stateIndex + 41) % 128;
            AdQualityManager.stateCounter = state;
            if (isValidFor) {
                int[] tagParams = {};
                Object[] tagResult = new Object[1];
                decodeTable(true, tagParams, "", tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder().append(scheduler.getStoreName());
                int[] messageParams = {};
                Object[] messageResult = new Object[1];
                decodeTable(false, messageParams, "", messageResult);
                AdQualityLogger.log(tag, builder.append(((String) messageResult[0]).intern()).toString());
                HandlerHelper.runOnMainThread(new NotifyAdTask(AdQualityManager.getConnectorHolderOf(manager), url, ConnectorState.ConnectorEventType.LOADED));
                int[] keyParams = {};
                Object[] keyResult = new Object[1];
                // A null mask here makes decodeTable skip its unmasking stage for this key.
                decodeTable(true, keyParams, null, keyResult);
                jSONObject.put(((String) keyResult[0]).intern(), true);
            } else {
                state += 69;
                AdQualityManager.stateIndex = state % 128;
                if (state % 2 == 0) {
                    ((Boolean) AdQualityManager.dispatch(new Object[]{scheduler, version}, -11532117, 11532125, (int) System.currentTimeMillis()))
                            .getClass();
                    throw null;
                }
                // The support check is dispatched through AdQualityManager with the scheduler and
                // the settings value read earlier, and it returns a Boolean that picks the branch.
                boolean supported = (Boolean) AdQualityManager.dispatch(new Object[]{scheduler, version}, -11532117, 11532125,
                        (int) System.currentTimeMillis());
                AdQualityManager.stateCounter = (AdQualityManager.stateIndex + 83) % 128;
                if (supported) {
                    // When supported, a RetryTask wrapping this task is posted to the background
                    // and the scheduler is appended to the manager's connectors list, leaving the
                    // final outcome to that retry.
                    HandlerHelper.postToBackground(new RetryTask(this));
                    AdQualityManager.stateIndex = (AdQualityManager.stateCounter + 29) % 128;
                    List connectors = manager.getConnectors();
                    AdQualityManager.stateIndex = (AdQualityManager.stateCounter + 95) % 128;
                    connectors.add(scheduler);
                } else {
                    int[] keyParams = {};
                    Object[] keyResult = new Object[1];
                    decodeTable(true, keyParams, "", keyResult);
                    // When unsupported, the report records false under a decoded key before the
                    // FAILED event is posted, so the stored report already shows the failure.
                    jSONObject.put(((String) keyResult[0]).intern(), false);
                    HandlerHelper.runOnMainThread(new ObjectNotifyTask(AdQualityManager.getConnectorHolderOf(manager), url, ConnectorState.EventType.FAILED));
                    int[] tagParams = {};
                    Object[] tagResult = new Object[1];
                    decodeTable(true, tagParams, "", tagResult);
                    String tag = ((String) tagResult[0]).intern();
                    // The failure log starts with host, not with the store name, and passes no
                    // throwable to dispatch, unlike onError.
                    StringBuilder builder = new StringBuilder().append(host);
                    int[] messageParams = {};
                    Object[] messageResult = new Object[1];
                    decodeTable(false, messageParams, "", messageResult);
                    String message = com.bytedance.sdk.openadsdk.core.nativeexpress.StringCombiner.combine(builder, (String) messageResult[0]);
                    Object[] logArgs = new Object[6];
                    logArgs[0] = tag;
                    logArgs[1] = message;
                    logArgs[2] = null;
                    Boolean flag = Boolean.TRUE;
                    logArgs[3] = flag;
                    logArgs[4] = flag;
                    logArgs[5] = flag;
                    LogReporter.dispatch(logArgs, -2068779577, 2068779578, (int) System.currentTimeMillis());
                    // The listener is told AD_NETWORK_VERSION_NOT_SUPPORTED_YET, with a message
                    // built from the store name, a decoded separator, the settings value read
                    // again from the scheduler, and a decoded suffix.
                    ISAdQualityInitListener listener = manager.getInitListener();
                    ISAdQualityInitError initError = ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
                    StringBuilder details = new StringBuilder().append(scheduler.getStoreName());
                    int[] separatorParams = {};
                    Object[] separatorResult = new Object[1];
                    decodeTable(true, separatorParams, "", separatorResult);
                    StringBuilder withVersion = details.append(((String) separatorResult[0]).intern()).append(scheduler.getSettingsValue());
                    int[] suffixParams = {};
                    Object[] suffixResult = new Object[1];
                    decodeTable(false, suffixParams, "", suffixResult);
                    listener.adQualitySdkInitFailed(initError, withVersion.append(((String) suffixResult[0]).intern()).toString());
                }
            }
        }
        // Every path that reaches the end of run removes this decoded key from the shared report,
        // including the LOADED, retry and failed branches.
        char removeSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38240);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int removeShift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        Object[] removeResult = new Object[1];
        decodeCipher(removeSeed, "", "", removeShift, removeResult);
        jSONObject.remove(((String) removeResult[0]).intern());
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown unchanged
     * even when it is checked and undeclared by the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
