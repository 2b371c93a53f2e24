// Stand-in for an environment-check SDK package that no public library provides, written from its callers in this app.
package com.sdk.env.checks;

/** Shared state for callers that decode under one lock: the lock and the caller's progress. */
public final class DecodeLock {
    public static final Object lock = new Object();
    public static int passed;

    private DecodeLock() {
    }
}
