/*
 * Gives each named error code a fixed Long value to compare against.
 */
package com.zalrilio.android.deals.util

enum class InternalDealServerErrorCode(val value: Long) {
    NO_PENDING_VOUCHER(-5958)
}
