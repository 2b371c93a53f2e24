/*
 * Carries one currency exchange request: source and target currency, source amount, rate, task id
 * and code. It travels as JSON through Gson field names and as an Android Parcel.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeCurrencyParams(
    @SerializedName("sourceCurrency")
    val sourceCurrency: ExchangeCurrency,
    @SerializedName("targetCurrency")
    val targetCurrency: ExchangeCurrency,
    @SerializedName("sourceCurrencyAmount")
    val sourceCurrencyAmount: Long,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("taskId")
    val taskId: String,
    @SerializedName("code")
    val code: String,
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them. A name that matches no constant
     * makes valueOf throw, and a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        ExchangeCurrency.valueOf(parcel.readString()!!),
        ExchangeCurrency.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceCurrency.name)
        parcel.writeString(targetCurrency.name)
        parcel.writeLong(sourceCurrencyAmount)
        parcel.writeDouble(rate)
        parcel.writeString(taskId)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires this object to be named CREATOR. newArray returns an all-null array of the
     * given size.
     */
    companion object CREATOR : Parcelable.Creator<ExchangeCurrencyParams> {
        override fun createFromParcel(source: Parcel): ExchangeCurrencyParams {
            return ExchangeCurrencyParams(source)
        }

        override fun newArray(size: Int): Array<ExchangeCurrencyParams?> {
            return arrayOfNulls(size)
        }
    }
}
