/*
 * Stand-in for the face SDK's camera preview controller (com.sysabex.face.camera.preview), part of
 * its camera layer, which is not in this tree. It opens no camera device: it follows the capture
 * screen's lifecycle and hands frames given to it with supplyFrame to the screen's frame callback.
 */
package com.sysabex.face.camera.preview;

import android.app.Activity;
import android.hardware.Camera;
import android.hardware.SensorEvent;
import android.media.ImageReader;
import android.view.ViewGroup;

import com.sysabex.face.ApplicationInterface;

public final class CameraPreview {

    private final ApplicationInterface applicationInterface;
    private final ViewGroup container;
    private final Activity activity;
    private final int cameraApi;
    private final Camera.PreviewCallback previewCallback;
    private final ImageReader.OnImageAvailableListener imageListener;
    private boolean permissionGranted;
    private boolean running;
    private float[] lastAcceleration;

    public CameraPreview(ApplicationInterface applicationInterface, ViewGroup container, Activity activity, int cameraApi,
                         Camera.PreviewCallback previewCallback, ImageReader.OnImageAvailableListener imageListener) {
        this.applicationInterface = applicationInterface;
        this.container = container;
        this.activity = activity;
        this.cameraApi = cameraApi;
        this.previewCallback = previewCallback;
        this.imageListener = imageListener;
    }

    public void onSensorChanged(SensorEvent event) {
        lastAcceleration = event.values.clone();
    }

    public void onConfigurationChanged() {
        if (container != null) {
            container.requestLayout();
        }
    }

    public void onPermissionGranted() {
        permissionGranted = true;
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onDestroy() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /** Hands one preview frame (NV21 bytes) to the screen while the preview runs. */
    public boolean supplyFrame(byte[] frame) {
        if (!running || previewCallback == null) {
            return false;
        }
        previewCallback.onPreviewFrame(frame, null);
        return true;
    }
}
