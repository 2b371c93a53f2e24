/*
 * A string value with an id that defaults to empty, passed through a Parcel by hand. Both fields
 * are written and read in the same order: value, then id.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.model

import android.os.Parcel
import android.os.Parcelable

data class SelectableItem(
	val value: String, val id: String = ""
) : Parcelable {
	/**
	 * The order must match writeToParcel. The !! makes this throw if either read returns null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeString(id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SelectableItem> {
			override fun createFromParcel(parcel: Parcel): SelectableItem {
				return SelectableItem(parcel)
			}

			override fun newArray(size: Int): Array<SelectableItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
