/*
 * Carries a crypto text colour, with background and icon both optional.
 */
package com.zalrilio.crypto.ui.models

data class CryptoTextDesignModel(val cryptoColor: Int, val cryptoBackground: Int?, val icon: String?)
