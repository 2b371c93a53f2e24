/*
 * Shows a card's number, holder name, expiry and CVV in a bottom sheet once the user's session is
 * authenticated, and runs the actions of its buttons. The argument passed to newInstance reaches
 * the view model through init. The view model answers through one ui model whose fields each drive
 * a separate update here: loading or data pages, errors, buttons, button actions and card color. A
 * successful card report from the activity-scoped report view model clears the report button
 * again.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.ui

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.SensibleDataButtonUiModel
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.ToastModalUiModel
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveData
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveDataArgument
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.model.CreditCardNumbersUiModel
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.viewmodel.CreditCardSensibleDataViewModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardSelectorViewModel
import com.zalrilio.android.cards.creditcard.util.createColorDesignFromHex
import com.zalrilio.android.cards.databinding.CreditCardNumbersBottomSheetBinding
import com.zalrilio.android.cards.ui.fragments.ReportCardBottomSheet
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.cards.ui.models.cardreport.ReportCardScreenUiModel
import com.zalrilio.android.cards.ui.viewmodels.CardReportViewModel
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.copyToClipboard
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

internal class SensibleDataBottomSheet : AuthenticatedBottomSheet(), OnModalClosedListener {
    val root by viewBinding(CreditCardNumbersBottomSheetBinding::bind)
    /**
     * Built lazily without locking, so it must only be read on the main thread. It may only be
     * read after the view exists, because it reads through root.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { root.numbersLayout }
    val sensibleDataViewModel by viewModels<CreditCardSensibleDataViewModel>()
    private val cardReportViewModel by activityViewModels<CardReportViewModel>()
    /**
     * Scoped to the parent fragment when there is one, so the dismiss call in
     * dismissAllBottomSheets reaches the selector shared with the parent screen.
     */
    private val selectorCardViewModel by viewModels<CreditCardSelectorViewModel>(ownerProducer = { parentFragment ?: this })
    /**
     * Read on first use, which is the init call in onAuthenticated. If the bundle is absent, lacks
     * the key, or holds another type, checkNotNull throws IllegalStateException.
     */
    private val showSensitiveArgument by lazy(LazyThreadSafetyMode.NONE) {
        val argument =
            arguments?.let { args ->
                val key = SensitiveDataArgument.TAG
                // API 33 added the type-checked getParcelable overload. Older versions use the
                // untyped call and a safe cast, so a wrong type also ends up as null.
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable(key, SensitiveDataArgument::class.java)
                } else {
                    args.getParcelable<Parcelable>(key) as? SensitiveDataArgument
                }
            }
        checkNotNull(argument) { "SENSITIVE_DATA is missing" }
    }

    override fun getImageUrl(): String? = null
    override fun getLayoutResId(): Int = R.layout.credit_card_numbers_bottom_sheet
    override fun getTitle(): String? = null

    override fun onAuthenticated() {
        // Both observers are attached before init runs, so the ui model updates that init produces
        // reach uiModelObserver. They observe with the fragment itself as the lifecycle owner.
        cardReportViewModel.getUiModel().observe(this, reportObserver)
        sensibleDataViewModel.uiModel.observe(this, uiModelObserver)
        sensibleDataViewModel.init(showSensitiveArgument)
    }

    override fun setupContent() {
    }

    override fun onModalClosed() {
    }

    private fun applyCardGradient(creditCardColor: String) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { context ->
            val creditCardDesign = context.createColorDesignFromHex(creditCardColor)
            val orientation = GradientDrawable.Orientation.TOP_BOTTOM
            val colors = intArrayOf(creditCardDesign.colorFrom, creditCardDesign.colorTo)
            val gradientDrawable = GradientDrawable(orientation, colors)
            // The corner radius reuses the large horizontal margin dimension in pixels. For
            // example, a 16px margin rounds the divider's corners by 16px.
            val largeHorizontalMargin =
                context.resources.getDimensionPixelSize(R.dimen.large_horizontal_margin).toFloat()
            gradientDrawable.cornerRadius = largeHorizontalMargin
            binding.firstDivider.background = gradientDrawable
        }
    }

    private fun copyToClipboard(dataToCopy: String) {
        context?.let { context ->
            context.copyToClipboard(dataToCopy)
        }
    }

    /**
     * onDismiss runs first. dismissAllowingStateLoss then runs after DISMISS_MODAL_DELAY_MILLIS,
     * which avoids an exception if the state is already saved by then. Leaving the lifecycle scope
     * before the delay ends cancels the dismissal.
     */
    private fun dismissAllBottomSheets(): Job =
        lifecycleScope.launch {
            selectorCardViewModel.onDismiss()
            delay(DISMISS_MODAL_DELAY_MILLIS)
            dismissAllowingStateLoss()
        }

    private fun showActionButtons(creditCardActionModelList: List<SensibleDataButtonUiModel>) {
        binding.actionButtons.bindSensitiveDataButtons(creditCardActionModelList, sensibleDataViewModel::onActionButtonClick)
    }

    private fun setLoadingState(showLoading: Boolean) {
        // true calls onSheetHidden and false calls dismissSheet. Nothing else changes here.
        if (showLoading) onSheetHidden() else dismissSheet()
    }

    private fun showReportCard(reportCardInfo: ReportCardInfo) {
        // Shown on the parent fragment manager so that it does not depend on this sheet staying
        // open.
        ReportCardBottomSheet
            .newInstance(reportCardInfo)
            .show(parentFragmentManager, ReportCardBottomSheet.getTag())
    }

    private fun showSensitiveData(sensitiveData: SensitiveData) {
        binding.numbersView.setCardData(sensitiveData.number)
        binding.labelTwo.text = sensitiveData.holderName
        binding.labelFour.text =
            getString(
                R.string.credit_card_expiration_date,
                sensitiveData.expirationMonth,
                sensitiveData.expirationYear,
            )
        binding.labelSix.text = sensitiveData.cvv
        // The header shows only the fourthFour group of the card number.
        binding.headerText.text = getString(R.string.credit_card_numbers_title, sensitiveData.number.fourthFour)
    }

    private fun showToast(toastModal: ToastModalUiModel) {
        ToastModal.newInstance(toastModal.iconId, toastModal.messageId)
            .show(parentFragmentManager, ToastModal.tag)
    }

    private val uiModelObserver =
        Observer<CreditCardNumbersUiModel> { uiModel ->
            uiModel.showLoading?.getContentIfNotConsumed()?.let {
                // displayedChild 0 is the loading page and 1 is the data page. A later
                // showSensitiveData in the same update wins, because it is handled after this one.
                root.root.displayedChild = 0
            }
            uiModel.showSensitiveData?.getContentIfNotConsumed()?.let {
                root.root.displayedChild = 1
                showSensitiveData(it)
            }
            uiModel.showErrors?.getContentIfNotConsumed()?.let {
                // The sheet is dismissed before the errors are shown, so the error display does
                // not sit under this sheet.
                this.dismiss()
                showErrors(it)
            }
            uiModel.showButtons?.getContentIfNotConsumed()?.let { actions ->
                showActionButtons(actions)
            }
            uiModel.button?.getContentIfNotConsumed()?.let { button ->
                button.run {
                    dataToCopy?.let { copyToClipboard(it.value) }
                    toastModal?.let(::showToast)
                    showLoading?.let(::setLoadingState)
                    intent?.let(::startActivity)
                    showReportBottomSheet?.let(::showReportCard)
                    dismissBottomSheet?.let { dismissAllBottomSheets() }
                }
            }
            // The event can be present while its hex value is null. In that case the gradient is
            // not applied.
            uiModel.creditCardColor?.getContentIfNotConsumed()?.let { colorHex -> colorHex.value?.let(::applyCardGradient) }
        }

    private val reportObserver =
        Observer<ReportCardScreenUiModel> { reportModel ->
            reportModel.showReportCardSuccess?.let {
                // Any non-null success result from the card report clears the report button of
                // the sensitive data view model.
                sensibleDataViewModel.clearReportCardButton()
            }
        }

    companion object {
        /**
         * Time for the selector's dismissal to play out before this sheet closes.
         */
        private const val DISMISS_MODAL_DELAY_MILLIS = 1000L

        fun newInstance(sensitiveDataArgument: SensitiveDataArgument) =
            SensibleDataBottomSheet().apply { arguments = bundleOf(SensitiveDataArgument.TAG to sensitiveDataArgument) }
    }
}
