/*
 * Lets the user pick one month or an ordered range of months from a four-column grid and returns
 * that choice. Taps come from the adapter callback into `selectMonth`, which updates `firstMonth`
 * and `secondMonth` and mirrors them into the adapter's highlight state. `initWithMonths` must run
 * first, because every adapter call is a no-op while `adapter` is null.
 */
package com.zalrilio.android.summary.savingsaccount.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.summary.databinding.LayoutRangeViewBinding
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummaryMonth
import com.zalrilio.android.summary.savingsaccount.model.SelectableMonth
import com.zalrilio.android.summary.savingsaccount.ui.adapter.DatesRangeAdapter

internal class MonthRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    fun interface SummaryButtonListener {
        fun onButtonClick()
    }

    private val binding = LayoutRangeViewBinding.inflate(LayoutInflater.from(context), this)

    private var firstMonth: SelectableMonth? = null
    private var secondMonth: SelectableMonth? = null

    private var adapter: DatesRangeAdapter? = null

    /**
     * The first tap sets the start month. A tap on the current start month is ignored, even when a
     * full range is already selected.
     */
    private fun selectMonth(month: SelectableMonth) {
        if (firstMonth == null) setFirstMonth(month)
        else if (firstMonth!!.month.number != month.month.number) updateRange(month)
    }

    private fun updateRange(month: SelectableMonth) {
        // With a full range already selected, the tapped month starts a new range
        if (secondMonth != null) {
            adapter?.clearSelection()
            secondMonth = null
            setFirstMonth(month)
        } else {
            // Keep the range ordered so the first month is always the earlier one
            if (month.month.number < firstMonth!!.month.number) {
                secondMonth = month
                swapMonths()
            } else {
                setSecondMonth(month)
            }
            highlightRange(firstMonth, secondMonth)
        }
    }

    /**
     * A missing end falls back to 0. On the paths here both ends are set, so a range from month 2
     * to month 5 becomes `selectRange(2, 5)`.
     */
    private fun highlightRange(firstMonth: SelectableMonth?, secondMonth: SelectableMonth?) {
        adapter?.selectRange(
            firstMonth?.month?.number ?: 0,
            secondMonth?.month?.number ?: 0,
        )
    }

    /**
     * The caller has already put the earlier month in `secondMonth`. For a start of 5 and a tap on
     * 2, the old highlight is cleared, then 2 becomes the start and 5 the end.
     */
    private fun swapMonths() {
        val firstSelectableMonth = firstMonth

        adapter?.clearSelection()
        setFirstMonth(secondMonth!!)
        setSecondMonth(firstSelectableMonth!!)
    }

    private fun setFirstMonth(month: SelectableMonth) {
        firstMonth = month
        adapter?.selectMonth(month.month.number)
    }

    private fun setSecondMonth(month: SelectableMonth) {
        secondMonth = month
        adapter?.selectMonth(month.month.number)
    }

    fun initWithMonths(months: List<SelectableMonth>, listener: SummaryButtonListener?) {
        // The listener fires on every tap, before the selection changes.
        adapter = DatesRangeAdapter(months) { month, _ ->
            listener?.onButtonClick()
            selectMonth(month)
        }
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@MonthRangeView.adapter
        }
    }

    /**
     * Returns zero, one or two months; when there are two, the earlier one comes first.
     */
    fun getSelectedMonths(): List<SavingsAccountSummaryMonth> = listOfNotNull(firstMonth?.month, secondMonth?.month)
}
