/*
 * Holds one health entry of a group: a debt in a given currency, with a description and a
 * HealthType. It is readable from JSON and can be sent through a Parcel field by field, with
 * HealthType writing and reading its own data.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ExpensesGroupHealth(
    @SerializedName("debt") val debt: Long = 0,
    @SerializedName("currency") val currency: ExpenseCurrency,
    @SerializedName("description") val description: String = "",
    @SerializedName("health") val health: HealthType = HealthType.NEUTAL_HEALTH
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpensesGroupHealth> =
            object : Parcelable.Creator<ExpensesGroupHealth> {
                override fun createFromParcel(parcel: Parcel): ExpensesGroupHealth {
                    // Named arguments make the code easy to read, but the reads still run in the
                    // same order that writeToParcel writes: long, currency name, description, then
                    // health.
                    return ExpensesGroupHealth(
                        debt = parcel.readLong(),
                        currency = ExpenseCurrency.valueOf(parcel.readString()!!),
                        description = parcel.readString()!!,
                        health = HealthType.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ExpensesGroupHealth?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(debt)
        dest.writeString(currency.name)
        dest.writeString(description)
        // HealthType appends its own data, and its CREATOR reads that data back at the same
        // position.
        health.writeToParcel(dest, flags)

    }
}
