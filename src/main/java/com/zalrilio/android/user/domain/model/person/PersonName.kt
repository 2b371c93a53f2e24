/*
 * Holds a first and last name as a Parcelable value that is compared, hashed and printed by both
 * parts, with a joined form for display.
 */
package com.zalrilio.android.user.domain.model.person

import android.os.Parcel
import android.os.Parcelable

class PersonName(
        val firstName: String,
        val lastName: String
) : Parcelable {

    /**
     * Joins with one space and no trimming: "Ana" and "Paz" give "Ana Paz", while an empty first
     * name gives " Paz".
     */
    val fullName get() = "$firstName $lastName"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonName) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false

        return true
    }

    /**
     * For "A" and "B", whose hashes are 65 and 66, the result is 31 * 65 + 66 = 2081.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonName(firstName=$firstName, lastName=$lastName)"
    }

    /* Parcelable interface implementation */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the names back in this order, and PersonModel relies on the same
        // order when it embeds a name.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PersonName> {
        override fun createFromParcel(parcel: Parcel): PersonName {
            return PersonName(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PersonName?> {
            return arrayOfNulls(size)
        }
    }
}
