/*
 * Checked exception whose message states the allowed time-out range in seconds, so a limit of 30
 * gives "Select time out between 1 to 30 sec".
 */
package com.sysabex.face.exception;

public class TimeoutExceededLimitModeException extends Exception {

    public TimeoutExceededLimitModeException(int timeOutLimit) {
        super(new StringBuilder().append("Select time out between 1 to ").append(timeOutLimit).append(" sec").toString());
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
