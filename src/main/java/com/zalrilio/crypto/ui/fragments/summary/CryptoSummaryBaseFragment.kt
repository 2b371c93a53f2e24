/*
 * Abstract base fragment for a crypto order summary screen that shows the order's amounts, colours
 * and countdown, plus a slide-to-confirm control. It inflates one layout, fills its labels from an
 * initial model and switches between loading and content children. Subclasses supply the order
 * type through getTypeOrder and drive the screen through the protected helpers. The view model's
 * ui model is observed only once a session intent has been handled. Order data and the
 * manual-input flag come from the fragment arguments, and closing a modal reopens the
 * first-time-use activity.
 */
package com.zalrilio.crypto.ui.fragments.summary

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.SlideToConfirmView
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.databinding.FragmentCryptoSummaryBinding
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity
import com.zalrilio.crypto.ui.fragments.CryptoInfoBottomSheet
import com.zalrilio.crypto.ui.fragments.ErrorExpiredOrderBottomSheet
import com.zalrilio.crypto.ui.models.CryptoExchangeSummaryLoading
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import com.zalrilio.crypto.ui.models.CryptoSummaryInitialModel
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder
import com.zalrilio.crypto.ui.models.info.CryptoInfoType
import com.zalrilio.crypto.ui.viewmodels.CryptoColorModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSummaryUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSummaryViewModel
import kotlinx.coroutines.Job

abstract class CryptoSummaryBaseFragment : Hilt_CryptoSummaryBaseFragment(), OnModalClosedListener {

    private val viewModel: CryptoSummaryViewModel by viewModels()

    protected val binding: FragmentCryptoSummaryBinding by viewBinding(FragmentCryptoSummaryBinding::bind)

    /**
     * A null showLoading leaves the current view as it is. Colours are applied only when
     * getContentIfNotConsumed returns a value, so the same colour event is not re-applied each
     * time the ui model is delivered.
     */
    private val uiModelObserver: Observer<CryptoSummaryUiModel> = Observer { uiModel ->
        uiModel.showLoading?.let(::setLoadingState)
        uiModel.cryptoColorModel?.getContentIfNotConsumed()?.let(::applyButtonColors)
    }

    /**
     * Subclasses get this observer through getSecondsObserver and attach it to their own countdown
     * source; each value is formatted into the status text.
     */
    private val secondsObserver: Observer<String> = Observer { secondsToShow ->
        binding.statusText.text = getString(R.string.crypto_summary_seconds, secondsToShow)
    }

    /**
     * The fee label takes the receive colours and the total label takes the sell colours.
     */
    private fun applyButtonColors(model: CryptoColorModel) {
        with(binding) {
            feeLabel.backgroundTintList = ColorStateList.valueOf(model.receiveBackground)
            feeLabel.setTextColor(model.receiveText)
            totalLabel.backgroundTintList = ColorStateList.valueOf(model.sellBackground)
            totalLabel.setTextColor(model.sellText)
        }
    }

    private fun showExpiredOrderInfo() {
        CryptoInfoBottomSheet.newInstance(CryptoInfoType.EXPIRED_ORDER)
            .show(parentFragmentManager, CryptoInfoBottomSheet.TAG)
    }

