/*
 * Holds everything shown about a single mutual fund, including identity, broker, risk, return
 * rates, composition, extra info, documentation, allowed investor profiles and trading hours, and
 * serializes it through Parcelable. writeToParcel and the parcel constructor form a pair that must
 * visit the fields in the same sequence with the same encodings, so any added or reordered
 * property has to change both. Nested types write themselves through their own writeToParcel and
 * are read back through their CREATORs.
 */
package com.zalrilio.android.fci.home.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.fundlist.data.dto.ComposedFund
import com.zalrilio.android.fci.fundlist.data.dto.DocumentationFci
import com.zalrilio.android.fci.fundlist.data.dto.RentType
import com.zalrilio.android.fci.fundlist.data.dto.RiskType
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType

/**
 * Every property has a default of empty, zero, null, MODERATE risk or FIX rent, so
 * FundDetailModel() builds a placeholder instance.
 */
data class FundDetailModel(
    val id: String = "",
    val broker: String = "",
    val name: String = "",
    val alias: String = "",
    val classType: String = "",
    val minimumInvestmentAmount: Long = 0L,
    val risk: RiskType = RiskType.MODERATE,
    val iconUrl: String = "",
    val dailyReturnRate: Double = 0.0,
    val averageAnnual: Double = 0.0,
    val monthlyReturnRate: Double = 0.0,
    val averageLastDay: Double = 0.0,
    val redemptionDelayDays: Int = 0,
    val rent: RentType = RentType.FIX,
    val percentage: Double = 0.0,
    val composedFund: List<ComposedFund> = emptyList(),
    val additionalInfo: List<AdditionalInfoModel> = emptyList(),
    val documentation: DocumentationFci? = null,
    val isOnline: Boolean = false,
    val allowedInvestorProfiles: List<MutualFundUserProfileType> = emptyList(),
    val openingHour: String? = null,
    val closingHour: String? = null


) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; id, broker, name, alias, classType and iconUrl
     * are forced non-null, while openingHour and closingHour may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        RiskType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        RentType.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        mutableListOf<ComposedFund>().apply {
            // Each list is preceded by its size; for example, a written 2 makes this loop read
            // exactly two ComposedFund records before the next list's count.
            val composedFundSize = parcel.readInt()
            for (i in 0 until composedFundSize) {
                add(ComposedFund.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<AdditionalInfoModel>().apply {
            val additionalInfoModelSize = parcel.readInt()
            for (i in 0 until additionalInfoModelSize) {
                add(AdditionalInfoModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else DocumentationFci.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        mutableListOf<MutualFundUserProfileType>().apply {
            // Profiles are stored by enum name, so renaming a MutualFundUserProfileType constant
            // makes valueOf throw for any parcel written before the rename.
            val userProfilesTypesSize = parcel.readInt()
            for (i in 0 until userProfilesTypesSize) add(
                MutualFundUserProfileType.valueOf(
                    parcel.readString()!!
                )
            )
        },
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(broker)
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeString(classType)
        parcel.writeLong(minimumInvestmentAmount)
        // risk and rent write themselves inline, matching the RiskType and RentType CREATOR reads
        // in the constructor.
        risk.writeToParcel(parcel, flags)
        parcel.writeString(iconUrl)
        parcel.writeDouble(dailyReturnRate)
        parcel.writeDouble(averageAnnual)
        parcel.writeDouble(monthlyReturnRate)
        parcel.writeDouble(averageLastDay)
        parcel.writeInt(redemptionDelayDays)
        rent.writeToParcel(parcel, flags)
        parcel.writeDouble(percentage)
        parcel.writeInt(composedFund.size)
        composedFund.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(additionalInfo.size)
        additionalInfo.forEach { it.writeToParcel(parcel, flags) }
        // A presence flag is written before the optional documentation so the reader can tell null
        // from a value.
        documentation.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(allowedInvestorProfiles.size)
        // Writing name rather than ordinal keeps the encoding independent of the constants' order.
        allowedInvestorProfiles.forEach { parcel.writeString(it.name) }
        parcel.writeString(openingHour)
        parcel.writeString(closingHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundDetailModel> {
        override fun createFromParcel(parcel: Parcel): FundDetailModel {
            return FundDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<FundDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
