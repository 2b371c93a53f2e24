/*
 * Shows a contributor VEP screen and sends the resulting bill input on for payment. newInstance
 * stores the second-button flag, generator CUIT and company as arguments, which onCreate reads
 * back. onAuthenticated subscribes to the activity-scoped ContributorVepViewModel and starts it,
 * and button taps go back to that view model. Its UI model then either submits a CUIT it carries
 * directly or opens InputCuitActivity, whose returned "CUIT" extra is submitted the same way.
 * Submission goes to PagoMisCuentasViewModel, and the status of its groupsLiveData decides whether
 * resetState or handleBackPress runs.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.ui.viewmodels.Resource.Status
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentGeneratorVepBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.ui.activity.InputCuitActivity
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel.ContributorData
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel.ContributorVepUiModel
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContributorVepFragment : Hilt_ContributorVepFragment() {

    private val contributorViewModel by activityViewModels<ContributorVepViewModel>()
    private val pagoViewModel by activityViewModels<PagoMisCuentasViewModel>()

    private var showSecondButton: Boolean = false
    /**
     * Assigned only in onCreate when arguments exist, so without arguments any read of company
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var company: UtilitiesCompany
    /**
     * Sent as vepDni in the bill input, while the CUIT returned by the view model or
     * InputCuitActivity becomes vepCuitCuil.
     */
    private var generatorCuit = ""

    private val binding by viewBinding { FragmentGeneratorVepBinding.bind(it) }

    private val uiModelObserver = Observer<ContributorVepUiModel> { uiModel ->
        renderUiModel(uiModel)
    }

    /**
     * Declared as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val inputCuitLauncher = registerForActivityResult(StartActivityForResult()) {
        onCuitResult(it)
    }

    override fun onAuthenticated() {
        // The observer is bound to viewLifecycleOwner so it is removed with the view, and it is
        // attached before initScreen so the first UI model emitted is rendered.
        contributorViewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        contributorViewModel.initScreen(showSecondButton)

        binding.primaryButton.setOnClickListener { onFirstButtonClick(it) }
        binding.secondaryButton.setOnClickListener { onSecondButtonClick(it) }

        pagoViewModel.groupsLiveData.observe(viewLifecycleOwner) { data ->
            onResourceChanged(data)
        }
    }

    private fun onResourceChanged(data: Resource<List<Any>>) {
        when (data.status) {
            Status.LOADING -> {
                resetState()
            }
            Status.ERROR -> {
                // An ERROR resource must carry errors, because the non-null assertion throws if
                // errors is null.
                showErrors(data.errors!!)
                handleBackPress()
            }
            Status.SUCCESS -> {
                handleBackPress()
            }
            else -> Unit
        }
    }

    /**
     * Every field except showBtnSecondary is a resource id, resolved here through setImageResource
     * and getString.
     */
    private fun bindContributorData(data: ContributorData) {
        with(binding) {
            iconImage.setImageResource(data.img)
            messageText.text = getString(data.title)
            titleText.text = getString(data.subtitle)
            primaryButton.setTitle(getString(data.btn1Str))
            secondaryButton.setTitle(getString(data.btn2Str))
            secondaryButton.isVisible = data.showBtnSecondary
        }
    }

    private fun onCuitResult(result: ActivityResult) {
        // Cancelled results are dropped, and so is a result that arrives while the fragment has no
        // context.
        if (result.resultCode != RESULT_OK || context == null) return

        // If the "CUIT" extra is absent, nothing is submitted.
        result.data?.getStringExtra("CUIT")?.let { contributorCuit ->
            submitContributorCuit(contributorCuit)
        }
    }

    private fun renderUiModel(uiModel: ContributorVepUiModel) {

        // Each render runs exactly one of the two, for example resetState while showLoading is
        // true and handleBackPress otherwise.
        if (uiModel.showLoading) resetState() else handleBackPress()
        // Errors and tap events are acted on only when getContentIfNotConsumed returns non-null,
        // while showSuccess is rebound on every emission.
        uiModel.showError?.getContentIfNotConsumed()?.let(::showErrors)
        uiModel.showSuccess?.let(::bindContributorData)
        // A primary-tap event carries a CUIT, so it submits without opening InputCuitActivity.
        uiModel.showOnUserTapBtnPrimarySuccess?.getContentIfNotConsumed()?.let {
            submitContributorCuit(it)
        }
        uiModel.showOnUserTapBtnSecondarySuccess?.getContentIfNotConsumed()?.let {
            context?.let { context ->
                inputCuitLauncher.launch(
                    InputCuitActivity.createIntent(context, false, company)
                )
            }
        }
    }

    private fun submitContributorCuit(contributorCuit: String) {
        // For example, a company with code C, generatorCuit G and a returned CUIT R produce
        // UtilitiesCompanyBillInput(companyCode = C, vepDni = G, vepCuitCuil = R).
        val billInput = UtilitiesCompanyBillInput(companyCode = company.code, vepDni = generatorCuit, vepCuitCuil = contributorCuit)
        pagoViewModel.onCompanySelected(billInput, company, contributorCuit, company.companyName)
    }

    private fun onFirstButtonClick(view: View) {
        contributorViewModel.onPrimaryButtonTap()
    }

    private fun onSecondButtonClick(view: View) {
        contributorViewModel.onSecondaryButtonTap()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from InputCuitActivity.
        contributorViewModel.onBack()
    }

    companion object {
        private val TAG = ContributorVepFragment::class.java.simpleName
        /**
         * generatorDni is stored under GENERATOR_CUIT, and the company uses
         * UtilitiesCompany.key(), the same keys onCreate reads.
         */
        fun newInstance(isShowBtnSecondary: Boolean, generatorDni: String, company: UtilitiesCompany): ContributorVepFragment {
            return ContributorVepFragment().apply {
                Bundle().apply {
                    putBoolean(SHOW_SECOND_BTN, isShowBtnSecondary)
                    putString(GENERATOR_CUIT, generatorDni)
                    putParcelable(UtilitiesCompany.key(), company)
                }.also { arguments = it }
            }
        }

        private const val SHOW_SECOND_BTN = "is_show_second_button"
        private const val GENERATOR_CUIT = "generator_cuit"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            generatorCuit = arg.getString(GENERATOR_CUIT, "")
            showSecondButton = arg.getBoolean(SHOW_SECOND_BTN, false)
            // A missing parcelable falls back to a default UtilitiesCompany, so company is always
            // initialized once arguments exist.
            company = arg.getParcelable(UtilitiesCompany.key()) ?: UtilitiesCompany()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_generator_vep, container, false)
    }
}

/**
 * Lets bindContributorData call setTitle on both buttons, delegating to setButtonTitle.
 */
private fun com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton.setTitle(title: String) = setButtonTitle(title)
