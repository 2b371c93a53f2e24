/*
 * Stand-in for the face SDK's camera application interface (com.sysabex.face.ApplicationInterface), part
 * of its camera layer, which is not in this tree: the capture screen's state, its location tracker
 * and its sensor monitor.
 */
package com.sysabex.face;

import android.app.Activity;
import android.os.Bundle;

public final class ApplicationInterface {

    private static final String KEY_PAUSED = "support_camera_paused";

    /** Something the capture screen starts while it is shown and stops when it is paused. */
    public static final class Watcher {
        private boolean running;

        public void startTracking() { running = true; }
        public void stopTracking() { running = false; }
        public void startMonitoring() { running = true; }
        public void stopMonitoring() { running = false; }
        public boolean isRunning() { return running; }
    }

    private final Activity activity;
    private final Watcher tracker = new Watcher();
    private final Watcher monitor = new Watcher();
    private boolean paused;

    public ApplicationInterface(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        if (savedInstanceState != null) {
            paused = savedInstanceState.getBoolean(KEY_PAUSED, false);
        }
    }

    public Watcher getTracker() {
        return tracker;
    }

    public Watcher getMonitor() {
        return monitor;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void saveState(Bundle state) {
        state.putBoolean(KEY_PAUSED, paused);
    }
}
