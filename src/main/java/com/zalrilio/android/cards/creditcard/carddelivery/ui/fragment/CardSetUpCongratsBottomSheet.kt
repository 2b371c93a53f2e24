/*
 * Bottom sheet shown after card setup that turns a CardSetUpCongratsArgument into a rendered
 * summary. newInstance stores the argument in the fragment's arguments, and onAuthenticated passes
 * it to CardCongratsViewModel. The view model's uiModel LiveData, observed from setupContent,
 * drives renderState, which fills in the title, the button text, the footer visibility and a list
 * of card rows. The fragment only forwards the argument and renders what the view model emits, and
 * the action button just dismisses the sheet.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R.layout
import com.zalrilio.android.cards.creditcard.carddelivery.model.CardSetUpCongratsArgument
import com.zalrilio.android.cards.creditcard.carddelivery.model.CardSetupUiModel
import com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CardCongratsViewModel
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowModel
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowView
import com.zalrilio.android.cards.databinding.CardSetupCongratsBottomsheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.R.dimen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardSetUpCongratsBottomSheet : Hilt_CardSetUpCongratsBottomSheet() {
    private val viewModel: CardCongratsViewModel by viewModels()
    private val binding by viewBinding(CardSetupCongratsBottomsheetBinding::bind)

    /**
     * Read lazily on first access, so a sheet created without newInstance fails with
     * IllegalStateException only when onAuthenticated first reads it.
     */
    private val argument: CardSetUpCongratsArgument by lazy(LazyThreadSafetyMode.NONE) {
        checkNotNull(
            arguments?.let {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        it.getParcelable(CardSetUpCongratsArgument.TAG, CardSetUpCongratsArgument::class.java)
                    else ->
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(CardSetUpCongratsArgument.TAG) as? CardSetUpCongratsArgument
                }
            },
        ) { "CardSetUpCongratsArgument es requerido" }
    }

    override fun getLayoutResId(): Int = layout.card_setup_congrats_bottomsheet

    override fun getTitle(): String? = null

    override fun setupContent() {
        binding.actionButton.setOnClickListener(::onCloseClick)
        viewModel.uiModel.observe(this, observer)
    }

    override fun onAuthenticated() {
        viewModel.init(argument)
    }

    /**
     * Created during construction, so it already exists when setupContent registers it, even
     * though it is declared further down.
     */
    private val observer =
        Observer<CardSetupUiModel> {
            renderState(it)
        }

    private fun renderState(model: CardSetupUiModel) =
        with(model) {
            binding.titleText.text = showTitle
            binding.actionButton.title = acceptButtonText
            binding.footerText.visibility = if (showReadyToUse) View.VISIBLE else View.GONE
            // Features and errors come wrapped, and only non-null content returned by
            // getContentIfNotConsumed is rendered. An emission where it yields null leaves the
            // current rows and errors as they are.
            showFeatures?.getContentIfNotConsumed()?.let { showCards(it) }
            showErrors?.getContentIfNotConsumed()?.let { this@CardSetUpCongratsBottomSheet.showErrors(it) }
        }

    private fun showCards(cards: List<CardRowModel>) {
        // Clearing first makes each delivery replace the rows instead of adding to them: three
        // card models with an attached context end as exactly three CardRowViews.
        binding.headerLayout.removeAllViews()
        cards.forEach { card ->
            context?.let {
                val cardView =
                    CardRowView(it).apply {
                        bind(card)
                        setElevationDimenRes(dimen.spacing_default)
                        setIconColorRes(color.icon_primary)
                        setMargin(
                            dimen.spacing_default,
                            dimen.spacing_default,
                            dimen.spacing_default,
                            dimen.spacing_default,
                        )
                        setBackgroundColorRes(color.background_surface)
                    }

                binding.headerLayout.addView(cardView)
            }
        }
    }

    override fun getImageUrl(): String? = null

    /**
     * Takes a View only to match the click listener shape used by the function reference in
     * setupContent.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(cardSetUpCongratsArgument: CardSetUpCongratsArgument): CardSetUpCongratsBottomSheet =
            CardSetUpCongratsBottomSheet().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(CardSetUpCongratsArgument.TAG, cardSetUpCongratsArgument)
                    }
            }

        val LOG_TAG: String = CardSetUpCongratsBottomSheet::class.java.simpleName
    }
}
