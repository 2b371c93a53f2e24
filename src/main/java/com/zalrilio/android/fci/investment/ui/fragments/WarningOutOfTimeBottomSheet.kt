/*
 * Shows a bottom sheet warning that a fund operation falls outside its hours, filling a message
 * with the fund's opening and closing hours and a formatted ETA. newInstance packs the fund and
 * date into arguments, and onCreate unpacks them into lateinit fields. setupContent then fills the
 * text and wires the close button.
 */
package com.zalrilio.android.fci.investment.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatLongDateTimeAt
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetWarningOutHourBinding
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class WarningOutOfTimeBottomSheet : Hilt_WarningOutOfTimeBottomSheet() {

    companion object {
        private val TAG = WarningOutOfTimeBottomSheet::class.java.simpleName
        /**
         * Exposed through getEtaExtraKey so other code can use the same key that newInstance
         * writes and onCreate reads.
         */
        private val ETA_EXTRA_KEY = "EXTRA_ETA"

        fun getEtaExtraKey() = ETA_EXTRA_KEY
        fun getLogTag() = TAG

        fun newInstance(
            mutualFund: FundDetail,
            eta: Date
        ) = WarningOutOfTimeBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_FUND", mutualFund)
                putSerializable(getEtaExtraKey(), eta)
            }
        }
    }

    private val binding: BottomsheetWarningOutHourBinding by viewBinding({
        BottomsheetWarningOutHourBinding.bind(it)
    })
    private lateinit var mutualFund: FundDetail
    private lateinit var eta: Date

    /**
     * Supplies the layout, and returns null for the image URL and the title.
     */
    override fun getLayoutResId(): Int =
        R.layout.bottomsheet_warning_out_hour
    override fun getImageUrl(): String? =
        null
    override fun getTitle(): String? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Uses the typed getParcelable on API 33 and later, and a cast on older versions. A
            // missing or mismatched value leaves mutualFund unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("EXTRA_FUND", FundDetail::class.java)
            } else {
                it.getParcelable("EXTRA_FUND") as? FundDetail
            }?.let { mutualFund = it }
        }

        // Same version split for the ETA date. It must be set before setupContent formats it, or
        // the lateinit access throws.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ETA_EXTRA_KEY, Date::class.java)
            } else {
                it.getSerializable(ETA_EXTRA_KEY) as? Date
            }?.let {
                eta = it
            }
        }
    }

    override fun setupContent() {
        binding.apply {
            actionButton.setOnClickListener { onCloseClicked(it) }
            // Skipped when there is no context, because the date formatter needs one. Missing
            // opening or closing hours are shown as empty text.
            context?.let {
                titleText.text = getString(
                    R.string.warning_out_of_time_description,
                    mutualFund.openingHour ?: "",
                    mutualFund.closingHour ?: "",
                    eta.formatLongDateTimeAt(false, it)
                )
            }
        }
    }

    /**
     * The action button's only effect is closing the sheet.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
