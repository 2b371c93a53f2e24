/*
 * Renders a credit card statement screen from one StatementScreenUiModel stream on an abstract
 * view model, together with a balance stream and an advance-money result stream. onCreate sets the
 * content view, applies default header colours and registers the three observers, and
 * onAuthenticated later wires the header buttons back to view-model calls. Most UI model fields
 * are one-shot events read with getContentIfNotConsumed, so each dialog, navigation or tab change
 * runs once per event, while plain nullable fields are applied again on every emission. Subclasses
 * supply the view model and the adapter factory, and read intent extras through the companion
 * object's keys.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zalrilio.android.card.models.CurrencyCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.adapter.CreditCardTransactionsAdapter
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.AdvanceMoneyManualNumberInputBottomSheet
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.YouStillDidntPayPreviousDebtBottomSheet
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneyResultUiModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.AdvanceMoneyResultSharedViewmodel
import com.zalrilio.android.cards.creditcard.home.summary.pdf.ui.CreditCardStatementPdfBottomSheet
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.StatementCardModel
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.CreditCardStatementViewModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.CardDescriptionModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementHeaderBackground
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.StatementScreenUiModel
import com.zalrilio.android.cards.creditcard.paysummary.PaySummaryActivity
import com.zalrilio.android.cards.creditcard.positivebalance.PositiveBalanceActivity
import com.zalrilio.android.cards.databinding.CreditCardStatementActivityBinding
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment

/**
 * Abstract base screen that also acts as OnModalClosedListener, so a modal reporting its close
 * ends the activity; subclasses must provide viewModel and createTransactionsAdapter.
 */
