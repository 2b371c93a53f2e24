/*
 * Places a banner can appear, recorded in tap tracking events.
 */
package com.zalrilio.android.transactions.domain.banner.model

enum class BannerLocation {
    HOME, TRANSACTION_DETAIL
}
