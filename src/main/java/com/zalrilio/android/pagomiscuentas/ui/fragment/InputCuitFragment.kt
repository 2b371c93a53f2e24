/*
 * Collects a CUIT or DNI from the user and hands it back to the calling activity. onCreate reads
 * the showAsDni mode and the company from the arguments. onAuthenticated observes
 * InputCuitViewModel, asks it to set up the screen for that mode, and sends the typed text with
 * the same mode to validateInput on submit. The observer shows errors and fills labels, hint and
 * length limit. On confirmation it returns the value as a "CUIT" extra with RESULT_OK and finishes
 * the activity, which is what GeneratorVepFragment's result callback reads.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.ActivityPmcEnterClientBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.InputCuitViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputCuitFragment : Hilt_InputCuitFragment() {
    private val viewModel: InputCuitViewModel by activityViewModels()

    private val binding by viewBinding(ActivityPmcEnterClientBinding::bind)

    /**
     * Stays false when there are no arguments, and Bundle.getBoolean also yields false when the
     * key is absent.
     */
    private var showAsDni: Boolean = false
    /**
     * Set only when arguments exist; without them, showing the info screen throws when
     * company.coverImage is read.
     */
    private lateinit var company: UtilitiesCompany

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showAsDni = it.getBoolean("show_as_dni")
            company = it.getParcelable(UtilitiesCompany.key)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.activity_pmc_enter_client, container, false)

    override fun onAuthenticated() {
        viewModel.uiState.observe(viewLifecycleOwner, uiObserver)
        // Passing the mode lets the view model choose texts, hint and length for DNI or CUIT.
        viewModel.showInputData(showAsDni)
        binding.submitButton.setOnClickListener(this::onSubmitClick)
    }

    private fun onSubmitClick(unused: View) {
        // Checking is left to the view model, which gets the raw text and the same mode flag.
        viewModel.validateInput(binding.inputText.text.toString(), showAsDni)
    }

    private val uiObserver = Observer<InputCuitViewModel.InputCuitUiModel> { uiModel ->
        if (uiModel.showLoading) resetState() else handleBackPress()

        // errorMsg is a string resource id. The error stays shown until a confirmation clears it.
        uiModel.showError?.getContentIfNotConsumed()?.let { errorMsg ->
            binding.inputLayout.error = getString(errorMsg)
        }

        uiModel.showInfoScreen?.getContentIfNotConsumed()?.let { data ->
            binding.run {
                logoImage.setImageURI(company.coverImage)
                subtitleText.setText(getString(data.title))
                titleText.setText(getString(data.subtitle))
                inputText.hint = getString(data.hint)
                // This replaces any earlier filters. With maxChars 11, a twelfth typed character
                // is dropped.
                inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data.maxChars))
            }
        }

        uiModel.showOnUserConfirmCuit?.getContentIfNotConsumed()?.let { cuit ->
            binding.inputLayout.error = null
            // The "CUIT" key must match the one GeneratorVepFragment reads in onActivityResult.
            val data = Intent().apply {
                putExtra("CUIT", cuit)
            }
            // If the fragment is detached, activity is null, so no result is set and nothing
            // finishes.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    companion object {
        private val TAG: String = InputCuitFragment::class.java.simpleName

        /**
         * Both values are stored under the keys that onCreate reads back.
         */
        fun newInstance(showInputAsDni: Boolean, company: UtilitiesCompany) = InputCuitFragment().apply {
            arguments = Bundle().apply {
                putBoolean("show_as_dni", showInputAsDni)
                putParcelable(UtilitiesCompany.key, company)
            }
        }
    }
}
