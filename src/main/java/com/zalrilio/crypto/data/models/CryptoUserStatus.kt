/*
 * Lists account states; only ACTIVE counts as an active account.
 */
package com.zalrilio.crypto.data.models

enum class CryptoUserStatus {
    INACTIVE, ACTIVE;

    fun isActiveAccount(): Boolean {
        return this.name == "ACTIVE"
    }
}
