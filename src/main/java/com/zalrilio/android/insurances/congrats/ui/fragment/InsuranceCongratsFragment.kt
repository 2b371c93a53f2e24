/*
 * Shows the result of an insurance purchase, read as an InsuranceCongrats from the fragment
 * arguments. onViewCreated first sets up the toolbar, the status bar and back handling, then
 * bindCongrats picks the success or error panel of a view switcher and fills the shared footer.
 * Success lets the user open a certificate screen with its id, while error sends the user back
 * through the activity's back dispatcher. navigateBack either moves to the payments destination or
 * finishes the activity with RESULT_OK, depending on the navigation graph's start destination.
 */
package com.zalrilio.android.insurances.congrats.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.util.applyTransparentStatusBar
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.congrats.model.InsuranceCongrats
import com.zalrilio.android.insurances.congrats.model.InsurancePurchaseError
import com.zalrilio.android.insurances.congrats.model.InsurancePurchaseSuccess
import com.zalrilio.android.insurances.databinding.FragmentInsuranceCongratsBinding
import com.zalrilio.android.insurances.databinding.LayoutInsuranceFooterBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceFooter
import com.zalrilio.android.insurances.purchase.ui.holder.tvRegulatoryInformationFooter
import com.zalrilio.android.insurances.util.appendHighlightedText
import com.zalrilio.android.insurances.util.onBackPressed
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class InsuranceCongratsFragment : AuthenticatedFragment() {

    private val binding by viewBinding(FragmentInsuranceCongratsBinding::bind)

    /**
     * Read once, on first access, under the INSURANCE_CONGRATS key. It is null when there are no
     * arguments or the key is absent.
     */
    private val congrats by lazy {
        arguments?.getParcelable<InsuranceCongrats>(INSURANCE_CONGRATS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_insurance_congrats, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no activity, toolbar and back setup are skipped, but bindCongrats
        // below still runs.
        activity?.apply {
            with(binding) {
                applyTransparentStatusBar(root, toolbar.toolbar)

                // Forwarding the toolbar arrow to the activity's back dispatcher makes it take the
                // same path as a system back press.
                setNavigationBackAction(CoreR.color.content_light, toolbar.toolbar) {
                    onBackPressedDispatcher.onBackPressed()
                }

                onBackPressed { navigateBack() }
            }
        }
        bindCongrats()
    }

    private fun FragmentInsuranceCongratsBinding.showSuccess(
        insurancePurchaseSuccess: InsurancePurchaseSuccess
    ): FragmentInsuranceCongratsBinding {

        // Child 0 is the success panel, and showError selects 1, so only one panel shows at a
        // time.
        viewSwitcher.displayedChild = 0

        with(imageView) { setImageResource(R.drawable.ic_check_cheked) }

        with(detailText) { text = insurancePurchaseSuccess.title }

        with(messageText) { text = insurancePurchaseSuccess.description }

        // Without a context the title keeps its inflated text, while the plain texts above are
        // still set.
        context?.let { context ->
            with(titleText) {
                text = SpannableStringBuilder().appendHighlightedText(
                    context = context,
                    string = insurancePurchaseSuccess.detail,
                    stringToPaint = 1,
                    isBold = true,
                    firstColor = CoreR.color.text_default,
                    secondColor = CoreR.color.text_highlight
                )
            }
        }

        with(messageText) { contentDescription = insurancePurchaseSuccess.description }

        // The description is built from the raw detail string rather than the spanned text, with
        // abbreviations expanded for screen readers.
        with(titleText) { contentDescription = insurancePurchaseSuccess.detail.expandAbbreviations() }

        // The certificate id is captured in the listener when the panel is bound.
        with(primaryButton) { setOnClickListener { openCertificate(insurancePurchaseSuccess.certificateId) } }

        // Returns the fragment's binding, which is the same object as the receiver when called
        // from bindCongrats; the result is not used there.
        return binding
    }

    private fun openCertificate(certificateId: String) {
        // The certificate destination must read the id under the same CERTIFICATE_ID key.
        findNavController().navigate(
            R.id.action_insurance_congrats_to_insurance_certificate,
            bundleOf(CERTIFICATE_ID to certificateId)
        )
    }

    private fun navigateBack() {
        val navController = findNavController()
        // Despite its name, this holds the graph's start destination, not the destination
        // currently shown.
        val currentDestinationId = navController.graph.startDestinationId

        // When the graph starts at the tutorial, back goes to payments. Otherwise the activity
        // finishes with RESULT_OK, in both the success and the error case.
        if (currentDestinationId == R.id.navigation_insurance_tutorial) {
            navController.navigate(R.id.action_success_purchase_to_insurance_payments)
        } else {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun bindCongrats() {
        // Copying the lazy value into a local lets the when smart-cast it. A null value binds
        // nothing, and the inflated layout stays as it is.
        when (val congrats = congrats) {
            is InsuranceCongrats.InsuranceCongratsSuccess -> {
                binding.showSuccess(congrats.insurancePurchaseSuccess)
                binding.showFooter(congrats.insuranceFooter)
            }
            is InsuranceCongrats.InsuranceCongratsError -> {
                binding.showError(congrats.insurancePurchaseError)
                binding.showFooter(congrats.insuranceFooter)
            }
            null -> Unit
        }
    }

    private fun FragmentInsuranceCongratsBinding.showError(
        insurancePurchaseError: InsurancePurchaseError
    ): FragmentInsuranceCongratsBinding {
        // Child 1 is the error panel. The error path sets no click listener on primaryButton.
        viewSwitcher.displayedChild = 1

        with(imageView) { setImageResource(R.drawable.ic_exclamation_outline) }

        with(detailText) { text = insurancePurchaseError.title }

        with(messageText) { text = insurancePurchaseError.description }

        // The safe calls skip the click when the fragment is detached.
        with(secondaryButton) { setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() } }

        return binding
    }

    private fun FragmentInsuranceCongratsBinding.showFooter(
        insuranceFooter: InsuranceFooter
    ): LayoutInsuranceFooterBinding {

        with(footer) {
            with(icon) { setImageResource(R.drawable.ic_logo) }

            // The light colours are only applied when a context is available. Otherwise the
            // layout's own colours stay.
            context?.let { context ->
                sixthText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                seventhText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                firstText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                secondText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                thirdText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                fourthText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                fifthText.setTextColor(context.getColorCompat(CoreR.color.content_light))
                topDivider.setBackgroundColor(context.getColorCompat(CoreR.color.divider_light))
                bottomDivider.setBackgroundColor(context.getColorCompat(CoreR.color.divider_light))
            }

            // Only these four texts come from the footer model; firstText, thirdText and sixthText
            // keep their layout text.
            seventhText.text = insuranceFooter.registrationNumber
            secondText.text = insuranceFooter.insurancePhoneNumber
            fourthText.text = insuranceFooter.controlOrganism
            fifthText.text = insuranceFooter.footerDescription

            // sixthText's description comes from its layout text. fifthText's comes from
            // footerDescription, so this must run after that text is set.
            with(sixthText) { contentDescription = text.toString().expandAbbreviations() }
            with(fifthText) { contentDescription = text.toString().expandAbbreviations() }
            // The regulatory information line is hidden on this screen.
            with(tvRegulatoryInformationFooter) { hide() }
        }

        return binding.footer
    }

    companion object {
        /**
         * Bundle keys: callers must put the InsuranceCongrats under INSURANCE_CONGRATS for this
         * screen to show anything.
         */
        private const val INSURANCE_CONGRATS = "INSURANCE_CONGRATS"
        private const val CERTIFICATE_ID = "CERTIFICATE_ID"
    }
}
