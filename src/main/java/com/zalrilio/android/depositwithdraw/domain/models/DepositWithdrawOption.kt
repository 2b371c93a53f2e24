/*
 * Lists the payment options, each bound to Android resource IDs for its icon, optional bubble
 * images, title, and optional description and extra info.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.depositwithdraw.R

/**
 * Every property holds an Android resource ID, and a null bubbleImages, description or extraInfo
 * means that option has none.
 */
enum class DepositWithdrawOption(
    var iconVector: Int,
    var bubbleImages: List<Int>? = null,
    var readableName: Int,
    val description: Int? = null,
    val extraInfo: Int? = null
) {
    /**
     * Only the icon and title are set, so bubble images, description and extra info stay null.
     */
    BANK_TRANSFER(
        iconVector = CoreR.drawable.ic_bank_transfer,
        readableName = R.string.bank_transfer_title
    ),
    EXTRA_CASH(
        iconVector = CoreUiR.drawable.ic_extra_cash,
        bubbleImages = listOf(R.mipmap.ic_cash_network),
        readableName = R.string.extra_cash_title,
        description = R.string.extra_cash_description,
        extraInfo = R.string.extra_cash_extra_info
    ),
    PAGO_FACIL(
        iconVector = R.drawable.ic_pago_facil,
        bubbleImages = listOf(R.drawable.ic_pago_facil_bubble),
        readableName = R.string.pago_facil_title,
        description = R.string.pago_facil_description,
        extraInfo = R.string.pago_facil_extra_info
    ),
    /**
     * Shares the title, description and extra info strings with PAGO_FACIL and differs only in its
     * icon and bubble image.
     */
    PAGO_FACIL_PLUS(
        iconVector = R.drawable.ic_pago_facil_plus,
        bubbleImages = listOf(R.drawable.ic_pago_facil_plus_bubble),
        readableName = R.string.pago_facil_title,
        description = R.string.pago_facil_description,
        extraInfo = R.string.pago_facil_extra_info
    ),
    /**
     * Reuses the PAGO_FACIL bubble image and sets no extraInfo.
     */
    MERCADO_PAGO(
        iconVector = CoreUiR.drawable.ic_mercado_pago,
        bubbleImages = listOf(R.drawable.ic_pago_facil_bubble),
        readableName = R.string.mercado_pago_title,
        description = R.string.mercado_pago_description
    ),
    /**
     * The only option with two bubble images, taken from the core resources and from this module's
     * resources.
     */
    ATMS(
        iconVector = R.drawable.ic_atms,
        bubbleImages = listOf(CoreR.mipmap.ic_mastercard, R.mipmap.ic_cash_network),
        readableName = R.string.atms_title,
        description = R.string.atms_description,
        extraInfo = R.string.atms_extra_info
    );
}
