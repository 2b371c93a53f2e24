/*
 * Represents one debt of an amount in a currency, owed from one group member to another. It
 * parcels its fields in a fixed order and converts to a DebtEntity keyed by a caller-supplied
 * group id.
 */
package com.zalrilio.android.brusplit.data.api.dtos

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.brusplit.models.DebtEntity
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMember
import com.google.gson.annotations.SerializedName

class DebtDto(
        @SerializedName("amount") val amount: Long,
        @SerializedName("currency") val currency: ExpenseCurrency,
        @SerializedName("from") val from: GroupMember,
        @SerializedName("to") val to: GroupMember
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        // The currency is parcelled by its enum name and restored with valueOf, whereas toEntity
        // stores currency.code.
        parcel.writeString(currency.name)
        // from is written before to, and the reader calls GroupMember.CREATOR twice in that same
        // order. Swapping either side reverses the direction of the debt.
        from.writeToParcel(parcel, flags)
        to.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DebtDto> = object : Parcelable.Creator<DebtDto> {
            override fun createFromParcel(parcel: Parcel): DebtDto {
                return DebtDto(
                        parcel.readLong(),
                        ExpenseCurrency.valueOf(parcel.readString()!!),
                        GroupMember.CREATOR.createFromParcel(parcel),
                        GroupMember.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DebtDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The group id comes from the caller because the DTO carries none. Only the two member ids
         * survive from the GroupMember objects.
         */
        fun toEntity(debtDto: DebtDto, groupId: String) = DebtEntity(
                groupId,
                debtDto.from.id,
                debtDto.to.id,
                debtDto.currency.code,
                debtDto.amount
        )

        private val tag = DebtDto::class.java.simpleName
    }

}
