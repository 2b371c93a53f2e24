/*
 * Two-valued eye state, either OPEN or CLOSED.
 */
package com.sysabex.face.enums;

public enum EyeStatus {
    OPEN, CLOSED
}
