/*
 * Checked exception with no message, cause or fields, signalling failed license validation.
 */
package com.sysabex.face.exception;

public final class LicenseValidationException extends Exception { }
