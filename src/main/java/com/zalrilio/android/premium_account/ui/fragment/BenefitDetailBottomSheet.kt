/*
 * Shows one premium benefit in a bottom sheet. newInstance stores the benefit model as a
 * parcelable under "benefit", and setupContent reads it back to fill the image, title and
 * description. The other overrides give the Hilt base sheet its layout, a fixed background tint,
 * and a null title and image URL. The close button dismisses the sheet.
 */
package com.zalrilio.android.premium_account.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.databinding.LayoutBenefitBottomBinding
import com.zalrilio.android.premium_account.model.PremiumItemModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitDetailBottomSheet :
    Hilt_BenefitDetailBottomSheet() {
    private val binding by viewBinding(LayoutBenefitBottomBinding::bind)

    override fun getBackgroundTintList(): ColorStateList {
        return ColorStateList.valueOf(requireContext().getColorCompat(R.color.benefit_sheet_background))
    }

    companion object {
        val TAG: String = BenefitDetailBottomSheet::class.java.simpleName

        fun newInstance(benefit: PremiumItemModel.BenefitItemModel): BenefitDetailBottomSheet {
            val fragment = BenefitDetailBottomSheet()
            val args = Bundle()
            // The key must match the one read in setupContent.
            args.putParcelable("benefit", benefit)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? = null

    override fun getLayoutResId(): Int = R.layout.layout_benefit_bottom

    override fun getImageUrl(): String? = null

    override fun onAuthenticated() {}

    override fun setupContent() {
        // If the arguments or the parcel are missing, the sheet stays unfilled instead of failing.
        val model = arguments?.getParcelable<PremiumItemModel.BenefitItemModel>("benefit")
            ?: return
        with(binding) {
            image.setImageURI(model.icon)
            // A non-empty detail wins, and an empty detail falls back to the short description.
            if (model.detail.isNotEmpty())
                description.text = model.detail
            else
                description.text = model.description
            title.text = model.title
            button.setOnClickListener(::onCloseClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
