/*
 * Message keys, each with a key string equal to its constant name; requests send them and
 * MessageDecoder reads replies by them.
 */
package com.zalrilio.android.core.messages

enum class MessageKeys(val key: String) {
    CARDS_DEBIT_REQUEST_HELPER("CARDS_DEBIT_REQUEST_HELPER"),
    CARDS_CREDIT_REQUEST_HELPER("CARDS_CREDIT_REQUEST_HELPER"),
    ATM_WITHDRAWAL_COMMISSION_HELPER("ATM_WITHDRAWAL_COMMISSION_HELPER"),
    CARDS_DEBIT_BLOCK_HELPER("CARDS_DEBIT_BLOCK_HELPER")
}
