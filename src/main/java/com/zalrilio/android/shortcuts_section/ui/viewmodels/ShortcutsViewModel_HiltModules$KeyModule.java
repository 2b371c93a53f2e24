/*
 * Static-only holder whose provide method always returns true; its constructor is private.
 */
package com.zalrilio.android.shortcuts_section.ui.viewmodels;

public final class ShortcutsViewModel_HiltModules$KeyModule {
  private ShortcutsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
