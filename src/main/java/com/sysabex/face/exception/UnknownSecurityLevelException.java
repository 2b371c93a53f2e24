/*
 * Checked exception carrying a caller-supplied message about an unrecognized security level.
 */
package com.sysabex.face.exception;

public final class UnknownSecurityLevelException extends Exception {
    public UnknownSecurityLevelException(String msg) {
        super(msg);
    }
}
