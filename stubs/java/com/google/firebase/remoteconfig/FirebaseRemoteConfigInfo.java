// Stand-in for Firebase Remote Config, which no registry serves: only the members this app calls.
package com.google.firebase.remoteconfig;

/** A snapshot: 0 means no fetch yet, -1 that the last fetch completed. */
public final class FirebaseRemoteConfigInfo {
    private final int lastFetchStatus;

    FirebaseRemoteConfigInfo(int lastFetchStatus) {
        this.lastFetchStatus = lastFetchStatus;
    }

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }
}
