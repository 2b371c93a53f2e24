/*
 * Holds the detail payload of an expense activity: its amount, creator, currency, text fields,
 * edit flag and per-member division list. It parcels these field by field, with a size prefix for
 * the list. The companion splits the payload into an Expense row plus one DivisionItemEntity per
 * division entry, linked by the caller's activityId.
 */
package com.zalrilio.android.brusplit.data.api.dtos

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.brusplit.models.DivisionDto
import com.zalrilio.android.brusplit.models.DivisionItemEntity
import com.zalrilio.android.brusplit.models.Expense
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMember
import com.google.gson.annotations.SerializedName

class ExpensesGroupExpenseType(
        @SerializedName("amount") private var amount: Long,
        @SerializedName("avatar") var avatar: String? = null,
        @SerializedName("creator") var creator: GroupMember,
        @SerializedName("currency") var currency: ExpenseCurrency,
        @SerializedName("description") var description: String? = null,
        @SerializedName("name") var name: String,
        @SerializedName("editable") var isEditable: Boolean,
        @SerializedName("division") var division: List<DivisionDto>
) : ActivityDetailDto() {

    /**
     * ActivityDto.toEntity reads the amount through this override, and toExpense reads the same
     * value through amountValue.
     */
    override fun getAmount() = amount

    val amountValue get() = amount

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        // writeString accepts null and readString returns it, so avatar and description round-trip
        // as nullable. name is read with !! instead.
        parcel.writeString(avatar)
        creator.writeToParcel(parcel, flags)
        parcel.writeString(currency.name)
        parcel.writeString(description)
        parcel.writeString(name)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isEditable) 1 else 0)
        // The count is written first so the reader knows how many DivisionDto records follow. For
        // two divisions it writes 2 and then two records, and the reader sizes its list to 2 and
        // loops twice.
        parcel.writeInt(division.size)
        division.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExpensesGroupExpenseType> = object : Parcelable.Creator<ExpensesGroupExpenseType> {
            override fun createFromParcel(parcel: Parcel): ExpensesGroupExpenseType {
                val amount = parcel.readLong()
                val avatar = parcel.readString()
                val creator = GroupMember.CREATOR.createFromParcel(parcel)
                val currency = ExpenseCurrency.valueOf(parcel.readString()!!)
                val description = parcel.readString()
                val name = parcel.readString()!!
                val editable = parcel.readInt() != 0
                val divisionSize = parcel.readInt()
                // The loop must consume exactly divisionSize records. Any mismatch misaligns every
                // later read from the parcel.
                val divisions = ArrayList<DivisionDto>(divisionSize)
                for (i in 0 until divisionSize) {
                    divisions.add(DivisionDto.CREATOR.createFromParcel(parcel))
                }

                return ExpensesGroupExpenseType(
                        amount,
                        avatar,
                        creator,
                        currency,
                        description,
                        name,
                        editable,
                        divisions
                )
            }

            override fun newArray(size: Int): Array<ExpensesGroupExpenseType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Converts an [ExpensesGroupExpenseType] to a list of [DivisionItemEntity].
         */
        fun toDivisionItems(expenseDto: ExpensesGroupExpenseType, activityId: String) = expenseDto.division.map {
            DivisionItemEntity(
                    it.debt,
                    it.memberId,
                    activityId
            )
        }

        /**
         * Converts an [ExpensesGroupExpenseType] to an [Expense] object.
         */
        fun toExpense(expenseDto: ExpensesGroupExpenseType, groupId: String, activityId: String, fromId: String) = Expense(
                activityId,
                expenseDto.name,
                expenseDto.description ?: "",
                expenseDto.avatar,
                expenseDto.creator.id,
                groupId,
                expenseDto.currency.code,
                fromId,
                expenseDto.amountValue,
                expenseDto.isEditable
        )

        private val TAG = ExpensesGroupExpenseType::class.java.simpleName
    }
}
