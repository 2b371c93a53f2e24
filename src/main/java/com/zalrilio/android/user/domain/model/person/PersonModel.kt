/*
 * Gathers a person's name, identification, address and contact details into one Parcelable value
 * whose equality, hash and text cover all nine properties, private ones included. Its parcel form
 * does not describe itself. writeToParcel writes the nested PersonName, PersonIdentification and
 * AddressModel fields straight into the same parcel, and CREATOR.createFromParcel rebuilds them by
 * calling each nested creator at the matching point. Any change to field order here or inside
 * those types must be mirrored on both sides.
 */
package com.zalrilio.android.user.domain.model.person

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.user.domain.model.person.address.AddressModel
import java.util.Date
import kotlinx.parcelize.parcelableCreator

class PersonModel(
        val name: PersonName,
        val identification: PersonIdentification,
        val maritalStatus: String,
        val mainAddress: AddressModel,
        val emailAddress: String,
        private val isPep: Boolean,
        val occupation: String?,
        private val creationDate: Date?,
        val phoneNumber: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonModel) return false

        if (name != other.name) return false
        if (identification != other.identification) return false
        if (maritalStatus != other.maritalStatus) return false
        if (mainAddress != other.mainAddress) return false
        if (emailAddress != other.emailAddress) return false
        if (isPep != other.isPep) return false
        if (occupation != other.occupation) return false
        if (creationDate != other.creationDate) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + identification.hashCode()
        result = 31 * result + maritalStatus.hashCode()
        result = 31 * result + mainAddress.hashCode()
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + isPep.hashCode()
        result = 31 * result + (occupation?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PersonModel(name=$name, identification=$identification, " +
                "maritalStatus=$maritalStatus, mainAddress=$mainAddress, " +
                "emailAddress=$emailAddress, isPep=$isPep, occupation=$occupation, " +
                "creationDate=$creationDate, phoneNumber=$phoneNumber)"
    }

    /* Parcelable interface implementation */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are flattened rather than written with writeParcelable, so no class name
        // precedes them and the reader must call the right creators in exactly this sequence.
        name.writeToParcel(parcel, flags)
        identification.writeToParcel(parcel, flags)
        parcel.writeString(maritalStatus)
        mainAddress.writeToParcel(parcel, flags)
        parcel.writeString(emailAddress)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isPep) 1 else 0)
        // occupation, creationDate and phoneNumber may be null; a null string or Serializable is
        // written as such and read back as null.
        parcel.writeString(occupation)
        parcel.writeSerializable(creationDate)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PersonModel> {
        override fun createFromParcel(parcel: Parcel): PersonModel {
            return PersonModel(
                    PersonName.CREATOR.createFromParcel(parcel),
                    PersonIdentification.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcelableCreator<AddressModel>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
