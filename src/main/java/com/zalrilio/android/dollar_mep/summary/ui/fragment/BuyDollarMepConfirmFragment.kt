/*
 * Shows the summary of a dollar MEP buy order and lets the user confirm it once a checkbox is
 * ticked. The preview order arrives through fragment arguments and is read in onCreate. It is
 * handed to the activity-scoped view model when handleSessionIntent runs, which also starts
 * observing the summary LiveData. Each emission goes through renderUiModel, which applies every
 * non-null field: summary rows, countdown, skeleton switching, success toast and errors. Server
 * errors re-arm the button, while status and expiry errors lock the checkbox and button and open
 * bottom sheets.
 */
package com.zalrilio.android.dollar_mep.summary.ui.fragment

import com.zalrilio.android.core.models.ServerError
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.openRateInApp
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.FragmentBuyDollarMepSummaryBinding
import com.zalrilio.android.dollar_mep.outoftime.ui.InformationBottomSheet
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.status.domain.model.BottomSheetContentStatus
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel
import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel
import com.zalrilio.android.dollar_mep.statusaccount.ui.MepStatusBottomSheet
import com.zalrilio.android.dollar_mep.summary.model.BuyMepSummaryUiModel
import com.zalrilio.android.dollar_mep.summary.model.SummaryItem
import com.zalrilio.android.dollar_mep.summary.model.SummaryModel
import com.zalrilio.android.dollar_mep.summary.ui.bottomsheet.BuyMepExpiredOrderBottomSheet
import com.zalrilio.android.dollar_mep.summary.ui.view.SummaryItemView
import com.zalrilio.android.dollar_mep.summary.ui.viewmodel.MepConfirmBuyViewModel
import com.zalrilio.android.dollar_mep.terms.TermsAndConditionsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuyDollarMepConfirmFragment : Hilt_BuyDollarMepConfirmFragment(), OnModalClosedListener {

    private val binding: FragmentBuyDollarMepSummaryBinding by viewBinding(FragmentBuyDollarMepSummaryBinding::bind)
    /**
     * Scoped to the host activity through activityViewModels, so its state outlives this fragment
     * and is shared with other fragments of that activity.
     */
    private val viewModel: MepConfirmBuyViewModel by activityViewModels()

    /**
     * Null until onCreate reads it from arguments. It stays null if the argument is missing or is
     * not a PreviewOrderModel; then the view model is never initialised and the terms link does
     * nothing.
     */
    private var previewOrder: PreviewOrderModel? = null

    @Inject
    lateinit var dollarHomeActivityIntentProvider: InvestmentIntentProvider

    private val summaryObserver = Observer<BuyMepSummaryUiModel> { uiModel ->
        renderUiModel(uiModel)
    }

    private fun BuyDollarMepConfirmFragment.setSummaryItems(summaryItems: List<SummaryItem>): Unit =
        binding.run {
            // Returns without touching the rows if the fragment is detached.
            val safeContext = context ?: return
            // Clearing first keeps repeated summary emissions from stacking duplicate rows.
            buttonsLayout.removeAllViews()
            summaryItems.forEach { summaryItem ->
                val summaryItemView = SummaryItemView(safeContext).apply {
                    // The item's callback passes an InformationModel, which opens the information
                    // sheet.
                    bind(summaryItem) {
                        showInformationSheet(it)
                    }
                }
                buttonsLayout.addView(summaryItemView)
            }
    }

    private fun BuyDollarMepConfirmFragment.setUpUI() = binding.run {
        // Confirmation starts disabled; only checking the checkbox enables it.
        button.disable()
        // Builds plain text, a space, then a tinted clickable string resource that opens the terms
        // and conditions.
        feeText.text = SpannableStringBuilder()
            .append(getString(R.string.stringId77))
            .appendSpace()
            .appendClickableRes(feeText, com.zalrilio.android.coreui.R.color.y, R.string.stringId13) {
                openTermsAndConditions()
            }
        feeText.contentDescription = getString(R.string.stringId13)
        checkBox.contentDescription = getString(R.string.stringId77)

        checkBox.setOnCheckedChangeListener { _, isChecked ->
            updateConfirmButton(isChecked)
        }

        button.setOnClickListener {
            onConfirmClicked()
        }
    }

    private fun FragmentBuyDollarMepSummaryBinding.updateConfirmButton(
        isChecked: Boolean,
    ) {
        if (isChecked) button.enable() else button.disable()
    }

    private fun FragmentBuyDollarMepSummaryBinding.onConfirmClicked() {
        // The loading state stays until the view model reports back: showErrorMessages and
        // resetConfirmation both call restoreState, while the success path does not.
        button.showLoading()
        viewModel.confirmBuyOrSell()
    }

    private fun BuyDollarMepConfirmFragment.openTermsAndConditions() {
        val safeContext = context ?: return
        // The terms screen needs the order's affidavit text; without a preview order the link
        // click is ignored.
        val order = previewOrder ?: return
        startActivity(TermsAndConditionsActivity.createIntent(safeContext, order.affidavitText))
    }

    private fun showStatusErrors(errors: ErrorExtrasModel) {
        // Status and expiry errors run this first. It disables the checkbox, so the checkbox listener can
        // no longer re-arm confirmation.
        resetConfirmation()
        showStatusSheet(BottomSheetContentStatus(errorExtrasModel = errors))
    }

    private fun showErrorMessages(errors: List<ServerError>) {
        binding.run {
            // Server errors leave the order confirmable: the button leaves loading and is
            // re-enabled only if the checkbox is still checked.
            button.restoreState()
            updateConfirmButton(checkBox.isChecked)
        }
        showErrors(errors = errors)
    }

    private fun showExpiredOrderError(errorExtrasModel: ErrorExtrasModel) {
        resetConfirmation()
        showExpiredOrderSheet(errorExtrasModel)
    }

    private fun showExpiredOrderSheet(errorExtrasModel: ErrorExtrasModel) {
        BuyMepExpiredOrderBottomSheet
            .newInstance(errorExtrasModel)
            .show(
                childFragmentManager,
                BuyMepExpiredOrderBottomSheet.getTag()
            )
    }

    private fun showInformationSheet(workingHoursModel: InformationModel) {
        InformationBottomSheet
            .newInstance(workingHoursModel)
            .show(
                childFragmentManager,
                InformationBottomSheet.TAG
            )
    }

    private fun showStatusSheet(status: BottomSheetContentStatus) {
        MepStatusBottomSheet
            .newInstance(status)
            .show(
                childFragmentManager,
                MepStatusBottomSheet.tag
            )
    }

    private fun switchContentView(showIfShould: Boolean) {
        binding.run {
            // indexOfChild finds each child's position in the switcher, so true shows the skeleton
            // and false shows the summary layout, whatever their order in the layout.
            contentSwitcher.displayedChild =
                contentSwitcher.indexOfChild(if (showIfShould) skeleton.root else summaryLayout)
        }
    }

    private fun showSuccessToast(successTitle: Int) {
        ToastModal
            .newInstance(
                iconId = com.zalrilio.android.coreui.R.drawable.o,
                messageId = successTitle
            )
            .show(
                childFragmentManager,
                ToastModal.tag
            )
        // After the success toast, a rate-in-app prompt is requested; this is skipped if the
        // fragment has no context.
        context?.openRateInApp()
    }

    /**
     * Sets the title and button label from resource ids in the model, then rebuilds the item rows.
     */
    private fun bindSummary(model: SummaryModel) = binding.run {
        amountText.setText(model.summaryTitle)
        button.setButtonTitle(getString(model.summaryConfirmButton))
        setSummaryItems(model.summaryItems)
    }

    /**
     * Unlike showErrorMessages, this ignores the checkbox state and leaves both button and
     * checkbox disabled.
     */
    private fun resetConfirmation() = binding.run {
        button.restoreState()
        button.disable()
        checkBox.isEnabled = false
    }

    private fun showTimeLeft(time: Long): Unit = binding.run {
        val safeContext = context ?: return
        rateText.text = SpannableStringBuilder()
            .append(getString(R.string.stringId57))
            .appendSpace()
            .apply {
                val spanned = StyleSpan(Typeface.BOLD)
                // start is the length before the time is appended, so the bold span covers only
                // the formatted time. For example, a one-character label plus the space gives
                // start 2, and the span runs from 2 to the end.
                val start = length
                appendColoredString(
                    safeContext,
                    com.zalrilio.android.coreui.R.color.L0,
                    getString(R.string.stringId55, time)
                )
                setSpan(spanned, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }

    override fun onModalClosed() {
        // Does nothing when detached. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
        // target activity, finishing the activities above it and delivering this intent to it
        // rather than creating a new instance.
        activity?.run {
            startActivity(
                dollarHomeActivityIntentProvider.createInvestmentIntent(this)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("DollarHomeActivityIntentProvider", -1)
            )
        }
    }

    override fun handleSessionIntent(
        intent: Intent,
    ) {
        super.handleSessionIntent(intent)
        // viewLifecycleOwner throws if the view does not exist yet, so this hook must run after
        // onCreateView. Observing through it stops updates once the view is destroyed.
        viewModel.summaryLiveData.observe(viewLifecycleOwner, summaryObserver)
        // The view model is initialised only when a preview order was read.
        previewOrder?.let(viewModel::init)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previewOrder = arguments?.run {
            // API 33 has the typed getParcelable. Older levels use the untyped call with a safe
            // cast, so a wrong type yields null instead of an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PREVIEW_ORDER_KEY, PreviewOrderModel::class.java)
            } else {
                getParcelable<Parcelable>(PREVIEW_ORDER_KEY) as? PreviewOrderModel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.layoutId8, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    companion object {
        private const val PREVIEW_ORDER_KEY = "PREVIEW_ORDER_KEY"

        /**
         * Keeping the model in arguments lets onCreate read it again after the fragment is
         * recreated.
         */
        fun newInstance(previewOrderModel: PreviewOrderModel) = BuyDollarMepConfirmFragment().apply {
            arguments = bundleOf(
                PREVIEW_ORDER_KEY to previewOrderModel
            )
        }

        /**
         * Fields are applied in this order, each only when non-null. The success toast and
         * timer-end events are read through getContentIfNotConsumed, while the other fields are
         * applied on every emission that carries them.
         */
        private fun BuyDollarMepConfirmFragment.renderUiModel(uiModel: BuyMepSummaryUiModel) {
            uiModel.showSummaryInfo?.run(this::bindSummary)
            uiModel.showSuccessScreen?.getContentIfNotConsumed()?.run(this::showSuccessToast)
            uiModel.showErrors?.run(this::showErrorMessages)
            uiModel.showCustomError?.run(this::showStatusErrors)
            uiModel.countDownTime?.run(this::showTimeLeft)
            uiModel.onTimerEnded?.getContentIfNotConsumed()?.run(this::showExpiredOrderError)
            uiModel.showSkeleton?.run(this::switchContentView)
        }

        private val TAG = BuyDollarMepConfirmFragment::class.java.simpleName
    }
}
