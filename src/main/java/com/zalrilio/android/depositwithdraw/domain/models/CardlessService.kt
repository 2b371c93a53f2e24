/*
 * Lists each cardless service with Android resource ids for its icon, bubble image and display
 * name, plus an optional instruction title and subtitle and a flag for whether choosing it opens
 * instructions.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.depositwithdraw.R

enum class CardlessService(
    var iconVector: Int? = null,
    var bubbleImage: Int? = null,
    var readableName: Int,
    val title: Int? = null,
    val subtitle: Int? = null,
    val opensInstructions: Boolean = false
) {
    /**
     * Arguments are positional in constructor order; BANELCO and BANK_TRANSFER pass no instruction
     * strings and false for opensInstructions, and BANK_TRANSFER alone has no bubble image.
     */
    BANELCO(com.zalrilio.android.coreui.R.drawable.ic_banelco, com.zalrilio.android.core.R.mipmap.bubble_banelco, R.string.cardless_service_banelco, null, null, false),
    PAGO_FACIL(R.drawable.ic_pago_facil, R.drawable.bubble_pago_facil, R.string.cardless_service_pago_facil, R.string.cardless_instructions_title_pago_facil, R.string.cardless_instructions_subtitle_pago_facil, true),
    /**
     * Shares its display name and instruction strings with PAGO_FACIL, so only the icon and bubble
     * differ between the two.
     */
    PAGO_FACIL_PLUS(R.drawable.ic_pago_facil_plus, R.drawable.bubble_pago_facil_plus, R.string.cardless_service_pago_facil, R.string.cardless_instructions_title_pago_facil, R.string.cardless_instructions_subtitle_pago_facil, true),
    EXTRA_CASH(com.zalrilio.android.coreui.R.drawable.ic_extra_cash, R.mipmap.cardless_bubble, R.string.cardless_service_extra_cash, R.string.cardless_instructions_title_extra_cash, R.string.cardless_instructions_subtitle_extra_cash, true),
    /**
     * LINK and MERCADO_PAGO have a title but a null subtitle while opensInstructions is true.
     */
    LINK(com.zalrilio.android.coreui.R.drawable.ic_link, R.mipmap.cardless_bubble, R.string.cardless_service_link, R.string.cardless_instructions_title_link, null, true),
    MERCADO_PAGO(com.zalrilio.android.coreui.R.drawable.ic_mercado_pago, R.mipmap.cardless_bubble, R.string.cardless_service_mercado_pago, R.string.cardless_instructions_title_mercado_pago, null, true),
    BANK_TRANSFER(R.drawable.ic_bank_transfer, null, R.string.cardless_service_bank_transfer, null, null, false);

    companion object {
        private val TAG = CardlessService::class.java.simpleName
    }
}
