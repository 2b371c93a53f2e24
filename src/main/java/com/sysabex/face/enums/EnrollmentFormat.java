/*
 * Names three enrollment formats: IDENTY_TEMPLATE, IMAGE and UNKNOWN.
 */
package com.sysabex.face.enums;

public enum EnrollmentFormat {
    IDENTY_TEMPLATE, IMAGE, UNKNOWN
}
