/*
 * Pairs flags that say whether buying and selling are each enabled.
 */
package com.zalrilio.crypto.ui.models

data class CryptoOperationsStatusModel(
    val isBuyEnabled: Boolean,
    val isSellEnabled: Boolean,
)
