/*
 * The constructor is private; the static provide() always returns true and does nothing else.
 */
package com.zalrilio.notification.ui.viewmodel;

public final class NotificationsViewModel_HiltModules$KeyModule {
    private NotificationsViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
