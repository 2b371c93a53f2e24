/*
 * Selects between two face capture modes, frontal or back.
 */
package com.sysabex.face.enums;

public enum FaceCaptureMode {
    FRONTAL_MODE, BACK_MODE
}
