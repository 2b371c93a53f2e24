/*
 * Shows the Patear detail: a header with an animated progress bar and an available amount, a
 * footer with payment date and spent amount, and a transactions list in a child container. Both
 * view models are scoped to the hosting activity. Observation and the first load start only in
 * onAuthenticated. Detail UI models switch the flipper between loading and content and deliver
 * one-shot events that bind data, show errors or open the date picker sheet. A date confirmed in
 * the picker goes back to the detail view model, closing the loop.
 */
package com.zalrilio.android.patear.ui.detail.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.util.animateProgress
import com.zalrilio.android.coreui.view.util.setProgressColor
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.databinding.FragmentPatearDetailBinding
import com.zalrilio.android.patear.databinding.PatearDetailFooterLayoutBinding
import com.zalrilio.android.patear.databinding.PatearDetailProgressLayoutBinding
import com.zalrilio.android.patear.domain.model.detail.PatearDetailInformation
import com.zalrilio.android.patear.ui.detail.transaction.ui.PatearTransactionsFragment
import com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailUiModel
import com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailViewModel
import com.zalrilio.android.patear.ui.picker.ui.fragment.PatearPickerBottomSheet
import com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PatearDetailFragment : Hilt_PatearDetailFragment() {

    companion object {
        /**
         * The arguments bundle is empty; no parameters are passed.
         */
        fun newInstance() = PatearDetailFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Binds to the view already inflated in onCreateView rather than inflating its own.
     */
    private val binding by viewBinding(FragmentPatearDetailBinding::bind)
    /**
     * Activity-scoped, so the same instances outlive this fragment's view and are shared with
     * other activity-scoped users.
     */
    private val detailViewModel by activityViewModels<PatearDetailViewModel>()
    private val pickerViewModel by activityViewModels<PatearPickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Committed before the view exists; the child is attached to its container once this
        // fragment's view has been created.
        showTransactions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_patear_detail, container, false)

    override fun onAuthenticated() {
        // Both observers are tied to the view lifecycle, so this must run while a view exists. The
        // load is requested after observing so its results reach a registered observer.
        pickerViewModel.getUiState().observe(viewLifecycleOwner, pickerObserver)
        detailViewModel.uiState.observe(viewLifecycleOwner, detailObserver)

        detailViewModel.loadPatearDetailData()
    }

    private val detailObserver: Observer<PatearDetailUiModel> = Observer {
        onDetailChanged(it)
    }

    private fun onDetailChanged(uiModel: PatearDetailUiModel) {
        // Loading shows flipper child 0 and any other state shows child 1, through the resetState
        // and handleBackPress overrides below.
        if (uiModel.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }

        // Each event acts only when getContentIfNotConsumed returns non-null, so null content
        // triggers nothing.
        uiModel.showPatearDetailData.getContentIfNotConsumed()?.let {
            bindDetail(it)
        }
        uiModel.showErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.showChangeDateView.getContentIfNotConsumed()?.let {
            showChangeDateSheet(it)
        }
    }

    private val pickerObserver: Observer<PatearPickerViewModel.PickerUiModel> = Observer {
        onPickerChanged(it)
    }

    private fun onPickerChanged(uiModel: PatearPickerViewModel.PickerUiModel) {
        // Read directly rather than through consumption, so a non-null date is forwarded again
        // each time the picker state is emitted.
        uiModel.showDateConfirmedEvent?.let {
            detailViewModel.onPaymentDateChanged(it)
        }
        uiModel.showErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun bindDetail(data: PatearDetailInformation) {
        // The bar animates from its current value to the new percentage over 1000 ms, for example
        // from 0 to 40 on the first bind.
        val availablePercent = data.availablePercentage
        val currentProgress = binding.patearDetailHeader.patearDetailProgress
        currentProgress.setProgressColor(availablePercent)
        binding.patearDetailHeader.patearDetailProgress.animateProgress(
            from = binding.patearDetailHeader.patearDetailProgress.progress.toFloat(),
            to = availablePercent.toFloat(),
            duration = 1000L,
        )
        binding.patearDetailHeader.patearDetailAvailable.text =
            getString(R.string.patear_detail_available, data.available)
        binding.patearDetailDescription.text = getString(R.string.patear_detail_description)
        bindFooter(data)
    }

    private fun bindFooter(data: PatearDetailInformation) {
        // Skips binding the footer when the fragment has no context.
        context ?: return
        // The listener is reassigned on each bind; the debounced wrapper limits rapid repeated
        // clicks.
        binding.patearDetailFooter.patearChangeDate.setOnClickDebounced {
            detailViewModel.onChangeDateClick()
        }
        // A null payment date sets the text to null, leaving the field empty.
        binding.patearDetailFooter.patearPaymentDate.text = data.currentPaymentDate?.buildPaymentDateText()
        binding.patearDetailFooter.patearSpent.text = data.spent
    }

    /**
     * Builds the label in the secondary color, a space, then the date in the primary color;
     * returns null without a context.
     */
    private fun String.buildPaymentDateText(): SpannableStringBuilder? {
        return context?.let {
            SpannableStringBuilder()
                .appendColorResText(it, com.zalrilio.android.coreui.R.color.text_secondary, R.string.patear_payment_date_label)
                .appendSpace()
                .appendColoredString(it, com.zalrilio.android.coreui.R.color.text_primary, this)
        }
    }

    private fun showTransactions() {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.patear_transactions_container, PatearTransactionsFragment.newInstance())
            .commit()
    }

    /**
     * Dismissal calls allowChangeDate on both confirm and cancel, so the view model can let the
     * date change again.
     */
    private fun showChangeDateSheet(hasCharges: Boolean) {
        PatearPickerBottomSheet
            .newInstance(hasCharges = hasCharges)
            .apply {
                setOnDismissListener {
                    detailViewModel.allowChangeDate()
                }
            }
            .show(
                childFragmentManager,
                PatearPickerBottomSheet.getTag(),
            )
    }

    override fun handleBackPress() {
        // Index 1 is the content child of the flipper.
        binding.patearDetailFlipper.displayedChild = 1
    }

    override fun resetState() {
        // Index 0 is the loading child of the flipper.
        binding.patearDetailFlipper.displayedChild = 0
    }

    /**
     * These aliases map generic layout view names to their meaning on this screen; the alias names
     * are used everywhere else in the fragment.
     */
    private val FragmentPatearDetailBinding.patearDetailHeader get() = patearComponentProgressBar
    private val FragmentPatearDetailBinding.patearDetailDescription get() = patearTvPdaType
    private val FragmentPatearDetailBinding.patearDetailFooter get() = patearFooter
    private val FragmentPatearDetailBinding.patearDetailFlipper get() = patearFsContentSwitcher
    private val PatearDetailProgressLayoutBinding.patearDetailProgress get() = progressBar
    private val PatearDetailProgressLayoutBinding.patearDetailAvailable get() = messageText
    private val PatearDetailFooterLayoutBinding.patearChangeDate get() = actionText
    private val PatearDetailFooterLayoutBinding.patearPaymentDate get() = subtitleText
    private val PatearDetailFooterLayoutBinding.patearSpent get() = titleText
}
