/*
 * Multiplies two Numbers with type promotion and supplies a decoded operator name to its base
 * class. multiply picks double, then long, then int arithmetic, depending on the operand types.
 * getDecodedName maps nameChars through methods looked up by reflection and cached in
 * ReflectionCache.methodCache, first into longs and then narrowed to chars. The static counters
 * change on each call to either method.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Operator that multiplies two numbers, computing in double or long
 * when either operand is of that type and in int otherwise.
 */
public final class NumberMultiplyDecoder extends ReflectiveDecoderBaseB {
	/**
	 * Has exactly one entry. getDecodedName reads it with offset 0 and length 1.
	 */
	public static final char[] nameChars = {'\u5f0c'};

	/**
	 * Each call to getDecodedName or multiply rewrites these counters modulo 128, each new value
	 * derived from the other counter.
	 */
	public static int callCounter;
	public static int stateCounter;

	static {
		stateCounter = 1;
	}

	public NumberMultiplyDecoder(ContextHolder internalLogger, ContextHolder externalLogger, LogSink sink) {
		super(internalLogger, externalLogger, sink);
	}

	@Override
	public final String getDecodedName() {
		try {
			callCounter = (stateCounter + 67) % 128;
			// getPackedPositionType(0L) is the group type 0, so len is 1 and matches the length of
			// nameChars.
			int len = 1 - ExpandableListView.getPackedPositionType(0L);
			// Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so key is 0 and reading starts
			// at nameChars[0].
			int key = Color.rgb(0, 0, 0) + 16777216;
			char name = (char) ExpandableListView.getPackedPositionGroup(0L);
			DecodeState2 state = new DecodeState2();
			long[] keys = new long[len];
			state.index = 0;
			Throwable failure;
			decoding:
			{
				while (true) {
					int index = state.index;
					if (index >= len) {
						break;
					}
					char c = nameChars[key + index];
					Map map;
					Long charKey;
					try {
						Object[] args = {(int) c};
						map = ReflectionCache.methodCache;
						Object method = map.get(-234030199);
						if (method == null) {
							char classKey = (char) (MotionEvent.axisFromString("") + 24708);
							int classIndex = ViewConfiguration.getTouchSlop() >> 8;
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							// getPackedPositionForChild sets the sign bit, so the sign term is -1
							// and the last loadClass argument is 40.
							method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
									(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
									.getMethod("", int.class);
							map.put(-234030199, method);
						}
						charKey = (Long) ((Method) method).invoke(null, args);
						// Unboxing here turns a null from the reflected call into a
						// NullPointerException, which the catch handles.
						charKey.longValue();
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
					long value;
					try {
						Object[] args = new Object[4];
						args[3] = (int) name;
						args[2] = -996639701672322288L;
						args[1] = (long) state.index;
						args[0] = charKey;
						// Reuses the map obtained in the first step. It is the same shared
						// ReflectionCache.methodCache.
						Object method = map.get(-67278466);
						if (method == null) {
							char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
							float minVolume = AudioTrack.getMinVolume();
							Class owner = (Class) ReflectionCache.loadClass(classKey, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
									40 - TextUtils.getOffsetBefore("", 0));
							Class[] parameterTypes = new Class[4];
							Class<Long> longType = long.class;
							parameterTypes[0] = longType;
							parameterTypes[1] = longType;
							parameterTypes[2] = longType;
							parameterTypes[3] = int.class;
							method = owner.getMethod("", parameterTypes);
							map.put(-67278466, method);
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
					keys[index] = value;
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = map.get(1545420799);
						if (method == null) {
							char classKey = (char) (24706 - android.os.Process.getGidForName(""));
							int capsMode = TextUtils.getCapsMode("", 0, 0);
							float complexToFloat = TypedValue.complexToFloat(0);
							method = ((Class) ReflectionCache.loadClass(classKey, capsMode,
									40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
									.getMethod("", Object.class, Object.class);
							map.put(1545420799, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
				}
				// The second pass resets the index so the advance method can walk keys again from
				// the start.
				char[] codes = new char[len];
				state.index = 0;
				while (true) {
					int index = state.index;
					if (index >= len) {
						String s = new String(codes).intern();
						callCounter = (stateCounter + 111) % 128;
						return s;
					}
					// The char cast keeps only the low 16 bits of each computed long.
					codes[index] = (char) keys[index];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Map map = ReflectionCache.methodCache;
						Object method = map.get(1545420799);
						if (method == null) {
							char classKey = (char) (24707 - Color.alpha(0));
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							float maxVolume = AudioTrack.getMaxVolume();
							method = ((Class) ReflectionCache.loadClass(classKey,
									packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
									(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
									.getMethod("", Object.class, Object.class);
							map.put(1545420799, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
				}
			}
			// Unwraps InvocationTargetException-style wrappers so the caller sees the failure
			// thrown inside the reflected method.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final Number multiply(Number a, Number b) {
		// Double takes precedence over Long, and anything else, including Float and Short, is
		// multiplied as int. For example, 2 × 3L gives 6L, 2 × 1.5 gives 3.0, and 1.5f × 2 gives 2
		// because intValue() truncates.
		stateCounter = (callCounter + 29) % 128;
		if (!(a instanceof Double) && !(b instanceof Double)) {
			if (!(a instanceof Long) && !(b instanceof Long)) {
				// Int multiplication wraps on overflow: 65536 × 65536 gives 0 here.
				Integer i = a.intValue() * b.intValue();
				callCounter = (stateCounter + 83) % 128;
				return i;
			}
			return a.longValue() * b.longValue();
		}
		return a.doubleValue() * b.doubleValue();
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
}
