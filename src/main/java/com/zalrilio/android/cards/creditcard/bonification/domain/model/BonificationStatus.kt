/*
 * Ties each bonification state to a title string resource, gradient color resources and an
 * optional background drawable for styling.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model

import com.zalrilio.android.cards.R

enum class BonificationStatus (val title: Int,
                               val gradientColorList: IntArray,
                               val background: Int?) {
    NotYetBonified (title = R.string.v2,
                    gradientColorList = intArrayOf(R.color.r, R.color.p, R.color.q),
                    background = null),
    AlreadyBonified (title = R.string.j0,
                     gradientColorList = intArrayOf(R.color.p, R.color.q),
                     background = R.drawable.f),
    /**
     * Shares the AlreadyBonified title but carries an empty gradient list and no background
     * drawable.
     */
    OutdatedAlreadyBonified (title = R.string.j0,
                             gradientColorList = intArrayOf(),
                             background = null)
}
