/*
 * Describes how a transaction amount is shown: colors, sign, visibility, preformatted text,
 * currency sign and whether it appears at all. It is parcelled field by field, so writeToParcel
 * and createFromParcel must keep the same order.
 */
package com.zalrilio.android.transactions.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R

/**
 * The defaults for textColor and background depend on amount. With amount = 500 they become
 * amount_positive and amount_positive_background. With amount = 0 or less they become
 * amount_default and null, because the check is strictly greater than zero. Passing either
 * argument explicitly overrides its default.
 */
data class TransactionAmountModel(
    val amount: Long,
    @ColorRes val textColor: Int = if (amount > 0) R.color.amount_positive else R.color.amount_default,
    @ColorRes val background: Int? = if (amount > 0) R.color.amount_positive_background else null,
    val withSign: Boolean = true,
    val isHidden: Boolean = false,
    val amountText: CharSequence? = null,
    @DrawableRes val decoratedBackground: Int? = null,
    val moneySign: String = "",
    val shouldShow: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeInt(textColor)
        if (background != null) {
            parcel.writeInt(1)
            parcel.writeInt(background)
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as 1 or 0 and read back as a nonzero check.
        parcel.writeInt(if (withSign) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        // The CharSequence goes through TextUtils so it is read back with
        // TextUtils.CHAR_SEQUENCE_CREATOR rather than as a plain string.
        TextUtils.writeToParcel(amountText, parcel, flags)
        if (decoratedBackground != null) {
            parcel.writeInt(1)
            parcel.writeInt(decoratedBackground)
        } else {
            parcel.writeInt(0)
        }
        // moneySign is non-null, so the reader asserts the string with !!.
        parcel.writeString(moneySign)
        parcel.writeInt(if (shouldShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionAmountModel> {
        override fun createFromParcel(parcel: Parcel): TransactionAmountModel {
            return TransactionAmountModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TransactionAmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
