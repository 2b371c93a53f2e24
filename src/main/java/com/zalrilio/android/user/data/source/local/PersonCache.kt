/*
 * Exposes fields of the person inside UserCache's shared currentUser, each wrapped in a Result.
 * Most getters pass a possibly null field to toResult. Because that state lives in UserCache's
 * companion object, every PersonCache instance sees the same user as AccountCache and UserCache.
 */
package com.zalrilio.android.user.data.source.local

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.dto.UserDto
import com.zalrilio.android.user.data.dto.person.AddressDto
import com.zalrilio.android.user.data.dto.person.IdentificationDto
import com.zalrilio.android.user.data.dto.person.NameDto
import com.zalrilio.android.user.data.dto.person.PersonDto
import com.zalrilio.android.user.util.toResult
import java.util.Date

class PersonCache {
    suspend fun getCreationDate(): Result<Date?> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.createdAt.toResult()
    }

    suspend fun getEmailAddress(): Result<String?> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.emailAddress.toResult()
    }

    /**
     * Builds the DTO from four separate person fields. It returns Result.Error with an empty list
     * when either the user or its person is null, instead of using toResult.
     */
    suspend fun getIdentification(): Result<IdentificationDto> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.let { person ->
            IdentificationDto(
                sex = person.sex,
                dni = person.dni,
                cuitCuil = person.cuitCuil,
                dateOfBirth = person.dateOfBirth
            ).toSuccess()
        } ?: Result.Error(emptyList())
    }


    suspend fun getMainAddress(): Result<AddressDto?> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.mainAddress.toResult()
    }

    /**
     * Follows the same shape as getIdentification, combining firstName and lastName, with
     * Result.Error(emptyList()) when there is no person.
     */
    suspend fun getName(): Result<NameDto> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.let { person ->
            NameDto(
                firstName = person.firstName,
                lastName = person.lastName
            ).toSuccess()
        } ?: Result.Error(emptyList())
    }

    suspend fun getPerson(): Result<PersonDto?> {
        val currentUser = UserCache.currentUser
        return currentUser?.person.toResult()
    }

    suspend fun getPhone(): Result<String?> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.phoneNumber.toResult()
    }

    suspend fun isPep(): Result<Boolean?> {
        val currentUser = UserCache.currentUser
        return currentUser?.person?.isPep.toResult()
    }

    /**
     * Replaces the whole cached user, so accounts saved earlier through AccountCache are replaced
     * by whatever updated holds.
     */
    fun saveUser(updated: UserDto) {
        UserCache.currentUser = updated
    }
}
