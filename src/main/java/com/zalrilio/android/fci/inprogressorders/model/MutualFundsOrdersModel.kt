/*
 * Holds one mutual fund order and flattens it into a Parcel field by field, and the creator reads
 * the fields back in the same order. Parcel values carry no names, so the write and read sequences
 * must match exactly. The nullable amount, units, type and status each get an int flag first, 1
 * when present and 0 when absent. The dates go through serializable writing, which handles null by
 * itself.
 */
package com.zalrilio.android.fci.inprogressorders.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.home.data.dto.OrderStatus
import com.zalrilio.android.fci.home.data.dto.OrderType
import com.zalrilio.android.fci.investment.data.dto.TotalInvestment
import java.util.Date

/**
 * Defaults apply only when the model is built in code. The creator passes every argument by
 * position, so a null type or status read from a parcel stays null instead of falling back to the
 * default.
 */
data class MutualFundsOrdersModel(val mutualFundId: String,
                                  val fundAlias: String ,
                                  val redemptionDelayDays: Int = 0,
                                  val id: String,
                                  val broker: String = "",
                                  val amount: TotalInvestment?,
                                  val units: Double?,
                                  val type: OrderType? = OrderType.SUBSCRIPTION,
                                  val status: OrderStatus? = OrderStatus.SCHEDULED,
                                  val eta: Date?,
                                  val unitValueDate: Date?,
                                  val unitValue: Double,
                                  val iconUrl: String,
                                  val estimatedCreditDate: Date?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mutualFundId)
        parcel.writeString(fundAlias)
        parcel.writeInt(redemptionDelayDays)
        parcel.writeString(id)
        parcel.writeString(broker)
        // For example, a null amount writes only 0, so the reader skips the TotalInvestment
        // creator. A present amount writes 1 followed by its own fields.
        if (amount!=null){
            parcel.writeInt(1)
            amount.writeToParcel(parcel,flags)
        }else{
            parcel.writeInt(0)
        }
        if (units!=null){
            parcel.writeInt(1)
            parcel.writeDouble(units)
        }else{
            parcel.writeInt(0)
        }
        if (type!=null){
            parcel.writeInt(1)
            type.writeToParcel(parcel,flags)
        }else{
            parcel.writeInt(0)
        }
        if (status!=null){
            parcel.writeInt(1)
            status.writeToParcel(parcel,flags)
        }else{
            parcel.writeInt(0)
        }
        // No presence flag is needed here because writeSerializable also records a null value, and
        // readSerializable returns it as null.
        parcel.writeSerializable(eta)
        parcel.writeSerializable(unitValueDate)
        // unitValue is a non-null Double, so it is written with no flag, unlike units.
        parcel.writeDouble(unitValue)
        parcel.writeString(iconUrl)
        parcel.writeSerializable(estimatedCreditDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MutualFundsOrdersModel> {
        override fun createFromParcel(parcel: Parcel): MutualFundsOrdersModel {
            // Arguments are read in write order. A flag of any nonzero value counts as present.
            // The !! on each string throws if the parcel holds null at that position.
            return MutualFundsOrdersModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt()==0){null}else{TotalInvestment.CREATOR.createFromParcel(parcel)},
                if (parcel.readInt()==0){null}else{parcel.readDouble()},
                if (parcel.readInt()==0){null}else{OrderType.CREATOR.createFromParcel(parcel)},
                if (parcel.readInt()==0){null}else{OrderStatus.CREATOR.createFromParcel(parcel)},
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<MutualFundsOrdersModel?> {
            return arrayOfNulls(size)
        }
    }


}
