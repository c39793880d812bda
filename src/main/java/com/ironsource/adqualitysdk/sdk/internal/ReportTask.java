/*
 * Loads connectors for one name through AdQualityManager and reports what happens. report() first
 * logs a debug line built from decoded text and the name, then calls loadConnectors. If anything
 * is thrown, it notifies the connector holder on the main thread when one exists, records the root
 * cause under key in a map from AdQualityManager, and sends an error through LogReporter. Failures
 * are never rethrown. decodeString uses the same reflective table scheme as the other tasks, with
 * a 16-slot table, and methods are cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Task that loads connectors through {@link AdQualityManager} and reports a failed load.
 */
public final class ReportTask extends BaseTask {
	/**
	 * Manager passed to every AdQualityManager static call in report(). It is the source of the
	 * connector holder and of the error map.
	 */
	public final AdQualityManager bridge;
	public final String name;
	public final Context context;
	/**
	 * Map key under which the root cause of a failed load is stored. A second failure with the
	 * same key replaces the first entry.
	 */
	public final String key;
	public final List list;
	/**
	 * The constructor accepts a ReadyCheckTask, but the field is typed as BaseTask. It is handed
	 * unchanged to loadConnectors.
	 */
	public final BaseTask subtask;

	/**
	 * Source characters that decodeString maps through a reflected int-to-char method into its
	 * 16-slot table.
	 */
	public static final char[] encodedChars;
	/**
	 * Rewritten modulo 128 during decoding and reporting. The parity of callCounter2 picks the
	 * first table slot decodeString fills.
	 */
	public static int callCounter2;
	public static int stateCounter;
	public static int callCounter;
	public static int stateCounter2;

