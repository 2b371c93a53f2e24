/*
 * Lists detail options. Each bundles the icon, title, color resources and arrow visibility used to
 * draw it, and overrides only the defaults it needs.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.pymespaymentslink.R

/**
 * Defaults give the standard look: option background and text colors, a neutral visible arrow, and
 * iconColor left null. Only PAYED and REFUNDED keep iconColor null.
 */
enum class PymesDetailOption(
    @DrawableRes val resIcon: Int,
    @StringRes val resTitle: Int,
    @ColorRes val backgroundColor: Int = color.option_background,
    @ColorRes val textColor: Int = color.option_text,
    @ColorRes val iconColor: Int? = null,
    @ColorRes val arrowColor: Int = color.neutral_text,
    val arrowVisibility: Int = View.VISIBLE
) {
    /**
     * PAYED and REFUNDED share the paid icon and the success colors. They hide the arrow with
     * INVISIBLE, which keeps its layout space, unlike GONE.
     */
    PAYED(
        R.drawable.ic_detail_option_paid,
        R.string.detail_option_payed,
        color.success_background,
        color.success_text,
        arrowVisibility = View.INVISIBLE
    ),
    REFUNDED(
        R.drawable.ic_detail_option_paid,
        R.string.payment_link_status_refunded,
        color.success_background,
        color.success_text,
        arrowVisibility = View.INVISIBLE
    ),
    SEE_MORE(R.drawable.ic_see_more, R.string.detail_option_see_more, iconColor = color.option_text),
    GENERATE_LINK(R.drawable.ic_generate_link, R.string.detail_option_generate_link, iconColor = color.accent_icon),
    /**
     * The title comes from the core module's strings rather than this module's resources.
     */
    SEE_RECEIPT(R.drawable.ic_see_receipt, com.zalrilio.android.core.R.string.see_receipt, iconColor = color.option_text),
    MONEY_BACK(
        R.drawable.ic_money_back,
        R.string.detail_option_money_back,
        iconColor = color.option_text
    ),
    /**
     * Takes its icon from the core module and overrides the text color with delete_text.
     */
    DELETE(
        com.zalrilio.android.core.R.drawable.ic_delete,
        R.string.detail_option_delete,
        textColor = color.delete_text,
        iconColor = color.neutral_text
    )
}
