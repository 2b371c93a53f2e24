/*
 * Describes the two bottom sheets the review screen can show, each holding string resource ids for
 * a title and an option text. Every field has a default, so either variant can be built with no
 * arguments. Both default to the same title resource and differ in their option text. Only the UVA
 * variant also carries a creation argument.
 */
package com.zalrilio.time_deposit.review.ui.model

import androidx.annotation.StringRes
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositCreationArgument

sealed class TimeDepositReviewBottomSheetState {
    /**
     * The default model lists two currency options, ARS first and then UVA, and passes false to
     * ARS and true to UVA as the third argument.
     */
    data class UvaBottomSheet(
        @StringRes val title: Int = R.string.time_deposit_review_bottom_sheet_title,
        @StringRes val option: Int = R.string.time_deposit_review_uva_option,
        val model: TimeDepositCreationArgument =
            TimeDepositCreationArgument(
                listOf(
                    CurrencyOptionModel(
                        R.string.time_deposit_currency_ars,
                        TimeDepositCurrency.ARS,
                        false
                    ),
                    CurrencyOptionModel(
                        R.string.time_deposit_currency_uva,
                        TimeDepositCurrency.UVA,
                        true
                    )
                )
            )
    ) : TimeDepositReviewBottomSheetState()

    /**
     * This variant holds only a title and an option, with no creation argument.
     */
    data class OthersSimulationBottomSheet(
        @StringRes val title: Int = R.string.time_deposit_review_bottom_sheet_title,
        @StringRes val option: Int = R.string.time_deposit_review_others_simulation_option
    ) : TimeDepositReviewBottomSheetState()
}
