/*
 * Shows a bottom sheet that lists credit cards for one chosen action (pause or resume, show card
 * data, or report) and passes the tapped card to a view model that is scoped to the parent
 * fragment when one exists. In onAuthenticated it reads the card list and the intention from the
 * arguments, hands them to loadCards, and then builds the list adapter and the title. Card rows
 * come from the view model's state flow. One-shot events in its LiveData model open the
 * sensitive-data or report sheets, show toasts, or dismiss the sheet. A shared report view model
 * is also observed, so a new report success closes this sheet too.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveDataArgument
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.SensibleDataBottomSheet
import com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter.CreditCardMyCardsAdapter
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardSelectorIntention
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardSelectorUiModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardSelectorViewModel
import com.zalrilio.android.cards.databinding.CreditCardSelectorBottomsheetBinding
import com.zalrilio.android.cards.ui.fragments.ReportCardBottomSheet
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.cards.ui.models.cardreport.ReportCardScreenUiModel
import com.zalrilio.android.cards.ui.viewmodels.CardReportViewModel
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CreditCardSelectorBottomSheet : Hilt_CreditCardSelectorBottomSheet() {

    /**
     * Assigned only in initViews, so any access before onAuthenticated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardsAndExtensionsAdapter: CreditCardMyCardsAdapter

    val binding by viewBinding(CreditCardSelectorBottomsheetBinding::bind)

    /**
     * Scoped to the parent fragment when one exists, otherwise to this sheet, so the parent and
     * this sheet share one instance and its state outlives this sheet when parent-scoped.
     */
    private val viewModel: CreditCardSelectorViewModel by viewModels(
        ownerProducer = {
            this.parentFragment ?: this
        }
    )

    /**
     * Uses the same scoping, so this sheet can see a report model that was set before it was
     * created; the replay guard in onReportModelChanged depends on that.
     */
    private val cardReportViewModel: CardReportViewModel by viewModels(
        ownerProducer = {
            this.parentFragment ?: this
        }
    )

    /**
     * Holds the report model already stored when observing starts. It is compared by identity
     * rather than equality, so an equal but newly emitted model still counts as new.
     */
    private var replayedReportModel: ReportCardScreenUiModel? = null

    /**
     * Read once, on first access. It throws IllegalStateException if the arguments are missing,
     * the key is absent or the value is not a CreditCardSelectorIntention, so the sheet must be
     * built through newInstance.
     */
    private val intention: CreditCardSelectorIntention by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(INTENTION_KEY, CreditCardSelectorIntention::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(INTENTION_KEY) as? CreditCardSelectorIntention
            }
        } ?: error("Intention is required to launch credit card selector bottom sheet")
    }

    override fun getBackgroundTintList(): ColorStateList {
        return resources.getColorStateList(
            com.zalrilio.android.coreui.R.color.bottom_sheet_background_tint,
            requireContext().theme
        )
    }

    override fun getTitle(): String {
        return " "
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getLayoutResId(): Int = R.layout.credit_card_selector_bottomsheet

    /**
     * initialViewModel runs first so the view model has the cards and the report snapshot is taken
     * before initViews wires the adapter and starts collecting.
     */
    override fun onAuthenticated() {
        initialViewModel()
        initViews()
    }

    private fun initialViewModel() {
        viewModel.uiModelLiveData.observe(this, uiModelObserver)
        // Must come before the observe call on the next line: LiveData delivers its current value
        // to a new observer, and this snapshot lets onReportModelChanged ignore that replay.
        replayedReportModel = cardReportViewModel.getUiModel().value
        cardReportViewModel.getUiModel().observe(this, reportObserver)
        viewModel.apply {
            // Follows the same argument rules as intention: a missing list throws
            // IllegalStateException, while an empty list is passed to loadCards unchanged.
            val cards = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelableArrayList(CARD_KEY, MinimumCreditCardInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelableArrayList<MinimumCreditCardInfo>(CARD_KEY)
                }
            } ?: error("Cards are required to launch credit card selector bottom sheet")

            loadCards(cards, intention)
        }
    }

    override fun setupContent() {
        // Keeps the parent sheet from taking over the list's scroll gestures
        binding.recyclerView.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(event)
            true
        }
    }

    override fun hasNavigationIcon(): Boolean {
        return true
    }

    private fun initViews() {
        // The adapter starts empty and is filled from cardsStateFlow below; only card taps are
        // forwarded, to onCardSelected.
        cardsAndExtensionsAdapter = CreditCardMyCardsAdapter(
            items = emptyList(),
            onHeaderClick = {
            },
            onCardClick = viewModel::onCardSelected,
            onDeliveryClick = {
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = cardsAndExtensionsAdapter

        lifecycleScope.launch {
            // Collection runs while this sheet is at least STARTED and restarts on each return to
            // STARTED, so the rows are refreshed from the latest state whenever the sheet comes
            // back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The current value is applied first, then every emission delivered by collect.
                val initialCards = viewModel.cardsStateFlow.value

                cardsAndExtensionsAdapter.updateItems(initialCards)

                viewModel.cardsStateFlow.collect(cardsAndExtensionsAdapter::updateItems)
            }
        }

        // A when used as an expression must be exhaustive, so each new CreditCardSelectorIntention
        // value needs its own title branch here.
        binding.titleText.text = when (intention) {
            CreditCardSelectorIntention.PauseOrResumeCard -> getString(R.string.credit_card_selector_pause_or_resume_title)
            CreditCardSelectorIntention.ShowCardData -> getString(R.string.credit_card_selector_show_card_data_title)
            CreditCardSelectorIntention.ReportCard -> getString(R.string.credit_card_selector_report_card_title)
        }
    }

    /**
     * A branch runs only when its field is non-null and getContentIfNotConsumed returns content.
     * The branches are checked in this fixed order, so a model carrying both a success modal and a
     * report request shows the toast, calls dismiss, and still calls showReportCardSheet.
     */
    private val uiModelObserver = Observer<CreditCardSelectorUiModel> { model ->
        model.hideLoading?.getContentIfNotConsumed()?.let {
            dismissSheet()
        }

        model.showLoading?.getContentIfNotConsumed()?.let {
            onSheetHidden()
        }

        model.navigateToCardData?.getContentIfNotConsumed()?.let {
            showSensitiveDataSheet(it)
        }

        model.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        model.showSuccessModal?.getContentIfNotConsumed()?.let {
            // The toast is added to the parent's fragment manager, so dismissing this sheet
            // afterwards does not remove it.
            showSuccessToast(it)
            dismiss()
        }
        model.showErrorModal?.getContentIfNotConsumed()?.let {
            showErrorToast(it)
        }

        model.showReportCardBottomSheet?.getContentIfNotConsumed()?.let {
            showReportCardSheet(it)
        }

        model.dismissBottomSheet?.getContentIfNotConsumed()?.let {
            dismiss()
        }
    }

    /**
     * Opens the card-data sheet on the parent's fragment manager. creditCardIsActive is true only
     * for status ACTIVE, so every other status is passed as inactive.
     */
    private fun showSensitiveDataSheet(card: MyCardInfo) {
        SensibleDataBottomSheet.newInstance(
            SensitiveDataArgument.ShowSensitiveDataBottomSheet(
                cardId = card.id,
                creditCardColor = card.design.backgroundColorHex,
                creditCardType = card.type,
                creditCardIsActive = card.status == MyCardInfo.MyCardStatus.ACTIVE
            )
        ).show(
            /* manager = */ parentFragmentManager,
            /* tag = */ "SensibleDataBottomSheet"
        )
    }

    private val reportObserver = Observer<ReportCardScreenUiModel> {
        onReportModelChanged(it)
    }

    private fun onReportModelChanged(reportModel: ReportCardScreenUiModel) {
        // Any non-null success closes the sheet. LiveData replays its latest value to a new
        // observer, so the model already held when observing starts is skipped.
        if (reportModel !== replayedReportModel && reportModel.showReportCardSuccess != null) {
            dismiss()
        }
    }

    private fun showReportCardSheet(cardInfo: ReportCardInfo.ReportCreditCardInfo) {
        // A second call while a report sheet with this tag is still in the parent manager returns
        // here, so repeated events never stack two report sheets.
        if (parentFragmentManager.findFragmentByTag(ReportCardBottomSheet.getTag()) != null) {
            return
        }
        ReportCardBottomSheet.newInstance(cardInfo)
            .show(parentFragmentManager, ReportCardBottomSheet.getTag())
    }

    /**
     * نمایش تاست خطا
     */
    private fun showErrorToast(message: String) {
        // The tag includes the message hash, so the same text cannot stack while its toast is
        // still in the parent manager. For example, two "X" errors in a row show one toast, while
        // two different messages can show together.
        val tag = ToastModal.tag + message.hashCode()
        if (parentFragmentManager.findFragmentByTag(tag) == null) {
            ToastModal.newInstance(
                iconId = com.zalrilio.android.core.R.drawable.ic_toast_error,
                messageString = message
            ).show(parentFragmentManager, tag)
        }
    }

    /**
     * نمایش تاست موفقیت
     */
    private fun showSuccessToast(message: String) {
        // Uses the same tag scheme as showErrorToast, so a repeated success message is skipped
        // while its toast is still present.
        val tag = ToastModal.tag + message.hashCode()
        if (parentFragmentManager.findFragmentByTag(tag) == null) {
            ToastModal.newInstance(
                iconId = com.zalrilio.android.core.R.drawable.ic_toast_success,
                messageString = message
            ).show(parentFragmentManager, tag)
        }
    }

    companion object {
        /**
         * These keys must match the lookups in intention and initialViewModel; a mismatch makes
         * those lookups throw.
         */
        private const val CARD_KEY = "cards"
        private const val INTENTION_KEY = "intention"

        fun newInstance(
            cards: List<MinimumCreditCardInfo>,
            intention: CreditCardSelectorIntention
        ): CreditCardSelectorBottomSheet {
            return CreditCardSelectorBottomSheet().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList accepts only an ArrayList, so the given list is
                    // wrapped in one before it is stored.
                    putParcelableArrayList(CARD_KEY, ArrayList(cards))
                    putParcelable(INTENTION_KEY, intention)
                }
            }
        }
    }
}
