package com.jakewharton.byteunits;

final class UnitUtil {
  /**
   * Returns the product of arg and newCoefficient if this will not overflow,
   * and Long.MAX_VALUE or Long.MIN_VALUE if it will.
   */
  static long multiplyClamped(long arg, long newCoefficient, long limit) {
    // Clamping is only exact when limit is at most Long.MAX_VALUE / newCoefficient, e.g.
    // coefficient 1024 with limit Long.MAX_VALUE / 1024.
    if (arg > limit) return Long.MAX_VALUE;
    if (arg < -limit) return Long.MIN_VALUE;
    return arg * newCoefficient;
  }

  private UnitUtil() {
    throw new AssertionError("No instances.");
  }
}
