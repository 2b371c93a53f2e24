/*
 * Callback that a parent fragment implements to receive the account confirmed by a LookupModal.
 */
package com.zalrilio.android.contacts.ui

import com.zalrilio.android.core.account.models.ExternalAccount

interface OnConfirmButtonListener {

    fun onConfirm(externalAccount: ExternalAccount): Unit
}
