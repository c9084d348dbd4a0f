/*
 * Checks for empty strings, where null counts as empty, and joins strings.
 */
package at.mobility.util;

/**
 * Null-safe string checks; null counts as empty.
 */
public class Strings {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Returns true at the first empty value; no arguments give false.
     */
    public static boolean anyEmpty(String... values) {
        for (String value : values) {
            if (isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * allNotEmpty() with no arguments is therefore true.
     */
    public static boolean allNotEmpty(String... values) {
        return !anyEmpty(values);
    }

    /**
     * The separator goes only between parts, so an empty iterable gives "" and a null part is
     * appended as "null".
     */
    public static String join(String separator, Iterable<String> parts) {
        StringBuilder sb = new StringBuilder();
        String sep = "";
        for (String part : parts) {
            sb.append(sep).append(part);
            sep = separator;
        }
        return sb.toString();
    }
}
