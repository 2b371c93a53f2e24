/*
 * Builds domain person, identification, name and address models from their DTOs. toPersonModel
 * accepts a missing person by filling defaults, and it passes the address to toAddressModel.
 * toAddressModel in turn pairs the coordinates through toCoordinates. The identification and name
 * mappers take non-null DTOs and copy their fields directly.
 */
package com.zalrilio.android.user.domain.mapper

import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.user.data.dto.person.AddressDto
import com.zalrilio.android.user.data.dto.person.IdentificationDto
import com.zalrilio.android.user.data.dto.person.NameDto
import com.zalrilio.android.user.data.dto.person.PersonDto
import com.zalrilio.android.user.domain.model.person.PersonIdentification
import com.zalrilio.android.user.domain.model.person.PersonModel
import com.zalrilio.android.user.domain.model.person.PersonName
import com.zalrilio.android.user.domain.model.person.address.AddressModel
import com.zalrilio.android.user.domain.model.person.address.Coordinates
import com.zalrilio.android.user.domain.model.person.address.Province
import java.util.Date

class PersonMapper {
    /**
     * A null person still yields a full model. Names, dni, cuitCuil, marital status and email
     * become empty strings, sex defaults to Sex.MALE and isPep to false. The birth date becomes a
     * new Date taken at the moment of mapping, so two mappings of null differ there. Occupation,
     * creation date and phone number stay null.
     */
    fun toPersonModel(person: PersonDto?): PersonModel{
        return PersonModel(
            name = PersonName(
                person?.firstName ?: "",
                person?.lastName ?: ""
            ),
            identification = PersonIdentification(
                person?.dni ?: "",
                person?.cuitCuil ?: "",
                person?.sex ?: Sex.MALE,
                person?.dateOfBirth ?: Date()
            ),
            maritalStatus = person?.maritalStatusLabel ?: "",
            occupation = person?.occupationLabel,
            mainAddress = toAddressModel(person?.mainAddress),
            emailAddress = person?.emailAddress ?: "",
            creationDate = person?.createdAt,
            phoneNumber = person?.phoneNumber,
            isPep = person?.isPep ?: false
        )
    }
    /**
     * Copies the fields one to one with no defaults; dateOfBirth becomes birthDate.
     */
    fun toPersonIdentification(identification: IdentificationDto): PersonIdentification {
        return PersonIdentification(
            dni = identification.dni,
            cuitCuil = identification.cuitCuil,
            sex = identification.sex,
            birthDate = identification.dateOfBirth
        )
    }
    fun toPersonName(name: NameDto): PersonName {
        return PersonName(
            firstName = name.firstName,
            lastName = name.lastName
        )
    }

    /**
     * A null address gives province id -1 with an empty name and empty strings for the required
     * text. Apartment, floor and placeId stay null.
     */
    fun toAddressModel(address: AddressDto?): AddressModel {
        return AddressModel(
            province = Province(
                id = address?.province ?: -1,
                label = address?.provinceLabel ?: ""
            ),
            locality = address?.locality ?: "",
            apartment = address?.apartment,
            number = address?.number ?: "",
            street = address?.street ?: "",
            zipCode = address?.zipCode ?: "",
            comments = address?.comments ?: "",
            floor = address?.floor,
            placeId = address?.placeId,
            coordinates = toCoordinates(
                address?.longitude,
                address?.latitude
            )
        )
    }

    /**
     * Coordinates exist only when both values are present; for example, longitude 10.0 with
     * latitude null gives null. The parameters come longitude first, while the model is built
     * latitude first.
     */
    private fun toCoordinates(longitude: Double?, latitude: Double?): Coordinates? {
        return if(longitude != null && latitude != null){
            Coordinates(
                latitude = latitude,
                longitude = longitude
            )
        } else null
    }
}
