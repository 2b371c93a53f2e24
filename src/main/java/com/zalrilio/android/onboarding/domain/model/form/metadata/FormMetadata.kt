package com.zalrilio.android.onboarding.domain.model.form.metadata

import android.os.Parcel
import android.os.Parcelable

/**
 * Additional metadata for the input.
 *
 * @param shouldSharedArguments Indicates if shared arguments should be used.
 * @param useOnlyCachedUser Indicates if only cached user data should be used.
 */
data class FormMetadata(
    val shouldSharedArguments: Boolean = false,
    val useOnlyCachedUser: Boolean = false
): Parcelable {
    /**
     * Reads the two flags in the order writeToParcel writes them. Any nonzero int reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Each flag is written as a 1 or 0 int. The write order must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shouldSharedArguments) 1 else 0)
        parcel.writeInt(if (useOnlyCachedUser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FormMetadata> {
        override fun createFromParcel(parcel: Parcel): FormMetadata = FormMetadata(parcel)
        override fun newArray(size: Int): Array<FormMetadata?> = arrayOfNulls(size)
    }
}
