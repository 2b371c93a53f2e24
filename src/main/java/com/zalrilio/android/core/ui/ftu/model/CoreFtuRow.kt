/*
 * Holds one first-time-use row as icon, title and subtitle resource ids, an optional clickable
 * flag and an optional styled title, and makes it Parcelable so it can travel in fragment
 * arguments. createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.zalrilio.android.core.ui.ftu.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class CoreFtuRow(
    val iconId: Int = 0,
    val titleId: Int = 0,
    val subtitleId: Int = 0,
    val isItemClickable: Boolean? = null,
    val spannableTitle: CharSequence? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(iconId)
            writeInt(titleId)
            writeInt(subtitleId)
            // A leading 1 marks a non-null flag, followed by its value
            writeInt(isItemClickable.run {
                if (this == null) 0
                else {
                    // This write runs while the outer argument is still being evaluated, so it
                    // lands before the outer value: true writes 1 then 1, false writes 1 then 0,
                    // and null writes only 0.
                    writeInt(1)
                    if (this) 1
                    else 0
                }
            })
            TextUtils.writeToParcel(spannableTitle, this, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CoreFtuRow> {
        override fun createFromParcel(parcel: Parcel) =
                CoreFtuRow(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
        override fun newArray(size: Int): Array<CoreFtuRow?> {
            return arrayOfNulls(size)
        }
    }
}
