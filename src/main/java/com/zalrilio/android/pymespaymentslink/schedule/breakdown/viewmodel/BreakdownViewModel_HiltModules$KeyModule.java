/*
 * Holds a static provide() that always returns true; it cannot be instantiated.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.viewmodel;

public final class BreakdownViewModel_HiltModules$KeyModule {
    private BreakdownViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
