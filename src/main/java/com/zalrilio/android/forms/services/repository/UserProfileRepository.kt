/*
 * Fetches occupation and marital-status lists through UserProfileApi and keeps successful results
 * in UserProfileDataHolder, whose primaryList holds occupations and secondaryList holds marital
 * statuses. Once a list is held, it is returned without calling the API again, whatever sex is
 * passed. Failed results are returned without being stored. Phone number changes are always
 * forwarded to the API.
 */
package com.zalrilio.android.forms.services.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.Person
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.models.user.MaritalStatus
import com.zalrilio.android.core.models.user.Occupation
import com.zalrilio.android.forms.models.PhoneNumberVerificationChannel
import com.zalrilio.android.forms.models.UserProfileDataHolder
import com.zalrilio.android.forms.services.UserProfileApi

internal class UserProfileRepository(
    private val serviceApi: UserProfileApi,
    private val userProfileDataHolder: UserProfileDataHolder
) {

    suspend fun getMaritalStatus(sex: Sex): Result<List<MaritalStatus>> {
        // The holder field is cast unchecked, so when non-null it must contain only MaritalStatus
        // values.
        @Suppress("UNCHECKED_CAST")
        return (userProfileDataHolder.secondaryList as List<MaritalStatus>?)?.let {
            Result.Success(it)
        } ?: serviceApi.fetchMaritalStatuses(sex).apply {
            if (this is Result.Success)
                userProfileDataHolder.secondaryList = this.data
        }
    }

    suspend fun getOccupations(sex: Sex): Result<List<Occupation>> {
        @Suppress("UNCHECKED_CAST")
        return (userProfileDataHolder.primaryList as List<Occupation>?)?.let {
            Result.Success(it)
        } ?: serviceApi.fetchOccupations(sex).apply {
            if (this is Result.Success)
                userProfileDataHolder.primaryList = this.data
        }
    }

    suspend fun setPhoneNumber(
        verificationChannel: PhoneNumberVerificationChannel,
        phoneNumber: String
    ): Result<Person> {
        return serviceApi.changePhoneNumber(verificationChannel, phoneNumber)
    }
}
