/*
 * Groups two Parcelable argument variants, with parcel code generated by Parcelize, under one
 * sealed interface, and exposes a tag equal to the interface's simple class name.
 */
package com.zalrilio.android.cards.creditcard.limits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LimitsActivityArgument : Parcelable {

    companion object {
        private val TAG = LimitsActivityArgument::class.java.simpleName

        val tag: String
            get() = TAG
    }

    @Parcelize
    data class LimitsReached(
        val limitType: String
    ) : LimitsActivityArgument {

        companion object
    }

    /**
     * Parcelize writes the private oldLimitAnimation field too.
     */
    @Parcelize
    data class OldLimitAnimation(
        private val oldLimitAnimation: Long
    ) : LimitsActivityArgument
}
