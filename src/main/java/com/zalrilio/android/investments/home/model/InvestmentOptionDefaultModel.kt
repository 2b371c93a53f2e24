package com.zalrilio.android.investments.home.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.investments.R

/**
 * Default investment option item.
 * @property startIcon icon displayed at the start of the investment item
 * @property endIcon icon displayed at the end of the investment item
 * @property title title text of the investment item
 * @property description subtitle text of the investment item
 * @property titleColor color of the title text
 * @property descriptionColor color of the description text
 * @property startIconColor color of the start icon
 * @property backgroundColor background color of the investment item card
 * @property strokeColor color of the card border
 * @property investmentType necessary to identify the type of the investment for click navigation
 * @property investmentLegend required bottom text item with bubble
 * @property bottomsheetModel optional bottom sheet content of the investment item
 */
data class InvestmentOptionDefaultModel(

    @DrawableRes val startIcon: Int,
    @DrawableRes val endIcon: Int = R.drawable.ic_investment_option_end,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @ColorRes val titleColor: Int = CoreUiR.color.investment_option_title,
    @ColorRes val descriptionColor: Int = CoreUiR.color.investment_option_detail,
    @ColorRes val startIconColor: Int = CoreUiR.color.investment_option_detail,
    @ColorRes val backgroundColor: Int = CoreUiR.color.investment_option_background,
    @ColorRes val strokeColor: Int = CoreUiR.color.investment_option_detail,
    val investmentType: InvestmentType,
    private val investmentLegend: InvestmentLegendModel,
    val bottomsheetModel: InvestmentBottomsheetModel?=null
) : HomeInvestmentItemModel() {
    /**
     * The legend is a required constructor argument, kept private and exposed only through this
     * base-type override. It still counts in data-class equality and copy. Callers that rely on
     * the defaulted colors or endIcon must pass investmentType and investmentLegend as named
     * arguments.
     */
    override val legend: InvestmentLegendModel
        get() = investmentLegend

}
