/*
 * Declares the single method that injects a ZalrilioDialog's dependencies.
 */
package com.zalrilio.android.core.ui.modals;

public interface ZalrilioDialog_GeneratedInjector {
  void injectZalrilioDialog(ZalrilioDialog zalrilioDialog);
}
