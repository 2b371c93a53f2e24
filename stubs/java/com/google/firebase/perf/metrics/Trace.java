// Stand-in for Firebase Performance Monitoring, which no registry serves: only the members this app calls.
package com.google.firebase.perf.metrics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startNanos = -1L;
    private long durationNanos = -1L;

    public Trace(String name) {
        this.name = name;
    }

    /** A second start is ignored, as is a stop before start or a second stop. */
    public synchronized void start() {
        if (startNanos < 0L) {
            startNanos = System.nanoTime();
        }
    }

    public synchronized void stop() {
        if (startNanos >= 0L && durationNanos < 0L) {
            durationNanos = System.nanoTime() - startNanos;
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    /** -1 until the trace has been started and stopped. */
    public synchronized long getDurationNanos() {
        return durationNanos;
    }
}