    /**
     * Child 0 of the root is the loading view and child 1 is the summary content.
     */
    private fun setLoadingState(showLoading: Boolean) {
        if (showLoading) {
            binding.root.displayedChild = 0
        } else {
            binding.root.displayedChild = 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_crypto_summary, container, false)

    /**
     * Tapping either the total amount or the arrow image opens the same expired-order info sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.totalAmount.setOnClickListener {
            showExpiredOrderInfo()
        }
        binding.arrowImage.setOnClickListener {
            showExpiredOrderInfo()
        }
    }

    protected fun setupArrows() {
        with(binding.arrows) {
            startAnimations()
            setArrowColor(com.zalrilio.android.coreui.R.color.crypto_summary_arrows)
        }
    }

    /**
     * BUTTON_LOADING shows the slider child and resets state. RECREATE_ORDER_LOADING shows the
     * button child with a spinner and replaces the labels with placeholders until new data is
     * bound. NO_LOADING resets the slider and goes back. Any other value changes nothing.
     */
    protected fun applyLoadingState(showLoading: CryptoExchangeSummaryLoading) {
        when (showLoading) {
            CryptoExchangeSummaryLoading.BUTTON_LOADING -> {
                binding.bottomLayout.switcher.displayedChild = 0
                resetState()
            }

            CryptoExchangeSummaryLoading.RECREATE_ORDER_LOADING -> {
                binding.bottomLayout.switcher.displayedChild = 1
                binding.feeLabel.text = getString(R.string.crypto_summary_recreating_order)
                binding.receiveLabel.text = getString(R.string.crypto_summary_placeholder)
                binding.statusText.text = getString(R.string.crypto_summary_placeholder)
                binding.bottomLayout.button.showLoading()
            }

            CryptoExchangeSummaryLoading.NO_LOADING -> {
                binding.bottomLayout.switcher.displayedChild = 0
                binding.bottomLayout.buttonBinding.slider.reset()
                handleBackPress()
            }

            else -> { /* nothing */
            }
        }
    }

    protected fun getSecondsObserver(): Observer<String> = secondsObserver

    protected fun getConfirmSlider(): SlideToConfirmView = binding.bottomLayout.buttonBinding.slider

    protected fun showErrorExpiredOrder(model: ShowErrorExpiredOrder) {
        ErrorExpiredOrderBottomSheet.newInstance(model).show(
            parentFragmentManager, ErrorExpiredOrderBottomSheet.tag
        )
    }

    /**
     * Only the text is set here. The colours arrive later through the ui model observer once
     * loadCryptoColor finishes. Its Job is returned so the caller can track or cancel that load.
     */
    protected fun bindInitialModel(model: CryptoSummaryInitialModel): Job {
        with(binding) {
            sendLabel.text = getString(model.title.res, model.title.parameter)
            sendAmount.text = model.titleAmount
            totalLabel.text = model.amountToSell
            feeLabel.text = model.amountToReceive
            receiveLabel.text = model.cryptoPrice
            bottomLayout.buttonBinding.slider.setTitle(getString(model.buttonText))
        }
        return viewModel.loadCryptoColor(model.avatar, getTypeOrder())
    }

    /**
     * Dismissing this sheet triggers a back press through the activity's dispatcher. If the
     * fragment is detached, activity is null and nothing happens.
     */
    protected fun showMaxReloadsMessage() {
        CryptoInfoBottomSheet.newInstance(CryptoInfoType.MAX_RELOADS_ORDER_OBTAINED) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }.show(parentFragmentManager, CryptoInfoBottomSheet.TAG)
    }

    /**
     * Ui model updates reach this fragment only after this call, so loading and colour changes
     * made before it are not shown.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.uiModel.observe(self, uiModelObserver)
    }

    /**
     * This returns null when there are no arguments, when the key is missing, or when the stored
     * value is not a CryptoOrderModel. On API 33 and up the typed getParcelable is used. Older
     * versions use the deprecated form with a safe cast.
     */
    val orderModel: CryptoOrderModel?
        get() = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(EXTRA_AMOUNT_TO_SPEND, CryptoOrderModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>(EXTRA_AMOUNT_TO_SPEND) as? CryptoOrderModel
        }
    }

    /**
     * This defaults to false when the arguments or the key are absent.
     */
    val isManualInput: Boolean
        get() = arguments?.getBoolean(EXTRA_MANUAL_INPUT, false) ?: false

    protected fun showToast() = ToastModal.newInstance(
        com.zalrilio.android.core.R.drawable.ic_toast,
        R.string.crypto_toast_message
    ).show(childFragmentManager, ToastModal.tag)

    /**
     * The intent uses clear-top and single-top so an existing first-time-use activity is reused,
     * and it passes -1 under that activity's tag. This is a no-op when the fragment has no
     * activity.
     */
    override fun onModalClosed() {
        activity?.let {
            it.startActivity(
                CryptoFTUActivity.createIntent(it)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(CryptoFTUActivity.getTag(), -1)
            )
        }
    }

    abstract fun getTypeOrder(): TypeOrder

    /**
     * These are the argument keys that orderModel and isManualInput read.
     */
    companion object {
        private const val EXTRA_AMOUNT_TO_SPEND = "EXTRA_AMOUNT_TO_SPEND"
        private const val EXTRA_MANUAL_INPUT = "EXTRA_MANUAL_INPUT"
    }
}
