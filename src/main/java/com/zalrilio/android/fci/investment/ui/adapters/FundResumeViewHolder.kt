/*
 * Fills one fund row in one of two modes chosen by the flow type. Redemption mode shows the fund
 * figures and hides the checkbox and the terms text. Subscription mode also shows a highlighted
 * terms text and a checkbox when the item needs the management regulation. A checkbox toggle is
 * written back into the item's isChecked, so the adapter can read the selection state straight
 * from its list. bindDetail attaches the checkbox listener last, after subscription binding has
 * cleared the old one and restored isChecked.
 */
package com.zalrilio.android.fci.investment.ui.adapters

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.util.extensions.colorizeBetween
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatUpTo10Places
import com.zalrilio.android.core.util.extensions.formatUpTo6Places
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ItemFundsInvestBinding
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.FundInvestDetail

class FundResumeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused each time the holder is rebound to another item.
     */
    private val binding: ItemFundsInvestBinding = ItemFundsInvestBinding.bind(itemView)

    private fun bindRedemptionDetails(fundInvestDetail: FundInvestDetail) {
        binding.thirdText.text = fundInvestDetail.fundDetail.name
        binding.fifthText.text = itemView.context.getString(R.string.fund_code_format, fundInvestDetail.fundDetail.alias)
        binding.eighthText.text = fundInvestDetail.fundDetail.classType
        binding.tenthText.text = fundInvestDetail.units.formatUpTo6Places()
        binding.eleventhText.apply {
            text = context.getString(CoreR.string.unit_value_format, fundInvestDetail.unitValue.formatUpTo10Places())
            contentDescription = text.toString().expandAbbreviations()
        }
        binding.sixthText.text = itemView.context.resources.getString(R.string.fund_redemption_label)
        binding.seventhText.text = fundInvestDetail.total.amount.formatCurrencyWithSymbol()
        binding.seventhText.contentDescription = fundInvestDetail.total.amount.formatCurrencyWithSymbol().translateMovementLabels()
        binding.photoView.setImageFromUrl(fundInvestDetail.fundDetail.iconUrl)
        // Subscription sets the visibility of these views explicitly, so a recycled row shows or
        // hides them correctly in either mode.
        binding.checkBox.hide()
        binding.ninthText.hide()
    }

    private fun bindSubscriptionDetails(
        fundInvestDetail: FundInvestDetail,
        terms: (String) -> Unit
    ) {
        binding.thirdText.text = fundInvestDetail.fundDetail.name
        binding.fifthText.text = itemView.context.getString(R.string.fund_code_format, fundInvestDetail.fundDetail.alias)
        binding.eighthText.text = fundInvestDetail.fundDetail.classType
        binding.tenthText.text = fundInvestDetail.units.formatUpTo6Places()
        binding.eleventhText.apply {
            text = context.getString(CoreR.string.unit_value_format, fundInvestDetail.unitValue.formatUpTo10Places())
            contentDescription = text.toString().expandAbbreviations()
        }
        binding.seventhText.text = fundInvestDetail.total.amount.formatCurrencyWithSymbol()
        binding.seventhText.contentDescription = fundInvestDetail.total.amount.formatCurrencyWithSymbol().translateMovementLabels()
        // The terms string is passed to colorizeBetween with an asterisk as the marker and the
        // highlight colour.
        binding.ninthText.text = itemView.context.resources.getString(R.string.terms_conditions_text).colorizeBetween(itemView.context, "*", CoreUiR.color.highlight_color)
        binding.photoView.setImageFromUrl(fundInvestDetail.fundDetail.iconUrl)
        binding.checkBox.apply {
            isVisible = fundInvestDetail.showManagementRegulation
            // Removing the listener before setting isChecked stops the previous binding's listener
            // from firing. On a recycled row, that listener would otherwise write into the old
            // item and trigger a selection report.
            setOnCheckedChangeListener(null)
            isChecked = fundInvestDetail.isChecked
        }
        binding.ninthText.apply {
            isVisible = fundInvestDetail.showManagementRegulation
            setOnClickListener {
                onTermsClicked(fundInvestDetail, terms, it)
            }
        }
    }

    private fun onTermsClicked(
        fundInvestDetail: FundInvestDetail,
        terms: (String) -> Unit,
        view: View?
    ) {
        // Does nothing when the documentation, the management regulation or its url is null;
        // otherwise it passes the url to the terms callback.
        fundInvestDetail.fundDetail.documentation?.managementRegulation?.url?.let(
            terms
        )
    }

    private fun bindTermsCheckbox(
        fundInvestDetail: FundInvestDetail,
        clicked: () -> Unit
    ) {
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(fundInvestDetail, clicked, buttonView, isChecked)
        }
    }

    private fun onTermsCheckedChanged(
        fundInvestDetail: FundInvestDetail,
        clicked: () -> Unit,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Changes the item object held in the adapter's list, and reportSelectionState reads that
        // object through the clicked callback.
        fundInvestDetail.isChecked = isChecked
        clicked()
    }

    fun bindDetail(fundInvestDetail: FundInvestDetail, fciFlowType: FciFlowType, terms: (String) -> Unit, clicked: () -> Unit) {
        // For any other flow type the views keep whatever an earlier binding left in them.
        when (fciFlowType) {
            FciFlowType.REDEMPTION -> bindRedemptionDetails(fundInvestDetail)
            FciFlowType.SUBSCRIPTION -> bindSubscriptionDetails(fundInvestDetail, terms)
            else -> Unit
        }

        // The listener is attached for every flow type, including redemption, where the checkbox
        // is hidden.
        bindTermsCheckbox(fundInvestDetail, clicked)
    }
}
