/*
 * Fills a vertical list with a chosen number of 44sdp RowSkeletonView placeholders, rebuilding
 * them from scratch on each populateRows call.
 */
package com.zalrilio.android.transactions.presentation.detail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalrilio.android.coreui.view.skeleton.RowSkeletonView
import com.intuit.sdp.R

/**
 * Container for row skeleton animation
 *
 */
class SkeletonDetailContainer : LinearLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyle, defStyleRes)

    /**
     * Last count passed to populateRows; the loop reads this field rather than the argument.
     */
    var skeletonRowCount = 0

    /**
     * Returns null without changes when context is null, and Unit once rows are built.
     * removeAllViews makes a second call replace the rows rather than append, and a count of 0 or
     * less leaves the container empty.
     */
    fun populateRows(rowCount: Int): Unit? {
        val context = context ?: return null
        skeletonRowCount = rowCount
        removeAllViews()
        for (i in 0 until skeletonRowCount) {
            // Only the first row omits marginBottom; every later row passes R.dimen._6sdp.
            if (i == 0) {
                addView(
                    RowSkeletonView(context).apply {
                        applyLayout(
                            height = R.dimen._44sdp
                        )
                    })
            } else {
                addView(
                    RowSkeletonView(context).apply {
                        applyLayout(
                            height = R.dimen._44sdp,
                            marginBottom = R.dimen._6sdp
                        )
                    })
            }
        }
        return Unit
    }


}
