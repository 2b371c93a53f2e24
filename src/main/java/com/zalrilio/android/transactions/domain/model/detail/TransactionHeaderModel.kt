/*
 * Describes a header by color and icon resource ids, with coreui colors as defaults. Its action
 * builds an Intent only when called with a Context.
 */
package com.zalrilio.android.transactions.domain.model.detail

import android.content.Context
import android.content.Intent
import com.zalrilio.android.coreui.R

data class TransactionHeaderModel(
    val backgroundColor: Int = R.color.header_background,
    val mainColor: Int = R.color.header_main,
    val iconRes: Int,
    val iconUrl: String? = null,
    val title: String,
    val action: (Context) -> Intent,
)
