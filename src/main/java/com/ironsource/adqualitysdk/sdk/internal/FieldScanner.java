/*
 * Searches the object graph reachable from a target, by reflection, for a value a configured
 * filter accepts, and caches per class key the field chain that reached it. searchFrom replays a
 * cached chain through dispatch and searchChildren, and otherwise runs scanFields from depth 0 and
 * caches the new SearchFrame. scanFields lists one object's fields, and search judges each value:
 * it follows weak references, descends into objects of listed classes, or expands collections and
 * maps. The SearchFrame holds one field list per container level, pushed and popped with that
 * recursion. A frozen SearchState gathers every hit rather than stopping at the first.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Walks object graphs through reflection, looking for fields that satisfy a search configuration.
 * The field paths of successful searches are cached per class key.
 */
public final class FieldScanner {
    /**
     * Static counters kept in the range 0 to 127; most methods advance them, and several methods
     * branch on their parity.
     */
    public static int indexA = 0;
    public static int indexB = 1;
    public static int indexC = 0;
    public static int indexD = 1;
    /**
     * Maps each ClassKey from SearchConfig.keyFor to the SearchFrame recorded by a successful
     * searchFrom scan. An entry is removed when replaying it no longer yields an accepted match.
     */
    public final HashMap methodCache;

    public FieldScanner() {
        final float maxVolume = AudioTrack.getMaxVolume();
        final Object[] discardedOut = new Object[1];
        decryptString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, "", discardedOut);
        ((String) discardedOut[0]).intern();
        this.methodCache = new HashMap<>();
    }

    /**
     * Decodes an obfuscated string pairwise through reflectively loaded stubs and stores
     * its first {@code n} characters in {@code array[0]}.
     */
    public static void decryptString(final int n, final String s, final Object[] array) {
        // The outer catch passes every throwable, checked or not, on through rethrowUnchecked
        // without wrapping it.
        try {
            final int counter = indexD + 1;
            indexC = counter % 128;
            char[] source;
            if (counter % 2 != 0) {
                source = s.toCharArray();
                int unused = 81 / 0;
            } else {
                source = s.toCharArray();
            }
            // lastChar.index is the read position. Nothing in this loop advances it except the
            // stub invoked through key 33407234 at the end of each step, so the loop ends only if
            // that call moves the position forward.
            final CharCursor lastChar = new CharCursor();
            // The output has the input's length and is cut to n chars at the end, so n must not
            // exceed the input length.
            final char[] decoded = new char[source.length];
            lastChar.index = 0;
            final char[] pair = new char[2];
            while (lastChar.index < source.length) {
                // Each step reads two chars, so an odd-length input throws when the second read
                // runs past the end.
                pair[0] = source[lastChar.index];
                pair[1] = source[lastChar.index + 1];
                // Sixteen rounds are applied to each pair. sum starts at 58224 and drops by 40503
                // after every round, so each round feeds a different value into the stub
                // arguments.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    indexC = (indexD + 61) % 128;
                    try {
                        final char c = pair[1];
                        final char c1 = pair[0];
                        final Object[] args = new Object[4];
                        args[3] = 25169;
                        args[2] = c1 >>> 5;
                        args[1] = c1 + sum ^ (c1 << 4) + (char) (int) (24202 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) c;
                        // Stub Methods are cached in StubLoader.methods under an int key, and the
                        // class is loaded only when the key is absent. Both halves of a round use
                        // key -1774479005, so the second lookup normally finds the entry the first
                        // one stored.
                        final Map methods = StubLoader.methods;
                        Object method = methods.get(-1774479005);
                        if (method == null) {
                            final Class type = (Class) StubLoader.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                    -1 - TextUtils.indexOf("", '0', 0, 0), 39 - TextUtils.indexOf("", '0'));
                            method = type.getMethod("", int.class, int.class, int.class, int.class);
                            methods.put(-1774479005, method);
                        }
                        // The first stub call produces the new second char from the first char and
                        // the round value; the second call then mixes that result back into the
                        // first char.
                        final char first = (Character) ((Method) method).invoke(null, args);
                        pair[1] = first;
                        final char c2 = pair[0];
                        final Object[] args2 = new Object[4];
                        args2[3] = 40390;
                        args2[2] = first >>> 5;
                        args2[1] = first + sum ^ (first << 4) + (char) (int) (18086 ^ 0x54ad9f9bbcea6c32L);
                        args2[0] = (int) c2;
                        Object method2 = methods.get(-1774479005);
                        if (method2 == null) {
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final Class type = (Class) StubLoader.loadClass((char) ((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 24707),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    View.MeasureSpec.getMode(0) + 40);
                            method2 = type.getMethod("", int.class, int.class, int.class, int.class);
                            methods.put(-1774479005, method2);
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                    } catch (final Throwable t) {
                        // Reflective invoke wraps the stub's own exception in
                        // InvocationTargetException; throwing the cause lets the caller see the
                        // original exception.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    sum -= 40503;
                }
                // The finished pair is written back at the same two positions it was read from.
                final int index = lastChar.index;
                decoded[index] = pair[0];
                decoded[index + 1] = pair[1];
                try {
                    final Object[] args = {lastChar, lastChar};
                    final Map methods = StubLoader.methods;
                    Object method = methods.get(33407234);
                    if (method == null) {
                        method = ((Class) StubLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                ViewConfiguration.getScrollBarSize() >> 8,
                                39 - android.os.Process.getGidForName("")))
                                .getMethod("", Object.class, Object.class);
                        methods.put(33407234, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first n decoded chars go into array[0]; for example, an n of 12 keeps chars
            // 0 through 11.
            array[0] = new String(decoded, 0, n);
        } catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decodes an obfuscated string with a key mixed from {@code key} and {@code offset}
     * and stores it in {@code result[0]}.
     */
    public static void decryptText(final char key, final String local, final String back, final int offset, final Object[] result) {
        try {
            indexD = (indexC + 33) % 128;
            final char[] keyChars = back.toCharArray();
            indexC = (indexD + 25) % 128;
            final char[] data = local.toCharArray();
            final int counter = indexD + 29;
            indexC = counter % 128;
            if (counter % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            final char[] seedSource = "".toCharArray();
            final DecodeState2 state = new DecodeState2();
            final int length = keyChars.length;
            final char[] keyBlock = new char[length];
            final int length2 = seedSource.length;
            final char[] seed = new char[length2];
            // These are working copies, so the stub-driven writes below change only keyBlock and
            // seed.
            System.arraycopy(keyChars, 0, keyBlock, 0, length);
            System.arraycopy(seedSource, 0, seed, 0, length2);
            // key is folded into the first key char and offset is added to the third seed char
            // before decoding starts.
            keyBlock[0] ^= key;
            seed[2] += (char) offset;
            final int dataLength = data.length;
            final char[] output = new char[dataLength];
            state.index = 0;
            // Each pass decodes one data char. state.index is advanced explicitly at the end of
            // the pass, and state.value is read only after the stubs have received state.
            while (state.index < dataLength) {
                indexC = (indexD + 115) % 128;
                try {
                    final Object[] args = {state};
                    final Map methods = StubLoader.methods;
                    Object method = methods.get(-1411765215);
                    if (method == null) {
                        method = ((Class) StubLoader.loadClass((char) (24706 - (byte) KeyEvent.getModifierMetaStateMask()),
                                KeyEvent.normalizeMetaState(0), Color.rgb(0, 0, 0) + 16777256))
                                .getMethod("", Object.class);
                        methods.put(-1411765215, method);
                    }
                    // The first two stubs derive from state a seed position and a key position,
                    // which pick the table entries read and rewritten in this pass.
                    final int seedIndex = (Integer) ((Method) method).invoke(null, args);
                    final Object[] args2 = {state};
                    Object method2 = methods.get(-362514455);
                    if (method2 == null) {
                        final char c1 = (char) (24706 - (byte) KeyEvent.getModifierMetaStateMask());
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        method2 = ((Class) StubLoader.loadClass(c1, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class);
                        methods.put(-362514455, method2);
                    }
                    final int keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    // The key char at state.index % 4 is scaled by 32718 and passed to the third
                    // stub with the seed char, so the first four key chars rotate across passes.
                    final int mixed = keyBlock[state.index % 4] * 32718;
                    final char seedChar = seed[seedIndex];
                    final Object[] args3 = {state, mixed, (int) seedChar};
                    Object method3 = methods.get(-1681062328);
                    if (method3 == null) {
                        final char c2 = (char) (24755 - AndroidCharacter.getMirror('0'));
                        final int red = Color.red(0);
                        final float maxVolume = AudioTrack.getMaxVolume();
                        method3 = ((Class) StubLoader.loadClass(c2, red,
                                41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, int.class, int.class);
                        methods.put(-1681062328, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                    final int keyMixed = keyBlock[keyIndex] * 32718;
                    final char nextSeedChar = seed[seedIndex];
                    final Object[] args4 = {keyMixed, (int) nextSeedChar};
                    Object method4 = methods.get(401489628);
                    if (method4 == null) {
                        method4 = ((Class) StubLoader.loadClass((char) (24707 - TextUtils.indexOf("", "")),
                                ViewConfiguration.getKeyRepeatDelay() >> 16, Gravity.getAbsoluteGravity(0, 0) + 40))
                                .getMethod("", int.class, int.class);
                        methods.put(401489628, method4);
                    }
                    // The fourth stub's result replaces seed[keyIndex], and state.value replaces
                    // keyBlock[keyIndex], so later passes see the updated tables.
                    final char charValue = (Character) ((Method) method4).invoke(null, args4);
                    seed[keyIndex] = charValue;
                    final char mixedKey = keyBlock[keyIndex] = state.value;
                    final int index = state.index;
                    // Each output char is the data char XORed with the key char just stored and
                    // with two fixed masks.
                    output[index] = (char) (int) ((long) (int) (-1706912257 ^ 0xaeaf18325588bd4eL) ^ (mixedKey ^ data[index])
                            ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    state.index = index + 1;
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // result[0] receives the whole decoded text, unlike decryptString, which truncates to
            // n chars.
            result[0] = new String(output);
        } catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Judges one value reached through path hz1 at depth n and returns a match or null. Values
     * already visited (keys) or already collected (values) are skipped, which ends cycles and
     * prevents duplicate hits.
     */
    public static MatchResult search(final FieldPath hz1, final SearchState hy1, final int n) {
        final int counter = indexA + 93;
        indexB = counter % 128;
        MatchResult result = null;
        if (counter % 2 == 0) {
            final Object value = hz1.getValue();
            hy1.getKeys().contains(value);
            throw null;
        }
        final Object value = hz1.getValue();
        if (!hy1.getKeys().contains(value) && !hy1.getValues().contains(value)) {
            // A value counts as a hit only while n is within the configured depth and the filter
            // accepts its path. A filter that throws counts as a rejection.
            if (hy1.getConfig().isWithinDepth(n) && passesFilter(hy1.getConfig().getFilter(), hz1)) {
                indexB = (indexA + 37) % 128;
                // In frozen mode the hit is recorded and its value remembered, and the path is
                // still returned. Callers keep going, because they stop only on non-frozen hits,
                // and the hit's own value is not searched further.
                if (hy1.isFrozen()) {
                    indexB = (indexA + 11) % 128;
                    hy1.addResult(hz1);
                    hy1.addValue(value);
                }
                return hz1;
            }
            // A live weak reference is followed when the config allows it at this depth and its
            // referent is of a listed class; the referent is then scanned one level deeper.
            // Cleared or disallowed references fall through and are treated as ordinary values.
            if (value instanceof WeakReference) {
                final Reference reference = (WeakReference) value;
                if (reference.get() != null) {
                    indexB = (indexA + 119) % 128;
                    if (hy1.getConfig().allowsWeakReferenceAt(n) && matchesClass(reference.get(), hy1.getConfig().getExcludedClasses())) {
                        result = scanFields(reference.get(), hy1, n + 1, hz1);
                        indexA = (indexB + 97) % 128;
                        return result;
                    }
                }
            }
            // Objects whose class ArrayUtils.isAssignable matches against the getExcludedClasses
            // list are the ones opened field by field, at depth n + 1.
            if (matchesClass(value, hy1.getConfig().getExcludedClasses())) {
                indexA = (indexB + 71) % 128;
                result = scanFields(value, hy1, n + 1, hz1);
            } else {
                // Other values are marked visited only when trackVisited is set. Without it, the
                // same container can be expanded again if it is reached twice.
                if (hy1.getConfig().isTrackVisited() && value != null) {
                    hy1.getKeys().add(value);
                    indexA = (indexB + 41) % 128;
                }
                final SearchConfig config = hy1.getConfig();
                indexA = (indexB + 117) % 128;
                // Non-containers, and container kinds switched off for depth n, give null, which
                // ends this branch with no match.
                final List collectValues = collectValues(value, config.includeCollections(n), config.includeMaps(n));
                indexB = (indexA + 95) % 128;
                final SearchFrame holder = hy1.getHolder();
                if (collectValues != null) {
                    indexA = (indexB + 125) % 128;
                    // Container elements stay at depth n: they are searched as if they sat in the
                    // field that holds the container.
                    for (final Object element : collectValues) {
                        final FieldPath fieldPath = wrapContainer(value, element, hz1);
                        // A fresh field list is opened for the next level. If the element search
                        // ends in a non-frozen hit, the list stays in place, so the SearchFrame
                        // keeps the path into this element.
                        final int depth = ++holder.count;
                        final ArrayList lists = holder.lists;
                        lists.add(depth, new ArrayList<>());
                        result = search(fieldPath, hy1, n);
                        if (result != null && !hy1.isFrozen()) {
                            return result;
                        }
                        // On a miss the level is popped, keeping count equal to the index of the
                        // last list. For example, count 1 with lists [L0, L1]: an element pushes
                        // count 2 and L2, and a miss removes L2 and sets count back to 1.
                        lists.remove(holder.count);
                        holder.count--;
                    }
                }
            }
        }
        // In frozen mode this can be the hit of the last element searched; otherwise it is null
        // here.
        return result;
    }

    /**
     * Opens one object and searches each of its fields at depth n, with hz as the path to the
     * object. Returns the first non-frozen hit, or null.
     */
    public static MatchResult scanFields(final Object key, final SearchState hy1, final int n, final FieldPath hz) {
        // Stops at the maximum depth, on null, on objects already visited, and on Activity
        // instances below the root; an Activity is searched only when passed in directly at depth
        // 0. A maxDepth of -1 never equals a depth counted up from 0, so it sets no limit.
        if (n != hy1.getConfig().getMaxDepth() && key != null && !hy1.getKeys().contains(key) && (n <= 0 || !(key instanceof Activity))) {
            // The object is marked visited before its fields are read, so a field pointing back to
            // it is skipped by both scanFields and search.
            hy1.getKeys().add(key);
            MatchResult found = null;
            try {
                Field[] fields;
                // A configured field provider replaces the class-hierarchy walk entirely.
                if (hy1.getConfig().getFieldProvider() == null) {
                    Class type = key.getClass();
                    // For example, a limit of 0 keeps only the class's own declared fields, and a
                    // limit of 2 also adds the superclass and its superclass. A negative limit
                    // never matches, so the walk runs to the top of the hierarchy.
                    final int depthLimit = hy1.getConfig().getSuperclassDepth(n);
                    fields = type.getDeclaredFields();
                    int depth = 0;
                    // collect declared fields up the class hierarchy until the configured depth
                    while (type != null) {
                        int counter = (indexB + 81) % 128;
                        indexA = counter;
                        if (depth == depthLimit) {
                            break;
                        }
                        counter += 27;
                        indexB = counter % 128;
                        type = type.getSuperclass();
                        if (type != null) {
                            indexA = (indexB + 19) % 128;
                            fields = ArrayUtils.concat(fields, type.getDeclaredFields());
                        }
                        depth++;
                    }
                } else {
                    fields = hy1.getConfig().getFieldProvider().getFields(key);
                }
                final SearchFrame ht1 = hy1.getHolder();
                for (final Field field : fields) {
                    // setAccessible lets search read private fields.
                    field.setAccessible(true);
                    ((List) ht1.lists.get(ht1.count)).add(field);
                    // The field is appended to the current level's list before its value is
                    // searched. It is removed afterwards unless it led to a non-frozen hit, so the
                    // list ends up holding exactly the fields on the path.
                    final FieldPath fieldPath = new FieldPath<>(field, key, hz);
                    final int counter = indexA + 81;
                    indexB = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    final MatchResult result = search(fieldPath, hy1, n);
                    if (result != null) {
                        indexA = (indexB + 15) % 128;
                        if (!hy1.isFrozen()) {
                            found = result;
                            // break leaves the matching field on the list, so the recorded path
                            // stays intact.
                            break;
                        }
                    }
                    ((List) ht1.lists.get(ht1.count)).remove(field);
                }
            } catch (final Throwable t) {
                // Any throwable, including a reflective access failure, is logged and ends this
                // object's scan with no result, even if some fields were already searched.
                final Object[] tagOut = new Object[1];
                decryptString(TextUtils.indexOf("", '0') + 13, "", tagOut);
                final String tag = ((String) tagOut[0]).intern();
                final Object[] messageOut = new Object[1];
                decryptString(25 - TextUtils.getCapsMode("", 0, 0), "", messageOut);
                Logger.logError(tag, ((String) messageOut[0]).intern(), t);
            }
            if (found != null) {
                final int counter = indexA + 25;
                indexB = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return found;
            }
        }
        return null;
    }

    /**
     * Builds the path step from container o to one of its elements o2, linked to the parent path
     * hz; Collection is tested before Map, and non-containers give null.
     */
    public static FieldPath wrapContainer(final Object o, final Object o2, final MatchResult hz) {
        indexB = (indexA + 85) % 128;
        if (o instanceof Collection) {
            return new FieldPath<>((Collection) o, o2, hz);
        }
        if (o instanceof Map) {
            final FieldPath fieldPath = new FieldPath<>((Map) o, o2, hz);
            indexA = (indexB + 7) % 128;
            return fieldPath;
        }
        return null;
    }

    /**
     * Returns true when key is non-null and ArrayUtils.isAssignable accepts its runtime class
     * against list; a null key gives false.
     */
    public static boolean matchesClass(final Object key, final List list) {
        int current = indexA;
        final int counter = current + 119;
        indexB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 17 / 0;
            if (key != null) {
                return ArrayUtils.isAssignable(key.getClass(), list);
            }
        } else if (key != null) {
            return ArrayUtils.isAssignable(key.getClass(), list);
        }
        current += 97;
        indexB = current % 128;
        return false;
    }

    /**
     * Replays the recorded levels from n onward below match hs1, whose value must be the container
     * for level n. Returns hs1 once n passes the last level; for example, a frame with lists [L0,
     * L1, L2] called at level 1 replays L1 and L2 and returns at level 3.
     */
    public static MatchResult searchChildren(final MatchResult hs1, final SearchFrame ht1, final int n) {
        indexB = (indexA + 11) % 128;
        if (n < ht1.lists.size()) {
            final List list = (List) ht1.lists.get(n);
            final Object value = hs1.getValue();
            // dispatch selector 4 (-233336243 + 233336247) expands the container into its
            // elements; a map gives its values followed by its keys.
            final List values = (List) dispatch(new Object[]{value}, -233336243, 233336247, (int) System.currentTimeMillis());
            // A value that is not an expandable container cannot follow the recorded path, so the
            // replay is abandoned with a logged error naming its class.
            if (values == null) {
                final Object[] tagOut = new Object[1];
                decryptString(12 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", tagOut);
                final String tag = ((String) tagOut[0]).intern();
                final StringBuilder builder = new StringBuilder();
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                final int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 36;
                final Object[] messageOut = new Object[1];
                decryptString(length, "", messageOut);
                Logger.logErrorMessage(tag, builder.append(((String) messageOut[0]).intern()).append(value.getClass()).toString());
                return null;
            }
            final Iterator iterator = values.iterator();
            indexA = (indexB + 43) % 128;
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final MatchResult matchResult;
                try {
                    // Selector 3 (-1946558709 + 1946558712) follows this level's field list from
                    // the element, starting from a path step into the container.
                    matchResult = (MatchResult) dispatch(new Object[]{next, list, wrapContainer(value, next, hs1)}, -1946558709, 1946558712,
                            (int) System.currentTimeMillis());
                } catch (final Exception ex) {
                    // An element whose fields do not fit the list throws, and the next element is
                    // tried.
                    continue;
                }
                if (matchResult == null) {
                    continue;
                }
                indexA = (indexB + 99) % 128;
                final int nextLevel = n + 1;
                try {
                    // The first element whose replay succeeds decides the outcome: its deeper
                    // result, null included, is returned. Only an exception from the deeper levels
                    // moves on to the next element.
                    return searchChildren(matchResult, ht1, nextLevel);
                } catch (final Exception ex) {
                    // try the next candidate
                }
            }
            // No element could be replayed at this level.
            indexA = (indexB + 79) % 128;
            indexB = (indexA + 57) % 128;
            return null;
        }
        return hs1;
    }

    /**
     * Turns a container into a list of its members. A Collection is copied when includeCollections
     * is set, and a Map gives its values followed by its keys when includeMaps is set; every other
     * case returns null. For example, the map {a=1, b=2} yields [1, 2, a, b] in the map's own
     * order.
     */
    public static ArrayList collectValues(final Object value, final boolean includeCollections, final boolean includeMaps) {
        int counter = (indexB + 65) % 128;
        indexA = counter;
        ArrayList list = null;
        if (value instanceof Collection) {
            counter += 83;
            indexB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            if (includeCollections) {
                list = new ArrayList<>((Collection) value);
                indexB = (indexA + 101) % 128;
                return list;
            }
        }
        // A Collection with includeCollections false also reaches this test, and ends as null
        // unless it is also a Map.
        if (value instanceof Map && includeMaps) {
            final Map map = (Map) value;
            list = new ArrayList<>(map.values());
            list.addAll(map.keySet());
        }
        indexB = (indexA + 101) % 128;
        return list;
    }

    /**
     * Writes one log line through Logger.dispatch. With a match, the line holds the target o, the
     * text s and the matched value; without one, it holds only o and s.
     */
    public static void logMatch(final MatchResult hs1, final Object o, final String s) {
        final int counter = indexB + 87;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 12 / 0;
        }
        if (hs1 != null) {
            final Object[] tagOut = new Object[1];
            decryptString(Gravity.getAbsoluteGravity(0, 0) + 12, "", tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final StringBuilder builder = new StringBuilder().append(o);
            final Object[] separatorOut = new Object[1];
            decryptString(TextUtils.lastIndexOf("", '0') + 3, "", separatorOut);
            final StringBuilder builder1 = builder.append(((String) separatorOut[0]).intern()).append(s);
            final Object[] suffixOut = new Object[1];
            decryptString(8 - (android.os.Process.myTid() >> 22), "", suffixOut);
            Logger.dispatch(new Object[]{tag, builder1.append(((String) suffixOut[0]).intern()).append(hs1.getValue()).toString()},
                    254362340, -254362340, (int) System.currentTimeMillis());
            indexA = (indexB + 61) % 128;
            return;
        }
        final Object[] tagOut = new Object[1];
        decryptString((android.os.Process.myTid() >> 22) + 12, "", tagOut);
        final String tag = ((String) tagOut[0]).intern();
        final StringBuilder builder = new StringBuilder().append(o);
        final Object[] separatorOut = new Object[1];
        decryptString(2 - Color.green(0), "", separatorOut);
        // The no-match line is assembled by a helper from the builder holding o, a separator and
        // s.
        Logger.dispatch(new Object[]{tag, com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) separatorOut[0], s)},
                254362340, -254362340, (int) System.currentTimeMillis());
    }

    /**
     * Runs the filter on the path. Any exception from accept, including one caused by a null
     * filter, counts as a rejection.
     */
    public static boolean passesFilter(final MatchFilter hx1, final MatchResult hs1) {
        final int counter = indexA + 33;
        indexB = counter % 128;
        final boolean accepted;
        try {
            if (counter % 2 != 0) {
                accepted = hx1.accept(hs1);
            } else {
                hx1.accept(hs1);
                throw null;
            }
        } catch (final Exception ex) {
            return false;
        }
        final int next = indexB + 45;
        indexA = next % 128;
        if (next % 2 != 0) {
            int unused = 57 / 0;
        }
        return accepted;
    }

    /**
     * Reads from key the field that the FieldRegistry lookup maps to type and fieldKey. A missing
     * field gives returnDefault, but a failure while looking up or reading gives null, after a
     * logged error naming the target class and type.
     */
    public static <T> T readField(final Class type, final Object key, final FieldKey fieldKey, final T returnDefault) {
        final int counter = indexA + 87;
        indexB = counter % 128;
        try {
            if (counter % 2 == 0) {
                FieldRegistry.getInstance().getLookup().findField(type, fieldKey);
                throw null;
            }
            final Field field = FieldRegistry.getInstance().getLookup().findField(type, fieldKey);
            if (field == null) {
                indexB = (indexA + 61) % 128;
                return returnDefault;
            }
            indexB = (indexA + 95) % 128;
            // The cast is unchecked, so a value of the wrong type surfaces as a ClassCastException
            // at the caller, not here.
            return (T) field.get(key);
        } catch (final Throwable t) {
            final Object[] tagOut = new Object[1];
            decryptString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12, "", tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final StringBuilder builder = new StringBuilder();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final char c1 = (char) (24935 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            final Object[] prefixOut = new Object[1];
            decryptText(c1, "", "", offset, prefixOut);
            final StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern()).append(fieldKey.getTargetClass());
            final Object[] middleOut = new Object[1];
            decryptString(11 - KeyEvent.keyCodeFromString(""), "", middleOut);
            final StringBuilder builder2 = builder1.append(((String) middleOut[0]).intern()).append(type);
            final char c2 = (char) (33810 - (ViewConfiguration.getPressedStateDuration() >> 16));
            final int offset2 = -16777216 - Color.rgb(0, 0, 0);
            final Object[] suffixOut = new Object[1];
            decryptText(c2, "", "", offset2, suffixOut);
            Logger.logErrorMessage(tag, builder2.append(((String) suffixOut[0]).intern()).toString());
            return null;
        }
    }

    /**
     * Runs one of several merged operations, selected by a value computed from the three ints.
     */
    public static Object dispatch(final Object[] args, final int serviceType, final int internalReportLevel, final int logCacheLevel) {
        try {
            final int notSecond = ~internalReportLevel;
            final int notThird = ~logCacheLevel;
            // The expression reduces to serviceType + internalReportLevel, and logCacheLevel does
            // not affect it; checking all eight bit combinations confirms this. For example,
            // findAll passes 1339535639 and -1339535638, giving 1; findStringField passes
            // 215580283 and -215580283, giving 0, which takes the final branch.
            final int selector = ~(serviceType | internalReportLevel) * 933
                    + ((~(notThird | notSecond) | ~(notSecond | serviceType)) * 933
                    + ((~(~serviceType | notThird) | notSecond) * -933 + (internalReportLevel * -932 + serviceType * 934)));
            Object result = null;
            // Selector 1 collects every hit reachable from args[1] with a frozen state built from
            // the config in args[2], and returns the hits as a new list.
            if (selector == 1) {
                final Object target = args[1];
                final SearchConfig config = (SearchConfig) args[2];
                final SearchState state = new SearchState<>(config);
                state.freeze();
                scanFields(target, state, 0, null);
                result = new ArrayList<>(state.getResults());
                indexB = (indexA + 57) % 128;
            } else if (selector == 2) {
                // the declared String fields of a class
                final Class type = (Class) args[0];
                // Only the class's own declared fields are checked; the final branch supplies
                // superclasses by walking up the hierarchy itself.
                final ArrayList<Field> list = new ArrayList<>();
                final Field[] declaredFields = type.getDeclaredFields();
                for (final Field field : declaredFields) {
                    indexB = (indexA + 57) % 128;
                    // This is an exact type match, so fields typed CharSequence or Object that
                    // hold strings are left out.
                    if (field.getType().equals(String.class)) {
                        final int counter = indexA + 85;
                        indexB = counter % 128;
                        if (counter % 2 == 0) {
                            list.add(field);
                            throw null;
                        }
                        list.add(field);
                    }
                }
                result = list.toArray(new Field[0]);
            } else if (selector == 3) {
                // follows a stored field path from the given object, unwrapping weak references
                Object current = args[0];
                // args[1] is the field list of one level, and args[2] is the path so far.
                final List list = (List) args[1];
                MatchResult path = (MatchResult) args[2];
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    int counter = indexB + 69;
                    indexA = counter % 128;
                    if (counter % 2 != 0) {
                        WeakReference.class.isAssignableFrom(((Field) iterator.next()).getType());
                        throw null;
                    }
                    final Field field = (Field) iterator.next();
                    final Object next;
                    // A WeakReference field is read through to its referent, matching how search
                    // followed referents. A null reference field throws NullPointerException here;
                    // a cleared one gives null, and reading the next field from null then throws.
                    if (WeakReference.class.isAssignableFrom(field.getType())) {
                        counter = indexA + 67;
                        indexB = counter % 128;
                        if (counter % 2 == 0) {
                            ((WeakReference) field.get(current)).get();
                            throw null;
                        }
                        next = ((WeakReference) field.get(current)).get();
                    } else {
                        next = field.get(current);
                    }
                    // The new step records the owner object current, and the walk then moves on to
                    // the value read from it.
                    final FieldPath fieldPath = new FieldPath<>(field, current, path);
                    counter = indexA + 81;
                    indexB = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    current = next;
                    path = fieldPath;
                }
                // With an empty list, the given path comes back unchanged, and it may be null.
                result = path;
            } else if (selector == 4) {
                // Selector 4 returns collectValues with maps enabled.
                final Object value = args[0];
                final int counter = indexA + 3;
                indexB = counter % 128;
                result = counter % 2 == 0 ? collectValues(value, false, true) : collectValues(value, true, true);
                indexB = (indexA + 65) % 128;
            } else {
                // the first String field value matching the pattern, searched up the class hierarchy
                final Object target = args[1];
                // args[1] is the object to read from, null for static-only lookups, and args[2] is
                // the class to start from.
                Class type = (Class) args[2];
                final String pattern = (String) args[3];
                while (type != null) {
                    final int counter = indexB + 23;
                    indexA = counter % 128;
                    if (counter % 2 != 0) {
                        type.equals(Object.class);
                        throw null;
                    }
                    // The walk stops before Object, so Object's fields are never examined.
                    if (type.equals(Object.class)) {
                        return null;
                    }
                    // Selector 2 (69990620 + -69990618) supplies each class's declared String
                    // fields.
                    for (final Field field : (Field[]) dispatch(new Object[]{type}, 69990620, -69990618,
                            (int) System.currentTimeMillis())) {
                        field.setAccessible(true);
                        try {
                            // On a null target, reading an instance field throws and the field is
                            // skipped, so only static fields are read then.
                            final String text = (String) field.get(target);
                            // matches() requires the whole string to fit the pattern, not just a
                            // substring; the pattern is compiled again for every field.
                            if (text != null && Pattern.compile(pattern).matcher(text).matches()) {
                                final int next = indexA + 39;
                                indexB = next % 128;
                                if (next % 2 != 0) {
                                    return text;
                                }
                                throw null;
                            }
                        } catch (final Exception ex) {
                            // A field that cannot be read, or a pattern that fails to compile,
                            // moves on to the next field. With an invalid pattern every field is
                            // skipped, and the result is null.
                            continue;
                        }
                        indexB = (indexA + 1) % 128;
                    }
                    type = type.getSuperclass();
                }
                return null;
            }
            return result;
        } catch (final Throwable t) {
            // Rethrows without wrapping, checked exceptions included.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Looks for a static String field of type or its superclasses, other than Object, whose whole
     * value matches pattern; it uses dispatch selector 0 with a null target. Returns null when no
     * field matches.
     */
    public final String findStaticStringField(final Class type, final String pattern) {
        try {
            indexA = (indexB + 5) % 128;
            final String s = (String) dispatch(new Object[]{this, null, type, pattern}, 215580283, -215580283,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
            indexB = (indexA + 109) % 128;
            return s;
        } catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Runs searchFrom with visited tracking enabled, so each container is expanded at most once
     * per search, and returns the first accepted match or null.
     */
    public final <T> MatchResult<T> findFirst(final Object target, final MatchFilter filter, final SearchListener listener, final List<String> list, final int level) {
        final MatchResult result = searchFrom(target, new SearchConfig.SearchConfigBuilder().trackVisited(true).buildWithListener(filter, listener, list, level));
        final int counter = indexB + 53;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 49 / 0;
        }
        return result;
    }

    /**
     * Tries each pattern from array in order against the String fields of target and returns the
     * first matching value. A null array, or no match for any pattern, gives null.
     */
    public final String findStringFieldByPatterns(final Object target, final JSONArray array) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        indexB = (indexA + 39) % 128;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                indexA = (indexB + 11) % 128;
                final String s = findStringField(target, array.optString(i));
                if (s != null) {
                    indexA = (indexB + 125) % 128;
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Collects every hit reachable from key under ia1 through dispatch selector 1 (1339535639 +
     * -1339535638); the class-key cache is neither read nor updated.
     */
    public final List<MatchResult> findAll(final Object key, final SearchConfig ia1) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (List) dispatch(new Object[]{this, key, ia1}, 1339535639, -1339535638,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Gathers every distinct matched value reachable from key, searching into collections and maps
     * with no depth limit. It returns a copy of the frozen state's values list, which search also
     * uses to skip repeated values.
     */
    public final List<String> collectMatchingNames(final Object key, final List<String> list, final int n) {
        final ResultCollector collector = new ResultCollector();
        // maxDepth(-1) never equals a depth in scanFields, so only the visited set bounds the
        // walk.
        final SearchConfig config = new SearchConfig.SearchConfigBuilder().includeCollections(true).includeMaps(true).maxDepth(-1).build(collector, list, n);
        final SearchState hy1 = new SearchState<>(config);
        hy1.freeze();
        scanFields(key, hy1, 0, null);
        final ArrayList list2 = new ArrayList<>(hy1.getValues());
        indexB = (indexA + 101) % 128;
        return list2;
    }

    /**
     * Reads from key every field the FieldRegistry lookup lists for type and fieldKey, in lookup
     * order. On any failure it logs the target class and type and returns the values read so far,
     * so the list can be shorter than the field list.
     */
    public static List<Object> collectFieldValues(final Class type, final Object key, final FieldKey fieldKey) {
        final ArrayList<Object> list = new ArrayList<>();
        try {
            final Iterator<Field> iterator = FieldRegistry.getInstance().getLookup().findFields(type, fieldKey).iterator();
            indexB = (indexA + 89) % 128;
            while (iterator.hasNext()) {
                final int counter = indexB + 41;
                indexA = counter % 128;
                if (counter % 2 != 0) {
                    list.add(iterator.next().get(key));
                    throw null;
                }
                list.add(iterator.next().get(key));
            }
            indexB = (indexA + 53) % 128;
            return list;
        } catch (final Throwable t) {
            final Object[] tagOut = new Object[1];
            decryptString(TextUtils.getCapsMode("", 0, 0) + 12, "", tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final StringBuilder builder = new StringBuilder();
            final char c1 = (char) (TextUtils.getTrimmedLength("") + 24934);
            final int resolveSize = View.resolveSize(0, 0);
            final Object[] prefixOut = new Object[1];
            decryptText(c1, "", "", resolveSize, prefixOut);
            final StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern()).append(fieldKey.getTargetClass());
            final Object[] middleOut = new Object[1];
            decryptString((ViewConfiguration.getLongPressTimeout() >> 16) + 11, "", middleOut);
            final StringBuilder builder2 = builder1.append(((String) middleOut[0]).intern()).append(type);
            final char c2 = (char) (ImageFormat.getBitsPerPixel(0) + 33811);
            final int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            final Object[] suffixOut = new Object[1];
            decryptText(c2, "", "", offset, suffixOut);
            Logger.logErrorMessage(tag, builder2.append(((String) suffixOut[0]).intern()).toString());
            return list;
        }
    }

    /**
     * Finds the first match under config starting at target, trying the chain cached for target's
     * class key first. A replayed result is returned only if the filter still accepts it;
     * otherwise the entry is dropped and a full scan runs. target must be non-null.
     */
    public final <T> MatchResult<T> searchFrom(final Object target, final SearchConfig config) {
        indexB = (indexA + 17) % 128;
        // This start time supplies the elapsed milliseconds written into each log line.
        final long currentTimeMillis = System.currentTimeMillis();
        final ClassKey pt1 = config.keyFor(target.getClass());
        final HashMap methodCache = this.methodCache;
        final SearchFrame ht1 = (SearchFrame) methodCache.get(pt1);
        if (ht1 != null) {
            indexB = (indexA + 3) % 128;
            MatchResult cached;
            try {
                // Level 0 is replayed from target itself with no parent path (selector 3), and
                // searchChildren continues from level 1.
                cached = searchChildren((MatchResult) dispatch(new Object[]{target, (List) ht1.lists.get(0), null}, -1946558709, 1946558712,
                        (int) System.currentTimeMillis()), ht1, 1);
            } catch (final Exception e) {
                // A replay that throws, for example because a recorded field no longer fits the
                // object, is logged and treated as a miss.
                final float minVolume = AudioTrack.getMinVolume();
                final Object[] tagOut = new Object[1];
                decryptString(12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", tagOut);
                final String tag = ((String) tagOut[0]).intern();
                final char c = (char) View.MeasureSpec.getMode(0);
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final int offset = 1224153445 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                final Object[] messageOut = new Object[1];
                decryptText(c, "", "", offset, messageOut);
                Logger.logError(tag, ((String) messageOut[0]).intern(), e);
                cached = null;
            }
            if (cached != null) {
                indexB = (indexA + 27) % 128;
                // A replay skips the depth and visited checks of a full scan, so the filter is the
                // only test the cached result must pass.
                if (passesFilter(config.getFilter(), cached)) {
                    final StringBuilder builder = new StringBuilder();
                    final char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57255);
                    final float minVolume = AudioTrack.getMinVolume();
                    final int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 93062371;
                    final Object[] prefixOut = new Object[1];
                    decryptText(c, "", "", offset, prefixOut);
                    final StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern())
                            .append(System.currentTimeMillis() - currentTimeMillis);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34991);
                    final int green = Color.green(0);
                    final Object[] suffixOut = new Object[1];
                    decryptText(c1, "", "", green, suffixOut);
                    logMatch(cached, target, builder1.append(((String) suffixOut[0]).intern()).toString());
                    return cached;
                }
            }
            final Object[] tagOut = new Object[1];
            decryptString(12 - View.MeasureSpec.getMode(0), "", tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final StringBuilder builder = new StringBuilder().append(target);
            final char c = (char) TextUtils.getTrimmedLength("");
            final int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1499468430;
            final Object[] messageOut = new Object[1];
            decryptText(c, "", "", offset, messageOut);
            Logger.logErrorMessage(tag, builder.append(((String) messageOut[0]).intern()).toString());
            // The stale entry is removed before the full scan, and a new one is stored only if
            // that scan succeeds.
            methodCache.remove(pt1);
        }
        // A fresh, non-frozen state makes scanFields stop at the first hit, leaving that hit's
        // path in its SearchFrame.
        final SearchState hy1 = new SearchState<>(config);
        final MatchResult found = scanFields(target, hy1, 0, null);
        if (found != null) {
            final StringBuilder builder = new StringBuilder();
            final Object[] prefixOut = new Object[1];
            decryptString(8 - ImageFormat.getBitsPerPixel(0), "", prefixOut);
            final StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern())
                    .append(System.currentTimeMillis() - currentTimeMillis);
            final char c = (char) (64833 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            final int resolveOpacity = Drawable.resolveOpacity(0, 0);
            final Object[] middleOut = new Object[1];
            decryptText(c, "", "", resolveOpacity, middleOut);
            // The size of the visited set is logged as a measure of how much of the graph the scan
            // touched.
            final StringBuilder builder2 = builder1.append(((String) middleOut[0]).intern()).append(hy1.getKeys().size());
            final char c1 = (char) (TextUtils.lastIndexOf("", '0') + 5110);
            final int offset = -1639049009 - ExpandableListView.getPackedPositionChild(0L);
            final Object[] suffixOut = new Object[1];
            decryptText(c1, "", "", offset, suffixOut);
            logMatch(found, target, builder2.append(((String) suffixOut[0]).intern()).toString());
            // Only successful scans are cached. A failed scan leaves no entry, so the next call
            // scans fully again.
            methodCache.put(pt1, hy1.getHolder());
            return found;
        }
        final StringBuilder builder = new StringBuilder();
        final Object[] prefixOut = new Object[1];
        decryptString(ExpandableListView.getPackedPositionGroup(0L) + 13, "", prefixOut);
        final StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern())
                .append(System.currentTimeMillis() - currentTimeMillis);
        final char c = (char) (64832 - android.os.Process.getGidForName(""));
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        final Object[] middleOut = new Object[1];
        decryptText(c, "", "", offset, middleOut);
        final StringBuilder builder2 = builder1.append(((String) middleOut[0]).intern()).append(hy1.getKeys().size());
        final char c1 = (char) (AndroidCharacter.getMirror('0') + 5061);
        final int offset2 = -1639049009 - ImageFormat.getBitsPerPixel(0);
        final Object[] suffixOut = new Object[1];
        decryptText(c1, "", "", offset2, suffixOut);
        logMatch(null, target, builder2.append(((String) suffixOut[0]).intern()).toString());
        return null;
    }

    /**
     * Returns the value, read from target, of the first String field of target's class or its
     * superclasses, excluding Object, whose whole value matches input; it uses dispatch selector 0
     * (215580283 + -215580283).
     */
    public final String findStringField(final Object target, final String input) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        indexB = (indexA + 55) % 128;
        final String s = (String) dispatch(new Object[]{this, target, target.getClass(), input}, 215580283, -215580283,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        final int counter = indexB + 119;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 37 / 0;
        }
        return s;
    }

    /**
     * Throws t unchanged: the cast to T is erased, so a checked exception passes through without
     * being declared or wrapped. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(t), which marks that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
