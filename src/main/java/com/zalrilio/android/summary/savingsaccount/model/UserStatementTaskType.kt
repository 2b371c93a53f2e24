/*
 * Carries two strings, a Base64 statement and its name, as a TaskRequest that Android can pass
 * through a Parcel. writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.zalrilio.android.summary.savingsaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.google.gson.annotations.SerializedName

class UserStatementTaskType(
    @SerializedName("statementBase64")
    val statementBase64: String = "",
    @SerializedName("statementName")
    val statementName: String = ""
) :
    TaskRequest(), Parcelable {

    companion object {
        private val TAG = UserStatementTaskType::class.java.simpleName
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatementTaskType> = Creator()
    }

    class Creator : Parcelable.Creator<UserStatementTaskType> {
        override fun createFromParcel(parcel: Parcel): UserStatementTaskType {
            // Reads the strings in the order writeToParcel wrote them, statementBase64 first and
            // then statementName; a null read fails at the !! with an exception.
            return UserStatementTaskType(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserStatementTaskType?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statementBase64)
        parcel.writeString(statementName)
    }

    override fun describeContents(): Int {
        return 0
    }

}
