/*
 * Shows a sign-up screen for an investment feature, taken from the "FEATURE_NAME" argument and
 * defaulting to MEP. Nothing is observed or loaded until onAuthenticated runs. From then on, each
 * SignUpUiModel from the view model drives the button and content loading, skeleton visibility,
 * the bound detail, errors, shared PDFs and a status bottom sheet. The terms checkbox enables or
 * disables the button. A click sends the feature to the view model, and a success state makes the
 * host activity finish with RESULT_OK.
 */
package com.zalrilio.android.dollar_mep.signup.ui.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.errors.RequireNumberPhoneErrorHandler
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.extensions.appendClickableText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.FragmentDollarMepSignupBinding
import com.zalrilio.android.dollar_mep.signup.model.MepTermsAndConditionsModel
import com.zalrilio.android.dollar_mep.signup.model.SignUpModel
import com.zalrilio.android.dollar_mep.signup.model.SignUpUiModel
import com.zalrilio.android.dollar_mep.signup.ui.viewmodel.SignUpViewModel
import com.zalrilio.android.dollar_mep.status.domain.model.BottomSheetContentStatus
import com.zalrilio.android.dollar_mep.statusaccount.ui.MepStatusBottomSheet
import javax.inject.Inject

class SignUpFragment : Hilt_SignUpFragment() {

    private val binding by viewBinding(FragmentDollarMepSignupBinding::bind)
    private val viewModel: SignUpViewModel by viewModels()
    @Inject
    lateinit var phoneErrorHandler: RequireNumberPhoneErrorHandler

