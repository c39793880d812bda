/*
 * Implements an assignment node with three operands: doResolve resolves the key or index
 * (getLeft), the new value (right2) and the container (getRight), then writes the value into the
 * container. How the value is written depends on the container's runtime type: JSONObject,
 * JSONArray, Map, List or object array. Unsupported containers and exceptions raised while
 * resolving the container or storing are logged through LogHelper, and the resolved value is still
 * returned. The static counters are shared by every instance and rewritten by most methods.
 * decryptChars builds the text for toString and the log messages, using reflective helpers cached
 * in ClassResolver.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * Stores the value of the third operand into the container given by the second operand,
 * at the key or index given by the first operand.
 */
public final class ExtendedEvaluator extends ExpressionPair {
	/**
	 * Operand that yields the value to store
	 */
	public final ExpressionNode right2;

	// Counters updated by the obfuscated control flow.
	public static int stepCounter;

	/**
	 * stepCounter and stepBase are static, so all instances and threads read and overwrite the
	 * same values; every update takes % 128, which keeps them in 0..127.
	 */
	public static int stepBase = 1;

	/**
	 * In this file, only decryptChars reads and writes lastStep and stepOffset.
	 */
	public static int lastStep;

	public static int stepOffset = 1;

	/**
	 * doResolve reads operand0 and operand1 back through getLeft, which gives the key or index,
	 * and getRight, which gives the container. operand2 is the value to store.
	 */
	public ExtendedEvaluator(ExpressionNode operand0, ExpressionNode operand1, ExpressionNode operand2, ScopedKey key) {
		super(operand0, operand1, key);

		this.right2 = operand2;
	}

