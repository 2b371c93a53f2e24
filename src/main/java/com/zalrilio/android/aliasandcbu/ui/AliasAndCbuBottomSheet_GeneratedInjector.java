/*
 * Declares the single injection entry point that Hilt_AliasAndCbuBottomSheet calls on its
 * component.
 */
package com.zalrilio.android.aliasandcbu.ui;

public interface AliasAndCbuBottomSheet_GeneratedInjector {
   void injectBottomSheet(AliasAndCbuBottomSheet sheet);
}
