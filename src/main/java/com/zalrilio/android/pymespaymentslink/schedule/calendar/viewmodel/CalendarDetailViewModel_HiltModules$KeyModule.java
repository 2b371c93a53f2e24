/*
 * Exposes one static provide() returning true; the private constructor prevents instances.
 */
package com.zalrilio.android.pymespaymentslink.schedule.calendar.viewmodel;

public final class CalendarDetailViewModel_HiltModules$KeyModule {
    private CalendarDetailViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
