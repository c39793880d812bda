/*
 * Loads an ad-network connector for a registered key and tag through the owner's manager, logging
 * a debug message first. Log tags and messages are produced by the static string decoding routine.
 * If loading fails, it posts a state-tracker notification to the main thread. It then records the
 * root cause under the key in the manager's error map and reports the exception through
 * LogReporter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecryptTask extends BaseTask {
    /**
     * Step values shared by every decode call and loop pass, each reduced modulo 128.
     */
    public static int seq;
    public static int counter = 1;
    public final RegisterAction owner;
    /**
     * Connector tag, appended to log messages and passed both to loadConnector and to the failure
     * notification.
     */
    public final String tag;
    /**
     * Passed to loadConnector, and used on failure as the entry key in the manager's error map.
     */
    public final String key;
    public final SdkInfoProvider callback;

    public StringDecryptTask(RegisterAction owner, String tag, String key, SdkInfoProviderImpl callback) {
        this.owner = owner;
        this.tag = tag;
        this.key = key;
        this.callback = callback;
    }

    // Decodes an obfuscated string literal and stores the result in output[0].
    public static void decryptString(int offset, String encrypted, Object[] output) {
        try {
            int next = counter + 35;
            seq = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // The text is first run through CharCipher.decipher with the given offset. The first
            // four characters of the result act as a rotating mask and are left out of the output.
            char[] raw = encrypted.toCharArray();
            CharCipher cipher = new CharCipher();
            char[] buf = CharCipher.decipher(-3899825929144050139L, raw, offset);
            cipher.pos = 4;
            // The position is advanced by the reflectively invoked step method.
            while (cipher.pos < buf.length) {
                // Each character from index 4 on is XORed with mask buf[i % 4], so positions 4, 5,
                // 6, 7 and 8 use masks 0, 1, 2, 3 and 0. That value and the index minus four go to
                // the mix method, whose return replaces the character.
                int i = cipher.pos;
                int prevIndex = cipher.prevIndex = i - 4;
                char current = buf[i];
                char mask = buf[i % 4];
                try {
                    Map methods = ReflectionCache.methods;
                    // Reflected methods are looked up once and cached in the shared map under
                    // fixed integer keys. Later loop passes and later calls therefore skip class
                    // resolution.
                    Object mixMethod = methods.get(-1940136765);
                    if (mixMethod == null) {
                        Class helper = (Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getMode(0) + 24707),
                                -16777216 - Color.rgb(0, 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 40);
                        mixMethod = helper.getMethod("", long.class, long.class, long.class);
                        methods.put(-1940136765, mixMethod);
                    }
                    buf[i] = (Character) ((Method) mixMethod).invoke(null, (long) (current ^ mask), (long) prevIndex,
                            -6917285047553532497L);

                    Object stepMethod = methods.get(-1478606331);
                    if (stepMethod == null) {
                        char typeKey = (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8));
                        int start = TextUtils.indexOf("", '0') + 1;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        stepMethod = ((Class) ReflectionCache.resolveClass(typeKey, start,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-1478606331, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, cipher, cipher);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counter = (seq + 17) % 128;
            }
            // Skips the four mask characters, so a 10-character buffer yields a 6-character
            // string.
            output[0] = new String(buf, 4, buf.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void execute() {
        RegisterAction owner = this.owner;
        int offset = KeyEvent.keyCodeFromString("") + 1;
        Object[] result = new Object[1];
        decryptString(offset, "", result);
        // Decoded strings are interned. This first pair forms the tag and the prefix of the debug
        // message logged before loading.
        String logTag = ((String) result[0]).intern();
        StringBuilder builder = new StringBuilder();
        int prefixOffset = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] prefixResult = new Object[1];
        decryptString(prefixOffset, "", prefixResult);
        StringBuilder message = builder.append(((String) prefixResult[0]).intern());
        String tag = this.tag;
        AdQualityLogger.logDebugMessage(logTag, message.append(tag).toString());

        try {
            AdQualityManager manager = owner.manager;
            Context context = owner.context;
            String key = this.key;
            String connectorTag = this.tag;
            SdkInfoProvider callback = this.callback;
            BaseTask delegate = owner.delegate;
            int next = AdQualityManager.counter + 101;
            AdQualityManager.seq = next % 128;
            if (next % 2 != 0) {
                manager.loadConnector(context, key, connectorTag, callback, delegate);
                throw null;
            }

            manager.loadConnector(context, key, connectorTag, callback, delegate);
        } catch (Throwable e) {
            // Failure path: the connector's state tracker is told, on the main thread, about this
            // tag with the default event type.
            StateTracker tracker = AdQualityManager.getConnectorHolderOf(owner.manager);
            ConnectorState.EventType eventType = ConnectorState.EventType.DEFAULT;
            HandlerHelper.runOnMainThread(new ObjectNotifyTask(tracker, tag, eventType));
            // The manager's error map is fetched by dispatch. The root-cause text is stored under
            // this task's key, replacing any earlier entry for that key.
            Map errors = (Map) AdQualityManager.dispatch(new Object[]{owner.manager}, -753198639, 753198639,
                    (int) System.currentTimeMillis());
            String rootCause = LogReporter.getRootCause(e).toString();
            errors.put(this.key, rootCause);
            // Two more decoded strings form the error tag and the message prefix, and the message
            // ends with the connector tag.
            int errorTagOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            Object[] errorTagResult = new Object[1];
            decryptString(errorTagOffset, "", errorTagResult);
            String errorTag = ((String) errorTagResult[0]).intern();
            StringBuilder errorBuilder = new StringBuilder();
            int errorPrefixOffset = 1 - Color.green(0);
            Object[] errorPrefixResult = new Object[1];
            decryptString(errorPrefixOffset, "", errorPrefixResult);
            String errorMessage = errorBuilder.append(((String) errorPrefixResult[0]).intern()).append(tag).toString();
            LogReporter.dispatch(new Object[]{errorTag, errorMessage, e, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE},
                    -2068779577, 2068779578, (int) System.currentTimeMillis());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
