// Stand-in for FFmpegKit, which no registry serves: only the members this app calls.
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    static final int SUCCESS = 0;
    static final int FAILURE = 1;
    static final int CANCEL = 255;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
