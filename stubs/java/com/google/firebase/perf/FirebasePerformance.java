// Stand-in for Firebase Performance Monitoring, which no registry serves: only the members this app calls.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /** Traces keep their timings and attributes in memory; nothing is uploaded. */
    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
