/*
 * Declares the inject call Hilt_MyInfoActivity makes on its component.
 */
package com.zalrilio.android.my_account.ui.activities;

public interface MyInfoActivity_GeneratedInjector {
  void inject(MyInfoActivity myInfoActivity);
}
