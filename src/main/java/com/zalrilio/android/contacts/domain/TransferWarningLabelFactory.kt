/*
 * Declares a class, constructible only within its module, holding a transfer status provider.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.core.provider.transfer.TransferStatusProvider

class TransferWarningLabelFactory internal constructor(private val transferStatusProvider: TransferStatusProvider)
