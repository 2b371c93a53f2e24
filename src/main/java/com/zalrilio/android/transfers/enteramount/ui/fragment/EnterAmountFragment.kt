/*
 * Lets the user type a transfer amount on a pin pad, choose a recipient, add a note and a GIF, and
 * then passes the transfer on to confirmation or identity validation. onCreate unpacks the
 * creation arguments into the activity-scoped EnterAmountViewModel. After onAuthenticated runs,
 * every UI model the view model emits is drawn by handleUiState, which reads one-shot events and
 * calls the matching view or navigation helper. PIN, contact and GIF results return through
 * launchers created with the fragment and reach the view model only on RESULT_OK. The keypad and
 * the bottom button panel swap places through slide animations.
 */
package com.zalrilio.android.transfers.enteramount.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.clearImage
import com.zalrilio.android.core.util.extensions.loadUrl
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.showWithAnimation
import com.zalrilio.android.coreui.view.slideInWithEndAction
import com.zalrilio.android.coreui.view.compose.amount_field.AmountField
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.ui.activity.ConfirmTransferActivity
import com.zalrilio.android.transfers.databinding.FragmentEnterAmountBinding
import com.zalrilio.android.transfers.enteramount.model.ContactInfoModel
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.model.TransferData
import com.zalrilio.android.transfers.enteramount.ui.GiphyBottomSheetStyle
import com.zalrilio.android.transfers.enteramount.ui.GiphySearchBottomSheet
import com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountViewModel
import com.zalrilio.android.transfers.error.ui.activity.TransferErrorActivity
import com.zalrilio.android.transfers.gif.ui.activity.GifPickerActivity
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.utils.aspectRatio
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.os.Bundle

@AndroidEntryPoint
class EnterAmountFragment : Hilt_EnterAmountFragment() {

    /**
     * Binds to the layout that onCreateView inflates; every helper below reads views through it,
     * so those helpers must run while the view exists.
     */
    private val binding by viewBinding(FragmentEnterAmountBinding::bind)
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and it
     * outlives a recreated fragment.
     */
    private val viewModel: EnterAmountViewModel by activityViewModels()

    @Inject
    lateinit var validateIdentityIntentProvider: ValidateIdentityIntentProvider

