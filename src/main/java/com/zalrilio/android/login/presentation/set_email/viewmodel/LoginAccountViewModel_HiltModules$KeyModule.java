/*
 * Has only a static provide method that always returns true. The private constructor blocks
 * instances.
 */
package com.zalrilio.android.login.presentation.set_email.viewmodel;

public final class LoginAccountViewModel_HiltModules$KeyModule {
    private LoginAccountViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
