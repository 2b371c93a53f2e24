/*
 * A notification that carries an optional ExpensesGroupInviteNotification, which Gson fills from
 * the "invite" key. It passes the invite through a Parcel with writeParcelable and readParcelable,
 * so the invite supplies its own Parcelable form.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification
import com.zalrilio.notification.model.Notification
import com.google.gson.annotations.SerializedName

class ExpensesGroupNotification(
        @SerializedName("invite") private val invite: ExpensesGroupInviteNotification? = null
) : Notification(), Parcelable {

    fun getInvite() = invite

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null invite is written as null and comes back as null from readParcelable.
        parcel.writeParcelable(invite, flags)
    }

    companion object CREATOR : Parcelable.Creator<ExpensesGroupNotification> {
        override fun createFromParcel(parcel: Parcel): ExpensesGroupNotification {
            return ExpensesGroupNotification(
                    parcel.readParcelable(ExpensesGroupNotification::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ExpensesGroupNotification?> {
            return arrayOfNulls(size)
        }
    }
}
