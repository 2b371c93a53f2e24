/*
 * Shows a first-use screen for a UtilitiesCompany passed in as a Parcelable argument, then routes
 * the user onward. After authentication it observes the activity-scoped FtuVepViewModel, calls
 * initScreen and wires both buttons to view-model calls. Taps never navigate directly. Each
 * emitted FtuVepUiModel drives the loading state, errors, content binding and navigation.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentFtuVepBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.activity.GeneratorVepActivity
import com.zalrilio.android.pagomiscuentas.ui.activity.InstructionsActivity
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.FtuVepViewModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.FtuVepViewModel.FtuData
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.FtuVepViewModel.FtuVepUiModel
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class FtuVepFragment : AuthenticatedFragment() {

    companion object {
        @Suppress("unused")
        private val TAG: String = FtuVepFragment::class.java.simpleName

        fun newInstance(company: UtilitiesCompany): FtuVepFragment {
            val fragment = FtuVepFragment()
            val bundle = Bundle()
            bundle.putParcelable(UtilitiesCompany.getTag(), company)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: FragmentFtuVepBinding by viewBinding(FragmentFtuVepBinding::bind)
    private val viewModel: FtuVepViewModel by activityViewModels()
    private val observer: Observer<FtuVepUiModel> = Observer { handleUiState(it) }
    private lateinit var company: UtilitiesCompany

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments, company stays uninitialised. With arguments that lack the key, !!
        // throws. Building the fragment through newInstance avoids both.
        arguments?.let {
            company = it.getParcelable(UtilitiesCompany.getTag())!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.d_pagomiscuentas, container, false)
    }

    /**
     * The observer is attached before initScreen. This fragment sets the click listeners only
     * here, so taps are not handled until authentication completes.
     */
    override fun onAuthenticated() {
        viewModel.getUiModel.observe(viewLifecycleOwner, observer)
        viewModel.initScreen()
        binding.primaryButton.setOnClickListener { onPrimaryClick(it) }
        binding.secondaryButton.setOnClickListener { onSecondaryClick(it) }
    }

    private fun onPrimaryClick(v: View) {
        viewModel.showPrimarySuccess()
    }

    private fun onSecondaryClick(v: View) {
        viewModel.showSecondarySuccess()
    }

    /**
     * Every FtuData field is a resource id: img goes to setImageResource and the rest go through
     * getString. Note that title fills messageText and subtitle fills titleText.
     */
    private fun bindFtuData(uiState: FtuData) {
        with(binding) {
            iconImage.setImageResource(uiState.img)
            messageText.text = getString(uiState.title)
            titleText.text = getString(uiState.subtitle)
            primaryButton.text = getString(uiState.btn1Str)
            secondaryButton.text = getString(uiState.btn2Str)
        }
    }

    private fun handleUiState(uiState: FtuVepUiModel) {

        if (uiState.showLoading) resetState() else handleBackPress()

        uiState.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        // showSuccess is read directly rather than through getContentIfNotConsumed, so the screen
        // is rebound on every emission that carries it.
        uiState.showSuccess?.let {
            bindFtuData(it)
        }

        // The primary tap launches GeneratorVepActivity with the company through fragmentHelper.
        // The secondary tap starts InstructionsActivity directly. Both are skipped when context is
        // null.
        uiState.showOnUserTapBtnPrimarySuccess?.getContentIfNotConsumed()?.let {
            context?.let { context -> fragmentHelper.launchIntent(GeneratorVepActivity.createIntent(context, company)) }
        }

        uiState.showOnUserTapBtnSecondarySuccess?.getContentIfNotConsumed()?.let {
            context?.let { context -> startActivity(InstructionsActivity.createIntent(context)) }
        }
    }
}
