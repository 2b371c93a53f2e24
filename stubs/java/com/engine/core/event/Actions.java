// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.engine.core.event;

/** Broadcast actions that start and stop a capture session. */
public final class Actions {
    public static final String ACTION_START = "com.engine.core.event.ACTION_START";
    public static final String ACTION_STOP = "com.engine.core.event.ACTION_STOP";

    private Actions() {
    }
}
