/*
 * Shows a bottom sheet that compares a credit card's current limits with proposed new ones and
 * lets the user confirm the increase by sliding a control. newInstance stores a
 * CreditCardLimitIncreaseModel in the arguments Bundle. Once the session is authenticated,
 * onAuthenticated reads the model back with the same key and fills the limit views, the optional
 * cost title and the optional expiration subtitle. Sliding the confirm control reports the cost to
 * the activity-scoped CreditCardLimitsViewModel and then dismisses the sheet.
 */
package com.zalrilio.android.cards.creditcard.limits.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CreditCardUnfoldedLimit
import com.zalrilio.android.cards.creditcard.core.model.CreditCardUnifiedLimit
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimits
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitIncreaseModel
import com.zalrilio.android.cards.creditcard.limits.ui.view.LimitIncreaseModel
import com.zalrilio.android.cards.databinding.CreditCardLimitIncreaseBottomSheetBinding
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCentsInt
import com.zalrilio.android.core.util.extensions.formatLongDateWithPrefix
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import java.util.Date

class CreditCardLimitIncreaseBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(CreditCardLimitIncreaseBottomSheetBinding::bind)
    /**
     * Scoped to the hosting activity, so onLimitIncreased reaches the view model instance that the
     * activity owns, not one tied to this sheet.
     */
    private val viewModel by activityViewModels<CreditCardLimitsViewModel>()

    override fun getLayoutResId(): Int = R.layout.credit_card_limit_increase_bottom_sheet

    override fun getTitle(): String? = null

    @Suppress("EmptyFunctionBlock")
    override fun setupContent() {
    }

    override fun getImageUrl(): String? = null

    override fun onAuthenticated() {
        // Nothing is rendered and no slide listener is attached if the arguments or the stored
        // model are missing.
        arguments?.let {
            it.getParcelable<CreditCardLimitIncreaseModel>(
                CreditCardLimitIncreaseModel::class.java.simpleName
            )?.let { result ->
                showLimits(result)
                // The subtitle is only replaced when a date exists; otherwise it keeps the
                // layout's own text.
                result.newLimits.expirationDate?.let { expirationDate -> showExpiration(expirationDate) }
                // A null cost leaves the layout's title text in place.
                result.newLimits.cost?.let { cost -> showCost(cost) }
            }
        }
    }

    private fun showCost(cost: Int) {
        // Builds the title as the leading text, a space, the bold currency symbol followed by the
        // cost formatted by formatCentsInt, a space, and the trailing text.
        binding.titleText.text = SpannableStringBuilder()
            .append(getString(R.string.limit_increase_item_title_text))
            .appendSpace()
            .bold {
                append(getString(R.string.currency_symbol))
                append(cost.formatCentsInt())
            }
            .appendSpace()
            .append(getString(R.string.fix_limit_increase_title2_text))
    }

    private fun showExpiration(expirationDate: Date) {
        // Builds the subtitle as the leading text, a space, and the bold long-form date.
        binding.subtitleText.text = SpannableStringBuilder()
            .append(getString(R.string.fix_limit_increase_cost_expiration_date_text))
            .appendSpace()
            .bold {
                append(
                    expirationDate.formatLongDateWithPrefix(
                        prefixForYearPrefix = "",
                        context = context
                    )
                )
            }
    }

    private fun showLimits(result: CreditCardLimitIncreaseModel?) {
        // Returning here also skips attaching the slide listener, so the confirm control does
        // nothing.
        if (result == null) return
        when (val currentLimits = result.currentLimits) {
            is CreditCardLimits.UnfoldedLimit -> {
                // Only the unfolded case makes this group visible; the other cases leave it as the
                // layout sets it.
                binding.unfoldedGroup.show()
                // The new limits must be the same kind as the current ones; otherwise this cast
                // throws ClassCastException.
                val newLimits = result.newLimits.newLimits as CreditCardUnfoldedLimit
                // newLimitView gets the single-payment pair and currentLimitView gets the
                // installments pair, each as a current and new value.
                binding.newLimitView.bind(
                    LimitIncreaseModel(
                        currentLimits.singlePayment.limit,
                        newLimits.singlePayment.limit
                    )
                )
                binding.currentLimitView.bind(
                    LimitIncreaseModel(
                        currentLimits.installmentsPayment.limit,
                        newLimits.installmentsPayment.limit
                    )
                )
            }
            is CreditCardLimits.UnifiedLimit -> {
                val newLimits = result.newLimits.newLimits as CreditCardUnifiedLimit
                binding.newLimitView.bind(
                    LimitIncreaseModel(
                        currentLimits.total.limit,
                        newLimits.total.limit
                    )
                )
            }
            else -> {
                // Show none
            }
        }
        // Reached by every branch of the when, including the one that shows no limits.
        binding.slideConfirm.setSlideButtonListener {
            // The cost may be null and is passed on unchanged.
            viewModel.onLimitIncreased(result.newLimits.cost)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            limits: CreditCardLimitIncreaseModel
        ): CreditCardLimitIncreaseBottomSheet {
            return CreditCardLimitIncreaseBottomSheet().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onAuthenticated, or the sheet finds no
                    // model.
                    putParcelable(
                        CreditCardLimitIncreaseModel::class.java.simpleName,
                        limits
                    )
                }
            }
        }
    }
}
