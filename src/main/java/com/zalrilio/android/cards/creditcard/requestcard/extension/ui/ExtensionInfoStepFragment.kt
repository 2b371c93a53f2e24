/*
 * Drives one onboarding form step: a gender spinner, a DNI field and three limit fields whose
 * values go to ExtensionInfoStepViewModel, and whose ExtensionInfoStepUiModel emissions come back
 * through render as errors, helper texts, rewritten field text, dialogs and button state. Nothing
 * is observed until onAuthenticated, which starts observing on the view lifecycle, disables the
 * button and asks the view model to load data. Every edit to a limit field reaches the view model
 * through one shared watcher. Text the view model sends back is written with that watcher
 * detached. A next event advances the activity-scoped onboarding view model, and this fragment's
 * dialog callbacks finish the activity.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.model.util.TitleSubtitleModel
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionInfoStepUiModel
import com.zalrilio.android.cards.databinding.CreditCardExtensionInfoStepFragmentBinding
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.hideKeyboardFromView
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.google.android.material.textfield.TextInputLayout

class ExtensionInfoStepFragment : AuthenticatedFragment(), ZalrilioDialogListener {

    /**
     * Bound from the view inflated in onCreateView, so it is only usable between view creation and
     * view destruction.
     */
    private val binding by viewBinding(CreditCardExtensionInfoStepFragmentBinding::bind)
    private val viewModel: ExtensionInfoStepViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with the other onboarding steps hosted by the same activity
     * and receives the step-completion call.
     */
    private val onboardingViewModel: CreditCardOnboardingViewmodel by activityViewModels()

    /**
     * The clicked view is ignored; every click reads the whole form again.
     */
    private fun onButtonClick(view: View) {
        validateAndSave()
    }

    private val uiModelObserver = Observer<ExtensionInfoStepUiModel> { model ->
        render(model)
    }

    // Swaps the text without triggering the limit watcher and optionally moves the cursor to the end
    private fun TextInputLayout.setTextAndKeepCursor(
        textToSet: String,
        setCursorToEnd: Boolean = true
    ) {
        // Detaching first keeps setText from firing afterTextChanged, which would otherwise send
        // the view model's own output straight back into onLimitUpdate.
        editText?.removeTextChangedListener(limitUpdateTextWatcher)
        editText?.setText(textToSet)
        val afterSetText = editText
        if (afterSetText?.hasFocus() == true && setCursorToEnd) {
            // The cursor moves only while the field has focus; any exception from setSelection is
            // swallowed, leaving the cursor where setText put it.
            runCatching { editText?.setSelection(textToSet.length) }
        }
        // Re-attaching here keeps user typing flowing to onLimitUpdate after the programmatic
        // change.
        editText?.addTextChangedListener(limitUpdateTextWatcher)
    }

    /**
     * One instance is shared by all three limit fields, so any edit sends the current text of all
     * three together, for example editing only the single limit still passes the installments and
     * unified values.
     */
    private val limitUpdateTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            viewModel.onLimitUpdate(
                singlePaymentLimit = binding.tiSingleLimit.editText?.text?.toString(),
                installmentsPaymentLimit = binding.tiInstallmentsLimit.editText?.text?.toString(),
                unifiedLimit = binding.tiUnifiedLimit.editText?.text?.toString()
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    }

    private fun showTitleAndSubtitleError(titleAndSubtitle: TitleSubtitleModel) {
        // A missing title shows nothing at all; a missing subtitle still shows the dialog.
        val title = titleAndSubtitle.title ?: return
        val subtitle = titleAndSubtitle.subtitle

        showErrorDialog(
            errorTitle = title,
            errorSubtitle = subtitle,
            iconId = R.drawable.ic_error,
        )
    }

    private fun showErrorDialog(
        errorTitle: String,
        errorSubtitle: String? = null,
        @DrawableRes iconId: Int = com.zalrilio.android.core.R.mipmap.ic_launcher
    ) {
        // The dialog has no primary button, only a secondary accept button.
        val newErrorFragment = ZalrilioDialog.newInstance(
            iconId = iconId,
            title = errorTitle,
            subtitle = errorSubtitle,
            btnTitle = null,
            secondaryBtnTitle = getString(com.zalrilio.android.cards.R.string.accept),
            dialogType = DialogType.ERROR
        )
        // If a dialog with the same tag is already attached to the child fragment manager, the new
        // instance is dropped, so back-to-back errors show only the first.
        if (childFragmentManager.findFragmentByTag(ZalrilioDialog.tag) == null) {
            newErrorFragment.show(childFragmentManager, ZalrilioDialog.tag)
        }
    }

    private fun setupGenderSpinner(
        appCompatSpinner: AppCompatSpinner,
        genderOptions: List<String>
    ) {
        val adapter = ArrayAdapter(
            requireContext(),
            com.google.android.material.R.layout.support_simple_spinner_dropdown_item,
            genderOptions
        )
        adapter.setDropDownViewResource(com.zalrilio.android.forms.R.layout.spinner_dropdown_item)
        appCompatSpinner.adapter = adapter
    }

    /**
     * Handled only when getContentIfNotConsumed returns non-null, except the three input texts,
     * which are read directly and rewritten on every render that carries them.
     */
    private fun ExtensionInfoStepUiModel.render() {
        showErrors?.getContentIfNotConsumed()?.let { showErrorList(it) }

        showLoading?.getContentIfNotConsumed()?.let {
            // A true value disables the button via resetState; false runs the back-press handling,
            // which re-enables it.
            if (it) resetState() else handleBackPress()
        }

        next?.getContentIfNotConsumed()?.let {
            // Context is null once the fragment is detached, in which case the keyboard is left
            // alone but the step still advances.
            context?.let { ctx -> ctx.hideKeyboardFromView(binding.root) }
            onboardingViewModel.next(CreditCardOnboardingStep.EXTENSION_INFO)
        }

        showHelperTexts?.getContentIfNotConsumed()?.let { texts ->
            texts.unifiedHelperText?.let { binding.tiUnifiedLimit.setHelperText(it) }
            texts.singleLimitHelperText?.let { binding.tiSingleLimit.setHelperText(it) }
            texts.installmentsLimitHelper?.let { binding.tiInstallmentsLimit.setHelperText(it) }
        }

        showFormError?.getContentIfNotConsumed()?.let { formError ->
            binding.tiSingleLimit.setInputError(formError.singlePaymentLimit)
            binding.tiInstallmentsLimit.setInputError(formError.installmentsPaymentLimit)
            binding.tiUnifiedLimit.setInputError(formError.unifiedLimit)
            binding.tiDni.setInputError(formError.dni)
        }

        showUnfoldedInputs?.getContentIfNotConsumed()?.let {
            // Switches the view switcher to its second child and shows the installments field.
            binding.viewSwitcher.displayedChild = 1
            binding.tiInstallmentsLimit.show()
        }

        showInstallmentsInputText?.let { binding.tiInstallmentsLimit.setTextAndKeepCursor(it) }

        showSinglePaymentInputText?.let { binding.tiSingleLimit.setTextAndKeepCursor(it) }

        showUnifiedInputText?.let { binding.tiUnifiedLimit.setTextAndKeepCursor(it) }

        showBlockingError?.getContentIfNotConsumed()?.let { showErrorDialog(it) }
        showBlockingErrorWithDescription?.getContentIfNotConsumed()?.let { showTitleAndSubtitleError(it) }

        showNextButtonText?.getContentIfNotConsumed()?.let {
            binding.button.title = it
        }

        showGenderOptions?.getContentIfNotConsumed()?.let {
            setupGenderSpinner(binding.spGender, it)
        }

        showNextButtonLoading?.getContentIfNotConsumed()?.let { isLoading ->
            if (isLoading) binding.button.showLoading() else binding.button.restoreState()
        }
    }

    /**
     * A null or blank message clears the text and turns the error slot off, so passing null for a
     * field removes its earlier error.
     */
    private fun TextInputLayout.setInputError(error: String?) {
        if (!error.isNullOrBlank()) {
            setError(error)
            isErrorEnabled = true
        } else {
            setError("")
            isErrorEnabled = false
        }
    }

    /**
     * Without the JvmName, this method and the extension render above would both compile to the
     * same JVM signature taking an ExtensionInfoStepUiModel, which clashes.
     */
    @JvmName("renderModel")
    private fun render(model: ExtensionInfoStepUiModel) {
        model.render()
    }

    private fun validateAndSave() {
        // The raw spinner position goes to the view model, which maps it back to an option itself.
        val selectedItemPosition = binding.spGender.selectedItemPosition
        val dni = binding.tiDni.editText?.text?.toString()
        val singleLimit = binding.tiSingleLimit.editText?.text?.toString()
        val installmentsLimit = binding.tiInstallmentsLimit.editText?.text?.toString()
        val unifiedLimit = binding.tiUnifiedLimit.editText?.text?.toString()
        viewModel.validateDataThenSaveAndNext(
            selectedItemPosition,
            dni,
            singleLimit,
            installmentsLimit,
            unifiedLimit
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.credit_card_extension_info_step_fragment, container, false)

    /**
     * Listeners are attached per view; the DNI field uses its own watcher, which only notifies the
     * view model and sends no text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { onButtonClick(it) }
        binding.tiSingleLimit.editText?.addTextChangedListener(limitUpdateTextWatcher)
        binding.tiInstallmentsLimit.editText?.addTextChangedListener(limitUpdateTextWatcher)
        binding.tiUnifiedLimit.editText?.addTextChangedListener(limitUpdateTextWatcher)
        binding.tiDni.editText?.addTextChangedListener(dniTextWatcher)
    }

    private val dniTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            viewModel.onDniUpdate()
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onAuthenticated() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed;
        // resetState runs before loading so the button stays disabled until the view model reports
        // otherwise.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        resetState()
        viewModel.loadExtensionInfo()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        binding.button.enable()
    }

    /**
     * Confirming any dialog this fragment listens to ends the whole activity, not just this step.
     */
    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        activity?.finish()
    }

    override fun onCancelled() {
        activity?.finish()
    }

    /**
     * Called on start and whenever a loading event is true; the button stays disabled until
     * handleBackPress or the view model's loading flag changes it.
     */
    override fun resetState() {
        super.resetState()
        binding.button.disable()
    }

    companion object {
        fun newInstance(): ExtensionInfoStepFragment = ExtensionInfoStepFragment()
    }
}
