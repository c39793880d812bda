/*
 * Collects ad lifecycle events, lets registered AdEventHandler instances add metadata to each
 * event's JSON, and forwards the result to an EventController, notifying an optional publisher
 * listener on close and display. The named send methods build an event name with decodeString or
 * decodeWithKey and post an EventSendTask on the supplied Handler. dispatch chooses among adding a
 * handler, dispatchAndReport and a default post by the sum of its first two integers.
 * sendTrackedEvent drops repeats through sentKeys under a lock and samples events against a ratio
 * from SdkConfig2 before handlers and the sender see them. Both decode methods read static fields
 * set by initStatics and call helpers cached in ReflectionCache.methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is per instance except the static decode inputs, which the static initializer sets
 * before any decode method can run.
 */
public final class AdEventDispatcher {

    /**
     * Handlers receive every event passing through dispatchToHandlers; being a HashSet, adding the
     * same handler twice keeps one entry and gives no calling order.
     */
    public final HashSet<AdEventHandler> eventHandlers;

    public final EventController sender;

    public ISAdQualityAdListener listener;

    public final Handler handler;

    /**
     * Composite adType-plus-event keys already tracked; sendTrackedEvent reads and updates this
     * set only while holding its monitor.
     */
    public final HashSet<String> sentKeys;

    /**
     * The handler decides which thread postEvent work runs on; the sender receives all events that
     * pass sampling or are posted.
     */
    public AdEventDispatcher(Handler mainThreadHandler, EventController sender) {
        eventHandlers = new HashSet<>();
        sentKeys = new HashSet<>();

        this.sender = sender;
        this.handler = mainThreadHandler;
    }

