/*
 * Shows a review screen for a currency exchange before the user confirms it. newInstance packs the
 * amount, rate and exchange type into the fragment arguments, and onViewCreated hands them to
 * ExchangeReviewViewModel and sets up the terms checkbox and slide-to-confirm control. Observation
 * starts only in handleSessionIntent, which subscribes to uiLiveData and asks the view model for
 * the affidavit and exchange data. Each emitted ExchangeReviewUiModel is applied by observeModel,
 * which adds rows, sets text, switches states, shows dialogs or opens the congrats screen. Dialog
 * callbacks reset the slider, and confirming a dialog also finishes the hosting activity.
 */
package com.zalrilio.android.exchange.ui.buyCurrency.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.TwoColumnData
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.FragmentExchangeReviewBinding
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeErrorDataModel
import com.zalrilio.android.exchange.model.ExchangeReviewDataModel
import com.zalrilio.android.exchange.model.ExchangeReviewUiModel
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.ExchangeReviewViewModel
import com.zalrilio.android.exchange.ui.congrats.activity.ExchangeCongratsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeReviewFragment : Hilt_ExchangeReviewFragment(), ZalrilioDialogListener {

    private val viewModel by viewModels<ExchangeReviewViewModel>()
    private val binding by viewBinding(FragmentExchangeReviewBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_exchange_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getSerializable; older versions use the deprecated
            // call with a safe cast, so a value of another type becomes null instead of throwing.
            val exchangeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ExchangeType.getTag(), ExchangeType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ExchangeType.getTag()) as? ExchangeType
            }
            // Without an exchange type the view model receives nothing. getLong returns 0 when
            // "amount" is absent, and the rate is null when its key is missing or holds another
            // type.
            exchangeType?.let { type ->
                viewModel.updateExchangeData(
                    exchangeAmount = it.getLong("amount"),
                    avExchangeRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(AvailableExchangeRate.tag, AvailableExchangeRate::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(AvailableExchangeRate.tag) as? AvailableExchangeRate
                    },
                    exchangeTypeTransaction = type
                )
            }
        }
        initViews()
    }

    private fun initViews() {
        binding.run {
            // The slider starts disabled and follows the checkbox, so unchecking the terms
            // disables it again.
            slideToConfirm.isEnabled = false
            termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                slideToConfirm.isEnabled = isChecked
            }
            slideToConfirm.setSlideButtonListener {
                // The swipe only notifies the view model; any result comes back as a later
                // uiLiveData emission handled by observeModel.
                viewModel.handleButtonSwiped()
            }
        }
    }

    private fun showErrorDialog(dataModel: ExchangeErrorDataModel) {
        showZalrilioDialog(
            iconId = CoreR.mipmap.ic_error,
            title = dataModel.title,
            subtitleString = dataModel.subtitle,
            dialogType = DialogType.ERROR,
            btnTitle = R.string.error_dialog_button
        )
    }

    private fun showRetryDialog() {
        showZalrilioDialog(
            iconId = CoreR.mipmap.ic_error,
            title = R.string.not_enough_balance_title,
            subtitle = R.string.not_enough_balance_subtitle,
            dialogType = DialogType.ERROR,
            btnTitle = R.string.not_enough_balance_button
        )
    }

    /**
     * A true loading value calls resetState and a false one calls handleBackPress. Both are
     * defined outside this class.
     */
    private fun setProgressVisible(shouldShow: Boolean) {
        if (shouldShow)
            resetState()
        else
            handleBackPress()
    }

    private fun showPrimaryState() {
        // Child indexes follow the order of the views inside reviewSwitcher in the layout.
        binding.reviewSwitcher.displayedChild = 0
    }

    private fun showSecondaryState() {
        binding.reviewSwitcher.displayedChild = 1
    }

    /**
     * True shows child 0 of reviewSwitcher and false shows child 1.
     */
    private fun setPrimaryState(shouldShow: Boolean) {
        if (shouldShow)
            showPrimaryState()
        else
            showSecondaryState()
    }

    private fun setSummaryText(text: String) {
        binding.termsText.text = text
    }

    private fun navigateToCongrats() {
        startActivity(ExchangeCongratsActivity.newIntent(requireActivity()))
    }

    private fun addReviewRows(exchangeData: ExchangeReviewDataModel) {
        binding.run {
            // Rows are added after whatever infoLayout already holds; nothing here removes
            // earlier rows.
            for (row in exchangeData.rows) {
                infoLayout.addView(
                    TwoColumnData(requireContext()).also {
                        // Titles are string resource ids resolved with getString, while data
                        // values are passed through unchanged. Any null field leaves that part of
                        // the row unset.
                        row.leftTitle?.let { title -> it.setLeftTitle(getString(title)) }
                        row.leftData?.let(it::setLeftValue)
                        row.rightTitle?.let { title -> it.setRightTitle(getString(title)) }
                        row.rightData?.let(it::setRightValue)
                        row.titleAlpha?.let(it::setLeftTitleAlpha)
                        // The color is converted with toInt and applied only to the left title and
                        // left value. The right column keeps its default colors.
                        row.textColor?.let { color ->
                            val colorInt = color.toInt()
                            it.setLeftTitleTextColor(colorInt)
                            it.setLeftValueTextColor(colorInt)
                        }
                    }
                )
            }
        }
    }

    private fun observeModel(model: ExchangeReviewUiModel) {
        // exchangeData and affidavit are applied on every emission that carries them; the fields
        // below are read through getContentIfNotConsumed.
        model.exchangeData?.let(::addReviewRows)
        model.affidavit?.let(::setSummaryText)
        // loading, skeleton and notEnoughBalanceError are read without a null check, unlike the
        // nullable fields below.
        model.loading.getContentIfNotConsumed()?.let(::setProgressVisible)
        model.skeleton.getContentIfNotConsumed()?.let(::setPrimaryState)
        (model.notEnoughBalanceError.getContentIfNotConsumed())?.let {
            showRetryDialog()
        }
        model.exchangeCongrats?.run {
            (getContentIfNotConsumed())?.run {
                navigateToCongrats()
            }
        }
        model.affidavitError?.run {
            (getContentIfNotConsumed())?.let {
                // affidavitError and errors are both passed to showErrors, which is defined
                // outside this class.
                showErrors(it)
            }
        }
        model.exchangeErrorDialog?.run {
            (getContentIfNotConsumed())?.let {
                showErrorDialog(it)
            }
        }
        model.errors?.run {
            (getContentIfNotConsumed())?.let {
                showErrors(it)
            }
        }
    }

    /**
     * Resets the slider so it can be swiped again, then finishes the activity if the fragment is
     * still attached to one.
     */
    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        binding.slideToConfirm.reset()
        activity?.finish()
    }

    override fun onCancelled() {
        binding.slideToConfirm.reset()
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // viewLifecycleOwner throws if the fragment has no view, so this method must run after
        // onCreateView. Each call requests the affidavit and exchange data again. Because
        // addReviewRows only appends, a repeated exchangeData emission adds another set of rows.
        viewModel.uiLiveData.observe(viewLifecycleOwner, modelObserver)
        viewModel.getAffidavit()
        viewModel.showExchangeData()
    }

    /**
     * Reusing one observer instance means a repeated observe call with the same owner is ignored
     * instead of adding a second subscription.
     */
    private val modelObserver: Observer<ExchangeReviewUiModel> = Observer { observeModel(it) }

    companion object {
        /**
         * The keys written here must match the ones onViewCreated reads: "amount",
         * AvailableExchangeRate.tag and ExchangeType.getTag().
         */
        fun newInstance(
            availableExchangeRates: AvailableExchangeRate,
            exchangeType: ExchangeType,
            amount: Long
        ) = ExchangeReviewFragment().apply {
            arguments = Bundle().also {
                it.putLong("amount", amount)
                it.putParcelable(AvailableExchangeRate.tag, availableExchangeRates)
                it.putSerializable(ExchangeType.getTag(), exchangeType)
            }
        }
    }
}
