/*
 * Three mirror states, with UNKNOWN alongside the mirrored and unmirrored cases.
 */
package com.sysabex.face.enums;

public enum  MirrorState {
    UNKNOWN,
    MIRRORED,
    UN_MIRRORED
}
