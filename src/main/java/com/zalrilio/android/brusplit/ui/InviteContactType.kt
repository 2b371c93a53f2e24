/*
 * Enumerates three contact kinds used when inviting someone; the values carry no data or behaviour
 * of their own.
 */
package com.zalrilio.android.brusplit.ui

enum class InviteContactType {
    IS_BRUBANKER,
    NON_BRUBANKER,
    ADD_ALIAS_TO_NON_BRUBANKER
}
