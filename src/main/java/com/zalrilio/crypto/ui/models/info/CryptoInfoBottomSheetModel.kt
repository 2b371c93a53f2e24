/*
 * Bundles the title, image, description and button-text resource ids with a button callback.
 */
package com.zalrilio.crypto.ui.models.info

data class CryptoInfoBottomSheetModel(
    val title: Int,
    val image: Int,
    val description: Int,
    val buttonText: Int,
    val buttonAction: () -> Unit
) {
    companion object {
        private val TAG = CryptoInfoBottomSheetModel::class.java.simpleName
    }
}
