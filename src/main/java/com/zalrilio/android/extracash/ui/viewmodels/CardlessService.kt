/*
 * Lists cardless services with the Android resource ids the UI shows for each; iconVector,
 * bubbleImage and readableName are var, so reassigning one changes it for every user of that
 * constant.
 */
package com.zalrilio.android.extracash.ui.viewmodels

enum class CardlessService(
    var iconVector: Int? = null,
    var bubbleImage: Int? = null,
    var readableName: Int,
    val title: Int? = null,
    val subtitle: Int? = null,
    val opensInstructions: Boolean = false
) {
    /**
     * The positional arguments fill iconVector, bubbleImage and readableName, while title and
     * subtitle stay null and opensInstructions stays false.
     */
    BANELCO(
        com.zalrilio.android.coreui.R.drawable.ic_banelco,
        com.zalrilio.android.core.R.mipmap.bubble_banelco,
        com.zalrilio.android.extracash.R.string.emptyTransactionsMessage,
    );

    companion object {
        private val TAG = CardlessService::class.java.simpleName
    }
}
