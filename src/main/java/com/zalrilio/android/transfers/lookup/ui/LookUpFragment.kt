/*
 * Implements the account lookup screen, where the user finds a destination account by typing or
 * pasting a value, or by photographing it and reading a valid CBU with on-device text recognition.
 * Every search path ends in LookUpViewModel.lookUpValue, and results come back as LookupUiModel
 * emissions handled in handleUiModel. A successful lookup is validated by the view model, then
 * opens either the own-account screen or a detail screen whose returned Contact is passed back to
 * the host activity. Observers are attached only in onAuthenticated, so nothing from either view
 * model reaches the screen before that callback. The currency error dialog reports its
 * confirmation through onConfirmed, which sends the user to investments or to an ARS transfer.
 */
package com.zalrilio.android.transfers.lookup.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.activities.LookUpDetailActivity
import com.zalrilio.android.contacts.ui.activities.LookUpOwnAccountActivity
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel
import com.zalrilio.android.core.provider.TransferActivityIntentProvider
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.isNotError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.addAfterTextChangedListener
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatThreeParts
import com.zalrilio.android.core.util.extensions.getClipboardText
import com.zalrilio.android.core.util.extensions.isValidCbu
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.core.util.permissions.CameraPermissions
import com.zalrilio.android.security.session.util.launchWithSessionPaused
import com.zalrilio.android.security.session.util.registerFragmentSessionResult
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.FragmentLookupBinding
import com.zalrilio.android.transfers.lookup.domain.actions.TransferInvestmentsNavigationAction
import com.zalrilio.android.transfers.lookup.viewmodel.LookUpViewModel
import com.zalrilio.android.transfers.lookup.viewmodel.LookupUiModel
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.app.Dialog

@AndroidEntryPoint
class LookUpFragment : Hilt_LookUpFragment(), ZalrilioDialogListener {

    /**
     * Set only in onCreate and only when arguments exist, so openAccountDetail needs the fragment
     * to have been built by newInstance.
     */
    private lateinit var lookupBehaviour: LookupBehaviour
    /**
     * Passed to formatCentsLong for the label and forwarded unchanged to the detail screen.
     */
    private var prefilledAmount: Long = 0
    private var straightToClose: Boolean = false
    private var source: String? = null
    /**
     * When present, onAuthenticated runs a lookup with it straight away, with no user input.
     */
    private var aliasFromQr: String? = null
    private val lookUpViewModelLazy: LookUpViewModel by viewModels()


    @Inject
    lateinit var transferActivityIntentProvider: TransferActivityIntentProvider

    @Inject
    lateinit var investmentsNavigationAction: TransferInvestmentsNavigationAction

    private val navigationViewModelLazy: NavigationViewModel by viewModels()
    private val binding by viewBinding(FragmentLookupBinding::bind)

    /**
     * Defaults to ARS and is replaced in onCreate. It picks the dialog texts and the onConfirmed
     * branch, and is sent with every lookup.
     */
    private var currency = Currency.ARS

    private val cameraPermissions = CameraPermissions()

