// Stand-in for Firebase Performance Monitoring, which no registry serves: only the members this app calls.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Nothing is measured here, so the connection is handed back as it is. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
