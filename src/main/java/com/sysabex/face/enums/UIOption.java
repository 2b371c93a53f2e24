/*
 * Four UI option values: STANDARD, TICKING, TICKING_V2 and CUSTOM.
 */
package com.sysabex.face.enums;

public enum UIOption {
    STANDARD, TICKING, TICKING_V2, CUSTOM
}
