/*
 * Holds the colors, optional background drawable and central logo used to draw a plastic card, and
 * copies it through an Android Parcel with a hand-written writeToParcel and Creator. createDefault
 * builds a fixed grey fallback design. Creator must read fields in exactly the order writeToParcel
 * writes them, including the 0/1 presence markers in front of the two nullable primitives.
 * CentralLogo parcels itself in the middle of this stream.
 */
package com.zalrilio.android.cards.creditcard.core.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.R
import com.intuit.sdp.R.dimen

data class PlasticCreditCardDesign(
    val backgroundColorHex: String,
    val backgroundDrawable: Int? = null,
    val centralLogo: CentralLogo,
    val centralLogoColorHex: String,
    val centralLogoColorAlpha: Float? = null,
    val contactlessColorHex: String?,
    val visaColorHex: String,
    val bottomZalrilioLogoColorHex: String?
) : Parcelable {
    companion object {
        /**
         * Fixed grey palette with no background drawable and no alpha override, so both nullable
         * primitives are written as a lone 0 marker.
         */
        fun createDefault(): PlasticCreditCardDesign = PlasticCreditCardDesign(
            backgroundColorHex = "#F0F0F0",
            backgroundDrawable = null,
            centralLogo = CentralLogo(
                R.drawable.m,
                R.drawable.n,
                dimen._28sdp,
                0.5f
            ),
            centralLogoColorHex = "#D5D5D5",
            centralLogoColorAlpha = null,
            contactlessColorHex = "#AAAAAA",
            visaColorHex = "#888888",
            bottomZalrilioLogoColorHex = "#EEEEEE"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PlasticCreditCardDesign> = Creator()
    }

    class Creator : Parcelable.Creator<PlasticCreditCardDesign> {
        /**
         * The non-null string fields use readString()!!, which throws if the parcel holds null
         * there; the nullable ones take whatever writeString stored, null included.
         */
        override fun createFromParcel(parcel: Parcel) = PlasticCreditCardDesign(
            parcel.readString()!!,
            parcel.readInt().let {
                // A 0 marker means writeToParcel stored null and wrote no value after it, so the
                // value read is skipped. For example, a null drawable writes only 0, while 5
                // writes 1 and then 5.
                if (it == 0) null else parcel.readInt()
            },
            parcelableCreator<CentralLogo>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt().let {
                if (it == 0) null else parcel.readFloat()
            },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PlasticCreditCardDesign?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(backgroundColorHex)
            if (backgroundDrawable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(backgroundDrawable)
            }
            // The bytes written here must be read back at the same position by
            // parcelableCreator<CentralLogo>() in createFromParcel.
            centralLogo.writeToParcel(this, flags)
            writeString(centralLogoColorHex)
            if (centralLogoColorAlpha == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(centralLogoColorAlpha)
            }
            writeString(contactlessColorHex)
            writeString(visaColorHex)
            writeString(bottomZalrilioLogoColorHex)
        }
    }
}
