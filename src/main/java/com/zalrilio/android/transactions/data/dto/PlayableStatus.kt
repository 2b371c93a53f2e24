/*
 * Playability states of a transaction, parcelled by their constant names.
 */
package com.zalrilio.android.transactions.data.dto

enum class PlayableStatus {
    PLAYABLE,
    ALREADY_PLAYED,
    UNPLAYABLE,
    EXPIRED,
}
