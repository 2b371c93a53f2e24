/*
 * Checked exception carrying a caller-supplied message about an unrecognized template type.
 */
package com.sysabex.face.exception;

public final class UnKnowntemplateTypeException extends Exception {
    public UnKnowntemplateTypeException(String msg) {
        super(msg);
    }
}