    /**
     * Read lazily from the bundle written by create. API 33 and above use the typed
     * getSerializable; older versions cast the result. A missing bundle, a missing key or a value
     * of another type all end as null, which falls back to MEP.
     */
    private val featureName by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "FEATURE_NAME",
                    InvestmentFeatureType::class.java
                )
            else {
                @Suppress("DEPRECATION")
                it.getSerializable("FEATURE_NAME") as? InvestmentFeatureType
            }
        } ?: InvestmentFeatureType.MEP
    }

    /**
     * Nullable fields act only when present. Errors, PDF URIs and the bottom-sheet error are read
     * through getContentIfNotConsumed, so a value it has already handed out is not acted on again
     * when the same state is delivered once more.
     */
    private val uiModelObserver = Observer<SignUpUiModel> { uiModel ->
        setLoading(uiModel.showButtonLoading)
        setContentLoading(uiModel.showLoading)
        uiModel.showSkeletonLoading?.let(::setSkeletonVisible)
        uiModel.showDetail?.let(::bindModel)
        uiModel.showErrors?.getContentIfNotConsumed()?.let(::showErrorList)
        uiModel.showSuccess?.let {
            // Skips the result and finish when the fragment is no longer attached to a context.
            if (context != null) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
        uiModel.showBalanzTerms?.getContentIfNotConsumed()?.let {
            sharePdf(it)
        }
        uiModel.showZalrilioPrivacy?.getContentIfNotConsumed()?.let {
            sharePdf(it)
        }
        uiModel.showBottomSheetError?.getContentIfNotConsumed()?.let {
            showStatusBottomSheet(
                BottomSheetContentStatus(errorExtrasModel = it)
            )
        }
    }

    /**
     * While loading is shown the button shows its progress state; otherwise restoreState returns
     * it to its normal look.
     */
    private fun setLoading(showLoading: Boolean) = this.binding.apply {
        if (showLoading) {
            button.showLoading()
        } else {
            button.restoreState()
        }
    }

    private fun setContentLoading(showLoading: Boolean) = this.binding.apply {
        if (showLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun showStatusBottomSheet(
        data: BottomSheetContentStatus,
    ) = MepStatusBottomSheet.newInstance(data).show(
        childFragmentManager,
        MepStatusBottomSheet.tag
    )

    private fun sharePdf(pdfUri: String) {
        context?.let {
            startActivity(createSharePdfChooser(pdfUri, it, R.string.shared_pdf_dialog_title))
        }
    }

    private fun setSkeletonVisible(showSkeleton: Boolean) = this.binding.apply {
        // A skeleton value of false shows the real content. Only the chosen child is displayed at
        // a time.
        val visibleChild = if (showSkeleton) skeleton.root else this.contentLayout

        // Both skeleton.root and contentLayout must be direct children of root. Otherwise
        // indexOfChild returns -1.
        this.root.displayedChild = this.root.indexOfChild(visibleChild)
    }

    /**
     * Runs each time a detail arrives, replacing the earlier click and check listeners. Title and
     * subtitle are format strings filled with the enum constant's name, for example "MEP".
     */
    private fun bindModel(model: SignUpModel) = this.binding.apply {
        topImage.setImageResource(model.icon)
        rateText.text = getString(model.title, featureName.name)
        amountText.text = getString(model.subtitle, featureName.name)
        subtitleText.text = buildTermsText(model.termsAndConditionsModel)
        button.setOnClickListener(::onSignUpClick)
        checkBox.setOnCheckedChangeListener(::onTermsCheckedChanged)
    }

    private fun onSignUpClick(view: View) = viewModel.onClickAccepted(featureName)

    /**
     * The CompoundButton parameter is unused; only the checked flag matters.
     */
    private fun onTermsCheckedChanged(button: CompoundButton, isChecked: Boolean) = setTermsChecked(isChecked)

    /**
     * Ties the button's enabled state to the checkbox, so sign-up is only clickable while the
     * terms are checked.
     */
    private fun setTermsChecked(isChecked: Boolean) = this.binding.apply {
        if (isChecked) {
            button.enable()
        } else {
            button.disable()
        }
    }

    /**
     * Joins four string resources with spaces. Segments one and three use the default colour and
     * have empty click handlers. Segments two and four use the link colour, and their clicks ask
     * the view model for a PDF URI. That URI returns in showBalanzTerms or showZalrilioPrivacy and
     * is opened by sharePdf.
     */
    private fun buildTermsText(termsAndConditionsModel: MepTermsAndConditionsModel): Spannable =
        SpannableStringBuilder()
            .appendClickableText(
                binding.subtitleText,
                CoreR.color.text_default,
                getString(
                    termsAndConditionsModel.balanzTyC1
                ),
                false
            ) {
            }.appendSpace()
            .appendClickableText(
                binding.subtitleText,
                CoreR.color.text_link,
                getString(
                    termsAndConditionsModel.zalrilioTyC2
                ),
                true
            ) {
                // The second segment's text comes from zalrilioTyC2, but its click requests the
                // Balanz terms.
                viewModel.onClickBalanzTerms()
            }.appendSpace()
            .appendClickableText(
                binding.subtitleText,
                CoreR.color.text_default,
                getString(
                    termsAndConditionsModel.zalrilioTyC3
                ),
                false
            ) {
            }.appendSpace()
            .appendClickableText(
                binding.subtitleText,
                CoreR.color.text_link,
                getString(
                    termsAndConditionsModel.zalrilioTyC4
                ),
                true
            ) {
                viewModel.onClickZalrilioPrivacy()
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dollar_mep_signup, container, false)

    /**
     * Casts the host to BaseActivity, so hosting this fragment in any other activity throws a
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).addErrorHandler(phoneErrorHandler)
    }

    /**
     * Observation uses viewLifecycleOwner, so updates stop when the view is destroyed. The terms
     * request is made after observing begins, so its results reach uiModelObserver.
     */
    override fun onAuthenticated() {
        viewModel.uiState.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.getTermsAndConditions()
    }

    companion object {
        /**
         * The only way shown to pass the feature. A fragment built without it shows MEP.
         */
        fun create(featureName: InvestmentFeatureType) =
            SignUpFragment().apply {
                arguments = bundleOf("FEATURE_NAME" to featureName)
            }

    }
}
