/*
 * A Parcelable cost that Gson fills from the JSON key posTerminalCost; the Int stays private to
 * the class.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PosCost(@SerializedName("posTerminalCost") private val cost: Int) : Parcelable
