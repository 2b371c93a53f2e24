/*
 * Holds one home investment section: a string-resource title, a title color that defaults to the
 * core UI color K0, and the items listed under it.
 */
package com.zalrilio.android.investments.home.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R

data class HomeInvestmentSectionModel(
    @StringRes val title: Int,
    @ColorRes val titleColor: Int = R.color.K0,
    val investmentItems: List<HomeInvestmentItemModel>
)
