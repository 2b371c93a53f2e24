/*
 * A holder that cannot be instantiated; its only static method, provide(), always returns true.
 */
package com.zalrilio.notification.ui.viewmodel;

public final class DebinBottomSheetViewModel_HiltModules$KeyModule {
    private DebinBottomSheetViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
