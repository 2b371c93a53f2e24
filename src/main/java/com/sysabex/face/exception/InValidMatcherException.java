/*
 * Checked exception carrying a caller-supplied message about an invalid matcher.
 */
package com.sysabex.face.exception;

public final class InValidMatcherException extends  Exception{
    public InValidMatcherException(String msg){super (msg);}
}
