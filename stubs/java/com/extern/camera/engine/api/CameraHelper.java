// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.extern.camera.engine.api;

import android.content.Context;

import com.core.camera.engine.overlay.OverlayStateProvider;

/** Feeds no live camera, so the overlay state it reports is always steady. */
public final class CameraHelper implements OverlayStateProvider {
    public CameraHelper(Context context) {
    }

    @Override
    public int currentState() {
        return STATE_STEADY;
    }
}
