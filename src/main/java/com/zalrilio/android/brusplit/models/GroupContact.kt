/*
 * Represents a contact that can be marked as a group member, with amounts sent and received and an
 * optional list of accounts. It can be sent through a Parcel field by field, and toContact turns
 * it into the contacts module's Contact type. The accounts list is written with a null marker, so
 * a null list and an empty list stay different after a round trip.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactAccount
import com.google.gson.annotations.SerializedName

class GroupContact(
    @SerializedName("expensesGroupMember") var isGroupMember: Boolean = false,
    @SerializedName("avatar") private var avatar: String? = "",
    @SerializedName("cuitCuil") private var cuitCuil: String = "",
    @SerializedName("displayName") private var displayName: String = "",
    @SerializedName("totalReceived") private var totalReceived: Long = 0,
    @SerializedName("totalSent") private var totalSent: Long = 0,
    @SerializedName("isSuggested") private var isSuggested: Boolean = false,
    @SerializedName("accounts") private var accounts: List<ContactAccount>? = null
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (isGroupMember) 1 else 0)
        dest.writeString(avatar)
        dest.writeString(cuitCuil)
        dest.writeString(displayName)
        dest.writeLong(totalReceived)
        dest.writeLong(totalSent)
        dest.writeInt(if (isSuggested) 1 else 0)
        // Copying the var property into a local lets the null check smart-cast it for the branch
        // below.
        val accounts = this.accounts
        // A null list writes only [0]. An empty list writes [1, 0], and two accounts write [1, 2,
        // account, account].
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accounts.size)
            for (account in accounts) {
                // writeParcelable also records the class of each account, which readParcelable
                // later resolves through the given class loader.
                dest.writeParcelable(account, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupContact> =
            object : Parcelable.Creator<GroupContact> {
                override fun createFromParcel(source: Parcel): GroupContact {
                    val isSelected = source.readInt() != 0
                    // Only avatar may be null. The writer always sends non-null strings for
                    // cuitCuil and displayName, so the !! below holds.
                    val avatar = source.readString()
                    val cuitCuil = source.readString()!!
                    val displayName = source.readString()!!
                    val totalReceived = source.readLong()
                    val totalSent = source.readLong()
                    val isSuggested = source.readInt() != 0
                    val accounts: ArrayList<ContactAccount>? =
                        if (source.readInt() == 0) null else {
                            val accountLimit = source.readInt()
                            // The list is created with room for the known count, and exactly that
                            // many accounts are read.
                            ArrayList<ContactAccount>(accountLimit).apply {
                                for (i in 0 until accountLimit) {
                                    // Throws if the parcel gives back null in place of an account.
                                    add(source.readParcelable<ContactAccount>(GroupContact::class.java.classLoader)!!)
                                }
                            }
                        }
                    // Arguments are positional, so their order must match the constructor's
                    // parameters.
                    return GroupContact(
                        isSelected,
                        avatar,
                        cuitCuil,
                        displayName,
                        totalReceived,
                        totalSent,
                        isSuggested,
                        accounts
                    )
                }

                override fun newArray(size: Int): Array<GroupContact?> = arrayOfNulls(size)
            }
    }

    /**
     * isGroupMember is not passed on, because Contact takes only the other fields.
     */
    fun toContact(): Contact {
        return Contact(avatar, cuitCuil, displayName, totalReceived, totalSent, isSuggested, accounts)
    }
}
