/*
 * Formats an EditText as a DD/MM/YYYY date while the user types. It attaches itself as the
 * TextWatcher, strips the input to digits and pads missing positions with letters of the pattern.
 * A complete date is clamped, then the field is rewritten with the cursor placed past the inserted
 * slashes.
 */
package com.zalrilio.android.forms.ui.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

class DateInputMask(
    private val input: EditText
) : TextWatcher {

    private val datePattern = "DDMMYYYY"
    private val calendar: Calendar = Calendar.getInstance()
    private var lastText = ""

    init {
        input.addTextChangedListener(this)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The setText call below fires this callback again; comparing with lastText stops that
        // recursion.
        if (s.toString() == lastText) return

        val text: String = s.toString()
        var clean: String = text.replace("[^\\d.]|\\.".toRegex(), "")
        val cleanC: String = lastText.replace("[^\\d.]|\\.".toRegex(), "")

        val cl = clean.length
        var sel = cl
        // Adds one cursor position for each slash already passed: three digits give sel 4, right
        // after "12/3".
        run {
            var i = 2
            while (i <= cl && i < 6) {
                sel++
                i += 2
            }
        }
        // Equal digit strings mean only a slash was deleted, so the cursor steps back one place.
        if (clean == cleanC) sel--

        clean = if (clean.length < 8) {
            // "123" becomes "123MYYYY", shown as "12/3M/YYYY".
            clean + datePattern.substring(clean.length)
        } else {
            // This part makes sure that when we finish entering numbers
            // the date is correct, fixing it otherwise
            var day: Int = clean.substring(0, 2).toInt()
            var mon: Int = clean.substring(2, 4).toInt()
            var year: Int = clean.substring(4, 8).toInt()
            if (year < 1900) {
                clean
            } else {
                if (mon < 1) {
                    mon = 1
                } else if (mon > 12) {
                    mon = 12
                }
                // Day is reset to 1 before the month is set, so that a large day left from an
                // earlier call cannot roll the calendar into the next month.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, mon - 1)
                if (year > 2100) year = 2100
                calendar.set(Calendar.YEAR, year)
                // For example, 31022023 caps the day to 28, giving 28/02/2023; years below 1900
                // skip all clamping.
                if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) day =
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                String.format("%02d%02d%02d", day, mon, year)
            }
        }

        clean = String.format("%s/%s/%s", clean.substring(0, 2),
            clean.substring(2, 4),
            clean.substring(4, 8))

        sel = if (sel >= 0) sel else 0
        lastText = clean
        input.setText(lastText)
        input.setSelection(
            if (sel < lastText.length) {
                sel
            } else {
                lastText.length
            }
        )
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing!
    }

    override fun afterTextChanged(s: Editable) {
        // Do nothing!
    }
}
