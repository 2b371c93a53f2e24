/*
 * Row kinds for CryptoDetailAdapter, whose ordinals serve as view-type ids.
 */
package com.zalrilio.crypto.ui.adapters

enum class CryptoDetailAdapterType {
    HEADER,
    ITEM,
    FOOTER
}
