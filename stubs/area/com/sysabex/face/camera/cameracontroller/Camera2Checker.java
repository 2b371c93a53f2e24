/*
 * Stand-in for the face SDK's camera2 support check (com.sysabex.face.camera.cameracontroller),
 * part of its camera layer, which is not in this tree: reads the device's cameras through
 * CameraManager.
 */
package com.sysabex.face.camera.cameracontroller;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class Camera2Checker {

    private final CameraManager cameraManager;

    public Camera2Checker(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    private String[] cameraIds() {
        try {
            return cameraManager == null ? new String[0] : cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    public int getCameraCount() {
        return cameraIds().length;
    }

    /** True when the camera is not a legacy-level camera2 device. */
    public boolean supportsCamera2(int index) {
        String[] ids = cameraIds();
        if (index < 0 || index >= ids.length) {
            return false;
        }
        try {
            Integer level = cameraManager.getCameraCharacteristics(ids[index]).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            return level != null && level != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
