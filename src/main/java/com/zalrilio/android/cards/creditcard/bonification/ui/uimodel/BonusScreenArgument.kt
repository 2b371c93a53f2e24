/*
 * Tells the bonus screen whether to show the current account's bonus or the bonus of a plan chosen
 * in onboarding; being Parcelable, it can go into a Bundle under the companion's keys.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.PlanBonusId
import kotlinx.parcelize.Parcelize

sealed interface BonusScreenArgument : Parcelable {
    @Parcelize
    data object ShowBonusForCurrentAccount : BonusScreenArgument

    @Parcelize
    data class ShowBonusForOnboardingSelectedPlan(
        val planId: PlanBonusId,
        val selectedPlanName: String,
        val monthlyCost: Long
    ) : BonusScreenArgument

    companion object {
        val simpleName: String = BonusScreenArgument::class.java.simpleName

        /**
         * Both keys build on the simple class name, giving "BonusScreenArgument_EXTRA" here and
         * "BonusScreenArgument_ARGUMENT" below.
         */
        fun extraKey(): String = "${simpleName}_EXTRA"

        fun argumentKey(): String = "${simpleName}_ARGUMENT"
    }
}
