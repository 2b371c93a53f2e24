/*
 * Checked exception pairing a message with a primary and a secondary Integer code, each stored
 * exactly as passed.
 */
package com.galtador.tpcsdk.manager.exception;

public class TPCSpayException extends Exception {
    private Integer primaryCode;
    private Integer secondaryCode;

    public TPCSpayException(Integer primaryCode, Integer secondaryCode, String message) {
        super(message);
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
    }

}
