package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Creates an instance of ActivateDebitCardInput.
 *
 * @property cardId The ID of the card to associate with this input.
 * @property last4 The last 4 digits of the card to associate with this input.
 */
class ActivateDebitCardInput(
    @SerializedName("cardId") private val cardId: Int,
    @SerializedName("last4") private val last4: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivateDebitCardInput> =
            object : Parcelable.Creator<ActivateDebitCardInput> {
                // The reader takes cardId and then last4, matching writeToParcel; last4 is
                // non-null, so the !! holds for parcels this class wrote.
                override fun createFromParcel(parcel: Parcel) =
                    ActivateDebitCardInput(
                        parcel.readInt(),
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<ActivateDebitCardInput>(size)
            }

        /**
         * Class's name tag.
         */
        private val tag = ActivateDebitCardInput::class.java.simpleName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardId)
        dest.writeString(last4)
    }
}
