/*
 * Lists the two order directions, buying and selling.
 */
package com.zalrilio.crypto.data.models

enum class TypeOrder {
    BUY, SELL
}
