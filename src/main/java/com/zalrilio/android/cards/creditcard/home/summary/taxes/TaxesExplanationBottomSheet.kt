/*
 * Shows a bottom sheet that lists tax explanation rows or errors supplied by
 * TaxesExplanationViewmodel. setupContent asks the view model to fetch, and onAuthenticated starts
 * observing its LiveData, which hands each new model to onModelChanged. LiveData replays its
 * latest value to a new observer, so a model emitted before observation starts still reaches the
 * sheet. Row models become CardRowView children of the content layout, replacing any earlier rows.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowModel
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowView
import com.zalrilio.android.cards.databinding.CreditCardTaxesExplanationBottomSheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class TaxesExplanationBottomSheet : AuthenticatedBottomSheet() {

    override fun getTitle(): String? = null
    private val binding by viewBinding(CreditCardTaxesExplanationBottomSheetBinding::bind)

    private val viewModel: TaxesExplanationViewmodel by viewModels()

    private val modelObserver = Observer<TaxesExplanationViewmodel.TaxesExplanationModel> { model ->
        onModelChanged(model)
    }

    private fun onModelChanged(model: TaxesExplanationViewmodel.TaxesExplanationModel) {
        // Each field is acted on only when getContentIfNotConsumed returns non-null; models from
        // the view model carry either rows or errors.
        model.showCardRows?.getContentIfNotConsumed()?.let { addCardRows(it) }
        model.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
    }

    /**
     * Does nothing when the fragment has no context, so rows that arrive while it is detached are
     * dropped.
     */
    private fun addCardRows(cardRowModels: List<CardRowModel>) =
        context?.let { context ->
            binding.contentLayout.removeAllViews()
            cardRowModels.forEach { model ->
                val cardRowView = CardRowView(context)
                cardRowView.bind(model)
                binding.contentLayout.addView(cardRowView)
            }
        }

    override fun getImageUrl(): String? = null

    override fun getLayoutResId(): Int = R.layout.credit_card_taxes_explanation_bottom_sheet
    override fun setupContent() {
        with(binding) {
            viewModel.fetchTaxesExplanation()
        }
    }

    override fun onAuthenticated() {
        viewModel.uiState.observe(this, modelObserver)
    }

    override fun getBackgroundTintList(): ColorStateList? {
        // Returns null when the fragment is not attached to a context.
        return context?.let { ContextCompat.getColorStateList(it, CoreUiR.color.bottom_sheet_background_tint) }
    }

    companion object {

        fun newInstance() = TaxesExplanationBottomSheet()
    }
}
