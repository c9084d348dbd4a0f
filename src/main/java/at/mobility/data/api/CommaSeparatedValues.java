package at.mobility.data.api;

import android.text.TextUtils;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * @description a helper for handling a comma separated list of distinct values
 */
public class CommaSeparatedValues {

  /**
   * LinkedHashSet keeps first-insertion order and silently drops duplicates.
   */
  private Collection<String> values;

  public CommaSeparatedValues() {
    values = new LinkedHashSet<>();
  }

  public CommaSeparatedValues(String value) {
    this();
    add(value);
  }

  /**
   * A null value is ignored, and a repeated value is kept once.
   */
  public void add(String value) {
    if (value != null) {
      values.add(value);
    }
  }

  @Override public String toString() {
    // For example, adding "a", "b", "a" yields "a,b". With no values the result is an empty
    // string.
    return TextUtils.join(",", values);
  }

}
