/*
 * Checked exception whose message states the allowed attempt range, so a limit of 5 gives "Select
 * attempts between 1 to 5".
 */
package com.sysabex.face.exception;

public class AttemptsExceededLimitException extends Exception {

    public AttemptsExceededLimitException(int attemptLimit) {
        super("Select attempts between 1 to ".concat(String.valueOf(attemptLimit)));
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
