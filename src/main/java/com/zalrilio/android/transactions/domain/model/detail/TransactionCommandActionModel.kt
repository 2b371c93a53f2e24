/*
 * Gathers optional ways a command reacts: building an Intent, making a dialog fragment, showing an
 * alert, or a suspend call returning another action.
 */
package com.zalrilio.android.transactions.domain.model.detail

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.zalrilio.android.core.data.Result

data class TransactionCommandActionModel(
    val intent: ((Context) -> Intent)? = null,
    val bottomsSheet: (() -> DialogFragment)? = null,
    val alert: ((Context) -> Unit)? = null,
    val suspendAction: (suspend () -> Result<TransactionCommandActionModel>)? = null
)