	static {
		encodedChars = new char[0];
		stateCounter = 1;
		stateCounter2 = 1;
	}
	/**
	 * Lets a checked Throwable leave decodeString without a throws clause, through an unchecked
	 * generic cast.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow2(Throwable e) throws T {
			throw (T)e;}
	public ReportTask(AdQualityManager bridge, String name, Context context, String key, List list, ReadyCheckTask subtask) {
		this.bridge = bridge;
		this.name = name;
		this.context = context;
		this.key = key;
		this.list = list;
		this.subtask = subtask;
	}

	/**
	 * Writes the decoded string to results[0], one char per encoded byte. Bytes are read last to
	 * first; each byte plus decodeKey selects a slot of a 16-entry table, and a key from a
	 * reflected call with a fixed argument is subtracted.
	 */
	public static void decodeString(int decodeKey, String encodedString, Object[] results) {
		try {
			stateCounter2 = (callCounter2 + 11) % 128;
			byte[] encodedBytes = encodedString.getBytes("");
			ByteDecoderState state = new ByteDecoderState();
			char[] source = encodedChars;
			int counter = stateCounter2 + 3;
			callCounter2 = counter % 128;
			char[] result;
			int i;
			// An odd counter starts filling the table at index 1, an even one at 0. Each pass then
			// advances by exactly one.
			if (counter % 2 != 0) {
				result = new char[16];
				i = 1;
			} else {
				result = new char[16];
				i = 0;
			}
			Throwable failure;
			decoding:
			{
				while (i < 16) {
					callCounter2 = (stateCounter2 + 75) % 128;
					char decodedChar;
					try {
						Object[] args = {(int) source[i]};
						Map map = ReflectionCache.methodCache;
						Object method = map.get(-233553543);
						if (method == null) {
							// Color.rgb(0, 0, 0) is -16777216, so the class key is 24707.
							char classKey = (char) (Color.rgb(0, 0, 0) + 16801923);
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) ReflectionCache.loadClass(classKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
									40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
							map.put(-233553543, method);
						}
						decodedChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
					result[i] = decodedChar;
					i++;
				}
				int key;
				try {
					Object[] args = {-84327029};
					Map map = ReflectionCache.methodCache;
					Object method = map.get(-233464170);
					if (method == null) {
						char classKey = (char) (24707 - (android.os.Process.myPid() >> 22));
						int classIndex = ViewConfiguration.getKeyRepeatTimeout() >> 16;
						long elapsedRealtime = SystemClock.elapsedRealtime();
						method = ((Class) ReflectionCache.loadClass(classKey, classIndex, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
								.getMethod("", int.class);
						map.put(-233464170, method);
					}
					key = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decoding;
				}
				char[] decodedChars = new char[state.length = encodedBytes.length];
				state.index = 0;
				while (true) {
					int charIndex = state.index;
					int length = state.length;
					if (charIndex >= length) {
						results[0] = new String(decodedChars);
						return;
					}
					// byte + decodeKey must land in 0..15. With decodeKey 127 that means bytes
					// from -127 to -112.
					decodedChars[charIndex] = (char) (result[encodedBytes[length - 1 - charIndex] + decodeKey] - key);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Map map = ReflectionCache.methodCache;
						Object method = map.get(-1719679730);
						if (method == null) {
							// '0' has no mirror character, so getMirror returns 48 and the last
							// argument is 40.
							method = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 24707),
									TextUtils.getTrimmedLength(""), 88 - AndroidCharacter.getMirror('0')))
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
			// Rethrows the cause when the reflected call wrapped the real exception.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable e) {
			throw sneakyThrow2(e);
		}
	}

	@Override
	public final void report() {
		// Group position of packed position 0 is 0, so the tag offset is 127. Color.green(0) gives
		// the same 127 for the prefix below.
		int tagOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
		Object[] tag = new Object[1];
		decodeString(tagOffset, "", tag);
		String tagText = ((String) tag[0]).intern();
		StringBuilder builder = new StringBuilder();
		int prefixOffset = Color.green(0) + 127;
		Object[] prefix = new Object[1];
		decodeString(prefixOffset, "", prefix);
		StringBuilder message = builder.append(((String) prefix[0]).intern());
		String name = this.name;
		// Logged before loading, so the name shows up in the log even when loading then fails.
		AdQualityLogger.logDebugMessage(tagText, message.append(name).toString());
		try {
			// Every Throwable is caught, including Errors, so a failed load never leaves report().
			AdQualityManager.loadConnectors(bridge, context, key, this.name, list, subtask);
		} catch (Throwable e) {
			AdQualityManager manager = this.bridge;
			if (AdQualityManager.getConnectorHolderOf(manager) != null) {
				StateTracker holder = AdQualityManager.getConnectorHolderOf(manager);
				ConnectorState.EventType type = ConnectorState.EventType.DEFAULT;
				// The holder is notified with the DEFAULT event type on the main thread, not on
				// the thread running this task.
				HandlerHelper.runOnMainThread(new ObjectNotifyTask(holder, name, type));
				callCounter = (stateCounter + 103) % 128;
			}
			// Map from AdQualityManager for this manager. The root cause is added to it, so it
			// must not be null.
			Map params = (Map) AdQualityManager.dispatch(new Object[] {manager}, -753198639, 753198639, (int)System.currentTimeMillis());
			String rootCause = LogReporter.getRootCause(e).toString();
			params.put(key, rootCause);
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			// complexToFraction(0, 0, 0) is 0, so the offset is 127.
			int errorTagOffset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
			Object[] errorTag = new Object[1];
			decodeString(errorTagOffset, "", errorTag);
			String errorTagText = ((String) errorTag[0]).intern();
			StringBuilder errorBuilder = new StringBuilder();
			// Long-press timeouts under 65536 ms shift to 0, which keeps the offset at 127.
			int errorPrefixOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] errorPrefix = new Object[1];
			decodeString(errorPrefixOffset, "", errorPrefix);
			String errorMessage = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(errorBuilder, (String) errorPrefix[0], name);
			Object[] args = new Object[6];
			args[0] = errorTagText;
			args[1] = errorMessage;
			args[2] = e;
			Boolean flag = Boolean.TRUE;
			args[3] = flag;
			args[4] = flag;
			args[5] = flag;
			// Sends the tag, the message, the exception and three TRUE flags to LogReporter.
			LogReporter.dispatch(args, -2068779577, 2068779578, (int)System.currentTimeMillis());
			callCounter = (stateCounter + 105) % 128;
			// Returning here means the counter update after the try happens only when loading
			// succeeds.
			return;
		}
		stateCounter = (callCounter + 43) % 128;
	}
}
