/*
 * Carries one group activity as decoded from the API: its ids, sending member, polymorphic detail,
 * name, timestamp and amount. writeToParcel and CREATOR must handle the fields in the same order.
 * toEntity flattens the activity into an ActivityEntity for a given currency.
 */
package com.zalrilio.android.brusplit.data.api.dtos

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.brusplit.models.ActivityEntity
import com.zalrilio.android.brusplit.models.ActivityType
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMember
import com.google.gson.annotations.SerializedName

import java.util.Date

data class ActivityDto(
        @SerializedName("id") val id: String = "",
        @SerializedName("groupId") val groupId: String = "",
        @SerializedName("from") val from: GroupMember,
        @SerializedName("activity") val activity: ActivityDetailDto,
        @SerializedName("name") val name: String,
        @SerializedName("createdAt") val createdAt: Date,
        @SerializedName("amount") private val amount: Long
) : Parcelable {

    /**
     * The order is id, groupId, from, activity, name, createdAt, amount, and createFromParcel
     * reads in exactly this order. Reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupId)
        from.writeToParcel(parcel, flags)
        // writeParcelable records the runtime class ahead of its data, so readParcelable rebuilds
        // the actual subclass (for example ExpensesGroupExpenseType) with that class's CREATOR.
        parcel.writeParcelable(activity, flags)
        parcel.writeString(name)
        // Date is written as a Serializable and cast back to Date on the read side.
        parcel.writeSerializable(createdAt)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDto> = object : Parcelable.Creator<ActivityDto> {
            override fun createFromParcel(parcel: Parcel): ActivityDto {
                // Each readString()!! throws NullPointerException if a null string was parcelled
                // at that position.
                return ActivityDto(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        GroupMember.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable<ActivityDetailDto>(ActivityDto::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date,
                        parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ActivityDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Converts an [ActivityDto] to an [ActivityEntity] object.
         */
        fun toEntity(activityDto: ActivityDto, currency: ExpenseCurrency): ActivityEntity {
            // The entity amount comes from activity.getAmount(), not from this DTO's private
            // amount field. An ExpensesGroupExpenseType detail yields its own amount, and a plain
            // ActivityDetailDto yields 0. The when has no else branch, so adding an
            // ActivityDetailType constant stops this from compiling until a matching branch
            // exists.
            return ActivityEntity(
                    activityDto.id,
                    activityDto.groupId,
                    currency.code,
                    activityDto.from.id,
                    when (activityDto.activity.typename) {
                        ActivityDetailType.ExpensesGroupsPaymentType -> ActivityType.ExpensesGroupsPaymentType
                        ActivityDetailType.ExpensesGroupExpenseType -> ActivityType.ExpensesGroupExpenseType
                    },
                    activityDto.name,
                    activityDto.createdAt,
                    activityDto.activity.getAmount()
            )
        }

        private val tag = ActivityDto::class.java.simpleName
    }
}
