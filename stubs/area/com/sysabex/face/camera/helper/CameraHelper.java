/*
 * Stand-in for the face SDK's camera screen helper (com.sysabex.face.camera.helper), part of its
 * camera layer, which is not in this tree: keeps the device orientation and the immersive state of
 * the capture screen.
 */
package com.sysabex.face.camera.helper;

import android.app.Activity;
import android.view.OrientationEventListener;

public final class CameraHelper {

    private final Activity activity;
    private int orientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    private boolean immersiveMode;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    /** Keeps the last known orientation in degrees, rounded to the nearest quarter turn. */
    public void onOrientationChanged(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        this.orientation = ((orientation + 45) / 90 * 90) % 360;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public boolean isImmersiveMode() {
        return immersiveMode;
    }
}
