/*
 * Handles an ad unit that its AdQualityManager has not registered yet. execute marks the unit
 * UNSUPPORTED, builds and stores its connector JSON and records its connector-state string, then
 * reports an init failure to the listener and logs it. The JSON key, the message pieces and the
 * log tag are held as int pairs and turned into text by decode. decode runs a two-half, 16-round
 * block transform keyed from KEY_SCHEDULE and relies on invokeCached for reflective steps, whose
 * Method objects are cached in ReflectionCache.methods under fixed int keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectorInitTask extends BaseTask {

    /**
     * These static counters are shared by every instance; execute and decode overwrite them modulo
     * 128 as they run.
     */
    public static int executeShadow;
    public static int executeCounter = 1;
    public static int decodeCounter;
    public static int decodeShadow = 1;

    // Key words for decode(); placeholder values
    public static final int[] KEY_SCHEDULE = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Supplies the manager and adUnit that execute reads; it is assigned once in the constructor.
     */
    public final DeferredAdTask task;

    public ConnectorInitTask(DeferredAdTask deferredAdTask) {
        this.task = deferredAdTask;
    }

    // Decodes a string stored as pairs of ints into out[0]
    public static void decode(int[] data, Object[] out, int length) {
        // Each int yields two chars, so a data array of n ints fills a char array of 2n; the
        // result string keeps the first length chars. data must have an even count, because every
        // block reads data[state.index + 1].
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = KEY_SCHEDULE;
            int seed = decodeCounter + 25;
            decodeShadow = seed % 128;
            int[] firstPass = new int[18];
            int index = seed % 2 == 0 ? 1 : 0;
            while (index < 18) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                firstPass[index] = (Integer) invokeCached(-233583334,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707),
                        ViewConfiguration.getScrollBarFadeDuration() >> 16,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39,
                        "t", new Class<?>[]{int.class}, new Object[]{key[index]});
                index++;
                decodeShadow = (decodeCounter + 45) % 128;
            }
            int size = firstPass.length;
            int[] roundKeys = new int[size];
            int[] expanded = new int[18];
            // Each of the 18 key words passes through the reflective "t" method. The results
            // become roundKeys: indexes 0 to 15 feed the rounds, and 16 and 17 feed the final step
            // after the rounds.
            for (int i = 0; i < 18; i++) {
                expanded[i] = (Integer) invokeCached(-233583334,
                        (char) (Drawable.resolveOpacity(0, 0) + 24707),
                        ViewConfiguration.getPressedStateDuration() >> 16,
                        ImageFormat.getBitsPerPixel(0) + 41,
                        "t", new Class<?>[]{int.class}, new Object[]{key[i]});
            }
            System.arraycopy(expanded, 0, roundKeys, 0, size);
            state.index = 0;
            while (state.index < data.length) {
                decodeCounter = (decodeShadow + 59) % 128;
                int high = data[state.index];
                // Each int is split into a high and a low 16-bit char, then rebuilt into a 32-bit
                // half; for example, 0x00010002 gives chars 1 and 2 and then left = (1 << 16) + 2
                // = 0x00010002.
                char c0 = block[0] = (char) (high >> 16);
                char c1 = block[1] = (char) high;
                int low = data[state.index + 1];
                char c2 = block[2] = (char) (low >> 16);
                char c3 = block[3] = (char) low;
                state.left = (c0 << 16) + c1;
                state.right = (c2 << 16) + c3;
                // CipherState.permute receives roundKeys both before and after each block, so the
                // blocks must be handled in array order.
                CipherState.permute(roundKeys);
                decodeCounter = (decodeShadow + 47) % 128;
                int round = 0;
                // Each round XORs left with roundKeys[round], mixes the result, combines it
                // through the reflective "q" call, and then swaps the halves so that right takes
                // q's result.
                while (round < 16) {
                    int step = decodeCounter + 85;
                    decodeShadow = step % 128;
                    // The XOR is written back into state.left before mix runs, so the state object
                    // passed to q already carries the keyed left half.
                    int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                    int result;
                    if (step % 2 == 0) {
                        result = (Integer) invokeCached(-1385264787,
                                (char) (24707 - (android.os.Process.myPid() >> 22)),
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                39 - TextUtils.indexOf("", '0', 0, 0),
                                "q", new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                                new Object[]{state, mixed, state, state});
                    } else {
                        float origin = PointF.length(0.0F, 0.0F);
                        result = (Integer) invokeCached(-1385264787,
                                (char) (24707 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1)),
                                View.getDefaultSize(0, 0),
                                39 - TextUtils.lastIndexOf("", '0', 0),
                                "q", new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                                new Object[]{state, mixed, state, state});
                    }
                    state.left = state.right;
                    state.right = result;
                    round += step % 2 == 0 ? 21 : 1;
                }
                // After the rounds the halves swap back and take the last two keys: a final left L
                // and right R give right = L ^ roundKeys[16] and left = R ^ roundKeys[17].
                int left = state.left;
                int right = state.right;
                int newRight = left ^ roundKeys[16];
                state.right = newRight;
                int newLeft = right ^ roundKeys[17];
                state.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                CipherState.permute(roundKeys);
                // The four chars of a block are written at chars[2 * state.index] onward; when
                // state.index is 2, chars 4 to 7 are filled.
                int offset = state.index * 2;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                float minVolume = AudioTrack.getMinVolume();
                // Nothing else in this loop changes state.index, so the loop ends only if this "r"
                // call, given state, moves the index forward.
                invokeCached(-631312887,
                        (char) (24707 - (android.os.Process.myPid() >> 22)),
                        minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                        40 - Drawable.resolveOpacity(0, 0),
                        "r", new Class<?>[]{Object.class, Object.class}, new Object[]{state, state});
            }
            // length must not exceed data.length * 2, or the String constructor throws; any extra
            // decoded chars are dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable e) {
            // Any failure, including one from a reflective call, is rethrown as is through
            // sneakyThrow, without a checked wrapper.
            throw sneakyThrow(e);
        }
    }

    // Looks up a static method through the shared reflection cache and invokes it
    private static Object invokeCached(int cacheKey, char seed, int offset, int size, String name,
            Class<?>[] parameterTypes, Object[] args) throws Throwable {
        // On the first use of a cacheKey, the class comes from ReflectionCache.loadClass(seed,
        // offset, size), and its public method called name with parameterTypes is looked up and
        // stored. Later calls with the same key skip the lookup, so a key must keep pairing with
        // the same method.
        try {
            Map map = ReflectionCache.methods;
            Object method = map.get(cacheKey);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass(seed, offset, size)).getMethod(name, parameterTypes);
                map.put(cacheKey, method);
            }
            // The receiver is null, so the cached method must be static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Any throwable that has a cause is replaced by that cause, which unwraps
            // InvocationTargetException to the invoked method's own exception; one without a cause
            // is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void execute() {
        try {
            executeShadow = (executeCounter + 71) % 128;
            DeferredAdTask deferredAdTask = this.task;
            // registered maps ad-unit keys to connector-state strings. Only a unit missing from it
            // is handled, and the put near the end adds its key, so later runs for the same unit
            // skip the whole block.
            Map registered = (Map) AdQualityManager.dispatch(new Object[] {deferredAdTask.manager}, -753198639, 753198639, (int) System.currentTimeMillis());
            AdUnit adUnit = deferredAdTask.adUnit;
            if (!registered.containsKey(adUnit.getKey())) {
                AdQualityManager adQualityManager = deferredAdTask.manager;
                ConnectorHolder connectorHolder = AdQualityManager.getConnectorHolderOf(adQualityManager);
                String key = adUnit.getKey();
                ConnectorState.EventType eventType = ConnectorState.EventType.UNSUPPORTED;
                // The UNSUPPORTED state change goes to TaskRunner.submit as a
                // ConnectorStateUpdateTask rather than being applied inline.
                TaskRunner.submit(new ConnectorStateUpdateTask(connectorHolder, key, eventType));
                JSONObject connectorJson = AdQualityManager.createConnectorJson(adUnit);
                try {
                    int[] encoded = {181468057, -1599197483};
                    // getOffsetAfter on an empty string at offset 0 returns 0, so length is 3. The
                    // two encoded ints give four chars, of which the first three form the JSON
                    // key.
                    int length = TextUtils.getOffsetAfter("", 0) + 3;
                    Object[] decoded = new Object[1];
                    decode(encoded, decoded, length);
                    // If put throws JSONException, the error is swallowed and connectorJson is
                    // stored without this false flag.
                    connectorJson.put(((String) decoded[0]).intern(), false);
                } catch (JSONException e) {
                    // ignored
                }
                AdQualityManager.getConnectorJsons(adQualityManager).put(adUnit.getKey(), connectorJson);
                ConnectorHolder holder = AdQualityManager.getConnectorHolderOf(adQualityManager);
                String unitKey = adUnit.getKey();
                HashMap states = holder.connectorStates;
                ConnectorState connectorState;
                // connectorStates may be null; then no state is found, and stateValue stays null.
                if (states != null) {
                    connectorState = (ConnectorState) states.get(unitKey);
                } else {
                    connectorState = null;
                }
                String stateValue;
                if (connectorState != null) {
                    ConnectorState.shadowCounter = (ConnectorState.stateCounter + 29) % 128;
                    // stateValue comes from ConnectorState.dispatch on the state and its details,
                    // with the state's identity hash code as the last argument.
                    stateValue = (String) ConnectorState.dispatch(new Object[] {connectorState, connectorState.details}, 2057310164, -2057310164,
                            (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, connectorState));
                    int check = ConnectorState.stateCounter + 51;
                    ConnectorState.shadowCounter = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                } else {
                    stateValue = null;
                }
                ((Map) AdQualityManager.dispatch(new Object[] {adQualityManager}, -753198639, 753198639, (int) System.currentTimeMillis()))
                        .put(adUnit.getKey(), stateValue);
                ISAdQualityInitListener listener = adQualityManager.getInitListener();
                ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
                // The message is built as unit name, decoded text, instance, decoded text,
                // instance id and decoded text.
                StringBuilder message = new StringBuilder().append(adUnit.getName());
                int[] encoded1 = {1134557628, -1178176755, -421533736, -1510150247, 556330701, 851288946, 501674432,
                        -1447581317};
                // getMirror('0') returns '0' (48), since digits have no mirror, so length1 = 48 -
                // 35 = 13 of the 16 chars that the 8 ints give.
                int length1 = AndroidCharacter.getMirror('0') - 35;
                Object[] decoded1 = new Object[1];
                decode(encoded1, decoded1, length1);
                message.append(((String) decoded1[0]).intern()).append(adUnit.getInstance());
                int[] encoded2 = {-1282084892, 2013779327, 1410627921, -1894201747, 806551360, -1910040580, 320940471,
                        1032959430, 1134557628, -1178176755, -421533736, -1510150247, 556330701, 851288946, 501674432,
                        -1447581317};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime is positive on a running device, which gives length2 = 1 + 28 =
                // 29 of the 32 chars from the 16 ints.
                int length2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28;
                Object[] decoded2 = new Object[1];
                decode(encoded2, decoded2, length2);
                message.append(((String) decoded2[0]).intern()).append(adUnit.getInstanceId());
                int[] encoded3 = {25706392, -175178749, 794142648, -1645761751, -1264128690, -652576042};
                // getOffsetBefore on an empty string at 0 returns 0, so 9 of the 12 chars from the
                // 6 ints are kept.
                int length3 = TextUtils.getOffsetBefore("", 0) + 9;
                Object[] decoded3 = new Object[1];
                decode(encoded3, decoded3, length3);
                // The listener receives AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK together with
                // the built message.
                listener.adQualitySdkInitFailed(error, message.append(((String) decoded3[0]).intern()).toString());
                int[] encodedTag = {-1679925272, 1508341459, -652825457, 2000774664, 1707076168, 1425176584, -361038283,
                        -1180624586};
                // Any touch slop below 256 shifts to 0, so tagLength is 16, which uses all 16
                // chars from the 8 ints.
                int tagLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] decodedTag = new Object[1];
                decode(encodedTag, decodedTag, tagLength);
                String tag = ((String) decodedTag[0]).intern();
                // Logger.dispatch takes the decoded tag, stateValue, a null and three TRUE flags
                // in this fixed slot order.
                Object[] objArr = new Object[6];
                objArr[0] = tag;
                objArr[1] = stateValue;
                objArr[2] = null;
                objArr[3] = Boolean.TRUE;
                objArr[4] = Boolean.TRUE;
                objArr[5] = Boolean.TRUE;
                Logger.dispatch(objArr, -2068779577, 2068779578, (int) System.currentTimeMillis());
                executeCounter = (executeShadow + 59) % 128;
            }
            int check = executeCounter + 85;
            executeShadow = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
        } catch (Throwable e) {
            // Failures from the reflective calls, decode or the listener are passed on as is
            // through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, because the unchecked cast to T
     * is erased; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
