/*
 * Represents one line of a receipt (title, body text or body resource, icon, export and copy
 * flags) and serializes it by hand into an Android Parcel so a list of them can travel in an
 * Intent. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order
 * and encoding. The companion's tag is the key ReceiptActivity uses for the list extra.
 */
package com.zalrilio.android.transactions.receipt.domain

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.R

data class ReceiptDetailItem(
    val titleRes: Int = R.string.receipt_detail_title,
    val body: String = "",
    val icon: Int = R.drawable.receipt_detail_icon,
    val bodyRes: Int? = null,
    val shouldHideOnExport: Boolean = false,
    val iconUrl: String = "",
    val isCopyable: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Evaluates to the class's simple name, for example "ReceiptDetailItem".
         */
        val tag: String
            get() = ReceiptDetailItem::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptDetailItem> = object : Parcelable.Creator<ReceiptDetailItem> {
            override fun createFromParcel(parcel: Parcel): ReceiptDetailItem {
                // Reads fields back in exactly the order writeToParcel writes them, so bodyRes
                // reads its presence flag first and the booleans come back true for any nonzero
                // int.
                return ReceiptDetailItem(
                    titleRes = parcel.readInt(),
                    body = parcel.readString()!!,
                    icon = parcel.readInt(),
                    bodyRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    shouldHideOnExport = parcel.readInt() != 0,
                    iconUrl = parcel.readString()!!,
                    isCopyable = parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<ReceiptDetailItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleRes)
        parcel.writeString(body)
        parcel.writeInt(icon)
        // Presence flag, followed by the value only when it is set
        if (bodyRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bodyRes)
        }
        // Booleans are written as 1 or 0.
        parcel.writeInt(if (shouldHideOnExport) 1 else 0)
        parcel.writeString(iconUrl)
        parcel.writeInt(if (isCopyable) 1 else 0)
    }
}