abstract class CreditCardStatementActivity : Hilt_CreditCardStatementActivity(), OnModalClosedListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; LazyThreadSafetyMode.NONE
     * drops locking, so this must only be touched from the UI thread.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) {
        CreditCardStatementActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The header toolbar view, whose own binding holds the amount views, the pay button and the
     * labels that the observers update.
     */
    protected val headerLayout by lazy(LazyThreadSafetyMode.NONE) {
        binding.header.toolbar
    }

    /**
     * Must be usable by the time onCreate registers its observers on screenState and balance.
     */
    abstract val viewModel: CreditCardStatementViewModel

    /**
     * Stays null until the first showCardsTransactions event creates it in updateStatements.
     */
    private var transactionsAdapter: CreditCardTransactionsAdapter? = null
    private var amountsHidden = false

    /**
     * Set from the chip click callback in showTabs; it stays null until the user picks a card.
     */
    private var selectedCardId: String? = null

    /**
     * The selected card id at the previous balance emission, compared with selectedCardId to
     * decide whether the amount animates.
     */
    private var previousCardId: String? = null

    /**
     * Called once, with the first statements-and-cards pair; later pairs only replace the
     * adapter's items.
     */
    abstract fun createTransactionsAdapter(
        statementsAndCards:
        Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>
    ): CreditCardTransactionsAdapter

    /**
     * Scoped to this activity by viewModels(), so fragments hosted here can obtain the same
     * instance.
     */
    private val advanceMoneyViewModel by viewModels<AdvanceMoneyResultSharedViewmodel>()
    /**
     * Card id from the intent's cardIdExtra, or null when the intent lacks it.
     */
    protected val filterByCardId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(cardIdExtra)
    }

    /**
     * Sections run in a fixed order; showCardTabs is handled before selectCardById, so when both
     * arrive in one emission the chips are bound before one of them is selected.
     */
    private val uiModelObserver = Observer<StatementScreenUiModel> { uiModel ->

        uiModel.paymentUiModel?.let {
            // Tri-state: null leaves the loading modal as it is, true shows it and false hides it.
            it.shouldShowLoading?.let { shouldShowLoading ->
                if (shouldShowLoading) {
                    showLoading()
                } else {
                    hideLoadingModal()
                }
            }
            it.showPaymentErrorDialog?.getContentIfNotConsumed()?.let { errorSubtitle ->
                showPaymentErrorDialog(errorSubtitle)
            }
            // Checked for null but not consumed, so the success toast shows again for every
            // emission that still carries a non-null value.
            if (it.showSuccess != null) {
                ToastModal.newInstance(
                    iconId = com.zalrilio.android.core.R.drawable.ic_success,
                    messageId = R.string.payment_success_message,
                    duration = 2000
                ).show(supportFragmentManager, ToastModal.tag)
            }
            it.showYouDidntPayPrevDebtDialog?.getContentIfNotConsumed()?.let { statementModel ->
                if (supportFragmentManager.findFragmentByTag("YouStillDidntPayPreviousDebtBottomSheet") == null) {
                    YouStillDidntPayPreviousDebtBottomSheet.newInstance(
                        statementModel
                    ).show(supportFragmentManager, "YouStillDidntPayPreviousDebtBottomSheet")
                }
            }
            // Not a consumed event; only the tag lookup stops a second advance-money sheet while
            // one is attached.
            if (it.showAdvanceMoneyDialog != null && supportFragmentManager.findFragmentByTag("ManualNumberInputBottomSheet") == null) {
                AdvanceMoneyManualNumberInputBottomSheet.newInstance(
                    paymentAmount = null,
                    advancementContext = TypeOfMoneyAdvancementContext.ADVANCEMENT
                ).show(supportFragmentManager, "ManualNumberInputBottomSheet")
            }
            // The event carries the model that PaySummaryActivity.createIntent needs to open the
            // payment options screen.
            it.showPaymentOptionsScreen?.getContentIfNotConsumed()?.let { model ->
                startActivity(
                    PaySummaryActivity.createIntent(
                        this,
                        model
                    )
                )
            }
        }
        uiModel.showErrors?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }

        uiModel.statementHeaderUiModel?.let {
            // Child 0 of the header switcher is the loading view and child 1 the loaded header.
            it.showLoading?.let { showLoading ->
                if (showLoading) {
                    binding.header.switcher.displayedChild =
                        0
                } else {
                    binding.header.switcher.displayedChild = 1
                }
            }
            // BufferType.SPANNABLE keeps any spans carried in the CharSequence.
            it.showDaysLeftToClose?.let { daysLeft: CharSequence ->
                headerLayout.binding.tvDaysLeftToClose.setText(daysLeft, TextView.BufferType.SPANNABLE)
            }
            it.showCardDescriptionModel?.getContentIfNotConsumed()?.let { cardDescriptionModel ->
                if (cardDescriptionModel.showVisaIcon) {
                    showMessage(cardDescriptionModel.text)
                } else {
                    showCardDescription(cardDescriptionModel)
                }
            }

            it.showPaymentDate?.let { paymentDate ->
                headerLayout.setSecondaryVisible(paymentDate.toString().isNotBlank())
                headerLayout.binding.tvPaymentDate.setText(paymentDate, TextView.BufferType.SPANNABLE)
            }
            it.showStatementHeaderBackground?.let { status ->
                applyStatusBackground(status)
            }
            it.shouldEnablePayButton?.let { shouldEnablePayButton ->
                headerLayout.binding.btnPay.isEnabled = shouldEnablePayButton
            }
            it.showTitle?.let { title ->
                headerLayout.binding.tvTitle.text = title
            }
            it.shouldShowPayButton?.getContentIfNotConsumed()?.let { shouldShow ->
                headerLayout.setMainVisible(shouldShow)
            }
            it.showPayButtonLabel?.getContentIfNotConsumed()?.let { label ->
                headerLayout.binding.btnPay.text = label
            }
            // The warning label is hidden only when the event is null; an event whose content was
            // already read leaves the label as it is.
            val extraWarningEvent = it.showExtraWarningLabelOrHideIfNull
            if (extraWarningEvent == null) {
                headerLayout.binding.tvWarningLabel.hide()
            } else {
                extraWarningEvent.getContentIfNotConsumed()?.let { extraWarning ->
                    headerLayout.binding.tvWarningLabel.show()
                    headerLayout.binding.tvWarningLabel.text = extraWarning
                }
            }
        }

        // Plain boolean, applied on every emission: true shows the loading child of the content
        // switcher.
        uiModel.showCardsLoading?.let {
            setLoadingState(it)
        }
        uiModel.showCardsTransactions?.getContentIfNotConsumed()?.let {
            updateStatements(it)
        }

        uiModel.showTransactionDetail?.getContentIfNotConsumed()?.let {
            openTransactionDetail(it)
        }

        uiModel.showCardTabs?.getContentIfNotConsumed()?.let {
            showTabs(it)
        }

        uiModel.selectCardById?.getContentIfNotConsumed()?.let {
            // The chip and the pager are both moved, so the selector and the visible page stay on
            // the same card.
            binding.selectorView.selectChip(it)
            setCurrentTab(it)
        }

        uiModel.configUiModel?.let {
            // The settings button's visibility follows the event, and showConfigScreen below
            // builds its own intent from the params it carries.
            it.showConfigButton?.getContentIfNotConsumed()?.let { showSettings ->
                headerLayout.setSettingsVisible(showSettings)
            }
            it.showConfigScreen?.getContentIfNotConsumed()?.let { configParams ->
                startActivity(configParams.createIntent(this))
            }
            it.showPdfDownloadButton?.getContentIfNotConsumed()?.let { showPdfButton ->
                headerLayout.setDownloadPdfVisible(showPdfButton)
            }
            // As with the other sheets, the tag lookup keeps only one PDF sheet attached at a
            // time.
            it.showPdfScreen?.getContentIfNotConsumed()?.let { pdfUrl ->
                if (supportFragmentManager.findFragmentByTag("CreditCardStatementPdfBottomSheet") == null) {
                    CreditCardStatementPdfBottomSheet.newInstance(
                        pdfUrl
                    ).show(
                        supportFragmentManager,
                        "CreditCardStatementPdfBottomSheet"
                    )
                }
            }
        }
        // The historic statement replaces this screen: finish removes the current activity, so
        // back does not return here.
        uiModel.showStatement?.getContentIfNotConsumed()?.let { statement ->
            startActivity(
                CreditCardHistoricStatementActivity.createIntent(
                    this,
                    statement
                )
            )
            finish()
        }
    }

    /**
     * Shows the advance-money result toast once per event, guarded by the toast tag in showToast.
     */
    private val advanceMoneyObserver = Observer<AdvanceMoneyResultUiModel> { result ->
        result.showToast?.getContentIfNotConsumed()?.let {
            showToast(it)
        }
    }
    /**
     * Animates only when the card did not change since the last emission and either a card is
     * selected or the shown amount is non-zero. First emission: both ids null and the shown amount
     * 0, so it snaps; a later emission with ids still null and 5000 shown animates; after
     * switching from card A to B, the first B amount snaps.
     */
    private val amountObserver = Observer<Long> { amount ->
        val shouldAnimate =
            selectedCardId == previousCardId &&
                (selectedCardId != null || headerLayout.binding.amountTv.getAmount() != 0L)

        // Recorded before the views are updated, so the next emission compares against this card.
        previousCardId = selectedCardId

        // The currency is fixed to CurrencyCard.ARS for both amount views, whatever card is
        // selected.
        val currency = CurrencyCard.ARS
        headerLayout.binding.amountTv.setAmount(amount, currency, false, shouldAnimate = shouldAnimate)
        // The mirror view gets the same amount and animation flag, so the two views stay in step.
        headerLayout.binding.amountTvMirror.setAmount(amount, currency, false, shouldAnimate = shouldAnimate)
    }

    private fun showMessage(text: String) {
        headerLayout.binding.tvMessage.text = text
        // Switches only when another child is showing.
        if (headerLayout.binding.descriptionSwitcher.displayedChild != 1) {
            headerLayout.binding.descriptionSwitcher.displayedChild = 1
        }
    }

    private fun setLoadingState(showLoading: Boolean) {
        // Child 0 of the content switcher is the loading state and child 1 the pager with the
        // transactions.
        binding.contentSwitcher.displayedChild = if (showLoading) {
            0
        } else {
            1
        }
    }

    // handles cards and transactions
    private fun updateStatements(
        statementsAndCards:
        Pair<StatementTransactionHeadersModel, List<ShowCardTxModel>>
    ) {
        // The adapter is built once from the first pair; later emissions pass only the card list
        // to items, so the headers given at creation are kept.
        if (transactionsAdapter == null) {
            transactionsAdapter = createTransactionsAdapter(statementsAndCards)
            binding.viewPager.adapter = transactionsAdapter
        } else {
            transactionsAdapter?.items = statementsAndCards.second
        }
    }

    private fun showPaymentErrorDialog(errorSubtitle: String) {
        // If a payment error dialog is already attached, a new error subtitle is dropped instead
        // of stacking a second dialog.
        if (supportFragmentManager.findFragmentByTag("showPaymentErrorDialog") == null) {
            ZalrilioDialog.newInstanceWithIds(
                iconId = R.drawable.ic_payment_error,
                title = R.string.payment_error_title,
                subtitle = null,
                subtitleString = errorSubtitle,
                btnTitle = com.zalrilio.android.core.R.string.unknown_error_modal_close_message,
                secondaryBtnTitle = null,
                dialogType = DialogType.ERROR
            ).show(supportFragmentManager, "showPaymentErrorDialog")
        }
    }

    private fun showToast(message: String) {
        // A toast still attached under "toastTag" makes this call drop the new message.
        if (supportFragmentManager.findFragmentByTag("toastTag") == null) {
            ToastModal.newInstance(
                iconId = R.drawable.ic_advance_money_result,
                messageId = -1,
                duration = 3000,
                messageString = message
            ).show(supportFragmentManager, "toastTag")
        }
    }

    /**
     * Shows the content switcher and binds one chip per card; a chip click stores the card id,
     * moves the pager and then tells the view model, so the balance that follows sees a changed id
     * and snaps instead of animating.
     */
    private fun showTabs(cards: List<StatementCardModel>) {
        binding.contentSwitcher.show()
        binding.selectorView.bind(
            cards
        ) { model, position ->
            selectedCardId = model.getCardId()
            setCurrentTab(position)
            viewModel.onCardSelect(model.getCardId())
        }

        // show tabs only if there is more than one item
        if (cards.size > 1) {
            binding.selectorView.playAnimation()
        }
    }

    /**
     * A model's own detail factory takes precedence; without one, the default
     * TransactionDetailFragment is built, and either one is shown under the same tag.
     */
    private fun openTransactionDetail(model: TransactionModel) {
        (
            model.getDetailFun()?.invoke(model) ?: TransactionDetailFragment
                .newInstance(
                    transactionModel = model
                )
            )
            .show(supportFragmentManager, TransactionDetailFragment.LOG_TAG)
    }

    private fun setCurrentTab(index: Int) {
        // Skips the assignment when the pager is already on that page.
        if (binding.viewPager.currentItem != index) {
            binding.viewPager.currentItem = index
        }
    }

    private fun showCardDescription(cardDescriptionModel: CardDescriptionModel) {
        headerLayout.binding.tvCardDescription.text = cardDescriptionModel.text
        if (headerLayout.binding.descriptionSwitcher.displayedChild != 0) {
            headerLayout.binding.descriptionSwitcher.displayedChild = 0
        }
    }

    /**
     * Open so subclasses can restyle the header. The status bar and the app bar take the
     * background colour, and the pay button's text colour list picks that colour while enabled and
     * the material disabled text colour otherwise; the first matching state set wins, so the
     * enabled entry is checked first.
     */
    open fun applyStatusBackground(status: StatementHeaderBackground) {
        val backgroundColor = status.backgroundColor
        setStatusBarColorResource(status.backgroundColor, statusTextDark = false)
        binding.appBar.setBackgroundColor(getColorCompat(backgroundColor))
        headerLayout.binding.btnPay.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(
                        android.R.attr.state_enabled
                    ),
                    intArrayOf(
                        -android.R.attr.state_enabled
                    )
                ),
                intArrayOf(
                    getColorCompat(backgroundColor),
                    getColorCompat(androidx.appcompat.R.color.primary_text_disabled_material_light)
                )
            )
        )
    }

    /**
     * Any modal that reports its close through this listener ends the screen.
     */
    override fun onModalClosed() {
        finish()
    }

    /**
     * Gives the base activity the inflated root of this screen's binding.
     */
    override fun getRootView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Default header colours until the view model sends a StatementHeaderBackground, which
        // applyStatusBackground then applies.
        binding.appBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.zalrilio.android.coreui.R.color.statement_header_default_background
            )
        )
        setStatusBarColorResource(
            com.zalrilio.android.coreui.R.color.statement_header_default_background,
            statusTextDark = false
        )
        // All three observers are tied to this activity's lifecycle, so they stop receiving
        // updates once it is destroyed.
        viewModel.screenState.observe(this, uiModelObserver)
        viewModel.balance.observe(this, amountObserver)
        advanceMoneyViewModel.uiModel.observe(this, advanceMoneyObserver)
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Click listeners are set only after authentication, so the header buttons do nothing
        // before onAuthenticated runs.
        headerLayout.binding.btnPay.setOnClickListener {
            viewModel.pay()
        }
        // The refresh button is wired to onSettingsClick, whose result comes back through the
        // config events.
        headerLayout.binding.btnRefresh.setOnClickListener {
            viewModel.onSettingsClick()
        }
        headerLayout.binding.btnDownloadPdf.setOnClickListener {
            viewModel.onPdfDownloadClick()
        }
        headerLayout.binding.btnPositiveBalance.setOnClickListener {
            startActivity(PositiveBalanceActivity.createIntent(this))
        }
        // Swiping is turned off, so the pager changes pages only through setCurrentTab.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Keys are protected so subclasses can build and read the same intent extras; this class reads
     * only cardIdExtra.
     */
    companion object {
        @JvmStatic
        protected val accountExtra = "ACCOUNT_EXTRA"

        @JvmStatic
        protected val cardIdExtra = "CARD_ID_EXTRA"

        @JvmStatic
        protected val transactionIdExtra = "TRANSACTION_ID_EXTRA"

        @JvmStatic
        protected val statementIdExtra = "STATEMENT_ID_EXTRA"
    }
}
