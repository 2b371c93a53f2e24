/*
 * Carries an SDK failure as a checked exception tied to a TPCSDKExceptionType. The type's message
 * becomes the exception message, optionally with " Error Code:" and the code appended and a cause
 * chained. getExceptionType hands the stored type back.
 */
package com.galtador.tpcsdk.manager.exception;

public class TPCSDKException extends Exception {
    private static int opState = 1;
    private static int opSeed;
    private TPCSDKExceptionType exceptionType;

    public TPCSDKException(TPCSDKExceptionType exceptionType) {
        super(exceptionType.getErrorMsg());
        this.exceptionType = exceptionType;
    }

    public TPCSDKException(TPCSDKExceptionType exceptionType, Throwable cause) {
        super(exceptionType.getErrorMsg(), cause);
        this.exceptionType = exceptionType;
    }

    public TPCSDKException(TPCSDKExceptionType exceptionType, int errorCode, Throwable cause) {
        super(exceptionType.getErrorMsg()+" Error Code:"+errorCode, cause);
        // The code goes into the type object through setErrorCode as well as into the message
        // text, so a code of 42 yields a message ending " Error Code:42".
        exceptionType.setErrorCode(errorCode);
        this.exceptionType = exceptionType;
    }

    public TPCSDKException(TPCSDKExceptionType exceptionType, int errorCode) {
        super(exceptionType.getErrorMsg()+" Error Code:"+errorCode);
        exceptionType.setErrorCode(errorCode);
        this.exceptionType = exceptionType;
    }

    public TPCSDKExceptionType getExceptionType() {
        // Updates opState, a static counter shared by all instances: from opSeed's initial 0, i is
        // 15 and opState becomes 15.
        int i = opSeed + 15;
        opState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.exceptionType;
    }
}
