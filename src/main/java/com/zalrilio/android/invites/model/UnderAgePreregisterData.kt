/*
 * Holds a minor's pre-registration details, which Gson fills from JSON by the serialized names and
 * Android passes between components as a Parcelable. toMap turns the fields into a map of named
 * values once a birth date is set. toTermsAndConditionsModel copies the names, and the cuitCuil
 * passed through stripWrapper, into an UnderAgeTermsAndConditionsModel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package com.zalrilio.android.invites.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.stripWrapper
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

class UnderAgePreregisterData(
    @SerializedName("emailAddress") var emailAddress: String = "",
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("cuitCuil") var cuitCuil: String = "",
    @SerializedName("birthDate") var birthDate: Date? = null,
    @SerializedName("sex") var sex: Sex = Sex.MALE
    ) : Parcelable {
    companion object {
        val className: String = UnderAgePreregisterData::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<UnderAgePreregisterData> = Creator()
    }

    /**
     * With no pattern the date goes through formatDate. Otherwise SimpleDateFormat applies the
     * pattern in the default locale, so "yyyy-MM-dd" turns the fifth of March 2010 into
     * "2010-03-05".
     */
    private fun formatBirthDate(format: String?, date: Date): String {
        return if (format != null) {
            SimpleDateFormat(format).format(date)
        } else {
            date.formatDate()
        }
    }

    fun toTermsAndConditionsModel(): UnderAgeTermsAndConditionsModel {
        return UnderAgeTermsAndConditionsModel(
            firstName,
            lastName,
            cuitCuil.stripWrapper()
        )
    }

    // Returns null while the birth date is not set
    fun toMap(format: String? = null): Map<String, Any?>? {
        birthDate?.let {
            // The keys match the variable names of the pre-register mutation. sex stays an enum
            // value, while birthDate becomes a string.
            return mapOf(
                "emailAddress" to emailAddress,
                "firstName" to firstName,
                "lastName" to lastName,
                "cuitCuil" to cuitCuil,
                "birthDate" to formatBirthDate(format, it),
                "sex" to sex
            )
        } ?: kotlin.run {
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cuitCuil)
        // Writing the date in serializable form lets a null birth date survive the round trip.
        parcel.writeSerializable(birthDate)
        // Sex travels as its constant name and is restored with valueOf, which throws on a name it
        // does not know.
        parcel.writeString(sex.name)
    }

    class Creator : Parcelable.Creator<UnderAgePreregisterData> {
        override fun createFromParcel(parcel: Parcel): UnderAgePreregisterData {
            return UnderAgePreregisterData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                Sex.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UnderAgePreregisterData?> {
            return arrayOfNulls(size)
        }
    }
}
