package com.zalrilio.android.investments.home.model

/**
 * One-off UI actions, internal to this module; HideBottomSheet carries no data.
 */
internal sealed interface InvestmentEventModel {
    data class NavigateToActivity(val investmentType: InvestmentType) : InvestmentEventModel

    data class ShowBottomSheet(val bottomsheetModel: InvestmentBottomsheetModel) : InvestmentEventModel

    data object HideBottomSheet : InvestmentEventModel
}
