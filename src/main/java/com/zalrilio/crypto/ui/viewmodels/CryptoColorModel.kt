/*
 * Holds four color ints for the receive and sell styles.
 */
package com.zalrilio.crypto.ui.viewmodels

data class CryptoColorModel(
    val receiveBackground: Int,
    val receiveText: Int,
    val sellBackground: Int,
    val sellText: Int
)
