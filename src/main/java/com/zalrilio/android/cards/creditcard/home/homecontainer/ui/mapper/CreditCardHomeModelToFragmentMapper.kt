/*
 * Maps each home model variant to the fragment to show, plus a tag built from the model, so the
 * same cards always yield the same tag.
 */
package com.zalrilio.android.cards.creditcard.home.homecontainer.ui.mapper

import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.CreditCardHomeFragment
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel
import com.zalrilio.android.cards.creditcard.home.homecontainer.ui.model.FragmentWithTag
import com.zalrilio.android.cards.creditcard.home.reportedcard.CreditCardReportedFragment

class CreditCardHomeModelToFragmentMapper {
    fun map(model: CreditCardHomeModel): FragmentWithTag {
        val (fragment, tag) = when (model) {
            is CreditCardHomeModel.ReportedCard -> {
                // Reported cards get their own screen, and the model itself is not passed in, only
                // its card id in the tag.
                CreditCardReportedFragment.newInstance() to "${model.cardId}_REPORTED"
            }
            CreditCardHomeModel.FailOverCard -> {
                CreditCardHomeFragment.newInstance(model) to CreditCardHomeFragment::class.java.simpleName
            }
            is CreditCardHomeModel.MultipleCards -> {
                // Example: ids a and b join to "a_b_", and appending "_MULTIPLE_CARDS" gives
                // "a_b__MULTIPLE_CARDS", with the postfix causing the double underscore.
                CreditCardHomeFragment.newInstance(model) to model.cards.joinToString("_", postfix = "_") {
                    it.cardId
                } + "_MULTIPLE_CARDS"
            }
        }
        return FragmentWithTag(fragment, tag)
    }
}
