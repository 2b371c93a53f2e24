/*
 * Lists the SDK's failure kinds, each pairing a fixed message text with an integer code. The
 * message is set once by the constructor and never changes. The code starts at zero and changes
 * only through setErrorCode.
 */
package com.galtador.tpcsdk.manager.exception;

/**
 * The kinds of failure the SDK reports. The error code is stored on the constant itself, so the
 * last code set is seen by every holder of that constant.
 */
public enum TPCSDKExceptionType {
    TPC_INIT_FAILED("SDK initialization failed"),
    TPC_DEVELOPER_ERROR("SDK used before a valid configuration was set"),
    TPC_UNSUPPORTED_OPERATION("Operation not supported for this wallet"),
    TPC_SDK_MISSING_PARAM("A required parameter is missing"),
    TPC_SERVER_MISSING_PARAM("A required parameter for the server request is missing"),
    TPC_SERVER_NETWORK_ERROR("The server could not be reached"),
    TPC_SERVER_ERROR("The server returned an error"),
    TPC_SERVER_INVALID_SERVER_RESPONSE("The server response could not be read"),
    TPC_INVALID_CARD_SCHEME("The card scheme is not supported"),
    TPC_DEVICE_SUSPICIOUS("The device failed the integrity check"),
    TPC_REQUEST_TERMINATED("The request was cancelled by the user"),
    TPC_GPAY_NO_ACTIVE_WALLET("No active Google Pay wallet"),
    TPC_GPAY_UNAVAILABLE("Google Pay is not available on this device"),
    TPC_GPAY_WRONG_ACTIVITY("Google Pay returned an unexpected result"),
    TPC_GPAY_INTERNAL_ERROR("Google Pay internal error");

    private final String errorMsg;
    private int errorCode;

    TPCSDKExceptionType(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns 0, the int default, until setErrorCode has been called on this constant.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * No range check is made: any int, including 0 or a negative value, is stored as given.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
