// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.core.camera.engine.overlay;

/** Supplies the state the capture overlay should show for the current frame. */
public interface OverlayStateProvider {
    int STATE_STEADY = 0;
    int STATE_MOVING = 1;

    int currentState();
}
