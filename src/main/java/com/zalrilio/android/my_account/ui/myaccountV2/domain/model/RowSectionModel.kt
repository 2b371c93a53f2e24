/*
 * One row pairing a title and resource ids with a deep link; color defaults to N0.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.model

import com.zalrilio.android.coreui.R

data class RowSectionModel(
    val title: String,
    val icon: Int,
    val color: Int = R.color.N0,
    val deeplink: String
)
