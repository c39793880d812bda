/*
 * Routes list arguments to TextMatcher and FieldScanner. indexOfString compares two strings with
 * compareVersions. formatString and parseStrings match a text against either one String pattern,
 * through resolveMatch, or a List of patterns copied into a JSONArray. fetchNames asks the scanner
 * for matching names on a target, capped by a limit. Optional Boolean flags default to true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONArray;

public final class TextBridge extends ArgHelper {
    public static int seqF = 1;
    public static int seqE;

    static {
        init();
        // Framework calls whose results are discarded.
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getTapTimeout();
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        int step = seqF + 71;
        seqE = step % 128;
    }

    public static void init() {
    }

    /**
     * On the odd-parity path it reads [first, second] and returns
     * TextMatcher.compareVersions(first, second).
     */
    public static int indexOfString(List<Object> args) {
        int secondIndex = 0;
        int step = seqE + 87;
        seqF = step % 128;
        String first;
        if (step % 2 != 0) {
            first = getArg(args, secondIndex, String.class);
            ++secondIndex;
        } else {
            first = getArg(args, 0, String.class);
        }

        String second = getArg(args, secondIndex, String.class);
        return TextMatcher.compareVersions(first, second);
    }

    /**
     * args[1] picks the matcher. A String goes to resolveMatch with text, pattern and flag packed
     * together. Otherwise it must be a List, copied into a JSONArray for firstMatchInArray. The
     * flag is read only when there are three or more arguments.
     */
    public static String formatString(List<Object> args) {
        String text = getArg(args, 0, String.class);
        boolean flag = true;
        if (args.size() > 2) {
            int step = seqF + 43;
            seqE = step % 128;
            flag = getArg(args, 2, Boolean.class);
            step = seqE + 125;
            seqF = step % 128;
        }

        if (args.get(1) instanceof String) {
            int step = seqF + 95;
            seqE = step % 128;
            return (String) TextMatcher.resolveMatch(new Object[]{text, getArg(args, 1, String.class), Boolean.valueOf(flag)}, -1554928744, 1554928744, (int) System.currentTimeMillis());
        }
        return TextMatcher.firstMatchInArray(text, new JSONArray(getArg(args, 1, List.class)), flag);
    }

    /**
     * On the odd-parity path the layout is [target, names, limit]; a null limit fails on unboxing.
     */
    public static List<String> fetchNames(List<Object> args) {
        int step = seqE + 1;
        seqF = step % 128;
        Object target;
        List names;
        int limit;
        if (step % 2 == 0) {
            target = getArg(args, 0, Object.class);
            names = getArg(args, 1, List.class);
            limit = getArg(args, 5, Integer.class);
        } else {
            target = getArg(args, 0, Object.class);
            names = getArg(args, 1, List.class);
            limit = getArg(args, 2, Integer.class);
        }

        FieldScanner scanner = ServiceLocator.getInstance().getScanner();
        List<String> found = scanner.collectMatchingNames(target, names, limit);
        step = seqE + 25;
        seqF = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return found;
    }

    /**
     * A String args[1] goes to resolveMatch with [text, pattern] and its result is cast to a list.
     * Otherwise args[1] must be a List, wrapped in a JSONArray for collectMatches.
     */
    public static List<String> parseStrings(List<Object> args) {
        int step = seqE + 9;
        seqF = step % 128;
        String text = getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            step = seqF + 23;
            seqE = step % 128;
            String pattern = getArg(args, 1, String.class);
            return (List<String>) TextMatcher.resolveMatch(new Object[]{text, pattern}, 1596542527, -1596542526, (int) System.currentTimeMillis());
        } else {
            JSONArray patterns = new JSONArray(getArg(args, 1, List.class));
            return TextMatcher.collectMatches(text, patterns);
        }
    }
}
