/*
 * Declares the inject call Hilt_MyInfoFragment makes on its component.
 */
package com.zalrilio.android.my_account.ui.fragments;

public interface MyInfoFragment_GeneratedInjector {
  void inject(MyInfoFragment myInfoFragment);
}
