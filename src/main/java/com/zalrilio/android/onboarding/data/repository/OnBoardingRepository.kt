/*
 * Forwards each onboarding step to OnBoardingApi and returns its Result, with three exceptions:
 * finishing is polled until the backend confirms, the onboarding user is cached in
 * LocalUserSource, and sign-up form fields get the stored invite token added. The class keeps no
 * state of its own; any cached data lives in LocalUserSource.
 */
package com.zalrilio.android.onboarding.data.repository

import android.net.Uri
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.service.argument.PersonalInformationArgument
import com.zalrilio.android.onboarding.data.service.argument.PreRegisterArgument
import com.zalrilio.android.onboarding.data.service.argument.RegulationArgument
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import kotlinx.coroutines.delay

class OnBoardingRepository(
    private val localUserSource: LocalUserSource,
    private val onBoardingApi: OnBoardingApi
) {

    suspend fun getUserByToken(token: String): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.authSignUp(token)

    suspend fun verifyCode(code: String): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.verifyCode(code)

    /**
     * A non-Success result is returned as it is and ends any polling; a Success must carry a
     * Boolean, since the cast throws ClassCastException otherwise.
     */
    suspend fun finishOnBoarding(): com.zalrilio.android.core.data.Result<*> {
        val finishOnBoarding = onBoardingApi.finishOnBoarding()
        if (finishOnBoarding is com.zalrilio.android.core.data.Result.Success<*>) {
            return pullFinishOnBoardingResult(finishOnBoarding.data as Boolean)
        }
        return finishOnBoarding
    }

    // Polls finishOnBoarding once per second until the backend reports it finished
    private suspend fun pullFinishOnBoardingResult(isFinished: Boolean)
            : com.zalrilio.android.core.data.Result<*> {
        // A confirmed finish is reported as Success holding a NullModel, not the Boolean, so
        // callers only learn that it completed.
        return if (isFinished)
            com.zalrilio.android.core.data.Result.Success(
                NullModel()
            )
        else {
            // finishOnBoarding and this method call each other, so polling has no attempt count:
            // replies of false, false, true give two one-second waits and three API calls.
            delay(1_000)
            finishOnBoarding()
        }
    }

    /**
     * The three loaders below each return one API query unchanged: the allowed birth-date range,
     * whether a PIN exists, and the terms and conditions, in that order.
     */
    suspend fun loadOnBoardingState(): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.getAllowedBirthDateRange()

    suspend fun loadRegistrationData(): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.hasPin()

    suspend fun getUserProfile(): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.getTermsAndConditions()

    /**
     * Serves the cached user unless forceUpdate is true or nothing is cached; only a Success from
     * the API replaces the cache, so a failed refresh leaves the older user in place while the
     * failure is still returned.
     */
    suspend fun getUser(forceUpdate: Boolean): com.zalrilio.android.core.data.Result<*> {
        return if (!forceUpdate && localUserSource.user != null) {
            val user = localUserSource.user!!
            com.zalrilio.android.core.data.Result.Success(user)
        } else {
            val user = onBoardingApi.getOnBoardingUser()
            if (user is com.zalrilio.android.core.data.Result.Success<*>) {
                localUserSource.updateUser(
                    user.data as OnBoardingUser
                )
            }
            user
        }
    }

    /**
     * Both email confirmations pass the email, PIN and a one-time code; they differ only in which
     * API login they call, OTP here and token below.
     */
    suspend fun confirmEmailWithOtp(
        emailAddress: String,
        pin: String,
        otp: String
    ): com.zalrilio.android.core.data.Result<*> {
        return onBoardingApi.loginWithOtp(emailAddress, pin, otp)
    }


    suspend fun confirmEmailWithToken(
        emailAddress: String,
        pin: String,
        token: String
    ): com.zalrilio.android.core.data.Result<*> {
        return onBoardingApi.loginWithToken(emailAddress, pin, token)
    }

    suspend fun submitAddress(addressInput: AddressInput): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.setAddress(addressInput)

    /*
     * Photo related actions
     */

    suspend fun uploadProfileImage(imageUrl: Uri): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.uploadPhoto(imageUrl)

    suspend fun uploadIdImage(imageUrl: Uri): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.uploadPhotoId(imageUrl)

    /*
         * Register with form flow related actions
         */

    suspend fun submitPersonalInformation(personalInformation: PersonalInformationArgument): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.setPersonalInformation(personalInformation)

    suspend fun requestVerificationCode(
        phoneNumber: String,
        verificationChannel: String
    ): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.sendVerificationCode(phoneNumber, verificationChannel)

    /**
     * Works on a copy so the caller's map is not changed. A stored invite token overwrites any
     * caller-supplied token key: {email=a, token=x} with invite token t is sent as {email=a,
     * token=t}; with no invite token the map is sent as given.
     */
    suspend fun submitSignUpArguments(arguments: Map<String, String>): com.zalrilio.android.core.data.Result<*> {
        val args = arguments.toMutableMap()

        localUserSource.inviteToken?.let {
            args["token"] = it
        }
        return onBoardingApi.submitForm(args)
    }

    suspend fun submitPreRegister(arguments: PreRegisterArgument): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.preRegister(arguments)

    // regulations and confirmation related actions

    suspend fun submitRegulations(regulations: RegulationArgument): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.acceptRegulations(regulations)

    suspend fun submitPin(pin: String): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.setPin(pin)

    suspend fun uploadVideo(videoUrl: Uri): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.uploadVideo(videoUrl)

    suspend fun submitEmail(emailAddress: String): com.zalrilio.android.core.data.Result<*> =
        onBoardingApi.signUpWithEmail(emailAddress)

    companion object
}
