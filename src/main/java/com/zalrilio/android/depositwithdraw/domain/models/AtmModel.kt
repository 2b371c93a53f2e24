/*
 * Domain model for one ATM, with hand-written Parcelable support. writeToParcel and
 * Creator.createFromParcel must stay in step, because fields go out and come back in constructor
 * order. Adding or reordering a property means editing the constructor, the writer and the reader
 * together.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.depositwithdraw.R

/**
 * The coordinates, hour lists, serviceType, bubbleIconPath and iconImage are var, so instances can
 * be changed after mapping. layout has no default and is the only required argument.
 */
data class AtmModel(
    val address: String = "",
    val bank: String = "",
    val cardless: Boolean = false,
    val cardlessOperations: Boolean = false,
    val cirrus: Boolean = false,
    val deposit: Boolean = false,
    val dollars: Boolean = false,
    val enabled: Boolean = false,
    val publicAccess: Boolean = false,
    val touch: Boolean = false,
    val twentyFourHours: Boolean = false,
    val layout: AtmLayout,
    val locality: String = "",
    val province: String = "",
    val zipCode: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var weekdayHours: List<OpenHours> = listOf(),
    var saturdayHours: List<OpenHours> = listOf(),
    var sundayHours: List<OpenHours> = listOf(),
    var serviceType: AtmServiceTypeModel? = null,
    private var atmDescription: String? = null,
    private var canObtainToken: Boolean = true,
    var bubbleIconPath: Int = R.mipmap.ic_atm_bubble,
    var iconImage: Int = CoreUiR.drawable.ic_atm_default
) : Parcelable {

    /**
     * No-argument form that also backs the serviceType constructor, with layout falling back to
     * INSIDE_BRANCH.
     */
    constructor() : this(layout = AtmLayout.INSIDE_BRANCH)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(bank)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (cardless) 1 else 0)
        out.writeInt(if (cardlessOperations) 1 else 0)
        out.writeInt(if (cirrus) 1 else 0)
        out.writeInt(if (deposit) 1 else 0)
        out.writeInt(if (dollars) 1 else 0)
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(if (publicAccess) 1 else 0)
        out.writeInt(if (touch) 1 else 0)
        out.writeInt(if (twentyFourHours) 1 else 0)
        // The enum is stored by name and restored with valueOf, which throws if that name no
        // longer exists.
        out.writeString(layout.name)
        out.writeString(locality)
        out.writeString(province)
        out.writeString(zipCode)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // Each hour list is written as its size and then its items, and the reader sizes a
        // MutableList from that count.
        out.writeInt(weekdayHours.size)
        weekdayHours.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(saturdayHours.size)
        saturdayHours.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(sundayHours.size)
        sundayHours.forEach {
            it.writeToParcel(out, flags)
        }
        // A 1 or 0 presence flag comes before serviceType so the reader knows whether a nested
        // object follows.
        if (serviceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // serviceType is a var, so Kotlin cannot smart-cast it here and the safe call is
            // needed.
            serviceType?.writeToParcel(out, flags)
        }
        out.writeString(atmDescription)
        out.writeInt(if (canObtainToken) 1 else 0)
        out.writeInt(bubbleIconPath)
        out.writeInt(iconImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AtmModel> {
        override fun createFromParcel(parcel: Parcel): AtmModel {
            // Arguments are positional and must match both the constructor order and the write
            // order. Strings written from non-null properties are read back with !!.
            return AtmModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                AtmLayout.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                MutableList(parcel.readInt()) { OpenHours.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { OpenHours.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { OpenHours.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcelableCreator<AtmServiceTypeModel>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AtmModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val className: String = AtmModel::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<AtmModel> = AtmModel.Creator()
    }

    /**
     * Builds a default ATM with INSIDE_BRANCH layout and only the given service type set.
     */
    constructor(serviceType: AtmServiceTypeModel?) : this() {
        this.serviceType = serviceType
    }
}
