/*
 * Row showing a fund's annual average change, a time figure and a risk type. bindTimeData writes
 * each value into the bound views and builds accessibility descriptions next to the visible text,
 * and init adds vertical padding from the sdp dimension set.
 */
package com.zalrilio.android.fci.funddetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FundDetailTimeBinding
import com.zalrilio.android.fci.fundlist.data.dto.RiskType
import com.intuit.sdp.R as SdpR

class FundDetailTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    companion object {}

    private val binding = FundDetailTimeBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = context.resources.getDimensionPixelSize(SdpR.dimen._15sdp)
        setPadding(0, padding, 0, padding)
    }

    fun bindTimeData(averageAnnual: Double, time: Int, type: RiskType) {
        binding.changeText.setPercentage(averageAnnual)
        binding.changeText.setAdditionalContentDescription(context.getString(R.string.annual_average_description))

        // time is multiplied by 24 before formatting, so a time of 3 fills the fund_time_hours
        // string with 72.
        binding.dateText.text = context.getString(R.string.fund_time_hours, (time * 24))

        // Reads back the text set just above, runs it through expandAbbreviations and appends a
        // fixed description, so it must come after that line.
        binding.dateText.contentDescription = "${binding.dateText.text.toString().expandAbbreviations()} ${context.getString(R.string.fund_time_description)}"

        binding.startText.setText(type.title)
        binding.endText.setText(type.icon)
    }
}
