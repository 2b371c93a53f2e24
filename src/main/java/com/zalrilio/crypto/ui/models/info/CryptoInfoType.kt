/*
 * Builds an info bottom-sheet model for each of two order cases. Callers pick a constant and pass
 * a button callback, and its create override fills in that case's own title and description
 * strings. Both cases share one image and a button text taken from the core module's resources.
 * The callback is stored as given.
 */
package com.zalrilio.crypto.ui.models.info

import com.zalrilio.crypto.R

enum class CryptoInfoType {
    EXPIRED_ORDER {
        override fun create(buttonAction: () -> Unit): CryptoInfoBottomSheetModel {
            return CryptoInfoBottomSheetModel(
                title = R.string.crypto_expired_order_title,
                image = R.drawable.crypto_info_image,
                description = R.string.crypto_expired_order_description,
                buttonText = com.zalrilio.android.core.R.string.info_button_text,
                buttonAction = buttonAction
            )
        }
    },
    MAX_RELOADS_ORDER_OBTAINED {
        override fun create(buttonAction: () -> Unit): CryptoInfoBottomSheetModel {
            return CryptoInfoBottomSheetModel(
                title = R.string.crypto_max_reloads_order_obtained_title,
                image = R.drawable.crypto_info_image,
                description = R.string.crypto_max_reloads_order_obtained_description,
                buttonText = com.zalrilio.android.core.R.string.info_button_text,
                buttonAction = buttonAction
            )
        }
    };

    companion object {
        val tag: String
            get() = TAG

        private val TAG = CryptoInfoType::class.java.simpleName
    }

    /**
     * Each call builds a new model, so the callback is bound per call, not per constant.
     */
    abstract fun create(buttonAction: () -> Unit): CryptoInfoBottomSheetModel
}
