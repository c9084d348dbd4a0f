/*
 * Small helpers for comparing, hashing and unboxing values that may be null.
 */
package at.mobility.util;

import java.util.Arrays;

/**
 * Null-safe equality, hashing and unboxing.
 */
public class ObjectUtil {

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashOf(Object... values) {
        // Null elements hash as 0, the same as Arrays.hashCode.
        return Arrays.hashCode(values);
    }

    public static int intOrZero(Integer value) {
        // Null becomes 0 instead of throwing on unboxing.
        return value == null ? 0 : value;
    }
}
