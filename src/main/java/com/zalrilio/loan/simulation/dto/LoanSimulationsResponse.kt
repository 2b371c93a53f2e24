/*
 * Carries a maximum amount, a start day and a list of simulations, filled by Gson and passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them, with the list stored as its size followed by each element.
 */
package com.zalrilio.loan.simulation.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.google.gson.annotations.SerializedName

data class LoanSimulationsResponse(
    @SerializedName("maxAmount")
    val maxAmount: Long,
    @SerializedName("startDay")
    val startDay: Int,
    @SerializedName("simulations")
    val simulations: List<LoanSingleSimulation>,
) : Parcelable {
    /**
     * Empty default with zero amount and day and no simulations.
     */
    constructor() : this(0, 0, emptyList())
    constructor(source: Parcel) : this(
        maxAmount = source.readLong(),
        startDay = source.readInt(),
        simulations = source.readInt().let { size ->
            ArrayList<LoanSingleSimulation>(size).also {
                // Reads exactly the count written first, so a count of 0 leaves the list empty.
                for (i in 0 until size) {
                    it.add(LoanSingleSimulation.CREATOR.createFromParcel(source))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(maxAmount)
        writeInt(startDay)
        // The size goes before the elements so the reader knows how many to create.
        writeInt(simulations.size)
        simulations.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LoanSimulationsResponse> =
            object : Parcelable.Creator<LoanSimulationsResponse> {
                override fun createFromParcel(source: Parcel): LoanSimulationsResponse = LoanSimulationsResponse(source)
                override fun newArray(size: Int): Array<LoanSimulationsResponse?> = arrayOfNulls(size)
            }

        public val tag: String = LoanSimulationsResponse::class.java.simpleName
    }
}