	/**
	 * Decodes {@code data} with {@code key} and stores the resulting string in {@code result[0]}.
	 */
	@SneakyThrows
	public static void decryptChars(char offset, String data, String key, int seed, Object[] result) {
		int step = stepOffset + 115;
		lastStep = step % 128;
		char[] keyChars;
		if (step % 2 != 0) {
			keyChars = key.toCharArray();
			int trap = 37 / 0;
		} else {
			keyChars = key.toCharArray();
		}
		int nextStep = lastStep + 7;
		stepOffset = nextStep % 128;
		if (nextStep % 2 == 0) {
			data.toCharArray();
			throw null;
		}
		char[] dataChars = data.toCharArray();
		char[] tableChars = "".toCharArray();
		lastStep = (stepOffset + 19) % 128;
		// state carries the running index and the current output mask, and the reflective helpers
		// below receive and update it.
		KeystreamState state = new KeystreamState();
		int keyLength = keyChars.length;
		char[] operand = new char[keyLength];
		int tableLength = tableChars.length;
		char[] table = new char[tableLength];
		// The key and table are copied into working arrays, so the per-character updates below
		// never write into the arrays built from the arguments.
		System.arraycopy(keyChars, 0, operand, 0, keyLength);
		System.arraycopy(tableChars, 0, table, 0, tableLength);
		// XORing the first key char with offset makes the same key give different output for
		// different offsets.
		operand[0] ^= offset;
		table[2] += (char) seed;
		// The output has exactly one char per input char.
		int size = dataChars.length;
		char[] read = new char[size];
		state.index = 0;
		while (state.index < size) {
			Map cache;
			int first;
			int second;
			try {
				Object[] args = {state};
				// Each helper Method is looked up once and stored in the shared
				// ClassResolver.methodCache under a fixed int key, so later calls and other
				// instances skip the lookup.
				cache = ClassResolver.methodCache;
				Object method = cache.get(-1411765215);
				if (method == null) {
					char c = (char) (24707 - TextUtils.getOffsetBefore("", 0));
					int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					method = ((Class) ClassResolver.resolveClass(c, shift,
							41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
							.getMethod("", Object.class);
					cache.put(-1411765215, method);
				}
				first = (Integer) ((Method) method).invoke(null, args);
				Object[] args2 = {state};
				Object method2 = cache.get(-362514455);
				if (method2 == null) {
					long uptimeMillis = SystemClock.uptimeMillis();
					method2 = ((Class) ClassResolver.resolveClass(
							(char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
							TextUtils.getTrimmedLength(""), 40 - TextUtils.indexOf("", "", 0)))
							.getMethod("", Object.class);
					cache.put(-362514455, method2);
				}
				second = (Integer) ((Method) method2).invoke(null, args2);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// index % 4 cycles over the first four key chars, so index 5 reads operand[1]. This
			// needs a key of at least four chars.
			int scaled = operand[state.index % 4] * 32718;
			char tableChar = table[first];
			try {
				Object[] args = {state, scaled, (int) tableChar};
				Object method = cache.get(-1681062328);
				if (method == null) {
					method = ((Class) ClassResolver.resolveClass((char) (MotionEvent.axisFromString("") + 24708),
							View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 40))
							.getMethod("", Object.class, int.class, int.class);
					cache.put(-1681062328, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			int scaled2 = operand[second] * 32718;
			char tableChar2 = table[first];
			char op;
			try {
				Object[] args = {scaled2, (int) tableChar2};
				Object method = cache.get(401489628);
				if (method == null) {
					method = ((Class) ClassResolver.resolveClass(
							(char) (24707 - (ViewConfiguration.getTouchSlop() >> 8)),
							ImageFormat.getBitsPerPixel(0) + 1, 39 - TextUtils.indexOf("", '0', 0, 0)))
							.getMethod("", int.class, int.class);
					cache.put(401489628, method);
				}
				op = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw cause != null ? cause : e;
			}
			// The helper result replaces a table entry. operand[second] takes state.current, which
			// becomes this position's XOR mask.
			table[second] = op;
			char op1 = operand[second] = state.current;
			int index = state.index;
			// The output char is the mask XOR the input char XOR two fixed constants, truncated to
			// 16 bits.
			read[index] = (char) (int) ((long) (op1 ^ dataChars[index]) ^ (int) (741956649 ^ 0xaeaf18325588bd4eL)
					^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
			state.index = index + 1;
		}
		// The result goes back through the caller's one-element array.
		result[0] = new String(read);
	}

	/**
	 * Takes the instance from args[0], returns its right2 and advances the shared counters.
	 */
	public static Object getRight2(Object[] args, int check, int negatedCheck, int token) {
		ExtendedEvaluator evaluator = (ExtendedEvaluator) args[0];
		int step = stepCounter = (stepBase + 19) % 128;
		ExpressionNode right2 = evaluator.right2;
		stepBase = (step + 77) % 128;
		return right2;
	}

	/**
	 * Equality needs the exact class, so subclasses never match. It also needs the pair part to be
	 * equal by super.equals and right2 to match in a null-safe way, so two null right2 values
	 * count as equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			int step = stepCounter + 21;
			stepBase = step % 128;
			return true;
		}
		if (o != null) {
			stepBase = (stepCounter + 97) % 128;
			if (ExtendedEvaluator.class == o.getClass()) {
				if (!super.equals(o)) return false;

				ExpressionNode other = ((ExtendedEvaluator) o).right2;
				ExpressionNode right2 = this.right2;
				if (right2 != null) {
					stepCounter = (stepBase + 89) % 128;
					return right2.equals(other);
				}
				if (other == null) {
					int step = stepCounter + 35;
					stepBase = step % 128;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Combines the pair hash and right2's hash as 31 * super + hash, with 0 for a null right2,
	 * which keeps it consistent with equals.
	 */
	@Override
	public final int hashCode() {
		int result = super.hashCode() * 31;
		ExpressionNode right2 = this.right2;
		int hashCode;
		if (right2 != null) {
			int step = stepCounter + 43;
			stepBase = step % 128;
			if (step % 2 == 0) {
				right2.hashCode();
				throw null;
			}
			hashCode = right2.hashCode();
		} else {
			hashCode = 0;
		}
		result = result + hashCode;
		int step = stepBase + 97;
		stepCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return result;
	}

	@SneakyThrows
	@Override
	public final String toString() {
		// The text is the pair's text, then a built separator, then right2's text.
		StringBuilder builder = new StringBuilder().append(super.toString());
		long elapsedRealtime = SystemClock.elapsedRealtime();
		char offset = (char) (46001 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
		int seed = -357735683 - View.resolveSize(0, 0);
		Object[] result = new Object[1];
		decryptChars(offset, "", "", seed, result);
		String text = builder.append(((String) result[0]).intern())
				.append(((ExpressionNode) getRight2(new Object[]{this}, 188941352, -188941352,
						((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue()))
						.toString())
				.toString();
		stepCounter = (stepBase + 53) % 128;
		return text;
	}

	@SneakyThrows
	@Override
	public final ConfigValue doResolve(Environment env, AdQualityCore context) {
		int step = stepCounter + 1;
		stepBase = step % 128;

		// The key and the new value are resolved before the try block, so exceptions from them
		// reach the caller instead of being logged.
		ConfigValue id = getLeft().resolve(env, context);

		ConfigValue newValue = ((ExpressionNode) getRight2(new Object[]{this}, 188941352, -188941352,
				((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue()))
				.resolve(env, context);
		try {
			// Resolving the container happens inside the try block, so a failure here is logged
			// and newValue is still returned.
			Object container = getRight().resolve(env, context).getValue();
			boolean isJsonObject = container instanceof JSONObject;
			if (step % 2 == 0) {
				int trap = 98 / 0;
			}
			// JSONObject needs a String key. A non-String id raises ClassCastException, which the
			// catch below logs.
			if (isJsonObject) {
				((JSONObject) container).put((String) id.getValue(), newValue.getValue());
				stepBase = (stepCounter + 115) % 128;
				return newValue;
			}
			if (container instanceof JSONArray) {
				stepCounter = (stepBase + 87) % 128;
				((JSONArray) container).put(id.getNumber().intValue(), newValue.getValue());
				return newValue;
			}
			if (container instanceof Map) {
				((Map) container).put(id.getValue(), newValue.getValue());
				return newValue;
			}
			if (container instanceof List) {
				stepBase = (stepCounter + 107) % 128;
				((List) container).set(id.getNumber().intValue(), newValue.getValue());
				return newValue;
			}
			if (container.getClass().isArray()) {
				((Object[]) container)[id.getNumber().intValue()] = newValue.getValue();
				return newValue;
			}
			// Containers of any other type are left unchanged. The error names this node, its key
			// and the container, and the value is returned as if it had been stored.
			String tag = context.getLogTag();
			StringBuilder builder = new StringBuilder();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char offset = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62328);
			int seed = AndroidCharacter.getMirror('0') - 48;
			Object[] result = new Object[1];
			decryptChars(offset, "", "", seed, result);
			StringBuilder message = builder.append(((String) result[0]).intern()).append(this)
					.append(getKey());
			char offset2 = (char) (Drawable.resolveOpacity(0, 0) + 37056);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int seed2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
					+ 673846019;
			Object[] result2 = new Object[1];
			decryptChars(offset2, "", "", seed2, result2);
			LogHelper.logError(tag, message.append(((String) result2[0]).intern()).append(container).toString(), null);
			stepCounter = (stepBase + 35) % 128;
			return newValue;
		} catch (Exception ex) {
			// The exception itself goes to the log, and newValue is still returned, so callers
			// cannot tell from the result whether the store succeeded.
			String tag = context.getLogTag();
			StringBuilder builder = new StringBuilder();
			char offset = (char) (62329 - Color.green(0));
			int seed = View.getDefaultSize(0, 0);
			Object[] result = new Object[1];
			decryptChars(offset, "", "", seed, result);
			LogHelper.logError(tag, builder.append(((String) result[0]).intern()).append(this).append(getKey()).toString(), ex);
			return newValue;
		}
	}
}
