/*
 * Holds one fund's details, filled from JSON through the Gson @SerializedName keys, and lets it
 * move between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence, so the two must
 * change together. Nested values such as RiskType, RentType, ComposedFund, AdditionalInfo and
 * DocumentationFci write themselves into the same parcel. MutualFundUserProfileType values travel
 * as their constant names.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: annuallyReturnRate fills averageAnnual, portfolio
 * fills composedFund and investorProfile fills investorProfileType.
 */
data class FundDetail(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("broker")
    val broker: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("alias")
    val alias: String = "",
    @SerializedName("classType")
    val classType: String = "",
    @SerializedName("minimumInvestmentAmount")
    val minimumInvestmentAmount: Long = 0,
    @SerializedName("risk")
    val risk: RiskType = RiskType.MODERATE,
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("dailyReturnRate")
    val dailyReturnRate: Double = 0.0,
    @SerializedName("annuallyReturnRate")
    val averageAnnual: Double = 0.0,
    @SerializedName("monthlyReturnRate")
    val monthlyReturnRate: Double = 0.0,
    @SerializedName("averageLastDay")
    val averageLastDay: Double = 0.0,
    @SerializedName("redemptionDelayDays")
    val redemptionDelayDays: Int = 0,
    @SerializedName("rent")
    val rent: RentType = RentType.FIX,
    @SerializedName("percentage")
    val percentage: Double = 0.0,
    @SerializedName("portfolio")
    val composedFund: List<ComposedFund> = listOf(),
    @SerializedName("additionalInfo")
    val additionalInfo: List<AdditionalInfo> = listOf(),
    @SerializedName("documentation")
    val documentation: DocumentationFci? = null,
    @SerializedName("isOnline")
    val isOnline: Boolean = false,
    @SerializedName("allowedInvestorProfiles")
    val allowedInvestorProfiles: List<MutualFundUserProfileType> = listOf(),
    @SerializedName("openingHour")
    val openingHour: String? = null,
    @SerializedName("closingHour")
    val closingHour: String? = null,
    @SerializedName("investorProfile")
    val investorProfileType: MutualFundUserProfileType = MutualFundUserProfileType.LIGHT
) : Parcelable {
    // Rebuilds a FundDetail by reading exactly what writeToParcel wrote, in the same order; a
    // change in order or type shifts every later read. The non-null assertions throw if a string
    // slot holds null, and valueOf throws on an unknown enum name.
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        broker = parcel.readString()!!,
        name = parcel.readString()!!,
        alias = parcel.readString()!!,
        classType = parcel.readString()!!,
        minimumInvestmentAmount = parcel.readLong(),
        risk = RiskType.CREATOR.createFromParcel(parcel),
        iconUrl = parcel.readString()!!,
        dailyReturnRate = parcel.readDouble(),
        averageAnnual = parcel.readDouble(),
        monthlyReturnRate = parcel.readDouble(),
        averageLastDay = parcel.readDouble(),
        redemptionDelayDays = parcel.readInt(),
        rent = RentType.CREATOR.createFromParcel(parcel),
        percentage = parcel.readDouble(),
        composedFund = mutableListOf<ComposedFund>().apply {
            // Each list is a count followed by that many entries: a count of 0 gives an empty
            // list, and a count of 2 reads the next two entries.
            repeat(parcel.readInt()) {
                add(ComposedFund.CREATOR.createFromParcel(parcel))
            }
        },
        additionalInfo = mutableListOf<AdditionalInfo>().apply {
            repeat(parcel.readInt()) {
                add(AdditionalInfo.CREATOR.createFromParcel(parcel))
            }
        },
        documentation = if (parcel.readInt() == 0) {
            null
        } else {
            DocumentationFci.CREATOR.createFromParcel(parcel)
        },
        isOnline = parcel.readInt() != 0,
        allowedInvestorProfiles = mutableListOf<MutualFundUserProfileType>().apply {
            // Profiles are read back by constant name, so renaming a MutualFundUserProfileType
            // constant breaks parcels that hold the old name, while reordering the constants does
            // not.
            repeat(parcel.readInt()) {
                add(MutualFundUserProfileType.valueOf(parcel.readString()!!))
            }
        },
        openingHour = parcel.readString(),
        closingHour = parcel.readString(),
        investorProfileType = MutualFundUserProfileType.valueOf(parcel.readString()!!)
    )

    // Writes the fields in the order the Parcel constructor reads them, so a new field needs its
    // matching read at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(broker)
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeString(classType)
        parcel.writeLong(minimumInvestmentAmount)
        risk.writeToParcel(parcel, flags)
        parcel.writeString(iconUrl)
        parcel.writeDouble(dailyReturnRate)
        parcel.writeDouble(averageAnnual)
        parcel.writeDouble(monthlyReturnRate)
        parcel.writeDouble(averageLastDay)
        parcel.writeInt(redemptionDelayDays)
        rent.writeToParcel(parcel, flags)
        parcel.writeDouble(percentage)
        // The size goes first so the reader knows how many entries to take; an empty list writes
        // only 0.
        parcel.writeInt(composedFund.size)
        composedFund.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(additionalInfo.size)
        additionalInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A leading 0/1 marks whether documentation is present
        if (documentation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            documentation.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an Int, 1 for true and 0 for false, which matches the non-zero
        // test on the read side.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(allowedInvestorProfiles.size)
        allowedInvestorProfiles.forEach {
            parcel.writeString(it.name)
        }
        // Parcel.writeString accepts null, so absent hours come back from readString as null.
        parcel.writeString(openingHour)
        parcel.writeString(closingHour)
        parcel.writeString(investorProfileType.name)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FundDetail> = object : Parcelable.Creator<FundDetail> {
            override fun createFromParcel(parcel: Parcel) = FundDetail(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FundDetail>(size)
        }
    }
}
