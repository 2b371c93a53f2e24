/*
 * Shows a sheet with two unemployment insurance choices. Each choice is a card, and tapping it
 * opens the unemployment static page with the matching InsuranceType, then closes the sheet. The
 * layout comes from getLayoutResId and is reached through the binding delegate. setupContent fills
 * both cards, and navigateWithInsuranceType is the one exit path that both cards share.
 */
package com.zalrilio.android.insurances.home.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.BottomsheetInsuranceOptionsBinding
import com.zalrilio.android.insurances.databinding.InsuranceOptionsItemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceOptionsBottomSheet : Hilt_InsuranceOptionsBottomSheet() {
    companion object {
        /**
         * The class's simple name, kept in the companion object so callers can use it without an
         * instance.
         */
        val TAG = InsuranceOptionsBottomSheet::class.java.simpleName

        fun newInstance() = InsuranceOptionsBottomSheet()
    }

    private val binding: BottomsheetInsuranceOptionsBinding by viewBinding(
        BottomsheetInsuranceOptionsBinding::bind
    )

    /**
     * Returns null, so the sheet supplies no title of its own; getImageUrl does the same for the
     * image URL.
     */
    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun getLayoutResId(): Int = R.layout.bottomsheet_insurance_options

    override fun setupContent() {
        bindDependantUnemploymentOption()
        bindAutonomousUnemploymentOption()
    }

    private fun bindDependantUnemploymentOption() {
        // The layout's second card holds the dependant option and its first card holds the
        // autonomous option, so the cards are not filled in the order they appear.
        binding.secondOption.apply {
            imageView.setImageResource(R.drawable.ic_insurance_provide_job)
            titleText.setText(R.string.unemployment_insurance_provide_job)
            cardView.setOnClickListener {
                navigateWithInsuranceType(InsuranceType.DEPENDANT_UNEMPLOYMENT)
            }
        }
    }

    private fun bindAutonomousUnemploymentOption() {
        binding.firstOption.apply {
            imageView.setImageResource(R.drawable.ic_autonomous)
            titleText.setText(R.string.autonomous_unemployment_insurance_title)
            cardView.setOnClickListener {
                navigateWithInsuranceType(InsuranceType.AUTONOMOUS_UNEMPLOYMENT)
            }
        }
    }

    private fun navigateWithInsuranceType(insuranceType: InsuranceType) {
        // The type goes into the bundle under the literal key "INSURANCE_TYPE", so any code that
        // reads it must use the same string.
        findNavController().navigate(
            R.id.unemploymentStaticPage,
            bundleOf("INSURANCE_TYPE" to insuranceType)
        )
        // The sheet is dismissed only after navigate has been called, so it closes on the same tap
        // that opens the destination.
        dismiss()
    }
}

/**
 * Lets option bindings use the item's iconImage under the name imageView.
 */
private val InsuranceOptionsItemBinding.imageView get() = iconImage