    /**
     * The two constants sum to 2, so dispatch adds the handler to eventHandlers; the third value
     * comes from a reflective call on this and does not affect the choice.
     */
    public void addHandler(AdEventHandler handler) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[] {this, handler}, -1967869994, 1967869996,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    public void dispatchReflectively(JSONObject eventData) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The two constants sum to 0, so dispatch takes its default branch and posts eventData
        // under a decoded event name.
        dispatch(new Object[] {this, eventData}, 617726309, -617726309,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    public void sendAdDisplayEvent(JSONObject metaData) {
        Object[] result = new Object[1];
        // decodeString writes its result into slot 0 of the array; intern makes equal names share
        // one String instance.
        decodeString(false, new int[] {}, "", result);
        postEvent(((String) result[0]).intern(), metaData);
    }

    public void sendAdDisplayExceptionEvent(JSONObject metaData) {
        Object[] result = new Object[1];
        decodeString(false, new int[] {}, "", result);
        postEvent(((String) result[0]).intern(), metaData);
    }

    public void sendAdLoadEvent(JSONObject metaData) {
        Object[] result = new Object[1];
        decodeString(true, new int[] {}, "", result);
        postEvent(((String) result[0]).intern(), metaData);
    }

    public void sendAdLoadFailedEvent(JSONObject metaData) {
        Object[] result = new Object[1];
        // Same pattern as the other send methods, but the name comes from decodeWithKey, whose
        // seed and offset are computed from platform calls on fixed arguments.
        decodeWithKey((char) TextUtils.indexOf("", ""), "", "", Color.blue(0), result);
        postEvent(((String) result[0]).intern(), metaData);
    }

    public void sendAdUnitReadyEvent(JSONObject metaData) {
        Object[] result = new Object[1];
        decodeWithKey((char) View.MeasureSpec.makeMeasureSpec(0, 0), "", "", (130371028 - ExpandableListView.getPackedPositionGroup(0L)), result);
        postEvent(((String) result[0]).intern(), metaData);
    }
    public void sendAdUnitNotReadyEvent(JSONObject jsonObject) {
        Object[] result = new Object[1];
        decodeString(false, new int[] {}, "", result);
        postEvent(((String) result[0]).intern(), jsonObject);
    }

    /**
     * The listener may be replaced or cleared at any time; the notify methods read it once per
     * call.
     */
    public void setListener(ISAdQualityAdListener listener) {
        this.listener = listener;
    }

    public void notifyAdClosed(JSONObject eventData) {
        // Copying the field into a local means a concurrent setListener(null) between the check
        // and the call cannot cause a NullPointerException.
        ISAdQualityAdListener listener = this.listener;
        if (listener != null) {
            // optString gives "" and optInt gives 0 when the keys are absent, so a bare payload
            // still reaches the listener with those defaults.
            listener.adClosed(eventData.optString(EventKeys.AD_NETWORK), ISAdQualityAdType.fromInt(eventData.optInt(EventKeys.AD_TYPE)));
        }
    }

    public void notifyAdDisplayed(JSONObject eventData) {
        int adType = eventData.optInt(EventKeys.AD_TYPE);
        ISAdQualityAdListener listener = this.listener;

        if (listener != null) {
            listener.adDisplayed(eventData.optString(EventKeys.AD_NETWORK), ISAdQualityAdType.fromInt(adType));
        }
    }

    /**
     * Passes no client extras and keeps the duplicate check, so a repeated adType and action pair
     * can be dropped.
     */
    public void trackEvent(String category, String action, String adType, String errorMessage) {
        sendTrackedEvent(category, action, adType, errorMessage, null, false);
    }

    // POST EVENT ON HANDLER --->

    public void postEvent(final String key, final JSONObject eventData) {
        // The task runs later on the handler's thread, so callers return before the event is
        // handled; Handler.post returns false and drops the task if the looper is quitting.
        handler.post(new EventSendTask(this, key, eventData));
    }

    // DISPATCH EVENT TO HANDLERS --->

    public static Object dispatch(Object[] objectArray, int first, int second, int third) {
        // The operation is chosen by the sum of the first two numbers; the third one does not change it.
        int selector = first + second;
        // For example addHandler passes -1967869994 and 1967869996, summing to 2;
        // dispatchReflectively sums to 0 and lands in the default branch. Every branch returns
        // null.
        switch (selector) {
            case 1: {
                // Case 1 expects three elements, the dispatcher, an event name and its payload;
                // the other cases read only two.
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher)objectArray[0];
                String string = (String)objectArray[1];
                JSONObject jSONObject = (JSONObject)objectArray[2];
                adEventDispatcher.dispatchAndReport(string, jSONObject);
                break;
            }
            case 2: {
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher)objectArray[0];
                AdEventHandler adEventHandler = (AdEventHandler)objectArray[1];
                adEventDispatcher.eventHandlers.add(adEventHandler);
                break;
            }
            default: {
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher)objectArray[0];
                JSONObject jSONObject = (JSONObject)objectArray[1];
                Object[] result = new Object[1];
                decodeString(false, new int[] {}, "", result);
                adEventDispatcher.postEvent(((String) result[0]).intern(), jSONObject);
                break;
            }
        }
        return null;
    }

    public void dispatchToHandlers(String event, JSONObject eventData) {
        // Iterating over a copy lets a handler register another handler during the loop without a
        // ConcurrentModificationException; handlers added meanwhile are not called for this event.
        Iterator<AdEventHandler> handlerIterator = new HashSet<>(eventHandlers).iterator();

        while (handlerIterator.hasNext()) {
            AdEventHandler handler = handlerIterator.next();
            // Each handler sees eventData as it stands after earlier handlers' metadata was passed
            // to JsonUtils.mergeWithFlag.
            JSONObject extendedMetaData = handler.getExtendedMetaData(event, eventData);

            // A handler returning null contributes nothing for this event.
            if (extendedMetaData != null) {
                JsonUtils.mergeWithFlag(eventData, extendedMetaData);
            }
        }
    }

    // DISPATCH AND REPORT EVENT --->

    public void sendTrackedEvent(String category, String event, String adType, String errorMessage, final JSONObject clientExtras, boolean ignoreIsSentCheck) {
        // Preventing SDK from sending the same event twice...
        synchronized (sentKeys) {
            // Builds the separator placed between adType and event, so the key depends on those
            // two arguments only; category and errorMessage are not part of it.
            Object[] separator = new Object[1];
            decodeWithKey((char)(KeyEvent.keyCodeFromString("") + 7609), "", "", (TextUtils.getTrimmedLength("") + 830508300), separator);
            // For example adType "1" and event "load" give "1", the separator, then "load"; any
            // later call with the same pair makes the same key.
            final String key = adType + ((String) separator[0]).intern() + event;

            // A repeat is dropped only when the caller did not ask to skip the check and
            // SdkConfig2 is not yet ready; once it reports ready, repeats pass through. Adding an
            // existing key leaves the set unchanged.
            if (sentKeys.contains(key) && !ignoreIsSentCheck && !SdkConfig2.getInstance().isReady()) {
                return;
            } else {
                sentKeys.add(key);
            }
        }

        // Math.random gives a value in [0, 1), so roll lies in [0, 100).
        double roll = Math.random() * 100;

        double publishSamplingRatio;

        // Until the configuration has loaded, the ratio is 100 and every event passes; with a
        // loaded ratio of 25, about one event in four is sent.
        if (SdkConfig2.getInstance().isLoaded()) {
            publishSamplingRatio = SdkConfig2.getInstance().getRatio();
        } else {
            publishSamplingRatio = 100.0;
        }

        if (roll < publishSamplingRatio) {
            // Handlers enrich the freshly built object before the sender receives it, so their
            // metadata is included in what is tracked.
            JSONObject eventData = EventController.buildEventObject(category, event, adType, errorMessage, clientExtras);
            Object[] handlerEvent = new Object[1];
            decodeWithKey((char) TextUtils.getTrimmedLength(""), "", "", Color.blue(0), handlerEvent);
            dispatchToHandlers(((String) handlerEvent[0]).intern(), eventData);
            Object[] trackedEvent = new Object[1];
            decodeWithKey((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), "", "", Color.blue(0), trackedEvent);
            sender.trackEvent(((String) trackedEvent[0]).intern(), eventData);
        } else {
            // Events lost to sampling are not sent; Logger.dispatch is passed a decoded tag and
            // message, with constants summing to 0.
            Object[] tag = new Object[1];
            decodeString(true, new int[] {}, "", tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeWithKey((char)View.MeasureSpec.getSize(0), "", "", (-2110378007 - KeyEvent.keyCodeFromString("")), message);
            Logger.dispatch(new Object[] {tagText, ((String) message[0]).intern()}, 254362340, -254362340, (int)System.currentTimeMillis());
        }
    }

    /**
     * Handlers run before the client extras are split off, so they see the payload fields that
     * prepareClientExtras later removes.
     */
    public void dispatchAndReport(String event, JSONObject eventData) {
        dispatchToHandlers(event, eventData);

        // After this call eventData no longer holds the network and extra-info entries; the sender
        // receives them separately in clientExtras.
        JSONObject clientExtras = prepareClientExtras(eventData);
        sender.sendEventData(event, eventData, clientExtras);
    }

    /**
     * Moves two fields out of eventData into a new object; JSONObject.remove returns null for a
     * missing key and put with a null value stores nothing, so absent fields are left out of the
     * extras.
     */
    private JSONObject prepareClientExtras(JSONObject eventData) {
        JSONObject clientExtras = new JSONObject();

        try {
            clientExtras.put(EventKeys.AD_NETWORK, eventData.remove(EventKeys.AD_NETWORK));
            clientExtras.put(EventKeys.EXTRA_INFO, eventData.remove(EventKeys.EXTRA_INFO));
        } catch (JSONException e) {
            // whatever was copied before the failure is still reported
        }

        return clientExtras;
    }

    /**
     * Decodes a string with a running key; the key mixing is done by reflectively loaded helpers.
     * @param seed Value XORed into the first key character.
     * @param input String to be decoded.
     * @param keyString Key string.
     * @param offset Value added to the key table.
     * @param out Receives the decoded string at index 0.
     */
    public static void decodeWithKey(char seed, String input, String keyString, int offset, Object[] out) {
        // Any failure, including a helper's own exception, escapes through rethrow unchecked
        // instead of being wrapped.
        try {
            char[] key = keyString.toCharArray();
            char[] data = input.toCharArray();
            char[] table = "".toCharArray();
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            // The key and table are copied so the per-character updates below leave the caller's
            // key string and the static table as they were.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed changes only the first key character, and the offset only the table's third
            // character, so different seeds on the same inputs give different output.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] output = new char[dataLength];

            state.index = 0;
            // Each step asks two cached helpers for a table index and a key index from the shared
            // state, feeds the state a mixed key character and table character, then writes a
            // combined value back into the table at the key index.
            while (state.index < dataLength) {
                int tableIndex;
                int keyIndex;
                try {
                    Map methods = ReflectionCache.methods;
                    Object firstIndexMethod = methods.get(-1411765215);
                    // Each helper is looked up and cached under its integer key on first use, so
                    // later characters and later calls skip the class load and getMethod.
                    if (firstIndexMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        firstIndexMethod = ((Class<?>) ReflectionCache.loadClass(
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24707),
                                packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1,
                                39 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class);
                        methods.put(-1411765215, firstIndexMethod);
                    }
                    tableIndex = (Integer) ((Method) firstIndexMethod).invoke(null, state);

                    Object secondIndexMethod = methods.get(-362514455);
                    if (secondIndexMethod == null) {
                        secondIndexMethod = ((Class<?>) ReflectionCache.loadClass(
                                (char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class);
                        methods.put(-362514455, secondIndexMethod);
                    }
                    keyIndex = (Integer) ((Method) secondIndexMethod).invoke(null, state);

                    // state.index % 4 makes this read cycle through the first four key characters,
                    // for example indices 0, 1, 2, 3, 0 for five characters.
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object updateMethod = methods.get(-1681062328);
                    if (updateMethod == null) {
                        updateMethod = ((Class<?>) ReflectionCache.loadClass(
                                (char) (TextUtils.getTrimmedLength("") + 24707),
                                ImageFormat.getBitsPerPixel(0) + 1, Color.alpha(0) + 40))
                                .getMethod("", Object.class, int.class, int.class);
                        methods.put(-1681062328, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, state, mixed, (int) tableChar);

                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    Object combineMethod = methods.get(401489628);
                    if (combineMethod == null) {
                        combineMethod = ((Class<?>) ReflectionCache.loadClass(
                                (char) (24707 - View.resolveSize(0, 0)),
                                ViewConfiguration.getFadingEdgeLength() >> 16, Color.red(0) + 40))
                                .getMethod("", int.class, int.class);
                        methods.put(401489628, combineMethod);
                    }
                    tableCopy[keyIndex] = (Character) ((Method) combineMethod).invoke(null, mixedKey, (int) nextTableChar);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // throwing the cause makes the helper's own exception surface.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }

                // The state's resulting value replaces the key character at keyIndex, so each
                // output character depends on all earlier steps.
                char current = keyCopy[keyIndex] = state.value;
                int position = state.index;
                // The output character is the data character XORed with the current key character
                // and with longKey, intKey and charKey, each first XORed with the same 64-bit
                // constant.
                long mixedLong = current ^ data[position] ^ (longKey ^ 0xaeaf18325588bd4eL);
                output[position] = (char) (int) ((int) (intKey ^ 0xaeaf18325588bd4eL) ^ mixedLong
                        ^ (char) (int) (charKey ^ 0xaeaf18325588bd4eL));
                state.index = position + 1;
            }

            // The decoded string is delivered through out[0]; the method itself returns nothing.
            out[0] = new String(output);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes a slice of the shared character table.
     * @param reverse Whether the result is reversed.
     * @param params Offset, length, shift and rotate count.
     * @param mask Selects the decoding helper per character.
     * @param out Receives the decoded string at index 0.
     */
    public static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        // Steps run in a fixed order: map the whole static table, take the slice, decode through
        // the mask, rotate, reverse, then subtract the shift.
        try {
            byte[] maskBytes = mask.getBytes("");
            IndexHolder position = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            // The static table is mapped as a whole into a new array, so chars itself is never
            // modified.
            char[] source = chars;

            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    try {
                        Map methods = ReflectionCache.methods;
                        Object mapMethod = methods.get(-234119572);
                        if (mapMethod == null) {
                            mapMethod = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (TextUtils.getOffsetAfter("", 0) + 24707),
                                    View.MeasureSpec.getSize(0), Color.alpha(0) + 40)).getMethod("", int.class);
                            methods.put(-234119572, mapMethod);
                        }
                        mapped[index] = (Character) ((Method) mapMethod).invoke(null, (int) source[index]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                source = mapped;
            }

            char[] result = new char[length];
            // The slice is params[1] characters starting at params[0] of the mapped table.
            System.arraycopy(source, offset, result, 0, length);

            if (maskBytes != null) {
                char[] decoded = new char[length];
                position.index = 0;
                char previous = '\0';

                while (position.index < length) {
                    int index = position.index;
                    try {
                        Map methods = ReflectionCache.methods;
                        // A mask byte of 1 picks one helper, any other value the other; both also
                        // receive the previous decoded character, chaining each character to the
                        // one before it.
                        if (maskBytes[index] == 1) {
                            Object maskedMethod = methods.get(-518211080);
                            if (maskedMethod == null) {
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                maskedMethod = ((Class<?>) ReflectionCache.loadClass(
                                        (char) (24707 - KeyEvent.keyCodeFromString("")),
                                        1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                        88 - AndroidCharacter.getMirror('0'))).getMethod("", int.class, int.class);
                                methods.put(-518211080, maskedMethod);
                            }
                            decoded[index] = (Character) ((Method) maskedMethod).invoke(null, (int) result[index], (int) previous);
                        } else {
                            Object plainMethod = methods.get(1256796282);
                            if (plainMethod == null) {
                                plainMethod = ((Class<?>) ReflectionCache.loadClass(
                                        (char) (24706 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        KeyEvent.getMaxKeyCode() >> 16, 40 - Color.blue(0)))
                                        .getMethod("", int.class, int.class);
                                methods.put(1256796282, plainMethod);
                            }
                            decoded[index] = (Character) ((Method) plainMethod).invoke(null, (int) result[index], (int) previous);
                        }

                        // Read back through position.index, which still equals index here because
                        // the advance helper runs after this line.
                        previous = decoded[position.index];

                        Object advanceMethod = methods.get(698127355);
                        if (advanceMethod == null) {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            advanceMethod = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (24706 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                    View.getDefaultSize(0, 0), 40 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(698127355, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, position, position);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }

                result = decoded;
            }

            // Rotates left by rotate places: with length 5 and rotate 2, "abcde" becomes "cdeab".
            if (rotate > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotate;
                System.arraycopy(copy, 0, result, split, rotate);
                System.arraycopy(copy, rotate, result, 0, split);
            }

            // Reversal runs after rotation, so "cdeab" from the rotation example becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];

                for (position.index = 0; position.index < length; position.index++) {
                    reversed[position.index] = result[length - position.index - 1];
                }

                result = reversed;
            }

            // Subtracts params[2] from every character, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                for (position.index = 0; position.index < length; position.index++) {
                    result[position.index] -= params[2];
                }
            }

            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the static inputs read by both decode methods; the static initializer calls it first.
     */
    public static void initStatics() {
        chars = new char[]{};
        intKey = 1435024718;
        longKey = -5859437985723269810L;
        charKey = '\ub448';
    }

    /**
     * Source table sliced by decodeString and mapped character by character before use.
     */
    public static char[] chars;
    /**
     * longKey, intKey and charKey are XORed with one constant in decodeWithKey before they are
     * mixed into each output character.
     */
    public static long longKey;
    public static int intKey;
    public static char charKey;

    static {
        initStatics();
        // These platform calls run once at class load and their results are discarded.
        View.MeasureSpec.getSize(0);
        KeyEvent.keyCodeFromString("");
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.getThreadPriority(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
