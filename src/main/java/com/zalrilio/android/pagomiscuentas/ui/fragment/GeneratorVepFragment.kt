/*
 * Shows a screen whose image, texts and two buttons come from the activity-scoped
 * GeneratorVepViewModel, and opens ContributorVepActivity for the UtilitiesCompany passed in the
 * arguments. onCreate reads the company, and onAuthenticated starts observing the UI model, calls
 * initScreen and sends both button taps to the view model. The observer reacts to the resulting
 * events in one of two ways. A primary event opens ContributorVepActivity at once with its CUIT
 * and the flag true. A secondary event starts InputCuitActivity for a result, and an OK result
 * with a "CUIT" extra opens ContributorVepActivity with the flag false.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentGeneratorVepBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.activity.ContributorVepActivity
import com.zalrilio.android.pagomiscuentas.ui.activity.InputCuitActivity
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.GeneratorVepViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneratorVepFragment : Hilt_GeneratorVepFragment() {
    /**
     * Scoped to the host activity, so any other fragment of that activity using activityViewModels
     * gets the same instance and state.
     */
    private val viewModel: GeneratorVepViewModel by activityViewModels()

    private val binding by viewBinding(FragmentGeneratorVepBinding::bind)

    /**
     * Written only by the activity result callback; stays empty until an OK result arrives.
     */
    private var cuit: String = ""
    /**
     * Set only in onCreate when arguments exist, so a fragment not built through newInstance
     * throws on the first launch that reads it.
     */
    private lateinit var company: UtilitiesCompany

    // Receives the CUIT entered in InputCuitActivity
    private val cuitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the arguments lack the company under UtilitiesCompany.key.
            company = it.getParcelable(UtilitiesCompany.key)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_generator_vep, container, false)

    override fun onAuthenticated() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for a new view.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiObserver)
        viewModel.initScreen()
        binding.primaryButton.setOnClickListener(this::onContinueClick)
        binding.secondaryButton.setOnClickListener(this::onCancelClick)
    }

    private fun onContinueClick(unused: View) {
        viewModel.onUserTapBtnPrimary()
    }

    private fun onCancelClick(unused: View) {
        viewModel.onUserTapBtnSecondary()
    }

    /**
     * Every field is a resource id; note data.title fills messageText and data.subtitle fills
     * titleText.
     */
    private fun bindGeneratorData(data: GeneratorVepViewModel.GeneratorData) {
        binding.run {
            iconImage.setImageResource(data.image)
            messageText.setText(getString(data.title))
            titleText.setText(getString(data.subtitle))
            primaryButton.setTitle(getString(data.primaryButtonText))
            secondaryButton.setTitle(getString(data.secondaryButtonText))
        }
    }

    /**
     * Canceled results are ignored. A missing extra still launches with an empty CUIT, and the
     * false flag marks this path apart from the primary-button path. If the fragment has no
     * context, nothing is launched.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            context?.let {
                cuit = result.data?.getStringExtra("CUIT") ?: ""
                fragmentHelper.launchIntent(ContributorVepActivity.createIntent(it, false, cuit, company))
            }
        }
    }

    /**
     * Runs on every emission. showSuccess is not an event wrapper, so it rebinds each time it is
     * non-null. The wrapped events act only when getContentIfNotConsumed returns content.
     */
    private val uiObserver = Observer<GeneratorVepViewModel.GeneratorVepUiModel> { uiModel ->
        if (uiModel.showLoading) resetState() else handleBackPress()

        uiModel.showError?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }

        uiModel.showSuccess?.let { bindGeneratorData(it) }

        // The CUIT comes from the view model here, so the flag is true, unlike the result path.
        uiModel.showOnUserTapBtnPrimarySuccess?.getContentIfNotConsumed()?.let { cuit ->
            context?.let { fragmentHelper.launchIntent(ContributorVepActivity.createIntent(it, true, cuit, company)) }
        }

        // The result of this launch comes back through cuitLauncher to onActivityResult.
        uiModel.showOnUserTapBtnSecondarySuccess?.getContentIfNotConsumed()?.let {
            context?.let { cuitLauncher.launch(InputCuitActivity.createIntent(it, true, company)) }
        }
    }

    companion object {
        private val TAG: String = GeneratorVepFragment::class.java.simpleName

        /**
         * Stores the company under the key that onCreate reads back.
         */
        fun newInstance(company: UtilitiesCompany) = GeneratorVepFragment().apply {
            arguments = Bundle().apply {
                putParcelable(UtilitiesCompany.key, company)
            }
        }
    }
}

/**
 * File-private adapter so the binding code can call setTitle on ZalrilioAnimatedButton.
 */
private fun com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton.setTitle(title: String) = setButtonTitle(title)
