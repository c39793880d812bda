package util;

/**
 * Builds a sign-set file name, e.g. "Sign" + 3 + ".db".
 */
public final class SignFileNames {

    public static String buildName(StringBuilder prefix, int id, String suffix) {
        return prefix.append(id).append(suffix).toString();
    }
}
