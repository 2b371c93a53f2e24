/*
 * Declares the injection method that Hilt_LoginSetEmailFragment.inject calls with the fragment
 * itself.
 */
package com.zalrilio.android.login.presentation.set_email.ui;

public interface LoginSetEmailFragment_GeneratedInjector {
    void injectFragment(LoginSetEmailFragment arg0);
}
