/*
 * Holds one exchange quote mapped from JSON keys through Gson's SerializedName annotations, and
 * lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR rebuilds each instance through that
 * constructor.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExchangeRate(
    @SerializedName("minSourceAmount")
    val minDollarAmount: Long = 0,
    @SerializedName("rate")
    val rate: Double? = 0.0,
    @SerializedName("sourceCurrency")
    val sourceCurrency: ExchangeCurrency? = null,
    @SerializedName("targetCurrency")
    val targetCurrency: ExchangeCurrency? = null,
    @SerializedName("bnaRate")
    val bnaRate: Double = 0.0,
    @SerializedName("taxRate")
    val taxRate: Double = 0.0,
    @SerializedName("currencyExchangeEnabled")
    val currencyExchangeEnabled: Boolean = false,
    @SerializedName("retentionRate")
    val retentionRate: Double = 0.0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable field starts with
     * an int flag, where 0 means null with no payload after it, so reading a payload when the flag
     * is 0 would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else ExchangeCurrency.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else ExchangeCurrency.valueOf(parcel.readString()!!) },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minDollarAmount)
        // For example, a rate of 1.5 writes 1 and then 1.5, while a null rate writes only 0.
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }

        if (sourceCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum's name is stored, and the reader turns it back with valueOf, which throws
            // if the name matches no constant.
            parcel.writeString(sourceCurrency.name)
        }

        if (targetCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(targetCurrency.name)
        }

        parcel.writeDouble(bnaRate)
        parcel.writeDouble(taxRate)
        parcel.writeInt(if (currencyExchangeEnabled) 1 else 0)
        parcel.writeDouble(retentionRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRate> {
        override fun createFromParcel(parcel: Parcel): ExchangeRate {
            return ExchangeRate(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeRate?> {
            return arrayOfNulls(size)
        }
    }
}
