/*
 * Stacks row views vertically with a separator after each added row, and can show or hide chosen
 * row types together with their separators. A row hidden by setRowsVisibility takes the separator
 * just before it, which belongs to the previous row.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.SeparatorView
import com.zalrilio.android.coreui.view.util.addViewIfNotNull
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowType
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationRowView
import com.intuit.sdp.R.dimen

class PymesPaymentCreationContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    fun addSeparatorAfter(rowView: View?) {
        // Example: in an empty container the first row makes childCount 1, so a separator follows.
        // If one view was already present, the row becomes child 2 and gets no separator.
        if (addViewIfNotNull(rowView) && childCount != 2) {
            addView(SeparatorView(context).apply {
                configure(color.separator, dimen._1sdp)
            }, childCount)
        }
    }

    fun setRowsVisibility(types: Array<PymesPaymentCreationRowType>, visibility: Int) {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            // For index 0, getChildAt(-1) returns null, so the first row toggles only itself.
            if(view is PymesPaymentCreationRowView && types.contains(view.type)) {
                (getChildAt(index - 1) as? SeparatorView)?.visibility = visibility
                view.visibility = visibility
            }
        }
    }

    companion object
}
