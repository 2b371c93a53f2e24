/*
 * Describes an expense group with its members, currencies, health entries and expense sums, which
 * can be read from JSON by Gson through the serialized names. It can also be sent through an
 * Android Parcel: writeToParcel writes each field in a fixed order, and CREATOR reads the fields
 * back in that same order. The companion also maps a group to the smaller GroupEntity.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ExpensesGroup(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("inviteId") val inviteId: String? = null,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("currencies") val currencies: List<ExpenseCurrency>,
    @SerializedName("members") val members: List<GroupMember>,
    @SerializedName("health") val healths: List<ExpensesGroupHealth>,
    @SerializedName("sumOfExpenses") val sumOfExpenses: List<SumOfExpensesType>
) : Parcelable {
    companion object {
        private val TAG: String = ExpensesGroup::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<ExpensesGroup> = object : Parcelable.Creator<ExpensesGroup> {
            override fun createFromParcel(parcel: Parcel): ExpensesGroup {
                // Reads must follow the exact order and types that writeToParcel uses. The !! on
                // id, name and description assumes non-null strings were written, which the
                // non-null fields guarantee.
                return ExpensesGroup(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    avatar = parcel.readString(),
                    inviteId = parcel.readString(),
                    createdAt = parcel.readSerializable() as Date,
                    currencies = ArrayList<ExpenseCurrency>().apply {
                        // The count is read once, when the range is built, before any element is
                        // read. A currency is restored by its enum name, so valueOf throws if the
                        // name matches no ExpenseCurrency constant.
                        for (i in 0 until parcel.readInt()) add(ExpenseCurrency.valueOf(parcel.readString()!!))
                    },
                    members = ArrayList<GroupMember>().apply {
                        // Each member reads back exactly what its own writeToParcel wrote, so the
                        // two must stay in step or every later field is read at the wrong offset.
                        for (i in 0 until parcel.readInt()) add(GroupMember.CREATOR.createFromParcel(parcel))
                    },
                    healths = ArrayList<ExpensesGroupHealth>().apply {
                        for (i in 0 until parcel.readInt()) add(ExpensesGroupHealth.CREATOR.createFromParcel(parcel))
                    },
                    sumOfExpenses = ArrayList<SumOfExpensesType>().apply {
                        for (i in 0 until parcel.readInt()) add(SumOfExpensesType.CREATOR.createFromParcel(parcel))
                    },
                )
            }

            override fun newArray(size: Int): Array<ExpensesGroup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Members are not carried over, since GroupEntity has no field for them, and healths is
         * mapped to groupHealths.
         */
        fun toEntity(group: ExpensesGroup): GroupEntity {
            return GroupEntity(
                id = group.id,
                name = group.name,
                description = group.description,
                avatar = group.avatar,
                inviteId = group.inviteId,
                createdAt = group.createdAt,
                currencies = group.currencies,
                groupHealths = group.healths,
                sumOfExpenses = group.sumOfExpenses
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(avatar)
        dest.writeString(inviteId)
        // Written as a Serializable, which is why createFromParcel casts readSerializable back to
        // Date.
        dest.writeSerializable(createdAt)
        // Each list is written with its size first so the reader knows how many elements follow.
        // For example, two currencies write 2 and then their two names.
        dest.writeInt(currencies.size)
        currencies.forEach { dest.writeString(it.name) }
        dest.writeInt(members.size)
        members.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(healths.size)
        healths.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(sumOfExpenses.size)
        sumOfExpenses.forEach { it.writeToParcel(dest, flags) }
    }
}
