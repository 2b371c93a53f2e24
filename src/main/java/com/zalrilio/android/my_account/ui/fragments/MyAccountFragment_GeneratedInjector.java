/*
 * Declares the inject call Hilt_MyAccountFragment makes on its component.
 */
package com.zalrilio.android.my_account.ui.fragments;

public interface MyAccountFragment_GeneratedInjector {
  void inject(MyAccountFragment myAccountFragment);
}
