/*
 * Regex and string helpers. findMatches collects whole matches or capture groups from one pattern.
 * The public wrappers build on it to return the first match, all matches, or the first hit across
 * a JSON array of patterns. Several helpers take their pattern, prefix, suffix or separator
 * strings from decode. decode builds each string from the payload byte table through reflectively
 * loaded methods cached in ClassResolver.methodCache. Four static int counters are shared across
 * the methods and advanced modulo 128 on most calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import helpers.StringBuilders;

public final class TextUtil {

	public static int nextIndexAlt = 1;

	public static int prevIndex;

	public static int nextIndex = 1;

	public static int shiftIndex;

	/**
	 * Source bytes for decode; callers choose which string comes out through the index and length
	 * keys they pass, so entries must keep their positions.
	 */
	public static final byte[] payload = {-109, -3, 116, -27, -42, -121, 35, -54, -127, -8, -64, -79, -90, -31, -96, -105, 1,
			-128, -42, -79, -116, 69, -110, -88, 50, 64, -100, 112, 73, 102, 108, 70, 52, 112, 112, 112, 112, 112, 112,
			112};

	// Decodes one obfuscated string from the payload table and stores it in result[0].
	public static void decode(short shift, int seed, int indexKey, int lengthKey, byte xorKey, Object[] result) {
		// Any reflective failure leaves the labelled block carrying its Throwable, and the shared
		// tail after the block unwraps and rethrows it, so decode either fills result[0] or
		// throws.
		try {
			byte[] bytes = payload;
			DecodeState6 decodeState6 = new DecodeState6();
			StringBuilder stringBuilder = new StringBuilder();
			Throwable failure;
			decoding: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = 1915735406;
					args[0] = lengthKey;
					// Method objects are cached in the shared ClassResolver.methodCache under
					// fixed int keys, so loadClass and getMethod run only on a cache miss; the
					// index lookup further down reuses this same key and method.
					Map cache = ClassResolver.methodCache;
					Object method = cache.get(-1723014006);
					if (method == null) {
						Class type = (Class) ClassResolver.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
								KeyEvent.getDeadChar(0, 0), 40 - Drawable.resolveOpacity(0, 0));
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = type.getMethod("s", parameterTypes);
						cache.put(-1723014006, method);
					}
					// The static s(int,int) method turns lengthKey into the number of characters
					// to produce; -1 selects the path below that takes the length from the table
					// itself.
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break decoding;
				}
				int missing;
				// missing is 1 only on that path, and it is added into the start position later,
				// shifting it by one.
				if (length == -1) {
					missing = 1;
				} else {
					missing = 0;
				}
				if (missing != 0) {
					int next = prevIndex + 75;
					nextIndexAlt = next % 128;
					if (next % 2 == 0) {
						int unused = 20 / 0;
					}
					byte[] decoded = new byte[40];
					int i = 0;
					while (i < 40) {
						byte value = bytes[i];
						byte byteValue;
						try {
							Object[] args = {(int) value};
							Map cache = ClassResolver.methodCache;
							Object method = cache.get(-233702498);
							if (method == null) {
								method = ((Class) ClassResolver.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
										+ 24707), View.MeasureSpec.getMode(0),
										ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("p", int.class);
								cache.put(-233702498, method);
							}
							byteValue = (Byte) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
						decoded[i] = byteValue;
						i++;
						nextIndexAlt = (prevIndex + 75) % 128;
					}
					int index;
					try {
						Object[] args = new Object[2];
						args[1] = -938219553;
						args[0] = indexKey;
						Map cache = ClassResolver.methodCache;
						Object method = cache.get(-1723014006);
						if (method == null) {
							char id = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708);
							int flags = ViewConfiguration.getKeyRepeatTimeout() >> 16;
							float distance = PointF.length(0.0F, 0.0F);
							Class type = (Class) ClassResolver.loadClass(id, flags, 40 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
							Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							method = type.getMethod("s", parameterTypes);
							cache.put(-1723014006, method);
						}
						index = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break decoding;
					}
					// The length comes from one table byte, chosen by the index s returned, and is
					// truncated to a byte, so it is at most 127 and may be zero or negative.
					length = (byte) ((byte) (int) (bytes[index] ^ 0xa3783509722fcd70L)
							+ (int) (1915735406 ^ 0xa3783509722fcd70L));
				}
				// A length of zero or less produces no characters, and result[0] becomes an empty
				// string.
				if (length > 0) {
					// The start position combines indexKey, the length and a fixed offset; later
					// characters are read from the table at positions counting down from it.
					decodeState6.index = indexKey + length - 2 + (int) (-938219553 ^ 0xa3783509722fcd70L) + missing;
					Object appended;
					try {
						Object[] args = new Object[4];
						args[3] = stringBuilder;
						args[2] = 828663951;
						args[1] = seed;
						args[0] = decodeState6;
						Map cache = ClassResolver.methodCache;
						Object method = cache.get(-1587026704);
						if (method == null) {
							char id = (char) (Color.alpha(0) + 24707);
							int green = Color.green(0);
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							Class type = (Class) ClassResolver.loadClass(id, green,
									(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39);
							Class[] parameterTypes = new Class[4];
							parameterTypes[0] = Object.class;
							parameterTypes[2] = parameterTypes[1] = int.class;
							parameterTypes[3] = Object.class;
							method = type.getMethod("y", parameterTypes);
							cache.put(-1587026704, method);
						}
						// The first character is whatever y leaves in decodeState6.current; it is
						// appended to the builder that y returns.
						appended = ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break decoding;
					}
					((StringBuilder) appended).append(decodeState6.current);
					decodeState6.previous = decodeState6.current;
					int next = nextIndexAlt + 31;
					prevIndex = next % 128;
					byte[] xored;
					int k;
					if (next % 2 != 0) {
						xored = new byte[40];
						k = 1;
					} else {
						xored = new byte[40];
						k = 0;
					}
					for (; k < 40; k++) {
						xored[k] = (byte) (int) (bytes[k] ^ 0xa3783509722fcd70L);
					}
					// counter starts at 1 because the first character is already written, so the
					// loop adds length - 1 more.
					decodeState6.counter = 1;
					while (decodeState6.counter < length) {
						int step = nextIndexAlt + 99;
						prevIndex = step % 128;
						if (step % 2 != 0) {
							int position = decodeState6.index;
							decodeState6.index = 0;
							byte encoded = (byte) (int) (bytes[position] | 0xa3783509722fcd70L);
							decodeState6.current = (char) (decodeState6.previous >> ((byte) (encoded >> shift) ^ xorKey));
						} else {
							// Each character is the previous character plus the next table byte
							// adjusted by shift and xorKey, reading at decreasing positions, so
							// every character depends on the one before it.
							byte encoded = (byte) (int) (bytes[decodeState6.index--] ^ 0xa3783509722fcd70L);
							decodeState6.current = (char) (decodeState6.previous + ((byte) (encoded + shift) ^ xorKey));
						}
						stringBuilder.append(decodeState6.current);
						decodeState6.previous = decodeState6.current;
						decodeState6.counter++;
					}
				}
				result[0] = stringBuilder.toString();
				return;
			}
			// Method.invoke wraps exceptions from the target in InvocationTargetException, so the
			// cause is rethrown when present and callers see the original error.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Lets checked exceptions leave decode without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// The selector arguments choose between returning the first match and returning all matches.
	public static Object resolveMatch(Object[] plainArray, int mask, int salt, int delta) {
		int inverted = ~delta;
		Object out;
		// The expression reduces bitwise to mask + salt, and delta cancels out. firstMatch passes
		// -1554928744 + 1554928744 = 0, which is not 1, so it takes this first-match branch.
		// matchList passes 1596542527 - 1596542526 = 1 and takes the all-matches branch. The time
		// value in delta does not affect which branch runs.
		if ((mask | salt | delta) * 220
				+ ((~(inverted | salt) | mask) * -440 + ((~(~mask | ~salt) | ~(inverted | mask | salt)) * 220 + (salt * -219 + mask * 221))) != 1) {
			// This branch reads three elements: input, regex, and a Boolean that enables adjusting
			// the regex with decoded prefix and suffix strings; a null Boolean throws on unboxing.
			String key = (String) plainArray[0];
			String filter = (String) plainArray[1];
			boolean wrapFilter = (Boolean) plainArray[2];
			int step = (shiftIndex + 123) % 128;
			nextIndex = step;
			if (wrapFilter) {
				step += 61;
				nextIndex = ((shiftIndex = step % 128) + 51) % 128;
				// A null or empty filter skips both adjustments; a null filter then fails in
				// Pattern.compile inside findMatches.
				if (!TextUtils.isEmpty(filter)) {
					nextIndex = (shiftIndex + 121) % 128;
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					short prefixShift = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 63);
					int prefixSeed = MotionEvent.axisFromString("") - 1129031072;
					float complexToFloat = TypedValue.complexToFloat(0);
					int prefixIndexKey = 1170462053 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
					int prefixLengthKey = Color.rgb(0, 0, 0) + 16777187;
					byte prefixXorKey = (byte) (Drawable.resolveOpacity(0, 0) + 72);
					Object[] prefix = new Object[1];
					decode(prefixShift, prefixSeed, prefixIndexKey, prefixLengthKey, prefixXorKey, prefix);
					// The helper call runs only when the filter does not already start with the
					// decoded prefix, so a filter that already does is kept as is.
					if (!filter.startsWith(((String) prefix[0]).intern())) {
						StringBuilder builder = new StringBuilder();
						short shift = (short) (Gravity.getAbsoluteGravity(0, 0) + 115);
						int seed = -1129031073 + (android.os.Process.myPid() >> 22);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						int indexKey = 1170462054
								- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
						float maxVolume = AudioTrack.getMaxVolume();
						int lengthKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 23;
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						byte xorKey = (byte) (-93 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
						Object[] result = new Object[1];
						decode(shift, seed, indexKey, lengthKey, xorKey, result);
						filter = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) result[0], filter);
					}
					short suffixShift = (short) (TextUtils.indexOf("", '0', 0) - 124);
					int suffixSeed = -1129031083 - AndroidCharacter.getMirror('0');
					int suffixIndexKey = 1170462060 - (ViewConfiguration.getPressedStateDuration() >> 16);
					int suffixLengthKey = -29 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
					byte suffixXorKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 106);
					Object[] suffix = new Object[1];
					decode(suffixShift, suffixSeed, suffixIndexKey, suffixLengthKey, suffixXorKey, suffix);
					// Likewise, the second helper runs only when the filter does not already end
					// with the decoded suffix; its builder starts from the current filter.
					if (!filter.endsWith(((String) suffix[0]).intern())) {
						StringBuilder builder = StringBuilders.of(filter);
						short shift = (short) (87 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						int seed = -1129031076 - Gravity.getAbsoluteGravity(0, 0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						int indexKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1170462059;
						int lengthKey = TextUtils.indexOf("", "", 0) - 23;
						byte xorKey = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 102);
						Object[] result = new Object[1];
						decode(shift, seed, indexKey, lengthKey, xorKey, result);
						filter = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(builder, (String) result[0]);
					}
				}
			}
			// Matching stops at the first whole match or capture group; no match gives null rather
			// than an empty string.
			ArrayList list = findMatches(key, filter, true);
			if (list.size() > 0) {
				out = (String) list.get(0);
			} else {
				int next = nextIndex + 61;
				shiftIndex = next % 128;
				if (next % 2 != 0) {
					int unused = 77 / 0;
				}
				out = null;
			}
		} else {
			String key = (String) plainArray[0];
			String filter = (String) plainArray[1];
			nextIndex = (shiftIndex + 123) % 128;
			// This branch reads only two elements, does no prefix or suffix handling, and returns
			// the list from findMatches, which may be empty.
			out = findMatches(key, filter, false);
			shiftIndex = (nextIndex + 39) % 128;
		}
		return out;
	}

	/**
	 * Compiles regex on each call and scans input from left to right, so an invalid regex throws
	 * PatternSyntaxException. With no capture groups, whole matches are added: input a1b22 with
	 * regex \d+ gives [1, 22], or [1] when returnFirstMatch is set. With groups, group values are
	 * added instead of the whole match, and a group that did not take part adds null. When
	 * returnFirstMatch is set, the method returns right after the first added item.
	 */
	public static ArrayList findMatches(String input, String regex, boolean returnFirstMatch) {
		ArrayList list = new ArrayList<>();
		Matcher matcher = Pattern.compile(regex).matcher(input);
		while (matcher.find()) {
			int groupCount = matcher.groupCount();
			int i = 1;
			if (groupCount == 0) {
				list.add(matcher.group());
				if (!returnFirstMatch) {
					continue;
				}
				shiftIndex = (nextIndex + 95) % 128;
				return list;
			}
			// i starts at 1, so group 0, the whole match, is not added when the pattern has
			// groups.
			for (; i <= matcher.groupCount(); i++) {
				int next = shiftIndex + 57;
				nextIndex = next % 128;
				if (next % 2 == 0) {
					list.add(matcher.group(i));
					int unused = 10 / 0;
					if (!returnFirstMatch) {
						continue;
					}
				} else {
					list.add(matcher.group(i));
					if (!returnFirstMatch) {
						continue;
					}
				}
				return list;
			}
		}
		return list;
	}

	/**
	 * Appends, in array order, the findMatches results for the patterns in the JSON array. Results
	 * are not deduplicated, so text that two patterns both match appears twice.
	 */
	public static List<String> findAllMatches(String input, JSONArray patterns) {
		ArrayList list = new ArrayList<>();
		int i = 0;
		while (i < patterns.length()) {
			int next = nextIndex + 93;
			shiftIndex = next % 128;
			if (next % 2 != 0) {
				list.addAll(findMatches(input, patterns.optString(i), false));
				i += 90;
				continue;
			}
			list.addAll(findMatches(input, patterns.optString(i), false));
			i++;
		}
		int next = shiftIndex + 11;
		nextIndex = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return list;
	}

	/**
	 * Uses the first-match branch of resolveMatch and returns null when nothing matches; firstOnly
	 * becomes the flag that enables prefix and suffix adjustment of keyword, not a
	 * first-versus-all switch.
	 */
	public static String firstMatch(String source, String keyword, boolean firstOnly) {
		return (String) resolveMatch(new Object[]{source, keyword, Boolean.valueOf(firstOnly)}, -1554928744, 1554928744, (int)System.currentTimeMillis());
	}

	/**
	 * Returns all matches of filter in input through the all-matches branch; the result can be
	 * empty but is a new list, not null.
	 */
	public static List<String> matchList(String input, String filter) {
		return (List<String>) resolveMatch(new Object[]{input, filter}, 1596542527, -1596542526, (int)System.currentTimeMillis());
	}

	/**
	 * Holds only for non-empty text whose length is at most maxLength: "abc" with 3 is true and
	 * with 2 is false, and null or empty text is false.
	 */
	public static boolean isLengthWithin(String text, int maxLength) {
		int next = nextIndex + 97;
		shiftIndex = next % 128;
		if (next % 2 != 0) {
			TextUtils.isEmpty(text);
			throw null;
		}
		if (!TextUtils.isEmpty(text) && text.length() > 0 && text.length() <= maxLength) {
			nextIndex = (shiftIndex + 9) % 128;
			return true;
		}
		return false;
	}

	/**
	 * Null or empty input returns false before any decoding; otherwise String.matches requires the
	 * whole value to match the decoded pattern, not just a part of it.
	 */
	public static boolean matchesPattern(String value) {
		if (TextUtils.isEmpty(value)) {
			shiftIndex = (nextIndex + 9) % 128;
			return false;
		}
		short shift = (short) (-50 - TextUtils.indexOf("", "", 0, 0));
		int seed = -1129031074 - (byte) KeyEvent.getModifierMetaStateMask();
		int indexKey = 1170462040 - View.MeasureSpec.getMode(0);
		int lengthKey = View.MeasureSpec.getMode(0) - 16;
		byte xorKey = (byte) (114 - TextUtils.getOffsetAfter("", 0));
		Object[] result = new Object[1];
		decode(shift, seed, indexKey, lengthKey, xorKey, result);
		boolean matches = value.matches(((String) result[0]).intern());
		int next = nextIndex + 103;
		shiftIndex = next % 128;
		if (next % 2 != 0) {
			int unused = 40 / 0;
		}
		return matches;
	}

	/**
	 * Returns -1, 0 or 1, like a comparator. Each version first has the text matching a decoded
	 * pattern removed, then is split on a decoded separator. Parts are compared as strings until
	 * one pair differs, and that pair alone is compared as integers. Example: [1, 2] against [1,
	 * 10] differs at index 1 and gives signum(2 - 10) = -1.
	 */
	public static int compareVersions(String version1, String version2) {
		short shift1 = (short) (58 - (ViewConfiguration.getEdgeSlop() >> 16));
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int i = 0;
		int indexKey1 = 1170462032 - ExpandableListView.getPackedPositionChild(0L);
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		int lengthKey1 = -22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
		byte xorKey1 = (byte) (ExpandableListView.getPackedPositionType(0L) + 50);
		Object[] result1 = new Object[1];
		decode(shift1, -1129031075 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), indexKey1, lengthKey1, xorKey1, result1);
		String stripped1 = version1.replaceAll(((String) result1[0]).intern(), "");
		short shift2 = (short) (-92 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
		int seed2 = TextUtils.getOffsetBefore("", 0) - 1129031075;
		int indexKey2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1170462039;
		int lengthKey2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 28;
		byte xorKey2 = (byte) (37 - (KeyEvent.getMaxKeyCode() >> 16));
		Object[] result2 = new Object[1];
		decode(shift2, seed2, indexKey2, lengthKey2, xorKey2, result2);
		String[] parts1 = stripped1.split(((String) result2[0]).intern());
		short shift3 = (short) (58 - KeyEvent.keyCodeFromString(""));
		int seed3 = Color.rgb(0, 0, 0) - 1112253860;
		int indexKey3 = 1170462033 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		int lengthKey3 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 23;
		byte xorKey3 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50);
		Object[] result3 = new Object[1];
		decode(shift3, seed3, indexKey3, lengthKey3, xorKey3, result3);
		String stripped2 = version2.replaceAll(((String) result3[0]).intern(), "");
		short shift4 = (short) (-92 - KeyEvent.normalizeMetaState(0));
		int seed4 = -1129031075 - (ViewConfiguration.getTapTimeout() >> 16);
		int indexKey4 = 1170462039 - TextUtils.indexOf("", "", 0, 0);
		int lengthKey4 = -28 - KeyEvent.keyCodeFromString("");
		byte xorKey4 = (byte) (TextUtils.indexOf("", "", 0) + 37);
		Object[] result4 = new Object[1];
		decode(shift4, seed4, indexKey4, lengthKey4, xorKey4, result4);
		String[] parts2 = stripped2.split(((String) result4[0]).intern());
		for (; i < parts1.length && i < parts2.length; i++) {
			nextIndex = (shiftIndex + 51) % 128;
			if (!parts1[i].equals(parts2[i])) {
				break;
			}
		}
		if (i < parts1.length) {
			int next = shiftIndex + 25;
			nextIndex = next % 128;
			if (next % 2 == 0) {
				int length = parts2.length;
				throw null;
			}
			if (i < parts2.length) {
				// A non-numeric part here throws NumberFormatException. Parts that differ as
				// strings but are equal as numbers, such as 01 and 1, return 0 without checking
				// later parts.
				int signum = Integer.signum(Integer.valueOf(parts1[i]).compareTo(Integer.valueOf(parts2[i])));
				int step = shiftIndex + 115;
				nextIndex = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				return signum;
			}
		}
		// Reached when all common parts are equal, so the longer list is greater: [1, 2] against
		// [1, 2, 0] gives signum(2 - 3) = -1.
		return Integer.signum(parts1.length - parts2.length);
	}

	/**
	 * Tries the patterns in array order through the first-match branch of resolveMatch, passing
	 * wrapFilter on, and returns the first non-null match. It returns null when no pattern
	 * matches, and patterns after a hit are not tried.
	 */
	public static String firstMatchAny(String input, JSONArray patterns, boolean wrapFilter) {
		int next = shiftIndex + 125;
		nextIndex = next % 128;
		int i;
		if (next % 2 == 0) {
			i = 1;
		} else {
			i = 0;
		}
		for (; i < patterns.length(); i++) {
			String match = (String) resolveMatch(new Object[]{input, patterns.optString(i), Boolean.valueOf(wrapFilter)}, -1554928744, 1554928744,
					(int) System.currentTimeMillis());
			if (match != null) {
				nextIndex = (shiftIndex + 37) % 128;
				return match;
			}
		}
		return null;
	}

	/**
	 * Cuts off as many trailing characters as suffix has, without checking that text ends with
	 * suffix: report.json with .json gives report. A suffix longer than text makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public static String dropSuffix(String text, String suffix) {
		int next = nextIndex + 27;
		shiftIndex = next % 128;
		return text.substring(0, next % 2 != 0 ? text.length() / suffix.length() : text.length() - suffix.length());
	}

	/**
	 * Throws any Throwable without declaring it. The cast to T is erased at runtime, and the
	 * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler treats
	 * that path as ending.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
