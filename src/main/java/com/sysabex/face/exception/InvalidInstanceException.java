/*
 * Checked exception carrying a caller-supplied message about an invalid instance.
 */
package com.sysabex.face.exception;

public final class InvalidInstanceException extends Exception{
    public InvalidInstanceException(String msg){super(msg);}
}
