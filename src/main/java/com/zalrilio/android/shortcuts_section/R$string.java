/*
 * Holds an integer string-resource id under the name shortcutsStringId.
 */
package com.zalrilio.android.shortcuts_section;

public final class R$string {
  public static int shortcutsStringId = 2132022159;

  private R$string() {
  }
}
