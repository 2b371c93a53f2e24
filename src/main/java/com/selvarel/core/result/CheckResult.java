/*
 * Wraps one integer result code, fixed when the object is built.
 */
package com.selvarel.core.result;

/**
 * 檢查結果代碼
 */
public final class CheckResult {

    private final int code;

    public CheckResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
