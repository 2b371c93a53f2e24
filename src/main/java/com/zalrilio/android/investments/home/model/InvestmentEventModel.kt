/*
 * The screen can be asked to open an activity for an investment type, or to show or hide a bottom
 * sheet; ShowBottomSheet carries the sheet's full content.
 */
package com.zalrilio.android.investments.home.model

/**
 * One-off UI actions; HideBottomSheet carries no data.
 */
sealed interface InvestmentEventModel {
    data class NavigateToActivity(val investmentType: InvestmentType) : InvestmentEventModel

    data class ShowBottomSheet(val bottomsheetModel: InvestmentBottomsheetModel) : InvestmentEventModel

    data object HideBottomSheet : InvestmentEventModel
}
