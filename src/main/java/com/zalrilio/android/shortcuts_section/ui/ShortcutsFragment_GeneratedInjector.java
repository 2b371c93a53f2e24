/*
 * Declares the single inject entry point that fills a ShortcutsFragment.
 */
package com.zalrilio.android.shortcuts_section.ui;

public interface ShortcutsFragment_GeneratedInjector {
  void inject(ShortcutsFragment shortcutsFragment);
}
