/*
 * Two UI shapes, either STANDARD or ROUNDED_RECT.
 */
package com.sysabex.face.enums;

public enum UIShape {
    STANDARD, ROUNDED_RECT
}
