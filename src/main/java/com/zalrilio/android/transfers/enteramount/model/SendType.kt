/*
 * Marks a transfer as SEND or NONE; TAG holds the enum's simple class name.
 */
package com.zalrilio.android.transfers.enteramount.model

enum class SendType {
    SEND,NONE;
    companion object {
        val TAG: String = SendType::class.java.simpleName
    }
}
