/*
 * Declares the injection entry point that Hilt_ChangeAliasActivity calls on its component.
 */
package com.zalrilio.android.aliasandcbu.ui;

public interface ChangeAliasActivity_GeneratedInjector {
   void injectActivity(ChangeAliasActivity activity);
}
