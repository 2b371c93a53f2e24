/*
 * A bottom sheet that gets a LastStatement from its arguments and hands it to the view model when
 * the pay button is tapped. The view model's UI model is observed only after authentication
 * succeeds. Each emission can start PaySummaryActivity with the payload it carries, show errors,
 * or both. Create the sheet through newInstance so that the statement argument is set.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.YouDidntPayPrevDebtUiModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.YouDidntPayPrevDebtViewmodel
import com.zalrilio.android.cards.creditcard.paysummary.PaySummaryActivity
import com.zalrilio.android.cards.databinding.CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class YouStillDidntPayPreviousDebtBottomSheet : AuthenticatedBottomSheet() {
  override fun getImageUrl(): String? = null
  override fun getTitle(): String? = null
  private val binding: CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding by viewBinding(CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding::bind)
  /**
   * Read on first use, after newInstance has set the arguments. It is null if the sheet was built
   * without them, and that null is passed straight to pay. NONE skips locking, so it should be
   * read from one thread only.
   */
  private val lastStatement: LastStatement? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getParcelable<LastStatement>(DUE_AMOUNT) }
  private val viewModel: YouDidntPayPrevDebtViewmodel by viewModels()
  private val modelObserver = Observer<YouDidntPayPrevDebtUiModel> {
    handleUiModel(it)
  }

  override fun getLayoutResId(): Int = R.layout.credit_card_you_still_didnt_pay_previous_debt_bottom_sheet

  override fun setupContent() {
    binding.payButton.setOnClickListener(this::onPayButtonClick)
  }

  private fun onPayButtonClick(view: View) {
    viewModel.pay(lastStatement)
  }

  private fun handleUiModel(model: YouDidntPayPrevDebtUiModel) {
    // Navigation and errors both go through getContentIfNotConsumed() before acting.
    model.showPaymentOptionsScreen?.getContentIfNotConsumed()?.run {
      // If the sheet has no context at that moment, nothing is started.
      context?.let { context ->
        PaySummaryActivity.createIntent(context, this@run).also {
          startActivity(it)
        }
      }
    }
    model.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
  }

  override fun onAuthenticated() {
    // The observer is registered with this sheet as lifecycle owner, so no UI models are handled
    // before authentication.
    viewModel.uiModel.observe(this, modelObserver)

  }

  override fun getBackgroundTintList(): ColorStateList? =
    context?.run {
      ContextCompat.getColorStateList(
          this,
          CoreUiR.color.bottom_sheet_background_tint
      )
    }

  companion object {
    /**
     * Bundle key that newInstance writes and the lazy lastStatement reads.
     */
    private const val DUE_AMOUNT = "due amount"

    fun newInstance(dueStatement: LastStatement) =
      YouStillDidntPayPreviousDebtBottomSheet().apply {
        arguments = bundleOf(DUE_AMOUNT to dueStatement)
      }
  }

}
