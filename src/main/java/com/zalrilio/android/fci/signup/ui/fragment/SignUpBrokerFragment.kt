/*
 * Shows a broker sign-up screen for either a single fund or a fund recipe, both read in onCreate
 * from the arguments that newInstance builds. The view model drives the screen through one UI
 * model. onUiModelChanged consumes its one-shot events to toggle the button loader, fill the
 * texts, open a terms PDF, show alerts or start the invest flow. The continue button starts
 * disabled and follows the terms switch. Confirming and tapping the note text both pass the broker
 * of the fund, or of the recipe's first fund, to the view model. When both arguments are present,
 * the single fund wins everywhere.
 */
package com.zalrilio.android.fci.signup.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentSignupBrokerBinding
import com.zalrilio.android.fci.home.model.FundDetailModel
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.signup.model.SignUpModel
import com.zalrilio.android.fci.signup.viewmodel.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpBrokerFragment : Hilt_SignUpBrokerFragment() {
    private val binding by viewBinding { FragmentSignupBrokerBinding.bind(it) }

    private val viewModel: SignUpViewModel by viewModels()

    private val uiModelObserver = Observer(::onUiModelChanged)

    /**
     * Either may be null after onCreate; logo, broker and invest intent all check the fund first
     * and fall back to the recipe.
     */
    private var fundDetailModel: FundDetailModel? = null
    private var mutualFundsRecipe: MutualFundsRecipe? = null

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // The observer is tied to the view lifecycle, so UI model updates stop reaching
        // onUiModelChanged once the view is destroyed.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
        viewModel.initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fundDetailModel = arguments?.let {
            // API 33 added the typed getParcelable overload; older versions use the untyped call
            // with a safe cast, so a stored value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    MUTUAL_FUND_EXTRA,
                    FundDetailModel::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(MUTUAL_FUND_EXTRA) as? FundDetailModel
            }
        }

        mutualFundsRecipe = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    RECIPE_EXTRA,
                    MutualFundsRecipe::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(RECIPE_EXTRA) as? MutualFundsRecipe
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_signup_broker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Starts disabled so sign-up cannot be confirmed until the terms switch is turned on.
            continueButton.disable()
            continueButton.setOnClickListener(::onConfirmClick)
            // The switch alone decides whether the button is enabled, through
            // onTermsCheckedChanged.
            termsSwitch.setOnCheckedChangeListener(::onTermsCheckedChanged)
            noteText.setOnClickListener(::onProceedClick)

            // Prefer the fund's provider logo, otherwise use the first fund of the recipe
            fundDetailModel?.iconUrl?.let { iconUrl ->
                logoImage.setImageFromUrl(iconUrl)
            } ?: mutualFundsRecipe?.detail?.firstOrNull()?.mutualFund?.iconUrl?.let { iconUrl ->
                logoImage.setImageFromUrl(iconUrl)
            }
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    /**
     * Driven by the showButtonLoading event; false returns the button from its loading look via
     * restoreState.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.continueButton.showLoading()
        } else {
            binding.continueButton.restoreState()
        }
    }

    private fun populateFields(signUpModel: SignUpModel) {
        with(binding) {
            footerText.setText(signUpModel.title)
            linkText.setText(signUpModel.description)
            noteText.setText(signUpModel.terms)
        }
    }

    private fun navigateToInvest() {
        // Nothing happens without a host activity. If neither fund nor recipe is set, no intent
        // starts, but the host activity still finishes.
        activity?.let { hostActivity ->
            fundDetailModel?.let {
                startActivity(FciInvestActivity.createIntent(hostActivity, it))
            } ?: mutualFundsRecipe?.let {
                startActivity(FciInvestActivity.createIntent(hostActivity, mutualFundsRecipe = it))
            }
            hostActivity.finish()
        }
    }

    private fun openTermsPdf(
        uri: String,
    ) {
        // The PDF chooser for uri is only started while the fragment has a context.
        context?.let { context ->
            createSharePdfChooser(
                uri,
                context,
                R.string.download_selected_fund_factsheet,
            ).apply {
                startActivity(this)
            }
        }
    }

    private fun showAlert(alertModel: SignUpViewModel.AlertModel) {
        // Title and message are string resource ids resolved here, so the view model holds no
        // text.
        context?.let {
            CustomAlert.Builder(it)
            .setTitle(this.getString(alertModel.title)).setMessage(this.getString(alertModel.message))
                .build().show()
        }
    }

    private fun setSubmitEnabled(enable: Boolean) {
        if (enable) {
            binding.continueButton.enable()
        } else {
            binding.continueButton.disable()
        }
    }

    /**
     * Each event field is handled only when getContentIfNotConsumed returns non-null, in the
     * listed order, so details are filled before navigation if both arrive together. showLoading
     * is a plain value applied on every emission.
     */
    private fun onUiModelChanged(uiModel: SignUpViewModel.SignUpUiModel) {
        setProgressVisible(uiModel.showLoading)
        uiModel.showButtonLoading.getContentIfNotConsumed()?.let(::setLoading)
        uiModel.showError.getContentIfNotConsumed()?.let(::showErrors)
        uiModel.showDetail.getContentIfNotConsumed()?.let(::populateFields)
        uiModel.showNextScreen.getContentIfNotConsumed()?.let { navigateToInvest() }
        uiModel.showTermsAndConditions.getContentIfNotConsumed()?.let(::openTermsPdf)
        uiModel.showAlert.getContentIfNotConsumed()?.let(::showAlert)
    }

    /**
     * Returns the single fund's broker, else the broker of the recipe's first fund, else null; a
     * null is still passed to the view model.
     */
    private val fundName: String?
        get() = ((fundDetailModel?.broker)
            ?: mutualFundsRecipe?.detail?.firstOrNull()?.mutualFund?.broker)

    private fun onConfirmClick(view: View) {
        viewModel.signUp(fundName)
    }

    private fun onTermsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking disables the button again, so its enabled state always mirrors the switch.
        setSubmitEnabled(isChecked)
    }

    private fun onProceedClick(view: View) {
        viewModel.getTermsAndConditions(fundName)
    }

    companion object {
        /**
         * Keys shared by newInstance, which writes them, and onCreate, which reads them back.
         */
        private const val MUTUAL_FUND_EXTRA = "MUTUAL_FUND_EXTRA"
        private const val RECIPE_EXTRA = "RECIPE_EXTRA"

        fun newInstance(
            mutualFund: FundDetailModel?,
            mutualFundsRecipe: MutualFundsRecipe?,
        ): SignUpBrokerFragment =
            SignUpBrokerFragment().apply {
                // Either argument may be null; a null stored by bundleOf reads back as null in
                // onCreate, leaving that source unused.
                arguments = bundleOf(
                    MUTUAL_FUND_EXTRA to mutualFund,
                    RECIPE_EXTRA to mutualFundsRecipe,
                )
            }
    }
}
