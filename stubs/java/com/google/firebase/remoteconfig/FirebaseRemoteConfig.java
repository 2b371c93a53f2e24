// Stand-in for Firebase Remote Config, which no registry serves: only the members this app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An in-memory key/value store. No server is reached: values come from the defaults that callers
 * set, and a fetch activates nothing new.
 */
public final class FirebaseRemoteConfig {
    private static final int LAST_FETCH_STATUS_SUCCESS = -1;
    private static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Each value is kept as its string form, the way the getters read it back. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (entry.getValue() != null) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Completes with false: without a server there are no newer values to activate. */
    public synchronized Task<Boolean> fetchAndActivate() {
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return Tasks.forResult(Boolean.FALSE);
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(lastFetchStatus);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** "true", "1", "yes", "y" and "on" read as true, in any case; anything else as false. */
    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** A missing or non-numeric value reads as 0. */
    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException notALong) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException notANumber) {
                return 0L;
            }
        }
    }
}
