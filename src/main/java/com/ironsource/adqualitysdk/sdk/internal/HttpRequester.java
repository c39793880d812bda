/*
 * Sends JSON payloads and plain requests over HttpURLConnection and hands back the body, status
 * code, status message and elapsed time as an HttpResponse, logging failures and returning null.
 * The sendRequest path works like this: dispatch builds a connection with buildBaseConnection and
 * has buildRequestBody serialize and sign the payload; buildRequestBody calls dispatch again to
 * gzip large bodies; dispatch then writes the body and reads the reply with readResponse. The
 * fetch path is shorter and goes through openConnection instead. Request methods, header names and
 * values, the charset and log texts are produced at run time by decodeFromChars and
 * decodeFromBytes. Both decoders depend on the static fields set by initConstants and on
 * reflective helpers cached in ReflectionCache.methodCache, while most methods also step shared
 * counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import text.StringBuilders;

public final class HttpRequester {

    /**
     * Mixed into every decoded value in decodeFromChars, after a further XOR with a fixed
     * constant; set by initConstants.
     */
    public static long xorKey;
    /**
     * Table that decodeFromBytes maps char by char through a reflective helper and then indexes
     * with the input bytes; the mapping step is skipped when it is null.
     */
    public static char[] encodedChars;
    /**
     * Passed to a reflective helper in decodeFromBytes to derive the integer key that is
     * subtracted from each looked-up char.
     */
    public static int seed;
    /**
     * decodeFromBytes goes on to produce output only when isReady is true; initConstants sets both
     * flags to true.
     */
    public static boolean isEnabled;
    public static boolean isReady;
    /**
     * Counters stepped modulo 128 by most methods; their parity picks between branches in several
     * places, so they are shared state across all calls.
     */
    public static int lastState = 1;
    public static int stepIndex;
    public static int tempIndex = 1;
    public static int stateIndex;

    static {
        // Must run before any decode call, since both decoders read the fields it sets.
        initConstants();
        ViewConfiguration.getPressedStateDuration();
        int step = lastState + 69;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from its characters; the result is stored in out[0].
    public static void decodeFromChars(int length, String inputChars, Object[] args) {
        // Makes two passes over a DecodeState1 whose code is the length argument and whose index
        // is the cursor. The first pass turns each input char into a long through one cached
        // helper and XORs it with the keys. The second pass narrows each long to a char. After
        // each char a second helper receives the state twice; both loops read index from the
        // state, so they end only because that helper advances it.
        try {
            tempIndex = (stepIndex + 59) % 128;
            char[] chars = inputChars.toCharArray();
            DecodeState1 decodeState1 = new DecodeState1();
            decodeState1.code = length;
            int count = chars.length;
            // One slot per input char, filled in the first pass and read back in the second.
            long[] longs = new long[count];
            decodeState1.index = 0;
            stepIndex = (tempIndex + 59) % 128;
            Throwable error;
            while (true) {
                int index = decodeState1.index;
                if (index >= chars.length) {
                    char[] chars1 = new char[count];
                    // Resets the cursor so the second pass starts again at the first slot.
                    decodeState1.index = 0;
                    while (true) {
                        int index1 = decodeState1.index;
                        if (index1 >= chars.length) {
                            args[0] = new String(chars1);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars1[index1] = (char) longs[index1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = decodeState1;
                            callArgs[0] = decodeState1;
                            Map map = ReflectionCache.methodCache;
                            // Helpers are looked up once by a numeric id and cached in the shared
                            // map, so later calls skip the class load and getMethod.
                            Object method = map.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 24707),
                                        TextUtils.getCapsMode("", 0, 0), 40 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                char c = chars[index];
                Map map;
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = decodeState1;
                    callArgs[1] = decodeState1;
                    callArgs[0] = (int) c;
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-285149979);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 24708),
                                ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-285149979, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // The combined key is the same for every char, so only the helper's per-char
                // result varies across the string.
                longs[index] = longValue ^ (xorKey ^ 0x729218563c0229ccL);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = decodeState1;
                    callArgs[0] = decodeState1;
                    Object method = map.get(-813886210);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) (24708
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reflective invoke wraps a helper's failure in InvocationTargetException, so the
            // underlying cause is rethrown when present and the wrapper itself only otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables on unchanged without declaring them, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from its bytes; the result is stored in out[0].
    public static void decodeFromBytes(int arg0, String inputString, Object[] stringResultArray) {
        // Decodes in three steps. It maps the encodedChars table through one cached helper and
        // derives an integer key from seed through another. It then fills the result by walking
        // the input bytes from last to first, using each byte plus arg0 as a table index and
        // subtracting the key.
        try {
            byte[] bytes = inputString.getBytes("");
            DecodeState4 state = new DecodeState4();
            char[] alphabet = encodedChars;
            Throwable error;
            decode: {
                // When encodedChars is null the mapping step is skipped and alphabet stays null.
                if (alphabet != null) {
                    stepIndex = (tempIndex + 23) % 128;
                    int length = alphabet.length;
                    char[] decodedChars = new char[length];
                    int i = 0;
                    while (i < length) {
                        char element = alphabet[i];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) element};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-233553543);
                            if (method == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24707);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                map.put(-233553543, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        decodedChars[i] = decoded;
                        i++;
                        stepIndex = (tempIndex + 63) % 128;
                    }
                    // Only the local reference is replaced by the mapped copy; encodedChars itself
                    // is left unchanged for the next call.
                    alphabet = decodedChars;
                }
                int seedValue = seed;
                int key;
                try {
                    Object[] callArgs = {seedValue};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                android.os.Process.myPid() >> 22, 40 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class);
                        map.put(-233464170, method);
                    }
                    // The key is derived once per call and applied to every output char.
                    key = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                if (!isReady) {
                    if (isEnabled) {
                        throw null;
                    }
                    throw null;
                }
                int step = tempIndex + 69;
                stepIndex = step % 128;
                int parity = step % 2;
                // state.length holds the byte count and state.index the cursor; both loop bounds
                // are read back from the state on each pass.
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int count = state.length;
                    if (index >= count) {
                        stringResultArray[0] = new String(result);
                        return;
                    }
                    int step1 = tempIndex + 21;
                    stepIndex = step1 % 128;
                    if (step1 % 2 != 0) {
                        result[index] = (char) (alphabet[bytes[count + 1 >>> index] >>> arg0] << key);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1719679730);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                int resolveSize = View.resolveSize(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(classKey, resolveSize,
                                        41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    } else {
                        // Bytes are read in reverse: with three bytes, output index 0 uses
                        // bytes[2] and index 2 uses bytes[0]. Java bytes are signed, so a byte
                        // above 0x7F gives a negative index unless arg0 lifts it into range.
                        result[index] = (char) (alphabet[bytes[count - 1 - index] + arg0] - key);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map map = ReflectionCache.methodCache;
                            // Same cached helper id as the other branch; it receives the state
                            // twice and the loop relies on it to advance state.index.
                            Object method = map.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1, TextUtils.indexOf("", "", 0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                }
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

    public static HttpURLConnection buildBaseConnection(String urlString) {
        try {
            // Configures a connection that will carry a body: the decoded request method, one
            // decoded header, no caching, input and output enabled, and connect and read timeouts
            // of 60000 ms (60 s). It does not connect, so buildRequestBody can still add a header
            // before dispatch calls connect.
            HttpURLConnection baseConnection = (HttpURLConnection) new URL(urlString).openConnection();
            int methodKey = View.getDefaultSize(0, 0) + 8161;
            Object[] methodOut = new Object[1];
            decodeFromChars(methodKey, "", methodOut);
            baseConnection.setRequestMethod(((String) methodOut[0]).intern());
            int nameKey = 53401 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] nameOut = new Object[1];
            decodeFromChars(nameKey, "", nameOut);
            String headerName = ((String) nameOut[0]).intern();
            int valueKey = 60607 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] valueOut = new Object[1];
            decodeFromChars(valueKey, "",
                    valueOut);
            baseConnection.setRequestProperty(headerName, ((String) valueOut[0]).intern());
            // Keeps responses from being served from or stored in an HTTP cache, so each call
            // reaches the server.
            baseConnection.setUseCaches(false);
            baseConnection.setDoInput(true);
            baseConnection.setDoOutput(true);
            // HttpURLConnection defaults to no timeout, so without these a stalled connect or read
            // could block the calling thread indefinitely.
            baseConnection.setConnectTimeout(60000);
            baseConnection.setReadTimeout(60000);
            int step = stateIndex + 91;
            lastState = step % 128;
            if (step % 2 == 0) {
                int trap = 26 / 0;
            }
            return baseConnection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static HttpURLConnection openConnection(String urlString) throws IOException {
        // Sets only the decoded request method. Caching, output and timeouts stay at their
        // defaults, so fetch runs without the 60 s limits that buildBaseConnection applies.
        HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
        int methodKey = (android.os.Process.myPid() >> 22) + 53759;
        Object[] methodOut = new Object[1];
        decodeFromChars(methodKey, "", methodOut);
        connection.setRequestMethod(((String) methodOut[0]).intern());
        stateIndex = (lastState + 111) % 128;
        return connection;
    }

    // Reads the whole response body; on failure the error is logged and null is returned.
    public static String readResponse(HttpURLConnection connection) {
        // responseBody stays null unless the whole stream is read, so callers get null on any
        // failure.
        String responseBody = null;
        BufferedReader bufferedReader = null;
        InputStream inputStream;
        done: {
            Throwable error;
            failed: {
                try {
                    // getInputStream throws for error status codes, so such replies land in the
                    // logging path and yield a null body even though the server answered.
                    inputStream = connection.getInputStream();
                } catch (Throwable e1) {
                    error = e1;
                    inputStream = null;
                    break failed;
                }
                StringBuffer text;
                try {
                    // With no charset given, InputStreamReader uses the platform default, which is
                    // UTF-8 on Android.
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    text = new StringBuffer();
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                stateIndex = (lastState + 9) % 128;
                while (true) {
                    String line;
                    try {
                        line = bufferedReader.readLine();
                        if (line == null) {
                            responseBody = text.toString();
                            break done;
                        }
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    int step = stateIndex + 55;
                    lastState = step % 128;
                    int parity = step % 2;
                    try {
                        if (parity == 0) {
                            text.length();
                            throw null;
                        }
                        // readLine drops the original terminators and lines are rejoined with '\r'
                        // only between them, so "a\n" then "b\n" becomes "a\rb" with no trailing
                        // separator.
                        if (text.length() > 0) {
                            text.append('\r');
                        }
                        text.append(line);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                }
            }
            // Reached only through a failure: logs a decoded tag and message with the exception
            // and leaves responseBody null.
            try {
                int tagKey = 50969 - Drawable.resolveOpacity(0, 0);
                Object[] tagOut = new Object[1];
                decodeFromChars(tagKey, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                Object[] messageOut = new Object[1];
                decodeFromBytes(messageKey, "",
                        messageOut);
                AdQualityLogger.logErrorDefault(tag, ((String) messageOut[0]).intern(), error);
            } catch (Throwable e1) {
                // If logging itself throws, both streams are still closed before the exception
                // propagates.
                closeQuietly(inputStream);
                closeQuietly(bufferedReader);
                throw e1;
            }
        }
        // Closes both streams on success and after a logged failure; a null inputStream or reader,
        // left by an early failure, is ignored by closeQuietly.
        closeQuietly(inputStream);
        closeQuietly(bufferedReader);
        return responseBody;
    }

    public static void initConstants() {
        // Supplies xorKey to decodeFromChars and encodedChars, seed and isReady to
        // decodeFromBytes; the static initializer calls it before any other member runs.
        xorKey = 356247112637563947L;
        isEnabled = true;
        encodedChars = new char[]{};
        isReady = true;
        seed = -84327297;
    }

    public static void closeQuietly(Closeable channel) {
        // Null is ignored and any failure from close is swallowed, so the method can run in
        // cleanup paths without replacing the original error.
        if (channel != null) {
            stateIndex = (lastState + 19) % 128;
            try {
                channel.close();
            } catch (Throwable th) {
                return;
            }
        }
        int step = stateIndex + 57;
        lastState = step % 128;
        if (step % 2 == 0) {
            int trap = 87 / 0;
        }
    }

    // Serializes the payload with its signature appended; long bodies are gzip-compressed.
    public static byte[] buildRequestBody(HttpURLConnection baseConnection, JSONObject payload) {
        try {
            stateIndex = (lastState + 19) % 128;
            // The signature is computed over the exact serialized text, before anything is spliced
            // into it.
            String initialPayload = payload.toString();
            String encoded = PayloadSigner.sign(initialPayload);
            // Cuts the text just before its last '}', so the separator and signature are appended
            // inside the object; for {"a":1} the prefix is {"a":1.
            StringBuilder sb = StringBuilders.create(initialPayload.substring(0, initialPayload.lastIndexOf('}')));
            int separatorKey = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] separatorOut = new Object[1];
            decodeFromBytes(separatorKey, "", separatorOut);
            StringBuilder signed = sb.append(((String) separatorOut[0]).intern()).append(encoded);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int suffixKey = 4392 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] suffixOut = new Object[1];
            decodeFromChars(suffixKey, "", suffixOut);
            // A helper combines the signed text with a decoded suffix to give the final body
            // string.
            String body = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(signed, (String) suffixOut[0]);
            stateIndex = (lastState + 9) % 128;
            int charsetKey = 34739 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] charsetOut = new Object[1];
            decodeFromChars(charsetKey, "", charsetOut);
            // getBytes with a charset name throws UnsupportedEncodingException for an unknown
            // name, and sneakyThrow passes that on to the caller.
            byte[] bytes = body.getBytes(((String) charsetOut[0]).intern());
            int step = stateIndex + 41;
            lastState = step % 128;
            int parity = step % 2;
            int length = body.length();
            // The size test uses body.length(), a count of chars, not the length of the encoded
            // byte array.
            if (parity == 0 ? length > 19709 : length > 256) {
                lastState = (stateIndex + 15) % 128;
                int nameKey = KeyEvent.normalizeMetaState(0) + 127;
                Object[] nameOut = new Object[1];
                decodeFromBytes(nameKey, "",
                        nameOut);
                String headerName = ((String) nameOut[0]).intern();
                int valueKey = ExpandableListView.getPackedPositionChild(0L) + 61988;
                Object[] valueOut = new Object[1];
                decodeFromChars(valueKey, "", valueOut);
                // The header is set here, before dispatch calls connect, since request properties
                // can no longer be changed once the connection is made.
                baseConnection.setRequestProperty(headerName, ((String) valueOut[0]).intern());
                // Reuses dispatch with a different id pair; the result is cast to byte[], the type
                // returned by dispatch's gzip branch.
                bytes = (byte[]) dispatch(new Object[]{bytes}, -140085471, 140085472, (int) System.currentTimeMillis());
                stateIndex = (lastState + 35) % 128;
            } else {
                stateIndex = (lastState + 29) % 128;
            }
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static HttpResponse sendRequest(JSONObject jSONObject, String str) {
        // Hands the payload and URL to dispatch, with the current time truncated to int as the
        // third input to its branch selector. A failed request comes back as null, because
        // dispatch logs the error and returns its still-null result.
        return (HttpResponse) dispatch(new Object[]{jSONObject, str}, -838592146, 838592146, (int) System.currentTimeMillis());
    }

    public static HttpResponse fetch(String str) {
        // Opens a connection with openConnection, reads the body, then the status code and
        // message. Codes below 400 leave the connection open, while 400 and above disconnect it;
        // either way an HttpResponse is built.
        int step = lastState + 3;
        stateIndex = step % 128;
        int parity = step % 2;
        Throwable error;
        failed: {
            long startTime;
            String responseBody;
            int responseCode;
            String responseMessage;
            received: {
                HttpURLConnection connection;
                try {
                    if (parity != 0) {
                        connection = openConnection(str);
                        // Timing starts after the connection object exists but before readResponse
                        // triggers the exchange, so the duration covers connecting, sending and
                        // reading.
                        startTime = TimeSource.now();
                        // Reading the body before the status means an error status gives a null
                        // body from readResponse while its code and message are still recorded.
                        responseBody = readResponse(connection);
                        responseCode = connection.getResponseCode();
                        responseMessage = connection.getResponseMessage();
                        if (responseCode < 16784) {
                            break received;
                        }
                    } else {
                        connection = openConnection(str);
                        startTime = TimeSource.now();
                        responseBody = readResponse(connection);
                        responseCode = connection.getResponseCode();
                        responseMessage = connection.getResponseMessage();
                        if (responseCode < 400) {
                            break received;
                        }
                    }
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                int step1 = lastState + 41;
                stateIndex = step1 % 128;
                int parity1 = step1 % 2;
                try {
                    if (parity1 != 0) {
                        connection.disconnect();
                        int trap = 33 / 0;
                    } else {
                        connection.disconnect();
                    }
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
            }
            try {
                // Built for every status, including 400 and above after disconnect; only a thrown
                // error leads to null.
                return new HttpResponse(responseBody, responseCode, responseMessage, TimeSource.now() - startTime);
            } catch (Throwable e1) {
                error = e1;
            }
        }
        // Logs a decoded tag and a decoded prefix followed by the exception's localized message; a
        // null message is appended by StringBuilder as the text "null".
        int tagKey = KeyEvent.getDeadChar(0, 0) + 50969;
        Object[] tagOut = new Object[1];
        decodeFromChars(tagKey, "", tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder sb = new StringBuilder();
        int messageKey = TextUtils.indexOf("", "", 0, 0) + 3491;
        Object[] messageOut = new Object[1];
        decodeFromChars(messageKey, "",
                messageOut);
        AdQualityLogger.logErrorDefault(tag, sb.append(((String) messageOut[0]).intern()).append(error.getLocalizedMessage()).toString(), error);
        return null;
    }

    // Either sends a JSON payload to a URL or gzip-compresses a byte array, selected by the two ids.
    public static Object dispatch(Object[] data, int methodId, int check, int timestamp) {
        try {
            // The complemented values feed a mixed bitwise and arithmetic expression over
            // methodId, check and timestamp. A result other than 1 selects the network branch and
            // exactly 1 selects the gzip branch; each caller casts the returned Object to the type
            // its branch produces.
            int notId = ~methodId;
            int notCheck = ~check;
            int either = notId | notCheck;
            int notTimestamp = ~timestamp;
            GZIPOutputStream gzipOutputStream = null;
            Object result = null;
            if ((~(methodId | notCheck | timestamp) | (~(check | notId) | ~(notId | notTimestamp))) * 168
                    + (~(either | timestamp) * 168 + ((~either | ~(notCheck | notTimestamp)) * 168 + (check * -167 + methodId * -167))) != 1) {
                // Network branch: data[0] is the JSONObject payload and data[1] the URL string.
                JSONObject payload = (JSONObject) data[0];
                String url = (String) data[1];
                Throwable error;
                failed: {
                    long startTime;
                    String responseBody;
                    int responseCode;
                    String responseMessage;
                    received: {
                        HttpURLConnection baseConnection;
                        try {
                            baseConnection = buildBaseConnection(url);
                            // The body is built before connect because buildRequestBody may still
                            // add a request header.
                            byte[] body = buildRequestBody(baseConnection, payload);
                            // Timing covers connecting, uploading the body and reading the
                            // response.
                            startTime = TimeSource.now();
                            baseConnection.connect();
                            // closeQuietly on the DataOutputStream closes the connection's request
                            // stream, so the body is fully sent before the response is read.
                            OutputStream dataOutputStream = new DataOutputStream(baseConnection.getOutputStream());
                            dataOutputStream.write(body);
                            dataOutputStream.flush();
                            closeQuietly(dataOutputStream);
                            stateIndex = (lastState + 53) % 128;
                            // Same order as fetch: body first, then code and message, so an error
                            // status keeps its code while the body is null.
                            responseBody = readResponse(baseConnection);
                            responseCode = baseConnection.getResponseCode();
                            responseMessage = baseConnection.getResponseMessage();
                            if (responseCode < 400) {
                                break received;
                            }
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        // Reached only for status 400 and above, which disconnects before the
                        // response object is built; lower codes skip it and leave the connection
                        // open.
                        int step = stateIndex + 13;
                        lastState = step % 128;
                        int parity = step % 2;
                        try {
                            if (parity == 0) {
                                baseConnection.disconnect();
                                int trap = 69 / 0;
                            } else {
                                baseConnection.disconnect();
                            }
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                    }
                    HttpResponse httpResponse;
                    try {
                        httpResponse = new HttpResponse(responseBody, responseCode, responseMessage, TimeSource.now() - startTime);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    int step = lastState + 43;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return httpResponse;
                }
                // Failure path: logs a decoded tag and prefix with the exception message, then
                // falls through to return result, which is still null here.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int tagKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 50968;
                Object[] tagOut = new Object[1];
                decodeFromChars(tagKey, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder sb2 = new StringBuilder();
                int messageKey = 50581 - Color.alpha(0);
                Object[] messageOut = new Object[1];
                decodeFromChars(messageKey, "",
                        messageOut);
                AdQualityLogger.logErrorDefault(tag, sb2.append(((String) messageOut[0]).intern()).append(error.getLocalizedMessage()).toString(), error);
            } else {
                // Gzip branch: data[0] holds the bytes to compress into an in-memory buffer.
                byte[] bytes = (byte[]) data[0];
                compressed: {
                    Throwable error;
                    closeAndRethrow: {
                        GZIPOutputStream stream;
                        streamFailed: {
                            try {
                                Exception failure;
                                wrapFailure: {
                                    ByteArrayOutputStream uncompressedOutputStream;
                                    try {
                                        uncompressedOutputStream = new ByteArrayOutputStream();
                                        stream = new GZIPOutputStream(uncompressedOutputStream);
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break wrapFailure;
                                    }
                                    try {
                                        stream.write(bytes);
                                        stream.flush();
                                        // close writes the gzip trailer, so the buffer is read
                                        // only afterwards; reading it before close would give an
                                        // incomplete gzip stream.
                                        stream.close();
                                    } catch (Exception e2) {
                                        failure = e2;
                                        gzipOutputStream = stream;
                                        result = gzipOutputStream;
                                        break wrapFailure;
                                    } catch (Throwable e2) {
                                        error = e2;
                                        break streamFailed;
                                    }
                                    try {
                                        result = uncompressedOutputStream.toByteArray();
                                        break compressed;
                                    } catch (Exception e2) {
                                        failure = e2;
                                    }
                                }
                                // Exceptions are wrapped in RuntimeException, which the outer
                                // catch routes to the cleanup below before it is thrown.
                                throw new RuntimeException(failure);
                            } catch (Throwable e1) {
                                error = e1;
                                break closeAndRethrow;
                            }
                        }
                        gzipOutputStream = stream;
                        result = gzipOutputStream;
                    }
                    // result doubles as a marker that a stream was created and must be closed; a
                    // failure from that close is ignored so the original error is the one thrown.
                    if (result != null) {
                        try {
                            gzipOutputStream.close();
                        } catch (Exception e1) {
                        }
                    }
                    throw error;
                }
                int step = lastState + 7;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    int trap = 41 / 0;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String bodyOf(HttpResponse httpResponse) {
        // A null response, as returned by fetch or sendRequest on failure, gives a null body
        // instead of an exception.
        if (httpResponse == null) {
            int step = lastState + 17;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 17 / 0;
            }
            return null;
        }
        String body = httpResponse.getBody();
        int step = stateIndex + 19;
        lastState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return body;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
