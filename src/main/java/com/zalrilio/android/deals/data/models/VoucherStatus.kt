/*
 * Voucher states; only PENDING is checked, by Voucher.isPending.
 */
package com.zalrilio.android.deals.data.models

enum class VoucherStatus { PENDING, REDEEMED, CREDITED }
