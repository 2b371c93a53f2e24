/*
 * Shows one composed fund in a bottom sheet. newInstance stores the fund as a Parcelable argument,
 * onCreate reads it back into fund, and setupContent fills the title, progress bar and percentage
 * message from it. The action button closes the sheet.
 */
package com.zalrilio.android.fci.funddetail.ui.fragment

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ComposeFundDetailBottomsheetBinding
import com.zalrilio.android.fci.fundlist.data.dto.ComposedFund
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class ComposedFundBottomSheet : AuthenticatedBottomSheet() {
    private val binding by viewBinding(ComposeFundDetailBottomsheetBinding::bind)

    /**
     * Assigned only in onCreate from the arguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fund: ComposedFund

    override fun getTitle(): String? = null

    override fun setupContent() {
        binding.apply {
            titleText.text = fund.name
            // toInt drops the fraction, so a percentage of 42.7 draws 42 on the bar while the
            // message shows the unrounded value.
            progressBar.progress = fund.percentage.toInt()
            messageText.text =
                getString(R.string.composed_fund_percentage, fund.percentage)
            actionButton.setOnClickListener(::dismissOnClick)
        }
    }

    override fun getLayoutResId(): Int = R.layout.compose_fund_detail_bottomsheet

    override fun getImageUrl(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // !! throws if the arguments lack the fund that newInstance puts under
            // ComposedFund.className.
            fund = getParcelable(ComposedFund.className)!!
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object {
        val sheetTag: String = ComposedFundBottomSheet::class.java.simpleName

        fun newInstance(fund: ComposedFund) = ComposedFundBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ComposedFund.className, fund)
            }
        }
    }
}
