/*
 * Declares the inject call Hilt_UserDetailTopFragment makes on its component.
 */
package com.zalrilio.android.my_account.ui.fragments;

public interface UserDetailTopFragment_GeneratedInjector {
  void inject(UserDetailTopFragment userDetailTopFragment);
}