    //RESULT LAUNCHERS
    private val contactPickerLauncher = registerFragmentSessionResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = ::handleContactResult,
    )

    /**
     * Registered as a field so the launcher exists before the fragment starts, which the Activity
     * Result API requires.
     */
    private val cropImageLauncher = registerFragmentSessionResult(
        contract = CropImageContract(),
        callback = ::handleCropResult
    )

    // LAMBDAS
    private val requestRectanglePicture = {
        val cropImageOptions = CropImageOptions().apply {
            // Locks the crop frame to 16:9. No source uri is passed, so the cropper obtains the
            // image itself before handleCropResult receives it.
            this.aspectRatioX = 16
            this.aspectRatioY = 9
            this.fixAspectRatio = true
        }

        val cropImageContractOptions = CropImageContractOptions(uri = null, cropImageOptions)

        cropImageLauncher.launchWithSessionPaused(cropImageContractOptions)
    }

    companion object {
        private val simpleName: String = LookUpFragment::class.java.simpleName
        fun getLogTag() = simpleName


        fun newInstance(
            lookupBehaviour: LookupBehaviour,
            prefilledAmount: Long,
            currency: Currency,
            straightToClose: Boolean,
            aliasFromQr: String?,
            source: String?
        ) =
            LookUpFragment().apply {
                // These keys must match the ones read in onCreate. A key missing from the bundle
                // makes the serializable casts there fail.
                arguments = Bundle().also {
                    it.putSerializable(LookupBehaviour.TAG, lookupBehaviour)
                    it.putSerializable(Currency.tag, currency)
                    it.putLong("prefilledAmount", prefilledAmount)
                    it.putBoolean("STRAIGHT_CLOSE", straightToClose)
                    it.putString("ALIAS_FROM_QR_EXTRA", aliasFromQr)
                    it.putString("source", source)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            lookupBehaviour = args.getSerializable(LookupBehaviour.TAG) as LookupBehaviour
            prefilledAmount = args.getLong("prefilledAmount", 0L)
            straightToClose = args.getBoolean("STRAIGHT_CLOSE", false)
            currency = args.getSerializable(Currency.tag) as Currency
            aliasFromQr = args.getString("ALIAS_FROM_QR_EXTRA")
            source = args.getString("source")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lookup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lookupInputLayout.setEndIconOnClickListener(::pasteFromClipboard)
        // Because prefilledAmount defaults to 0, the label shows whenever straightToClose is set,
        // including a zero amount.
        if (prefilledAmount >= 0 && straightToClose) {
            binding.lookupText.apply {
                visibility = View.VISIBLE
                text = getString(R.string.lookup_prefilled_amount,
                    prefilledAmount.formatCentsLong())
            }
        }
        binding.lookupButton.setOnClickListener(::onSearchClick)
        // Typing, pasting or filling in an OCR result all trigger this listener, so an earlier
        // lookup error disappears as soon as the text changes.
        binding.lookupInput.addAfterTextChangedListener {
            clearErrorIfShown()
        }
        binding.lookupInput.setOnEditorActionListener(::onEditorAction)
        binding.lookupContainer.setOnClickListener(::onScanClick)
        // Posted to the main looper so focus is requested after the current layout pass.
        // focusEditText checks the binding first because the view may be gone by then.
        Handler(Looper.getMainLooper()).post { focusEditText() }
    }

    override fun onAuthenticated() {
        // The observer is bound to the view lifecycle, so it is removed with the view. Without
        // this line, lookup results would never reach handleUiModel.
        lookUpViewModelLazy.uiModels.observe(viewLifecycleOwner, uiModelObserver)
        aliasFromQr?.let { lookUpViewModelLazy.lookUpValue(currency, it) }
        observeNavigation()
    }

    private val uiModelObserver = Observer<LookupUiModel> {
        handleUiModel(it)
    }

    private fun onSearchClick(view: View) {
        lookUpViewModelLazy.lookUpValue(currency, binding.lookupInput.text.toString())
    }

    /**
     * Only the keyboard's search action starts a lookup and is consumed. Other actions return
     * false and keep their default handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            lookUpViewModelLazy.lookUpValue(currency, binding.lookupInput.text.toString())
            handled = true
        }
        return handled
    }

    private fun onScanClick(view: View) {
        requestCameraPermission()
    }

    private fun focusEditText() {
        if (::binding.isNotError()) {
            binding.lookupInput.requestFocus()
        }
    }

    /**
     * Both rationale and permanently-denied callbacks are null, so only a granted permission opens
     * the cropper.
     */
    private fun requestCameraPermission() {
        performPermissionAction(
            func = requestRectanglePicture,
            permission = cameraPermissions,
            onShouldShowRationale = null,
            onPermanentlyDenied = null
        )
    }

    /**
     * The callback runs only on success. On failure nothing is filled in or searched. The
     * recognizer is closed in the complete listener, which runs after either outcome.
     */
    private fun recognizeText(image: InputImage, callback: (String?) -> Unit) {
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image).addOnSuccessListener { text ->
            callback(extractDigits(text))
        }.addOnCompleteListener { recognizer.close() }
    }

    /**
     * Lines are scanned in block order. Each line keeps only its digits, so "12-34 56" becomes
     * "123456". The first result that passes isValidCbu is returned, and null if none does.
     */
    private fun extractDigits(text: Text): String? {
        for (block in text.textBlocks)
            for (line in block.lines)
                line.text
                    .filter(Character::isDigit)
                    .takeIf(String::isValidCbu)
                    ?.let { return it }

        return null
    }

    private fun handleCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            result.uriContent?.let { uri ->
                analyzeImage(uri)
            }
        }
    }

    /**
     * A null InputImage or a null recognition result ends the flow silently. Otherwise the CBU is
     * shown in the field and searched with the current currency.
     */
    private fun analyzeImage(uri: Uri) {
        toInputImage(uri)?.let { inputImage ->
            recognizeText(inputImage) { lookupValue ->
                lookupValue?.let { cbu ->
                    binding.lookupInput.setText(cbu)
                    lookUpViewModelLazy.lookUpValue(currency, cbu)
                }
            }
        }
    }

    private fun clearErrorIfShown() {
        if (binding.lookupInputLayout.error != null) clearError()
    }

    private fun clearError() {
        binding.lookupInputLayout.error = null
    }

    /**
     * Returns null when the fragment has no context or the file cannot be read, so a failed crop
     * read leaves the screen unchanged.
     */
    private fun toInputImage(fromUri: Uri): InputImage? = context?.let {
        try {
            InputImage.fromFilePath(it, fromUri)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Each field is optional and checked separately, so one emission can update loading, errors,
     * dialogs and navigation together, in this order.
     */
    private fun handleUiModel(uiModel: LookupUiModel) {
        uiModel.showLoading?.let { setLoading(it) }
        uiModel.showErrors?.let { showErrors(it) }
        // Account detail opens only when both isMyAccount and externalAccount are set in the same
        // emission.
        uiModel.isMyAccount?.let { isMyAccount ->
            uiModel.externalAccount?.let {
                openAccountDetail(it, isMyAccount)
            }
        }
        if (uiModel.isLimited == true) showCurrencyErrorDialog(currency)
        // A true isAgeValid shows the UnderAgeLimited error. A false or null value does nothing.
        if (uiModel.isAgeValid == true) showErrors(listOf(ServerError(ServerErrorCode.UnderAgeLimited.value)))
        uiModel.showMismatchCurrency?.let {
            // The mismatch flag is a single-use event, so after a re-observe, for example after a
            // view recreation, the dialog is not shown again.
            it.getContentIfNotConsumed()?.run {
                showCurrencyErrorDialog(currency)
            }
        }
        // A found account is not opened directly. It goes to validateAccount, and the result comes
        // back in a later emission through isMyAccount and externalAccount.
        uiModel.successLookUp?.let { externalAccount ->
            lookUpViewModelLazy.validateAccount(externalAccount, currency)
        }
        // If any error has the VersionNotSupported code, only that error goes to the base
        // showErrors. Otherwise the input shakes and shows all messages joined, so messages "A"
        // and "B" display as "A, B".
        uiModel.errorLookUp?.let { errorLookUp ->
            errorLookUp.find { it.code == ServerErrorCode.VersionNotSupported.value }
                ?.let { super.showErrors(listOf(it), null) } ?: binding.lookupInput.apply {
                startDefaultAnimation()
                showError(errorLookUp.joinToString(", ") { it.message })
            }
        }
    }

    private fun showError(string: String?) {
        binding.lookupInputLayout.error = string
    }

    private fun observeNavigation() {
        navigationViewModelLazy.liveUiModels.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun handleNavigation(navigationModel: NavigationViewModel.NavigationUiModel) {
        // Both navigation fields are consumed once, so an emission seen again does not repeat
        // errors or relaunch an activity.
        navigationModel.showErrors?.getContentIfNotConsumed()?.run {
            showErrors(this)
        }
        navigationModel.startActivity?.run {
            getContentIfNotConsumed()?.let { intent ->
                startActivity(intent)
                showLoading()
            }
        }
    }

    /**
     * Handles the result of LookUpDetailActivity. When it returns RESULT_OK with a Contact, the
     * contact is passed back to this fragment's host activity, which is then finished. Any other
     * result leaves the screen open.
     */
    private fun handleContactResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
                ?.getParcelableExtra<Contact>(Contact.TAG)
                ?.let { contact ->
                    val returnIntent = Intent().apply {
                        putExtra(Contact.TAG, contact)
                    }

                    activity?.apply {
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
        }
    }

    private fun pasteFromClipboard(view: View) {
        binding.lookupInput.setText(context?.getClipboardText(), TextView.BufferType.EDITABLE)
    }

    /**
     * Any non-null value other than true restores the button, so false clears the loading state.
     */
    private fun setLoading(isLoading: Boolean) = when (isLoading) {
        true -> binding.lookupButton.showLoading()
        else -> binding.lookupButton.restoreState()
    }

    private fun showCurrencyErrorDialog(currency: Currency) {
        // Only ARS gets the ARS texts. Every other currency falls back to the USD texts.
        val lookupTitle = if (currency == Currency.ARS) R.string.lookup_currency_error_title_ars else R.string.lookup_currency_error_title_usd
        val lookupDescription = if (currency == Currency.ARS) R.string.lookup_currency_error_description_ars else R.string.lookup_currency_error_description_usd
        ZalrilioDialog.newInstanceWithIds(
            com.zalrilio.android.core.R.mipmap.ic_dialog_error,
            R.string.lookup_currency_error_header,
            lookupTitle,
            null,
            lookupDescription,
            R.string.lookup_currency_error_button,
            DialogType.ERROR,
            null
        ).show(childFragmentManager, ZalrilioDialog.tag)
    }

    private fun openAccountDetail(externalAccount: ExternalAccount, isMyself: Boolean) {
        // Subtitle and title come from the first holder only, and become empty strings when there
        // are no holders or the fields are missing.
        val cuitCuil = externalAccount.holders?.firstOrNull()?.cuitCuil?.formatThreeParts() ?: ""
        val owner = externalAccount.holders?.firstOrNull()?.fullName ?: ""
        context?.let { contextNotNull ->
            if (isMyself.not()) {
                val intent: Intent = LookUpDetailActivity.createIntent(
                    context = contextNotNull,
                    externalAccount = externalAccount,
                    subtitle = cuitCuil,
                    title = owner,
                    lookupBehaviour = lookupBehaviour,
                    source = source,
                    currency = ContactsCurrency.valueOf(currency.name),
                    straightToClose = straightToClose,
                    prefilledAmount = prefilledAmount
                )
                // Launched for a result so that handleContactResult can receive the selected
                // contact. The own-account screen below returns nothing, so a plain start is used.
                contactPickerLauncher.launch(intent)
            } else {
                val intent = LookUpOwnAccountActivity.createIntent(contextNotNull)
                startActivity(intent)
            }
        }
    }

    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        // In the ARS branch, loading is shown even when there is no context. The USD branch calls
        // also on the nullable let result, so it shows loading in either case too.
        when (currency) {
            Currency.ARS -> {
                context?.let {
                    navigationViewModelLazy.navigate(
                        investmentsNavigationAction,
                        context = it
                    )
                }
                showLoading()
            }

            Currency.USD -> context?.let { context ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // In the USD case, confirmation opens a transfer in ARS rather than in the
                    // current currency.
                    startActivity(
                        transferActivityIntentProvider
                            .createTransferActivityIntent(context, Currency.ARS)
                    )
                }
            }.also { showLoading() }

            else -> null
        }
        // Dismissed after the branch runs, so the dialog closes whichever currency is active.
        dialog?.dismiss()
    }

    override fun onCancelled() {
        // Do nothing
    }
}
