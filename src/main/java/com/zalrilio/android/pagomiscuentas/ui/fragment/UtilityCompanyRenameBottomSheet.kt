/*
 * Shows a bottom sheet where the user renames the alias of a utility company account, and reports
 * the new alias back to its parent fragment. newInstance packs the company, client id and alias
 * into arguments. onCreate reads them back and binds the parent as listener, and setupContent
 * fills the views from those fields, so it relies on onCreate having run first. Submit sends the
 * typed text to the activity-scoped view model. onAuthenticated subscribes to its loading and UI
 * state: a success event stores the alias, notifies the parent and dismisses the sheet, while
 * error events appear as a toast.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.PmcUtilityCompanyRenameFragmentBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyRenameViewModel
import com.zalrilio.android.pagomiscuentas.databinding.LoadingModalBottomButtonsBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

class UtilityCompanyRenameBottomSheet: Hilt_UtilityCompanyRenameBottomSheet() {
    companion object {
        val TAG: String = UtilityCompanyRenameBottomSheet::class.java.simpleName

        /**
         * Stores the inputs under the same three keys that onCreate reads, so a key changed on
         * only one side makes onCreate throw on its !! lookups.
         */
        fun newInstance(
            company: UtilitiesCompany,
            clientId: String,
            alias: String
        ): UtilityCompanyRenameBottomSheet {
            val fragment = UtilityCompanyRenameBottomSheet()

            val arguments = Bundle()
            arguments.putParcelable("utilitiesCompanyExtra", company)
            arguments.putString("clientIdExtra", clientId)
            arguments.putString("aliasExtra", alias)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Set only in onCreate; if the sheet has no arguments these stay unset and setupContent fails
     * on first access.
     */
    private lateinit var company: UtilitiesCompany
    private lateinit var clientId: String
    private lateinit var alias: String

    /**
     * Set from the parent fragment in onCreate; stays null when the sheet has no parent fragment,
     * and then a rename is never reported.
     */
    private var aliasChangedListener: OnCompanyAliasChangedListener? = null

    /**
     * Scoped to the activity, so this view model instance and its state are shared with the
     * activity and outlive the sheet.
     */
    private val viewModel by activityViewModels<UtilityCompanyRenameViewModel>()
    private val binding by viewBinding(PmcUtilityCompanyRenameFragmentBinding::bind)

    /**
     * Held as fields so repeated onAuthenticated calls pass the same instances, which LiveData
     * does not register twice for the same owner.
     */
    private val loadingObserver = Observer<Boolean> { onLoadingChanged(it) }
    private val uiModelObserver = Observer<UtilityCompanyRenameViewModel.RenameUtilityServiceUiModel> {
        handleUiModel(it)
    }

    override fun getLayoutResId(): Int {
        return R.layout.pmc_utility_company_rename_fragment
    }

    override fun getTitle(): String {
        return getString(R.string.pmc_rename_utility_service_title)
    }

    override fun setupContent() {
        binding.errorText.text = company.companyName
        binding.descriptionText.text = clientId
        // The view model chooses whether the stored alias or the company name prefills the input.
        binding.nameInput.setText(viewModel.pickDisplayName(alias, company.companyName))
        binding.pmcTransactionHeaderIcon.setImageFromUrl(company.coverImage)
        binding.loadingButtons.submitButton.setButtonTitle(
            getString(com.zalrilio.android.core.R.string.done)
        )

        setupClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            company = it.getParcelable("utilitiesCompanyExtra")!!
            clientId = it.getString("clientIdExtra")!!
            alias = it.getString("aliasExtra")!!
        }

        parentFragment?.let { attachParentListener(it) }
    }

    /**
     * Rethrows a failed cast with a message naming the parent, so any parent fragment hosting this
     * sheet must implement the listener.
     */
    private fun attachParentListener(fragment: Fragment) {
        try {
            aliasChangedListener = fragment as OnCompanyAliasChangedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement OnCompanyAliasChangedListener")
        }
    }

    /**
     * Joins every server message, one per line; the callback is ignored, and a null list passes
     * null text to the toast.
     */
    override fun showErrors(errors: List<ServerError>?, callback: BaseTransientBottomBar.BaseCallback<*>?) {
        Toast.makeText(
            activity,
            errors?.joinToString("\n") { it.message },
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Observes with this fragment as lifecycle owner, so updates stop once the sheet is destroyed.
     */
    override fun onAuthenticated() {
        viewModel.getLoading().observe(this, loadingObserver)
        viewModel.getUiState().observe(this, uiModelObserver)
    }

    override fun getImageUrl(): String? {
        return null
    }

    private fun hideLoading() {
        binding.loadingButtons.submitButton.restoreState()
        setSubmitEnabled(true)
    }

    /**
     * Toggles only the cancel button; the submit button's look is driven by showLoading and
     * restoreState.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        if (enable) binding.loadingButtons.cancelButton.enable()
        else binding.loadingButtons.cancelButton.disable()
    }

    private fun setupClickListeners() {
        binding.loadingButtons.cancelButton.setOnClickListener { onCancelClicked(it) }
        binding.loadingButtons.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Sends the raw input text, unchanged and possibly empty, with the company code and client id;
     * the result arrives later through the UI state observer.
     */
    private fun onSubmitClicked(view: View) {
        val newAlias = binding.nameInput.text.toString()
        viewModel.renameUtilityService(company.code, clientId, newAlias)
    }

    private fun showLoading() {
        binding.loadingButtons.submitButton.showLoading()
        setSubmitEnabled(false)
    }

    /**
     * Stores the alias before notifying the listener, so it and any later use see the new value,
     * then closes the sheet.
     */
    private fun onAliasRenamed(newAlias: String) {
        alias = newAlias
        Toast.makeText(context, R.string.pmc_rename_utility_service_success, Toast.LENGTH_SHORT).show()
        aliasChangedListener?.onAliasChanged(alias)

        dismiss()
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /**
     * Success is checked before error. Each event is read through getContentIfNotConsumed, and a
     * null field or null result skips that branch, so an error in the same model is still shown
     * after a success has called dismiss.
     */
    private fun handleUiModel(uiModel: UtilityCompanyRenameViewModel.RenameUtilityServiceUiModel) {
        uiModel.showSuccess?.getContentIfNotConsumed()?.let {
            onAliasRenamed(it)
        }
        uiModel.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }
}

/**
 * Maps the names used above onto the generated binding fields; for example, errorText is the
 * companyName view, which setupContent fills with the company name.
 */
private val PmcUtilityCompanyRenameFragmentBinding.errorText get() = companyName
private val PmcUtilityCompanyRenameFragmentBinding.descriptionText get() = subtitle
private val PmcUtilityCompanyRenameFragmentBinding.pmcTransactionHeaderIcon get() = companyImage
private val PmcUtilityCompanyRenameFragmentBinding.loadingButtons get() = bottomButtons
private val LoadingModalBottomButtonsBinding.submitButton get() = firstButton
private val LoadingModalBottomButtonsBinding.cancelButton get() = secondButton
