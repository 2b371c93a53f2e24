package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * groupId and firstName are the only mutable fields, and only groupId has a setter. The CREATOR
 * and writeToParcel must keep the same field order.
 */
data class GroupMember(
        @SerializedName("id")
        private val id: String = "",
        @SerializedName("firstName")
        private var firstName: String = "",
        @SerializedName("lastName")
        private val lastName: String = "",
        @SerializedName("avatar")
        private val avatar: String? = null,
        @SerializedName("self")
        private val self: Boolean = false,
        @SerializedName("isUnderAge")
        private val isUnderAge: Boolean = false,
        @SerializedName("status")
        private val status: GroupMemberStatus,
        @SerializedName("balance")
        private val balance: List<MemberBalance>,
        private var groupId: String = "",
        @SerializedName("amountOfExpenses")
        private val amountOfExpenses: List<AmountOfExpense>,
        @SerializedName("pendingInvite")
        private val pendingInvite: String? = null,
        @SerializedName("pendingInviteFrom")
        private val pendingInviteFromId: String? = null
) : Parcelable {

    companion object {
        val TAG: String = GroupMember::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<GroupMember> = object : Parcelable.Creator<GroupMember> {
            // Reads must follow writeToParcel exactly. Any reorder shifts every later read. The !!
            // calls rely on those fields never being written as null.
            override fun createFromParcel(parcel: Parcel): GroupMember {
                return GroupMember(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        GroupMemberStatus.valueOf(parcel.readString()!!),
                        mutableListOf<MemberBalance>().apply {
                            // The count comes first, then exactly that many items, as written by
                            // writeToParcel.
                            repeat(parcel.readInt()) {
                                add(MemberBalance.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!,
                        mutableListOf<AmountOfExpense>().apply {
                            repeat(parcel.readInt()) {
                                add(AmountOfExpense.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GroupMember?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isAdmin(): Boolean = GroupMemberStatus.ADMIN == status
    fun isSelf(): Boolean = self
    fun isExternalMember(): Boolean = GroupMemberStatus.EXTERNAL_MEMBER == status
    /**
     * A null pendingInviteFromId never matches, because id is a non-null String.
     */
    fun isInviteFromSelf(): Boolean = id == pendingInviteFromId

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    fun getGroupId(): String = groupId
    fun getId(): String = id
    fun getFirstName(): String = firstName
    fun getLastName(): String = lastName
    fun getBalance(): List<MemberBalance> = balance
    fun getStatus(): GroupMemberStatus = status
    /**
     * This gives the same result as getDisplayName. An empty lastName leaves a trailing space, so
     * "A" and "" give "A ".
     */
    fun getFullName(): String = "$firstName $lastName"
    fun getDisplayName(): String = "$firstName $lastName"

    fun getAmountOfExpenses(): List<AmountOfExpense> = amountOfExpenses
    fun getAvatar(): String? = avatar
    fun isUnderAge(): Boolean = isUnderAge
    fun getPendingInvite(): String? = pendingInvite
    fun getPendingInviteFromId(): String? = pendingInviteFromId

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order defines the parcel layout that CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        // Booleans are written as 1/0. The reader treats any nonzero value as true.
        parcel.writeInt(if (self) 1 else 0)
        parcel.writeInt(if (isUnderAge) 1 else 0)
        parcel.writeString(status.name)
        parcel.writeInt(balance.size)
        balance.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(groupId)
        parcel.writeInt(amountOfExpenses.size)
        amountOfExpenses.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(pendingInvite)
        parcel.writeString(pendingInviteFromId)
    }
}
