/*
 * Carries a person's identification fields as a value that is compared, hashed and printed by all
 * four properties and sent through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, because PersonModel embeds these fields inline in its own parcel
 * by calling both methods directly.
 */
package com.zalrilio.android.user.domain.model.person

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.Sex
import java.util.Date

class PersonIdentification(
        val dni: String,
        val cuitCuil: String,
        val sex: Sex,
        val birthDate: Date
) :
        Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonIdentification) return false

        if (dni != other.dni) return false
        if (cuitCuil != other.cuitCuil) return false
        if (sex != other.sex) return false
        if (birthDate != other.birthDate) return false

        return true
    }

    /**
     * For fields hashing to 1, 2, 3 and 4, the fold gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = dni.hashCode()
        result = 31 * result + cuitCuil.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + birthDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonIdentification(dni=$dni, cuitCuil=$cuitCuil, sex=$sex, birthDate=$birthDate)"
    }

    /* Parcelable interface implementation */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dni)
        parcel.writeString(cuitCuil)
        // sex is stored by name and restored with Sex.valueOf. birthDate goes as a Serializable
        // and is cast back to a non-null Date, which holds because the property cannot be null.
        parcel.writeString(sex.name)
        parcel.writeSerializable(birthDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PersonIdentification> {
        override fun createFromParcel(parcel: Parcel): PersonIdentification {
            return PersonIdentification(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Sex.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<PersonIdentification?> {
            return arrayOfNulls(size)
        }
    }
}
