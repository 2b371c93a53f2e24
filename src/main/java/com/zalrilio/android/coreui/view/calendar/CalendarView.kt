/*
 * A ConstraintLayout that inflates the calendar layout into itself and sets its day and
 * short-month text, returning the binding so callers can adjust it further.
 */
package com.zalrilio.android.coreui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.coreui.databinding.LayoutCalendarBinding

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflating with this view as root attaches the layout's children at construction, so the
     * binding is usable before bindDayAndMonth is called.
     */
    private val binding: LayoutCalendarBinding =
        LayoutCalendarBinding.inflate(LayoutInflater.from(context), this)

    fun bindDayAndMonth(day: String, shortMonth: String): LayoutCalendarBinding {
        binding.dayText.text = day
        binding.monthText.text = shortMonth
        return binding
    }
}
