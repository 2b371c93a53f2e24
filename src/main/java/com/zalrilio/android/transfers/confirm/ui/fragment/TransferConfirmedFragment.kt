/*
 * Shows the outcome of a finished outgoing transfer and lets the user go home, share a receipt or
 * change the transfer's category. newInstance packs the transfer data into arguments, onCreate
 * unpacks them into TransferConfirmedViewModel, and onAuthenticated starts observing and loading.
 * Both view models push UI models whose one-shot events are routed to navigation, button styling,
 * bottom sheets or activity launches. An activity-scoped news model can slide a news sheet over
 * the screen and move the button row along with it.
 */
package com.zalrilio.android.transfers.confirm.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.ui.fragments.FragmentIf
import com.zalrilio.android.core.ui.rateinapp.RateInAppActivity
import com.zalrilio.android.core.ui.viewbinding.isNotError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.vibratePattern
import com.zalrilio.android.coreui.view.util.getVibrator
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.category.ui.ChangeCategoryBottomSheet
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.confirm.viewmodel.TransferConfirmedViewModel
import com.zalrilio.android.transfers.databinding.FragmentTransferSuccessBinding
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.news.model.TransactionNews
import com.zalrilio.android.transfers.news.ui.TransactionNewsBottomSheet
import com.zalrilio.android.transfers.news.viewmodel.TransactionNewsUiModel
import com.zalrilio.android.transfers.news.viewmodel.TransactionNewsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferConfirmedFragment : Hilt_TransferConfirmedFragment() {

    /**
     * Bound from the view inflated in onCreateView, since bind works on an existing view rather
     * than inflating one.
     */
    private val binding by viewBinding(FragmentTransferSuccessBinding::bind)
    private val transferConfirmedViewModel: TransferConfirmedViewModel by viewModels()
    /**
     * Scoped to the host activity, so the same instance is returned to every fragment of that
     * activity that asks for it.
     */
    private val transactionNewsViewModel: TransactionNewsViewModel by activityViewModels()
    /**
     * Stays null until the first news event arrives, and each later news event overwrites it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var outgoingTransfer: OutgoingTransfer? = null
    /**
     * Used as is when the fragment has no arguments.
     */
    private var transferCurrency = TransferCurrency.ARS

    override fun getScreenName(): String = "TRANSFER_CONFIRM"

    /**
     * Kept as fields so the same observer instances are reused each time onAuthenticated registers
     * them.
     */
    private val uiModelObserver = Observer<TransferConfirmedViewModel.TransferConfirmedUiModel> {
        handleUiModel(it)
    }

    private val transactionNewsObserver = Observer<TransactionNewsUiModel> {
        handleTransactionNews(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys read here must match the ones written in newInstance. When no transfer was
        // passed, the view model is never given transfer data.
        arguments?.let { arguments ->
            transferCurrency =
                arguments.getSerializable(TransferCurrency.TAG) as TransferCurrency
            outgoingTransfer = arguments.getParcelable(OutgoingTransfer.simpleName)
            outgoingTransfer?.let {
                transferConfirmedViewModel.setTransferData(
                    transfer = it,
                    sendType = arguments.getSerializable(SendType.TAG) as SendType,
                    straightClose = arguments.getBoolean("STRAIGHT_CLOSE", false),
                    currency = transferCurrency,
                    taskId = arguments.getString("uuidExtra")
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setButtonContentDescriptions()
    }

    /**
     * Observers are attached before initView and getTransactionNews run, so the state those calls
     * produce reaches handleUiModel and handleTransactionNews. Tying the observers to
     * viewLifecycleOwner drops them when the view is destroyed.
     */
    override fun onAuthenticated() {

        transferConfirmedViewModel.getUiState().observe(
            viewLifecycleOwner,
            uiModelObserver
        )

        transactionNewsViewModel.getUiModels().observe(
            viewLifecycleOwner,
            transactionNewsObserver
        )

        transferConfirmedViewModel.initView()
        // Reads the currency and transfer that onCreate stored, so it depends on onCreate having
        // run first.
        transactionNewsViewModel.getTransactionNews(transferCurrency, outgoingTransfer)
    }

    /**
     * Copies each label's text to its button for accessibility as the text stands at view
     * creation. Later changes to firstText, from disableConfirmButton or showSendDetails, are not
     * copied over.
     */
    private fun setButtonContentDescriptions() {
        binding.firstButton.contentDescription = binding.firstText.text
        binding.secondButton.contentDescription = binding.secondText.text
        binding.thirdButton.contentDescription = binding.thirdText.text
    }

    /**
     * setLoading runs on every emission. Every other field is an event that is acted on only when
     * getContentIfNotConsumed hands back content, so a state that is delivered again does not
     * repeat navigation or sheets.
     */
    private fun handleUiModel(uiModel: TransferConfirmedViewModel.TransferConfirmedUiModel) {
        setLoading(uiModel.showLoading)

        uiModel.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        // deleteClientSuccess and straightClose work in opposite directions on the same confirm
        // button: the first enables it, the second disables it and replaces its label.
        uiModel.deleteClientSuccess?.getContentIfNotConsumed()?.let {
            enableConfirmButton()
        }

        uiModel.straightClose?.getContentIfNotConsumed()?.let {
            disableConfirmButton()
        }

        uiModel.unpairAndLogout?.getContentIfNotConsumed()?.let {
            onFinishFlow()
        }

        uiModel.showUSDHomeActivity?.getContentIfNotConsumed()?.let {
            showInvestmentsNotification(it)
        }

        uiModel.showHomeActivity?.getContentIfNotConsumed()?.let {
            showNotification()
        }

        uiModel.showChangeCategoryBottomSheet?.getContentIfNotConsumed()?.let {
            showChangeCategorySheet()
        }
        uiModel.showSendModel?.getContentIfNotConsumed()?.let {
            showSendDetails(it)
        }
        uiModel.showReceipt?.getContentIfNotConsumed()?.let {
            openReceipt(it)
        }
        uiModel.onChangeCategory?.getContentIfNotConsumed()?.let { category ->
            showCategory(category)
        }
    }

    private fun setListeners() {
        binding.firstButton.setOnClickListener { onConfirmClicked(it) }
        binding.thirdButton.setOnClickListener { onCategoryClicked(it) }
        binding.secondButton.setOnClickListener { onShareClicked(it) }
        // Registered on the parent fragment manager, the same manager showChangeCategorySheet
        // uses. A "TRANSACTION_CHANGE" result must carry a Category under "CATEGORY", or the cast
        // fails.
        setFragmentResultListener("TRANSACTION_CHANGE") { _, bundle ->
            val category = bundle.getSerializable("CATEGORY") as Category
            transferConfirmedViewModel.changeCategory(category)
        }
    }

    private fun setLoading(showLoading: Boolean) {
        // Maps true to resetState and false to handleBackPress.
        if (showLoading) resetState() else handleBackPress()
    }

    private fun setReceiverText(textReceiver: Spannable) {
        binding.fourthText.text = textReceiver
        // Screen readers get the receiver text with its abbreviations expanded, while the screen
        // shows the styled text unchanged.
        binding.fourthText.contentDescription = textReceiver.toString().expandAbbreviations()
    }

    /**
     * With the default null, goToMainActivity is called with no parameters.
     */
    private fun showNotification(notificationParams: NotificationParams? = null) {
        goToMainActivity(notificationParams?.params)
    }

    private fun showInvestmentsNotification(investmentsParams: NotificationParams) {
        goToMainActivity(investmentsParams.params)
    }

    private fun enableConfirmButton() {
        binding.firstButton.isEnabled = true
    }

    private fun disableConfirmButton() {
        binding.firstButton.isEnabled = false
        binding.firstText.setText(com.zalrilio.android.core.R.string.straight_close_text)
    }

    private fun handleTransactionNews(transactionNewUiModel: TransactionNewsUiModel) {
        // Unlike the event fields, this is a plain flag, so every emission with it set to true
        // launches RateInAppActivity again.
        if (transactionNewUiModel.shouldShowRateInApp) openRateInApp()
        transactionNewUiModel.showNewsEvent?.getContentIfNotConsumed()?.let { transactionNews ->
            showTransactionNewsSheet(transactionNews)
        }
        transactionNewUiModel.transactionSelected?.getContentIfNotConsumed()?.let { transactionNews ->
            showNotification(transactionNews.notificationParams)
        }
    }

    private fun openRateInApp() {
        context?.let { startActivity(RateInAppActivity.createIntent(it)) }
    }

    private fun showTransactionNewsSheet(transactionNews: TransactionNews) {
        // BottomSheetBehavior.from requires scrollView to sit in a CoordinatorLayout with a
        // bottom-sheet behavior. Because it is not hideable and has a peek height of 0, collapsing
        // moves it fully off screen rather than removing it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
        bottomSheetBehavior?.setHideable(false)
        bottomSheetBehavior?.setPeekHeight(0)

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded, which lets the button row
            // follow the sheet's top edge.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Moves the buttons along with the sheet while the view binding is still available
                if (this@TransferConfirmedFragment::binding.isNotError()) {
                    translateButtons(binding.firstLayout, slideOffset, bottomSheet.height)
                }
            }
        })

        val fragment = TransactionNewsBottomSheet.newInstance(transactionNews)
        // The sheet content is placed inside the bottom sheet's frame and tagged so it can be
        // found again. commit only schedules the transaction.
        childFragmentManager
            .beginTransaction()
            .replace(binding.frameLayout.id, fragment, TransactionNews.TAG)
            .commit()

        // Expansion is posted to the main looper so it runs on a later pass, queued behind the
        // scheduled commit and the current layout.
        Handler(Looper.getMainLooper()).post { expandNewsSheet() }
    }

    private fun expandNewsSheet() {
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun translateButtons(view: View, offset: Float, bottomSheetHeight: Int) {
        // Negative so the view moves up. For example, a 600 px sheet at offset 0.5 gives
        // translationY -300, and at offset 1 gives -600.
        view.translationY = -bottomSheetHeight * offset
    }

    private fun onConfirmClicked(view: View) {
        transferConfirmedViewModel.handleBtnClick()
    }

    private fun onCategoryClicked(view: View) {
        transferConfirmedViewModel.openChangeCategoryBottomSheet()
    }

    private fun onShareClicked(view: View) {
        transferConfirmedViewModel.showReceipt()
    }

    private fun showChangeCategorySheet() {
        // The chosen category comes back through the "TRANSACTION_CHANGE" listener set up in
        // setListeners.
        ChangeCategoryBottomSheet.newInstance().show(parentFragmentManager, ChangeCategoryBottomSheet.getTag())
    }

    private fun showCategory(category: Category) {
        activity?.let { it.setStatusBarColorResource(com.zalrilio.android.coreui.R.color.category_status_bar, false) }
        // Once a category has been applied, the category button is disabled, and the button's
        // background and icon take the category's color and icon. The tints are applied only while
        // a context is available.
        binding.thirdButton.isEnabled = false
        context?.let { context ->
            binding.thirdButton.backgroundTintList =
                ContextCompat.getColorStateList(context, com.zalrilio.android.coreui.R.color.category_button_background)
            binding.thirdButton.imageTintList = ContextCompat.getColorStateList(context, category.resColor)
        }
        binding.thirdButton.setImageResource(category.resIcon)
    }

    private fun showSendDetails(sendUiModel: TransferConfirmedViewModel.SendUiModel) {
        binding.firstText.text = sendUiModel.txtHome
        // The model's fields are assigned straight to visibility, so they hold View visibility
        // constants.
        binding.thirdButton.visibility = sendUiModel.isBtnCategoryVisible
        binding.thirdText.visibility = sendUiModel.isTxtCategory
        setReceiverText(sendUiModel.textReceiver)
        vibrateReceiver()
    }

    private fun vibrateReceiver() {
        // Skipped when the fragment is detached, because getVibrator needs a context.
        context?.let { context ->
            binding.fourthText.vibratePattern(context.getVibrator(), longArrayOf(0L, 100L, 40L, 100L, 40L, 100L, 200L, 150L))
        }
    }

    private fun openReceipt(receiptUiModel: TransferConfirmedViewModel.ReceiptUiModel) {
        // The intent carries the model's receipt details and header to ReceiptActivity.
        activity?.startActivity(
            context?.let { ReceiptActivity.createIntent(it, receiptUiModel.receiptDetails, receiptUiModel.receiptHeader) },
        )
    }

    companion object {

        /**
         * Derived from the class name, so it changes if the class is renamed.
         */
        val tag: String = TransferConfirmedFragment::class.java.simpleName

        /**
         * Writes the same argument keys that onCreate reads. taskId is stored under "uuidExtra"
         * and a null transfer is allowed, in which case onCreate skips setTransferData.
         */
        fun newInstance(
            outgoingTransfer: OutgoingTransfer?,
            sendType: SendType,
            straightClose: Boolean,
            currency: TransferCurrency,
            taskId: String,
        ): TransferConfirmedFragment {
            val fragment = TransferConfirmedFragment()
            val bundle = Bundle().apply {
                putParcelable(OutgoingTransfer.simpleName, outgoingTransfer)
                putSerializable(SendType.TAG, sendType)
                putBoolean("STRAIGHT_CLOSE", straightClose)
                putSerializable(TransferCurrency.TAG, currency)
                putString("uuidExtra", taskId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
