/*
 * Adds a JSONArray payload to an event and passes the event on to the main thread. report() asks
 * the shared TimedEventSender for a fresh event and stores the payload under a key that
 * decodeString produces. A JSONException is only logged, so the event is dispatched with or
 * without the payload. decodeString maps characters through methods looked up by reflection and
 * cached in ReflectionCache.methodCache, and it updates the static counters each time it runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task which adds a {@link JSONArray} to an event built by {@link TimedEventSender}
 * and hands the event over to the main thread.
 */
public final class JsonPayloadTask extends BaseTask {
	/**
	 * Builds the event JSON; report() calls buildEvent once, passing withFlag as the second
	 * argument and null and false for the rest.
	 */
	public final TimedEventSender eventBuilder;
	public final boolean withFlag;
	public final JSONArray payload;
	public final TimedEventSender.EventGeneratedListener callback;

	public JsonPayloadTask(TimedEventSender eventBuilder, boolean withFlag, JSONArray payload, TimedEventSender.EventGeneratedListener callback) {
		this.eventBuilder = eventBuilder;
		this.withFlag = withFlag;
		this.payload = payload;
		this.callback = callback;
	}

	@Override
	public final void report() throws Exception {
		JSONObject event = eventBuilder.buildEvent(null, withFlag, false, false);
		try {
			// The shift by 16 is 0 for any delay below 65536 ms, so the offset stays at 127 for
			// normal delay values.
			int keyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
			Object[] key = new Object[1];
			decodeString(keyOffset, "", key);
			// If this put throws JSONException, the catch only logs it, and the event goes on
			// without the payload.
			event.put(((String) key[0]).intern(), payload);
		} catch (JSONException e) {
			int tagOffset = 126 - TextUtils.lastIndexOf("", '0');
			Object[] tag = new Object[1];
			decodeString(tagOffset, "", tag);
			String tagText = ((String) tag[0]).intern();
			long uptimeMillis = SystemClock.uptimeMillis();
			// After boot, uptimeMillis() is positive, so the sign term adds 1 and the message
			// offset is 127.
			int messageOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
			Object[] message = new Object[1];
			decodeString(messageOffset, "", message);
			AdQualityLogger.logErrorDefault(tagText, ((String) message[0]).intern(), e);
		}
		// Runs after the try on both paths, so EventDispatchTask2 always gets this task and the
		// event, even when the payload is missing.
		HandlerHelper.runOnMainThread(new EventDispatchTask2(this, event));
	}

	/**
	 * Source characters. Each one goes through a reflected int-to-char method to fill the 18-slot
	 * lookup table in decodeString.
	 */
	public static final char[] encodedChars;
	public static int callCounter;
	public static int stateCounter;

	static {
		encodedChars = new char[0];
		stateCounter = 1;
	}

	/**
	 * Writes the decoded string to results[0]. The output is as long as the byte form of
	 * encodedString. It is built from the bytes read last to first: each byte plus decodeKey
	 * selects a table slot, and the reflected key is subtracted from that slot. Reflection
	 * failures leave through sneakyThrow, unwrapped to their cause when one exists.
	 */
	public static void decodeString(int decodeKey, String encodedString, Object[] results) {
		try {
			byte[] encodedBytes = encodedString.getBytes("");
			ByteDecoderState state = new ByteDecoderState();
			char[] source = encodedChars;
			char[] result = new char[18];
			Throwable failure;
			decoding:
			{
				int i = 0;
				while (i < 18) {
					int counter = callCounter + 87;
					stateCounter = counter % 128;
					boolean repeat = counter % 2 == 0;
					char decodedChar;
					try {
						Object[] args = {(int) source[i]};
						// Each method is loaded and resolved once and then stored under a fixed
						// int id in the shared cache, so later calls skip loadClass and getMethod.
						Map map = ReflectionCache.methodCache;
						Object method = map.get(-233553543);
						if (method == null) {
							if (repeat) {
								// The two branches give the same loadClass arguments while each
								// shifted platform value is below its shift range. For example, a
								// touch slop under 256 gives 24707 - 0.
								method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getTouchSlop() >> 8)),
										ViewConfiguration.getMinimumFlingVelocity() >> 16,
										(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
										.getMethod("", int.class);
							} else {
								method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707),
										android.os.Process.myPid() >> 22,
										(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40)).getMethod("", int.class);
							}
							map.put(-233553543, method);
						}
						decodedChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
					result[i] = decodedChar;
					// an even counter keeps the same index for another pass
					if (!repeat) {
						i++;
					}
				}
				int key;
				try {
					// A fixed argument to the reflected int method. The int it returns is
					// subtracted from every table entry chosen below.
					Object[] args = {-84327272};
					Map map = ReflectionCache.methodCache;
					Object method = map.get(-233464170);
					if (method == null) {
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
								+ 24707), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
								40 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", int.class);
						map.put(-233464170, method);
					}
					key = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decoding;
				}
				// The parity of the updated counter decides whether writing starts at index 0 or
				// 1. In both cases the output array has one slot per encoded byte.
				int counter = stateCounter + 115;
				callCounter = counter % 128;
				char[] decodedChars;
				if (counter % 2 != 0) {
					decodedChars = new char[state.length = encodedBytes.length];
					state.index = 1;
				} else {
					decodedChars = new char[state.length = encodedBytes.length];
					state.index = 0;
				}
				while (true) {
					int charIndex = state.index;
					int length = state.length;
					if (charIndex >= length) {
						results[0] = new String(decodedChars);
						return;
					}
					// The table index is byte + decodeKey, so it must fall in 0..17. With
					// decodeKey 127 that means bytes from -127 to -110. For example, with length
					// 3, charIndex 0 reads encodedBytes[2], and a byte of -120 selects result[7].
					decodedChars[charIndex] = (char) (result[encodedBytes[length - 1 - charIndex] + decodeKey] - key);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Map map = ReflectionCache.methodCache;
						Object method = map.get(-1719679730);
						if (method == null) {
							// This loop never changes state.index itself. Only the reflected call
							// on state moves it forward, so the loop depends on that call to end.
							method = ((Class) ReflectionCache.loadClass((char) (-16752509 - Color.rgb(0, 0, 0)),
									ViewConfiguration.getKeyRepeatTimeout() >> 16, 39 - MotionEvent.axisFromString("")))
									.getMethod("", Object.class, Object.class);
							map.put(-1719679730, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
				}
			}
			// Method.invoke wraps exceptions from the target in InvocationTargetException, so the
			// cause is rethrown when present to expose the real failure.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares no
	 * throws clause. The call never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
}
