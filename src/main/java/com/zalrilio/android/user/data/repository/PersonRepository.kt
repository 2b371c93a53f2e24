/*
 * Serves a person's profile fields from a local cache or the remote user endpoint, and sends
 * profile edits to the server while keeping the cached user in step. Each read passes
 * fetchWithCache a force flag, a PersonCache lookup for one field and service::getUser. In its
 * lambda it saves the whole fetched user to the cache and then extracts that field. Each write
 * calls one service endpoint and returns its result unchanged. When that result carries data, the
 * write rewrites just the matching person field through UserCache, while reads check PersonCache.
 */
package com.zalrilio.android.user.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.models.user.MaritalStatus
import com.zalrilio.android.core.models.user.Occupation
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.user.data.dto.person.AddressDto
import com.zalrilio.android.user.data.dto.person.IdentificationDto
import com.zalrilio.android.user.data.dto.person.NameDto
import com.zalrilio.android.user.data.dto.person.PersonDto
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.model.person.PhoneNumberVerificationChannel
import com.zalrilio.android.user.util.fetchWithCache
import com.zalrilio.android.user.util.toResult
import java.util.Date

class PersonRepository(
    private val service: UserApi,
    private val cache: PersonCache,
    private val userCache: UserCache,
) {

    suspend fun getPerson(force: Boolean): Result<PersonDto> = fetchWithCache(
        force = force,
        checker = cache::getPerson,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        // The whole fetched user is cached before the field is taken, so later reads of other
        // fields can use the cache; how a null person becomes a Result is left to toResult.
        user.person.toResult()
    }

    suspend fun getCreationDate(force: Boolean): Result<Date> = fetchWithCache(
        force = force,
        checker = cache::getCreationDate,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        // The safe-call chain keeps a missing person from throwing; the null is passed on to
        // toResult.
        user.person?.createdAt.toResult()
    }

    suspend fun getEmailAddress(force: Boolean): Result<String> = fetchWithCache(
        force = force,
        checker = cache::getEmailAddress,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        user.person?.emailAddress.toResult()
    }

    suspend fun getIdentification(force: Boolean): Result<IdentificationDto> =
        fetchWithCache(
            force = force,
            checker = cache::getIdentification,
            fetch = service::getUser,
        ) { user ->
            cache.saveUser(user)
            // This read always yields a success. Whenever the person or one of its fields is null,
            // that field falls back to MALE, an empty dni or cuitCuil, or the current time as date
            // of birth.
            user.person.run {
                IdentificationDto(
                    sex = this?.sex ?: Sex.MALE,
                    dni = this?.dni ?: "",
                    cuitCuil = this?.cuitCuil ?: "",
                    dateOfBirth = this?.dateOfBirth ?: Date(),
                ).toSuccess()
            }
        }

    suspend fun getMainAddress(force: Boolean): Result<AddressDto> = fetchWithCache(
        force = force,
        checker = cache::getMainAddress,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        user.person?.mainAddress.toResult()
    }

    suspend fun getName(force: Boolean): Result<NameDto> = fetchWithCache(
        force = force,
        checker = cache::getName,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        // This read also always succeeds: a missing person gives first and last names of "" rather
        // than a failure.
        NameDto(
            firstName = user.person?.firstName ?: "",
            lastName = user.person?.lastName ?: ""
        ).toSuccess()
    }

    suspend fun getPhone(force: Boolean): Result<String> = fetchWithCache(
        force = force,
        checker = cache::getPhone,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        user.person?.phoneNumber.toResult()
    }

    suspend fun isPep(force: Boolean): Result<Boolean> = fetchWithCache(
        force = force,
        checker = cache::isPep,
        fetch = service::getUser,
    ) { user ->
        cache.saveUser(user)
        user.person?.isPep.toResult()
    }

    /**
     * The status id goes to the server, and any non-null response data is stored as
     * maritalStatusLabel. If the cached user has no person, person?.copy leaves it null and
     * nothing is recorded. The service result is returned as is through also.
     */
    suspend fun changeMaritalStatus(maritalStatus: MaritalStatus) =
        service.getMaritalStatus(maritalStatus.id).also { result ->
            result.data?.let { maritalStatusLabel ->
                userCache.updateUser { user ->
                    user.copy(person = user.person?.copy(maritalStatusLabel = maritalStatusLabel))
                }
            }
        }

    suspend fun changeOccupation(occupation: Occupation) =
        service.updateOccupation(occupation.id).also { result ->
            result.data?.let { userOccupation ->
                userCache.updateUser { user ->
                    user.copy(person = user.person?.copy(occupationLabel = userOccupation))
                }
            }
        }

    /**
     * The verification channel is fixed to SMS, and the cache stores the number the server returns
     * rather than the argument.
     */
    suspend fun setPhoneNumber(phoneNumber: String) =
        service.updatePhoneNumber(
            PhoneNumberVerificationChannel.SMS,
            phoneNumber,
        ).also { result ->
            result.data?.let { updatedPhoneNumber ->
                userCache.updateUser { user ->
                    user.copy(person = user.person?.copy(phoneNumber = updatedPhoneNumber))
                }
            }
        }

    suspend fun setAddress(address: AddressInput) =
        service.updateAddress(address).also { result ->
            result.data?.let { updatedAddress ->
                userCache.updateUser { user ->
                    user.copy(person = user.person?.copy(mainAddress = updatedAddress))
                }
            }
        }

    /**
     * As with the other writes, a response with null data leaves the cache untouched, and the
     * caller still gets the raw result to inspect.
     */
    suspend fun setUserEmail(email: String) =
        service.updateEmail(email).also { result ->
            result.data?.let { updatedEmail ->
                userCache.updateUser { user ->
                    user.copy(person = user.person?.copy(emailAddress = updatedEmail))
                }
            }
        }
}
