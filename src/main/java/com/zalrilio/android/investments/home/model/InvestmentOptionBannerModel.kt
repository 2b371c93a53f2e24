package com.zalrilio.android.investments.home.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.investments.R

/**
 * Investment option displayed as a banner with a button.
 * @property startIcon icon displayed at the start of the investment item
 * @property title title text of the investment item
 * @property buttonTitle text of the banner button
 * @property titleColor color of the title text
 * @property descriptionColor color of the description text
 * @property startIconColor color of the start icon
 * @property backgroundColor background color of the investment item card
 * @property strokeColor color of the card border
 * @property investmentType necessary to identify the type of the investment for click navigation
 * @property backgroundButtonColor background color of the banner button
 * @property buttonTitleColor color of the banner button text
 * @property investmentLegend required bottom text item with bubble
 * @property bottomsheetModel optional bottom sheet content of the investment item
 */
data class InvestmentOptionBannerModel(
    @DrawableRes val startIcon: Int = R.drawable.ic_investment_banner,
    @StringRes val title: Int = R.string.investment_banner_title,
    @StringRes val buttonTitle: Int = R.string.investment_banner_button_title,
    @ColorRes val titleColor: Int = CoreUiR.color.investment_banner_content,
    @ColorRes val descriptionColor: Int = CoreUiR.color.investment_banner_content,
    @ColorRes val startIconColor: Int = CoreUiR.color.investment_banner_content,
    @ColorRes val backgroundColor: Int = CoreUiR.color.investment_banner_background,
    @ColorRes val strokeColor: Int = CoreUiR.color.investment_banner_background,
    val investmentType: InvestmentType,
    @ColorRes val backgroundButtonColor: Int = CoreUiR.color.investment_banner_content,
    @ColorRes val buttonTitleColor: Int = CoreUiR.color.investment_banner_button_text,
    private val investmentLegend: InvestmentLegendModel,
    val bottomsheetModel : InvestmentBottomsheetModel?=null
) : HomeInvestmentItemModel() {
    /**
     * The legend is a required constructor argument, but it is kept private and exposed only
     * through this base-type override. Because this is a data class, it still takes part in
     * equals, hashCode and copy. The investmentType parameter has no default and follows defaulted
     * ones, so callers that skip earlier defaults must pass it by name.
     */
    override val legend: InvestmentLegendModel
        get() = investmentLegend

}