    /**
     * Filled from string resources in setupPinPad and compared with each pin-pad press; null until
     * then.
     */
    private var deleteKey: String? = null
    private var decimalKey: String? = null
    /**
     * Kept so that onPinResult can hand it to performTransfer after the PIN screen returns; in
     * this class only the continue button assigns it, always to SEND.
     */
    private var sendType: SendType = SendType.SEND
    /**
     * Used by setupAmountComponent for the symbol; onCreate sets it only when arguments exist, and
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var currency: TransferCurrency

    companion object {
        val TAG: String = EnterAmountFragment::class.java.simpleName

        /**
         * The bundle keys must match the ones onCreate reads back. A null accountIndex is stored
         * as null, and Bundle.getInt then returns its default, so the view model gets 0. A null
         * contact or source reaches it as null.
         */
        fun newInstance(
            contact: Contact?,
            accountIndex: Int?,
            prefilledAmount: Long,
            straightToCloseAccount: Boolean,
            currency: TransferCurrency,
            source: String?
        ): EnterAmountFragment {
            return EnterAmountFragment().apply {
                arguments = bundleOf(
                    Contact.TAG to contact,
                    TransferCurrency.TAG to currency,
                    "prefilledAmount" to prefilledAmount,
                    "STRAIGHT_CLOSE" to straightToCloseAccount,
                    "source" to source,
                    "accountIndex" to accountIndex
                )
            }
        }
    }

    /**
     * Created disabled, so system back behaves normally while the keypad is showing. hidePinpad
     * enables it and hideButtons disables it, so back pressed while the buttons are showing goes
     * to viewModel.handleBackPressed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.handleBackPressed()
        }
    }

    /**
     * The launchers are created as field initializers because registerForActivityResult must be
     * called before the fragment is started. This one is launched after the confirm dialog and
     * feeds onPinResult.
     */
    private val pinLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPinResult(result)
        }

    /**
     * Launched by launchContactPicker; its result goes to onContactPicked.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onContactPicked(result)
        }

    /**
     * Launched by openGifPicker; its result goes to onGifPickerResult.
     */
    private val gifPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGifPickerResult(result)
        }

    /**
     * Kept in a field so that the same instance is passed to observe; every emitted model is drawn
     * through handleUiState.
     */
    private val uiStateObserver = Observer<EnterAmountViewModel.EnterAmountUiModel> {
        handleUiState(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, currency stays unset and setContactData is not called. Because the
        // view model is shared with the activity, every recreation of this fragment calls
        // setContactData again with the same arguments.
        arguments?.also { arguments ->
            currency =
                arguments.getSerializable(TransferCurrency.TAG) as TransferCurrency
            viewModel.setContactData(
                arguments.getParcelable(Contact.TAG),
                arguments.getInt("accountIndex"),
                arguments.getLong("prefilledAmount"),
                arguments.getBoolean("STRAIGHT_CLOSE"),
                currency,
                arguments.getString("source")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_enter_amount, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners come first, then the pin pad, then the back callback; the callback is tied to
        // viewLifecycleOwner, so it goes away with this view.
        setupListener()
        setupPinPad()
        registerBackCallback()
    }

    /**
     * UI state is drawn only from this point, not from onViewCreated. Observing with
     * viewLifecycleOwner stops the observer when the view is destroyed, and initView runs once the
     * observer is in place.
     */
    override fun onAuthenticated() {
        viewModel.getUiModel().observe(viewLifecycleOwner, uiStateObserver)
        viewModel.initView()
    }

    /**
     * A field read through getContentIfNotConsumed is acted on only when that call returns
     * non-null. loadGif and inputAmount are plain values, so they are applied again on every
     * emission that carries them.
     */
    private fun handleUiState(uiModel: EnterAmountViewModel.EnterAmountUiModel) {
        with(uiModel) {
            // Runs for every emission, before any event is handled, so one of the two calls inside
            // toggleLoading always happens.
            toggleLoading(showLoading)

            showError?.getContentIfNotConsumed()?.let { showErrors(it) }
            showCanTransferError?.getContentIfNotConsumed()?.let { openTransferError(it) }
            showHasBalanceToTransferError?.getContentIfNotConsumed()?.let { showSnackbarText() }
            showContactInfo?.getContentIfNotConsumed()?.let { showContact(it) }
            showBalanceText?.getContentIfNotConsumed()?.let { showBalanceText(it) }
            hideButtons?.getContentIfNotConsumed()?.let { hideButtons() }
            showOpenCloseAccountDialog?.getContentIfNotConsumed()?.let { showConfirmDialog() }
            showNextScreen?.getContentIfNotConsumed()?.let { startConfirmTransfer(it) }
            showPickContact?.getContentIfNotConsumed()?.let { launchContactPicker(it) }
            showBankAvatar?.getContentIfNotConsumed()?.let { setBankAvatar(it) }
            showGifPickerScreen?.getContentIfNotConsumed()?.let { openGifPicker(it) }
            hasGifSelected?.getContentIfNotConsumed()?.let { showGifData(it) }
            showNewGiphyLabel?.getContentIfNotConsumed()?.let { animateNewLabel() }
            useGiphy?.getContentIfNotConsumed()?.let { checkUseGiphy(it) }
            showGifError?.getContentIfNotConsumed()?.let { showSnackbarMessage() }
            // Because this is not an event, each emission that carries loadGif sets the media
            // again and replays the fade-in.
            loadGif?.let { showMedia(it) }
            shouldEnableGifButton?.getContentIfNotConsumed()?.let { setAddGifEnabled(it) }
            // setContent replaces the whole composable each time, so the field is redrawn from the
            // latest inputAmount.
            inputAmount?.let { setupAmountComponent(it) }
        }
    }

    /**
     * Reached only from the confirm dialog's positive button; with no context (the fragment
     * detached) nothing is launched.
     */
    private fun launchIdentityValidation() {
        context?.let {
            pinLauncher.launch(validateIdentityIntentProvider.createValidateIdentityIntent(it))
        }
    }

    /**
     * amount is fixed at 0L, so the shown value comes from amountText. The symbol is drawn in full
     * colour while the amount and hint use the same colour at 50% alpha. Every edit goes to
     * setPrefilledAmount.
     */
    private fun setupAmountComponent(inputAmount: String?) {
        binding.composeView.setContent {
            AmountField(
                amount = 0L,
                amountText = inputAmount,
                symbol = currency.symbol(),
                currencyColor = colorResource(com.zalrilio.android.coreui.R.color.amount_text),
                amountTextColor = colorResource(com.zalrilio.android.coreui.R.color.amount_text).copy(alpha = 0.5f),
                hintTextColor = colorResource(com.zalrilio.android.coreui.R.color.amount_text).copy(alpha = 0.5f),
                onAmountChange = viewModel::setPrefilledAmount,
                currencyVisibility = true
            )
        }
    }

    /**
     * feeText works as the add-GIF control. When Giphy is enabled it opens the search sheet,
     * otherwise it reports an empty click. Each useGiphy event replaces the previous listener.
     */
    private fun checkUseGiphy(isGiphyEnabled: Boolean) {
        val clickListener: (View) -> Unit = if (isGiphyEnabled) ({ view: View -> showGiphySearch() })
        else ({ view: View -> viewModel.handleEmptyGifClick() })

        binding.feeText.setOnClickListener(clickListener)
    }

    /**
     * Swaps the add and remove controls and puts the stored message back into amountInput, the
     * field that continue later reads as the note. The container is sized and faded in only when a
     * GIF URL exists.
     */
    private fun showGifData(gifDataUiModel: EnterAmountViewModel.GifDataUiModel) {
        setGifButtonsVisible(gifDataUiModel.hasGifSelected)

        binding.amountInput.setText(gifDataUiModel.message)

        gifDataUiModel.gifUrl?.let {
            showGifHolder(it, gifDataUiModel.aspectRatio)
            animateGifIn()
        }
    }

    private fun setAddGifEnabled(shouldEnableGifButton: Boolean) {
        binding.feeText.isEnabled = shouldEnableGifButton
    }

    /**
     * Only the continue button is debounced. It passes the note to the view model before starting
     * the balance and paused-card check.
     */
    private fun setupListener() {
        with(binding) {
            composeView.setOnClickListener(::onAmountClick)
            secondaryButton.setOnClickListener(::onConfirmClick)
            avatarImage.setOnClickListener(::onAvatarClick)
            continueButton.setOnClickDebounced {
                sendType = SendType.SEND
                viewModel.setNote(binding.amountInput.text.toString())
                viewModel.checkUserBalanceAndPausedCard(SendType.SEND)
            }
            limitText.setOnClickListener(::onRemoveGifClick)
        }
    }


    /**
     * A non-zero translationY on the keypad layout is taken to mean the keypad has been moved
     * away. Only then does hideButtons bring it back, so taps while the keypad is in place do
     * nothing.
     */
    private fun onAmountClick(view: View) {
        if (binding.keypadLayout.translationY != 0F) {
            hideButtons()
        }
    }

    /**
     * Slides the keypad away and lets the view model decide whether the new-GIF label event should
     * be emitted.
     */
    private fun onConfirmClick(view: View) {
        hidePinpad()
        viewModel.checkShowNewLabel()
    }

    /**
     * The label starts 150 px to the left at half opacity and bounces to its resting place at full
     * opacity over 2000 ms.
     */
    private fun animateNewLabel() {
        binding.titleText.show()
        binding.titleText.translationX = -150.0f
        binding.titleText.alpha = 0.5f
        binding.titleText.animate().translationX(0.0f).alpha(1.0f)
            .setDuration(2000).interpolator = BounceInterpolator()
    }

    private fun onAvatarClick(view: View) {
        viewModel.showPickContactProfile()
    }

    /**
     * limitText works as the remove-GIF control. The buttons swap at once, and the view model data
     * is cleared only when the fade-out ends.
     */
    private fun onRemoveGifClick(view: View) {
        binding.feeText.show()
        binding.limitText.hide()
        animateGifRemoval()
    }

    /**
     * The two controls are mutually exclusive: true shows limitText and removes feeText from
     * layout, false does the reverse.
     */
    private fun setGifButtonsVisible(isVisible: Boolean) {
        binding.limitText.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.feeText.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Fades out over 300 ms, then clears both images, collapses the container to height 0 and
     * clears the transfer data in the view model.
     */
    private fun animateGifRemoval() {
        binding.gifContainer
            .animate()
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.giphyView.clearImage()
                    binding.backgroundImage.clearImage()
                    binding.gifContainer.layoutParams.height = 0

                    viewModel.clearTransferData()
                }
            })
    }

    /**
     * setListener(null) is needed because a ViewPropertyAnimator keeps its listener between
     * animations. Without it, the removal listener would also run at the end of this fade-in and
     * wipe the GIF just shown.
     */
    private fun animateGifIn() {
        binding.gifContainer
            .animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(null)
    }

    /**
     * With a screen reader active, the secondary button is shown at once instead of after the
     * first non-empty key press.
     */
    private fun setupPinPad() {
        context?.let {
            if (it.isScreenReaderActive()) {
                binding.secondaryButton.visibility = View.VISIBLE
            }
        }

        binding.pinpad.setupItems()

        // The keys are read after setupItems and before the listener is set, so key presses are
        // always compared against the keys' values.
        deleteKey = resources.getString(com.zalrilio.android.coreui.R.string.pinpad_delete_key)
        decimalKey = resources.getString(com.zalrilio.android.coreui.R.string.pinpad_decimal_key)

        // Empty key values are still forwarded to parseAmountAsString, but they neither hide the
        // balance notice nor reveal the secondary button.
        binding.pinpad.onPinItemClickListener = {
            if (it.isNotEmpty()) {
                hideSnackbarText()
                binding.secondaryButton.visibility = View.VISIBLE
            }

            // The delete and decimal values become the fixed tokens "delete" and ",", so the view
            // model never sees the pad's own key values.
            when (it) {
                deleteKey -> viewModel.parseAmountAsString("delete")
                decimalKey -> viewModel.parseAmountAsString(",")
                else -> viewModel.parseAmountAsString(it)
            }
        }
    }


    /**
     * Slides the keypad by its own height, for example 600 px for a 600 px keypad. When the slide
     * ends it turns on the back callback, hides the keypad and brings in the button panel.
     */
    private fun hidePinpad() {
        binding.keypadLayout.slideInWithEndAction(binding.keypadLayout.height) {
            backPressedCallback.isEnabled = true
            binding.keypadLayout.hide()
            showButtonsContainer()
        }
    }

    private fun showPinpad() {
        binding.keypadLayout.showWithAnimation()
    }

    /**
     * Accept starts PIN validation; cancel only dismisses the dialog.
     */
    private fun showConfirmDialog() {
        context?.let {
            AlertDialog.Builder(it, com.zalrilio.android.core.R.style.AlertDialogTheme)
                .setTitle(com.zalrilio.android.core.R.string.confirm_transfer_dialog_title)
                .setMessage(com.zalrilio.android.core.R.string.confirm_transfer_dialog_message)
                .setPositiveButton(com.zalrilio.android.core.R.string.confirm_transfer_dialog_accept) { _, _ ->
                    launchIdentityValidation()
                }
                .setNegativeButton(com.zalrilio.android.core.R.string.confirm_transfer_dialog_cancel) { _, _ ->

                }
                .show()
        }
    }

    private fun registerBackCallback() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    /**
     * The resource gets the symbol as its first format argument and the amount as its second.
     */
    private fun showBalanceText(balanceText: EnterAmountViewModel.ShowBalanceTextModel) {
        binding.subtitleText.text = getString(
            balanceText.balanceResource,
            balanceText.symbol,
            balanceText.amount
        )
    }

    /**
     * Mirror of hidePinpad. The panel slides by the keypad's height, not its own, and when the
     * slide ends the back callback is turned off and the keypad is shown.
     */
    private fun hideButtons() {
        binding.bottomLayout.slideInWithEndAction(binding.keypadLayout.height) {
            backPressedCallback.isEnabled = false
            binding.bottomLayout.hide()
            showPinpad()
        }
    }

    /**
     * The delayed transition targets only titleText, so the hide() that follows shows as a 300 ms
     * fade instead of an instant cut.
     */
    private fun beginFadeTransition() {
        val fade: Fade = Fade()
        fade.setInterpolator(AccelerateDecelerateInterpolator())
        fade.setDuration(300L)
        fade.addTarget(binding.titleText)
        TransitionManager.beginDelayedTransition(binding.root, fade)
        binding.titleText.hide()
    }

    private fun showButtonsContainer() {
        binding.bottomLayout.showWithAnimation()
    }

    private fun toggleLoading(shouldShowLoading: Boolean) {
        if (shouldShowLoading)
            resetState()
        else
            handleBackPress()
    }

    /**
     * Sets the media, fades the container in and shows the remove control.
     */
    private fun showMedia(media: Media) {
        showGifMedia(media)
        animateGifIn()

        setGifButtonsVisible(true)
    }

    /**
     * Height is width divided by aspect ratio: a 1080 px wide container and a ratio of 1.5 give
     * 720 px. Before layout the width is 0, which gives height 0.
     */
    private fun showGifMedia(gifMedia: Media) {
        binding.gifContainer.layoutParams.height =
            (binding.gifContainer.width.div(gifMedia.aspectRatio)).toInt()
        binding.giphyView.setMedia(gifMedia)
    }

    private fun openGifPicker(gifPicker: EnterAmountViewModel.GifPickerUiModel) {
        context?.let {
            gifPickerLauncher.launch(
                GifPickerActivity.createIntent(
                    it,
                    gifPicker.position,
                    gifPicker.message,
                    gifPicker.currency
                )
            )
        }
    }

    /**
     * The add control stays disabled until a later shouldEnableGifButton event turns it back on.
     * The style comes from the raw argument: USD gives the USD style, and any other value,
     * including a missing one, gives ARS.
     */
    private fun showGiphySearch() {
        beginFadeTransition()
        binding.feeText.isEnabled = false
        val styleFromCurrency = when (arguments?.get(TransferCurrency.TAG)) {
            TransferCurrency.USD -> GiphyBottomSheetStyle.USD
            else -> GiphyBottomSheetStyle.ARS
        }
        GiphySearchBottomSheet.newInstance(styleFromCurrency)
            .show(childFragmentManager, "giphy_dialog")
    }

    /**
     * Shows the inline balanceText view rather than a Snackbar; the next non-empty key press hides
     * it again.
     */
    private fun showSnackbarText(): TextView {
        val snackbarText = binding.balanceText
        snackbarText.show()
        snackbarText.startDefaultAnimation()
        return snackbarText
    }

    private fun hideSnackbarText() {
        binding.balanceText.hide()
    }

    /**
     * A real Snackbar on the root view, used only for GIF errors.
     */
    private fun showSnackbarMessage() {
        Snackbar.make(binding.root, R.string.giphy_error, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Passes the whole TransferData and also several of its fields as separate arguments.
     */
    private fun startConfirmTransfer(transferData: TransferData) {
        context?.let {
            startActivity(
                ConfirmTransferActivity.createIntent(
                    it,
                    transferData,
                    transferData.sendType,
                    transferData.uuid,
                    transferData.straightClose,
                    transferData.currency,
                    transferData.pin
                )
            )
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts the error screen in a fresh task and removes the
     * current one, so back cannot return here.
     */
    private fun openTransferError(transferError: EnterAmountViewModel.TransferErrorUiModel) {
        context?.let {
            val intent = TransferErrorActivity.createIntent(
                it,
                transferError.currency,
                getString(transferError.title),
                getString(transferError.subtitle)
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }

    /**
     * The intent comes from a provider carried in the UI model, together with the contact data to
     * show.
     */
    private fun launchContactPicker(pickContactProfile: EnterAmountViewModel.PickContactUiModel) {
        context?.let {
            contactPickerLauncher.launch(
                pickContactProfile.showPickContactProvider.createIntent(
                    it,
                    pickContactProfile.showContactData
                )
            )
        }
    }

    /**
     * The display name goes into errorText, and the bank logo follows the same path as the
     * separate showBankAvatar event.
     */
    private fun showContact(contactInfo: ContactInfoModel) {
        binding.avatarImage.setImageFromUrl(contactInfo.avatar)
        binding.errorText.text = contactInfo.displayName
        setBankAvatar(contactInfo.bankAvatar)
    }

    private fun setBankAvatar(avatar: String?) {
        binding.logoImage.setImageFromUrl(avatar)
    }

    /**
     * A cancelled or failed picker result is ignored.
     */
    private fun onGifPickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleGifData(result.data)
        }
    }

    private fun onContactPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPickContact(result.data)
        }
    }

    /**
     * A missing PIN extra is passed on as an empty string, along with the sendType stored before
     * the dialog.
     */
    private fun onPinResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val pin = result.data?.getStringExtra("PIN_KEY") ?: ""
            viewModel.performTransfer(pin, sendType)
        }
    }

    /**
     * Same sizing as showGifMedia, but it loads a URL into backgroundImage: a 900 px width with a
     * ratio of 1.0 gives 900 px.
     */
    private fun showGifHolder(url: String, aspectRatio: Float) {
        binding.gifContainer.layoutParams.height =
            (binding.gifContainer.width.div(aspectRatio)).toInt()
        binding.backgroundImage.loadUrl(url, true)
    }
}
