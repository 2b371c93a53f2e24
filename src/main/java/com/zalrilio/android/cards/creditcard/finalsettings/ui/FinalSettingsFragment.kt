/*
 * Runs the last step of a credit card onboarding flow: a card preview, a settings summary, the
 * shipping address, links to the terms PDFs, and a terms checkbox that gates the submit button.
 * After authentication the fragment observes FinalSettingsViewModel's uiModel and calls initUi
 * with the onboarding type from its arguments. handleUiModel then turns each emitted
 * FinalSettingsUiModel into view updates. Submitting calls onConfirmSettings. When the settings
 * are reported complete, the result goes to the activity-scoped CreditCardOnboardingViewmodel. A
 * blocking error opens a dialog, and either of its buttons finishes the host activity.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.ui.BonusActivity
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.CreditCardFinalSettingsUiModel
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.PlasticCreditCardView
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.creditcard.finalsettings.ui.model.CCOnboardingTermsModel
import com.zalrilio.android.cards.creditcard.finalsettings.ui.model.hasAnnex
import com.zalrilio.android.cards.creditcard.finalsettings.ui.model.FinalSettingsUiModel
import com.zalrilio.android.cards.creditcard.finalsettings.ui.viewmodel.FinalSettingsViewModel
import com.zalrilio.android.cards.databinding.FragmentFinalSettingsBinding
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import kotlin.LazyThreadSafetyMode

class FinalSettingsFragment : AuthenticatedFragment(),
    ZalrilioDialogListener {

    companion object {

        private const val ONBOARDING_TYPE_ARG = "ONBOARDING_TYPE_ARG"

        /**
         * Stores the type as a Serializable under ONBOARDING_TYPE_ARG, where onboardingTypeLazy
         * reads it back. If a fragment is built without it, initUi and onConfirmSettings are never
         * called.
         */
        fun newInstance(creditCardOnboardingType: CreditCardOnboardingType) =
            FinalSettingsFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(ONBOARDING_TYPE_ARG, creditCardOnboardingType)
                }
            }
    }

    /**
     * Bound to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding: FragmentFinalSettingsBinding by viewBinding(FragmentFinalSettingsBinding::bind)

    /**
     * Scoped to this fragment, while the onboarding view model below is shared with the host
     * activity so that finishOnboarding reaches the activity-level flow.
     */
    private val settingsViewModelLazy by viewModels<FinalSettingsViewModel>()

    private val onboardingViewModelLazy by activityViewModels<CreditCardOnboardingViewmodel>()

    /**
     * Reads the argument once. API 33 and later use the typed getSerializable overload, and older
     * versions use the deprecated untyped one. The as? cast yields null when the argument is
     * absent or of another type. The lazy is unsynchronized, and every read here happens in
     * lifecycle or click callbacks.
     */
    private val onboardingTypeLazy by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ONBOARDING_TYPE_ARG, CreditCardOnboardingType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ONBOARDING_TYPE_ARG)
        } as? CreditCardOnboardingType
    }

    private val settingsViewModel: FinalSettingsViewModel
        get() = settingsViewModelLazy

    private val onboardingViewModel: CreditCardOnboardingViewmodel
        get() = onboardingViewModelLazy

    /**
     * Kept in a field so the same observer instance is registered on each view lifecycle.
     */
    private val settingsObserver = Observer<FinalSettingsUiModel> {
        handleUiModel(it)
    }

    /**
     * showLoading is a plain nullable Boolean, applied on every emission: true shows switcher
     * child 0 through resetState, and false shows child 1 through handleBackPress. Every other
     * field is read through getContentIfNotConsumed, and a null result skips that step.
     */
    private fun handleUiModel(uiModel: FinalSettingsUiModel) {
        uiModel.showLoading?.let { loading ->
            if (loading) {
                resetState()
            } else {
                handleBackPress()
            }
        }
        uiModel.showTitle?.getContentIfNotConsumed()?.let { title ->
            setTitle(title)
        }
        uiModel.showTermsAndRequestConformity?.getContentIfNotConsumed()?.let { model ->
            showTerms(model)
        }
        uiModel.hideTerms?.getContentIfNotConsumed()?.let {
            showTermsAndAccept()
        }
        uiModel.showCreditCard?.getContentIfNotConsumed()?.let { plasticCreditCardDesign ->
            showCardDesign(plasticCreditCardDesign)
        }
        uiModel.showSettings?.getContentIfNotConsumed()?.let { models ->
            showSettings(models)
        }
        // The isStatement flag is handed to the activity-scoped view model, which owns ending the
        // onboarding.
        uiModel.showSettingsCompleted?.getContentIfNotConsumed()?.let { isStatement ->
            onboardingViewModel.finishOnboarding(isStatement)
        }
        uiModel.showAddress?.getContentIfNotConsumed()?.let { address ->
            setAddress(address)
        }
        uiModel.showErrors?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }
        uiModel.showBlockingError?.getContentIfNotConsumed()?.let { blockingError ->
            showErrorDialog(blockingError)
        }
        uiModel.showSendButtonLoading?.getContentIfNotConsumed()?.let { isLoading ->
            if (isLoading) binding.submitButton.showLoading() else binding.submitButton.restoreState()
        }
        // Clicking the subscription view goes through showBonusActivity, which asks the view model
        // for this event, and the event then lands here to start BonusActivity.
        uiModel.showBonusActivity?.getContentIfNotConsumed()?.let { plan ->
            openBonusScreen(plan)
        }
        uiModel.hideBonusButton?.getContentIfNotConsumed()?.let {
            binding.subscriptionView.hide()
        }
    }

    private fun showBonusActivity() {
        settingsViewModel.showBonusActivity()
    }

    private fun showCardDesign(design: PlasticCreditCardDesign) {
        val designModel =
            binding.cardColorBinding
        // Draws the card vertically at the size given by the _80sdp dimension resource.
        designModel.cardPreview.setCardDesign(
            design,
            PlasticCreditCardView.Orientation.Vertical,
            com.intuit.sdp.R.dimen._80sdp
        )
    }

    private fun showSettings(settings: CreditCardFinalSettingsUiModel) {
        binding.roundedInfoCard.show()

        binding.roundedInfoCard.setData(
            title = getString(R.string.G1),
            data =
            settings.finalSettingsList
        )

        // With no subscription plan the subscription view is hidden. Otherwise it is filled, and
        // clicking it goes through showBonusActivity.
        settings.subscriptionPlanModel?.let { plan ->
            binding.subscriptionView.setData(plan) {
                showBonusActivity()
            }
        } ?: binding.subscriptionView.hide()
    }

    /**
     * Brings up contentSwitcher child 1 with the main terms link. The annex row appears only when
     * hasAnnex is true, and annexUrl is still null-checked when clicked.
     */
    private fun showTerms(termsModel: CCOnboardingTermsModel.RequestConformity) {
        binding.run {
            secondLayout.show()
            contentSwitcher.displayedChild = 1
            secondLabel.text = termsModel.label
            secondLabel.setOnClickListener {
                openPdf(termsModel.url, R.string.T3)
            }
            if (termsModel.hasAnnex) {
                firstLayout.show()
                firstLabel.text = termsModel.annexLabel
                firstLabel.setOnClickListener { _ ->
                    termsModel.annexUrl?.let {
                        openPdf(it, R.string.T3)
                    }
                }
            } else {
                firstLayout.hide()
            }
        }
    }

    /**
     * Does nothing once the fragment is detached and context is null.
     */
    private fun openPdf(url: String, @StringRes title: Int) {
        context?.let { context ->
            startActivity(createSharePdfChooser(url, context, title))
        }
    }

    private fun setTitle(title: String) {
        binding.cardColorBinding.firstText.text = title
    }

    private fun openBonusScreen(plan: BonusScreenArgument.ShowBonusForOnboardingSelectedPlan) {
        context?.let { context ->
            startActivity(
                BonusActivity.createIntent(
                    context,
                    plan
                )
            )
        }
    }

    /**
     * Called from the terms checkbox listener, so the submit button is usable only while the box
     * is checked.
     */
    private fun updateContinueButton(isEnabled: Boolean) {
        binding.run {
            if (isEnabled) {
                submitButton.enable()
                submitButton.setButtonColor(R.color.b)
            } else {
                submitButton.disable()
                submitButton.setButtonColor(R.color.a)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentFinalSettingsBinding.inflate(inflater, container, false).root

    /**
     * Registered with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
     * initUi runs only if an onboarding type was passed.
     */
    override fun onAuthenticated() {
        settingsViewModel.uiModel.observe(viewLifecycleOwner, settingsObserver)
        onboardingTypeLazy?.let {
            settingsViewModel.initUi(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Makes the switcher size itself from its visible child rather than its largest one.
            firstSwitcher.setMeasureAllChildren(false)

            submitButton.setOnClickListener {
                onboardingTypeLazy?.let {
                    settingsViewModel.onConfirmSettings(it)
                }
            }
            // The button starts disabled and the box starts unchecked, so the first enable comes
            // from the checkbox listener.
            submitButton.disable()

            termsCheckBox.isChecked = false
            termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                updateContinueButton(
                    isChecked
                )
            }
        }
    }

    /**
     * Besides back presses, a showLoading value of false also lands here and shows switcher child
     * 1.
     */
    override fun handleBackPress() {
        binding.firstSwitcher.displayedChild = 1
    }

    /**
     * Confirming the error dialog closes the whole activity rather than only the dialog.
     */
    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        activity?.finish()
    }

    /**
     * Cancelling the error dialog closes the activity too.
     */
    override fun onCancelled() {
        activity?.finish()
    }

    /**
     * A showLoading value of true lands here and shows switcher child 0.
     */
    override fun resetState() {
        binding.firstSwitcher.displayedChild = 0
    }

    private fun setAddress(address: String) {
        binding.shippingAddressBinding.subtitle.text = address
    }

    private fun showErrorDialog(errorMessage: String) {
        val dialog = ZalrilioDialog.newInstance(
            iconId = com.zalrilio.android.core.R.mipmap.b,
            title = errorMessage,
            btnTitle = getString(
                R.string.U
            ),
            secondaryBtnTitle = null,
            dialogType = DialogType.ERROR
        )
        // Skips showing a dialog while one with the same tag is already in childFragmentManager,
        // so repeated errors do not stack.
        if (childFragmentManager.findFragmentByTag(ZalrilioDialog.tag) == null) {
            dialog.show(childFragmentManager, ZalrilioDialog.tag)
        }
    }

    /**
     * Hides both terms rows and checks the box. If the box was unchecked, its listener fires and
     * enables the submit button.
     */
    private fun showTermsAndAccept() {
        binding.run {
            secondLayout.hide()
            firstLayout.hide()
            termsCheckBox.isChecked = true
        }
    }
}
