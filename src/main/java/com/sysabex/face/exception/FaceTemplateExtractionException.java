/*
 * Checked exception carrying a caller-supplied message about failed face template extraction.
 */
package com.sysabex.face.exception;

public final class FaceTemplateExtractionException extends Exception {
    public FaceTemplateExtractionException(String msg) { super(msg); }
}
