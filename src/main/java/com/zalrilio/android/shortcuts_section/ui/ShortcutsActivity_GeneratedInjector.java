/*
 * Declares the single inject entry point that fills a ShortcutsActivity.
 */
package com.zalrilio.android.shortcuts_section.ui;

public interface ShortcutsActivity_GeneratedInjector {
  void inject(ShortcutsActivity shortcutsActivity);
}
