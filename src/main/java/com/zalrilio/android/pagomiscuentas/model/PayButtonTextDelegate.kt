/*
 * Maps a category name to the pay button's title, icon and text resources, with a default set for
 * any other name or null.
 */
package com.zalrilio.android.pagomiscuentas.model

import com.zalrilio.android.pagomiscuentas.R

object PayButtonTextDelegate {
    private const val DONATIONS_CATEGORY = "Donaciones"
    private const val RECHARGES_CATEGORY = "Recargas"
    fun getTitleRes(categoryName: String?) : Int {

        // Matching is exact, case-sensitive equality against the two constants.
        return when (categoryName) {
            DONATIONS_CATEGORY -> R.string.X
            RECHARGES_CATEGORY -> R.string.q0
            else -> R.string.a0
        }
    }

    val rechargesCategory = RECHARGES_CATEGORY
    /**
     * Same resource that getTextRes returns for the recharges category.
     */
    val rechargesTextRes = R.string.n
    fun getIconRes(categoryName: String?): Int {
        return when (categoryName) {
            DONATIONS_CATEGORY -> R.drawable.j
            RECHARGES_CATEGORY -> R.drawable.i
            else -> R.drawable.l
        }
    }

    fun getTextRes(categoryName: String?): Int {
        return when (categoryName) {
            DONATIONS_CATEGORY -> R.string.l
            RECHARGES_CATEGORY -> R.string.n
            else -> R.string.k

        }
    }
}
