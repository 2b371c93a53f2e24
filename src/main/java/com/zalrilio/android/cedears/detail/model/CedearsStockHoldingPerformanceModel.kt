/*
 * Describes one performance row with resource ids, a label and a preformatted amount, compared
 * field by field.
 */
package com.zalrilio.android.cedears.detail.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R

/**
 * ascentColor defaults to R.color.j0, the same id POSITIVE uses for its text; because label and
 * amount follow it, callers relying on the default must pass them by name.
 */
class CedearsStockHoldingPerformanceModel(
    @DrawableRes val icon: Int,
    val colors: CedearsStockHoldingPerformanceColor,
    @ColorRes val ascentColor: Int = R.color.j0,
    val label: String,
    val amount: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CedearsStockHoldingPerformanceModel) return false

        if (icon != other.icon) return false
        if (colors != other.colors) return false
        if (ascentColor != other.ascentColor) return false
        if (label != other.label) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // Resource ids are plain Ints, so icon and ascentColor enter the hash directly.
        var result = icon
        result = 31 * result + colors.hashCode()
        result = 31 * result + ascentColor
        result = 31 * result + label.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CedearsStockHoldingPerformanceModel(icon=$icon, colors=$colors, " +
            "ascentColor=$ascentColor, label=$label, amount=$amount)"
    }
}
