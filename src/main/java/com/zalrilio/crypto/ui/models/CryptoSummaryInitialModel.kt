/*
 * Bundles the values for an initial crypto summary: plain strings, StringResAndString pairs, an
 * Int button text and CryptoTextDesignModel styling.
 */
package com.zalrilio.crypto.ui.models

data class CryptoSummaryInitialModel(
    val avatar: String?,
    val title: StringResAndString,
    val titleAmount: String,
    val amountToSell: String,
    val amountToReceive: String,
    val priceText: StringResAndString,
    val cryptoPrice: String,
    val buttonText: Int,
    val cryptoTextDesign: CryptoTextDesignModel,
)
