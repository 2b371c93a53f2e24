/*
 * Turns each onboarding step into one backend call and returns its Result. Most methods build a
 * GQLPostBody from a query or mutation constant plus a JSON string of variables. That JSON comes
 * from DecoderUtils.plainGson, or from secondsGson for submitForm, preRegister and getTaskStatus,
 * and requestHandler.performRequest sends it with a decoder that shapes the returned data. The
 * three uploads use performPartRequest with a Uri instead. Sign-up and login skip GraphQL and call
 * the Retrofit OnBoardingRestApi through responseParser.handleResponse inside
 * requestResolver.resolve. The class keeps no state besides its four collaborators.
 */
package com.zalrilio.android.onboarding.data.service.api

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.onboarding.data.service.argument.PersonalInformationArgument
import com.zalrilio.android.onboarding.data.service.argument.PreRegisterArgument
import com.zalrilio.android.onboarding.data.service.argument.RegulationArgument
import com.zalrilio.android.onboarding.data.service.decoder.AddressDecoder
import com.zalrilio.android.onboarding.data.service.decoder.AllowedBirthDateRangeDecoder
import com.zalrilio.android.onboarding.data.service.decoder.FinishOnBoardingDecoder
import com.zalrilio.android.onboarding.data.service.decoder.HasPinDecoder
import com.zalrilio.android.onboarding.data.service.decoder.MaritalStatusDecoder
import com.zalrilio.android.onboarding.data.service.decoder.NationalityDecoder
import com.zalrilio.android.onboarding.data.service.decoder.OccupationDecoder
import com.zalrilio.android.onboarding.data.service.decoder.OnBoardingUserDecoder
import com.zalrilio.android.onboarding.data.service.decoder.PreRegisterV2Decoder
import com.zalrilio.android.onboarding.data.service.decoder.ProvincesDecoder
import com.zalrilio.android.onboarding.data.service.decoder.SetPersonalInformationDecoder
import com.zalrilio.android.onboarding.data.service.decoder.TermsAndConditionsDecoder
import com.zalrilio.android.onboarding.data.service.decoder.UserPhoneNumberDecoder
import com.zalrilio.android.onboarding.data.service.dto.AuthSignUpDto
import com.zalrilio.android.onboarding.data.service.dto.PersonRegisterInput
import com.zalrilio.android.onboarding.data.service.dto.SignUpDto
import com.zalrilio.android.onboarding.data.service.query.*
import okhttp3.ResponseBody

class OnBoardingApi(
    private val requestHandler: RequestHandler,
    private val signUpApi: OnBoardingRestApi,
    private val requestResolver: RequestResolver,
    private val responseParser: ResponseParser,
) {

    /**
     * Sends the raw map as the variables of preRegisterMutation and passes the reply to
     * NullModelDecoder, unlike preRegister, which uses preRegisterV2Mutation and
     * PreRegisterV2Decoder.
     */
    suspend fun submitForm(arguments: Map<String, Any?>): Result<*> {
        val body = GQLPostBody(
            preRegisterMutation,
            DecoderUtils.secondsGson.toJson(arguments),
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    suspend fun preRegister(arguments: PreRegisterArgument): Result<*> {
        val body =
            GQLPostBody(preRegisterV2Mutation, DecoderUtils.secondsGson.toJson(arguments))
        return requestHandler.performRequest(body, PreRegisterV2Decoder())
    }

    /**
     * Gson serializes the RegulationArgument object itself as the variables, so its field names
     * become the GraphQL variable names; setPersonalInformation works the same way.
     */
    suspend fun acceptRegulations(regulations: RegulationArgument): Result<*> {
        val body =
            GQLPostBody(setDeclarationsMutation, DecoderUtils.plainGson.toJson(regulations))
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    /**
     * The map is serialized as-is, so its key must match the variable name declared in
     * setPinMutation; the single-value setters below follow the same pattern.
     */
    suspend fun setPin(pin: String): Result<*> {
        val body =
            GQLPostBody(setPinMutation, DecoderUtils.plainGson.toJson(mapOf("pin" to pin)))
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    /**
     * The body carries only the mutation and no variables; the file behind videoUri goes as a
     * separate part through performPartRequest.
     */
    suspend fun uploadVideo(videoUri: Uri): Result<*> {
        return requestHandler.performPartRequest(
            GQLPostBody(setSelfieMutation),
            videoUri,
            NullModelDecoder()
        )
    }

    /**
     * The Retrofit call runs inside the lambda given to requestResolver.resolve, and
     * handleResponse turns the Retrofit Response into the typed Result.
     */
    suspend fun signUpWithEmail(email: String): Result<SignUpDto> {
        return requestResolver.resolve { responseParser.handleResponse(signUpApi.signUp(email)) }
    }

    /**
     * Posts to the same signup path as signUpWithEmail, sending a token field instead of the email
     * address.
     */
    suspend fun authSignUp(token: String): Result<AuthSignUpDto> {
        return requestResolver.resolve { responseParser.handleResponse(signUpApi.authSignUp(token)) }
    }

    /**
     * The entered code goes under the key code to confirmPhoneNumberMutation; sendVerificationCode
     * is the call that submits the phone number and channel.
     */
    suspend fun verifyCode(code: String): Result<*> {
        val body = GQLPostBody(
            confirmPhoneNumberMutation,
            DecoderUtils.plainGson.toJson(mapOf("code" to code))
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    /**
     * Takes no variables, so the body holds only finishOnboardingMutation, and
     * FinishOnBoardingDecoder reads the reply.
     */
    suspend fun finishOnBoarding(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(finishOnboardingMutation),
            FinishOnBoardingDecoder()
        )
    }

    /**
     * The read queries from here to getUserPhoneNumber take no variables except getTaskStatus and
     * getProvinceList; each pairs its query constant with its own decoder, which fixes the type of
     * data in the returned Result.
     */
    suspend fun getAllowedBirthDateRange(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(birthDateRangeQuery),
            AllowedBirthDateRangeDecoder()
        )
    }

    suspend fun hasPin(): Result<*> {
        return requestHandler.performRequest(GQLPostBody(hasPinQuery), HasPinDecoder())
    }

    suspend fun getMaritalStatuses(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(maritalStatusesQuery),
            MaritalStatusDecoder()
        )
    }

    suspend fun getNationalities(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(countriesQuery),
            NationalityDecoder()
        )
    }

    suspend fun getOccupations(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(occupationsQuery),
            OccupationDecoder()
        )
    }

    /**
     * Polls a registration started by registerPerson, by taskId. Passing true to
     * SetPersonalInformationDecoder, where registerPerson passes false, lets one decoder read both
     * the start and the status reply; SetPersonalInfOldTask.pollTask calls this.
     */
    suspend fun getTaskStatus(taskId: String): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(
                personalInfoTaskStatusQuery,
                DecoderUtils.secondsGson.toJson(mapOf("taskId" to taskId))
            ),
            SetPersonalInformationDecoder(true)
        )
    }

    /**
     * The country id goes under the key country; ProvinceRepository casts the decoded data to a
     * list and caches it per country.
     */
    suspend fun getProvinceList(country: String): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(provincesQuery, DecoderUtils.plainGson.toJson(mapOf("country" to country))),
            ProvincesDecoder()
        )
    }

    suspend fun getTermsAndConditions(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(termsAndConditionsQuery),
            TermsAndConditionsDecoder()
        )
    }

    suspend fun getOnBoardingUser(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(userProfileQuery),
            OnBoardingUserDecoder()
        )
    }

    suspend fun getUserPhoneNumber(): Result<*> {
        return requestHandler.performRequest(
            GQLPostBody(userPhoneNumberQuery),
            UserPhoneNumberDecoder()
        )
    }

    /**
     * Returns the raw ResponseBody rather than a DTO, so reading the body is left to the caller;
     * the OTP goes out as the form field code.
     */
    suspend fun loginWithOtp(
        email: String,
        pin: String,
        otpCode: String
    ): Result<ResponseBody> {
        return requestResolver.resolve {
            responseParser.handleResponse(
                signUpApi.loginWithOtp(
                    email,
                    pin,
                    otpCode
                )
            )
        }
    }

    /**
     * Same login path as loginWithOtp, with a token field in place of the OTP code.
     */
    suspend fun loginWithToken(
        email: String,
        pin: String,
        token: String
    ): Result<ResponseBody> {
        return requestResolver.resolve {
            responseParser.handleResponse(
                signUpApi.loginWithToken(
                    email,
                    pin,
                    token
                )
            )
        }
    }

    /**
     * Unlike setPersonalInformation, the AddressInput is nested under addressInput in the
     * variables, and AddressDecoder reads the reply.
     */
    suspend fun setAddress(addressInput: AddressInput): Result<*> {
        val body = GQLPostBody(
            setAddressMutation,
            DecoderUtils.plainGson.toJson(mapOf("addressInput" to addressInput))
        )
        return requestHandler.performRequest(body, AddressDecoder())
    }

    /**
     * Sends the image through setIdPhotoBackMutation; uploadPhotoId below sends it through
     * setIdPhotoFrontMutation.
     */
    suspend fun uploadPhoto(photoUri: Uri): Result<*> {
        return requestHandler.performPartRequest(
            GQLPostBody(setIdPhotoBackMutation), photoUri,
            NullModelDecoder()
        )
    }

    suspend fun uploadPhotoId(photoUri: Uri): Result<*> {
        return requestHandler.performPartRequest(
            GQLPostBody(setIdPhotoFrontMutation), photoUri,
            NullModelDecoder()
        )
    }

    /**
     * This and the next two setters each send one string under a key named after the field and
     * pass the reply to NullModelDecoder.
     */
    suspend fun setMaritalStatus(maritalStatus: String): Result<*> {
        val body = GQLPostBody(
            setMaritalStatusMutation,
            DecoderUtils.plainGson.toJson(mapOf("maritalStatus" to maritalStatus))
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    suspend fun setNationality(nationality: String): Result<*> {
        val body = GQLPostBody(
            setNationalityMutation,
            DecoderUtils.plainGson.toJson(mapOf("nationality" to nationality))
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    suspend fun setOccupation(occupation: String): Result<*> {
        val body = GQLPostBody(
            setOccupationMutation,
            DecoderUtils.plainGson.toJson(mapOf("occupation" to occupation))
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    suspend fun setPersonalInformation(personalInformation: PersonalInformationArgument): Result<*> {
        val body = GQLPostBody(
            setPersonalDetailsMutation,
            DecoderUtils.plainGson.toJson(personalInformation)
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    /**
     * taskId and the PersonRegisterInput travel together in one variables map;
     * SetPersonalInfOldTask.startTask calls this, and getTaskStatus is the matching status call.
     */
    suspend fun registerPerson(taskId: String, person: PersonRegisterInput): Result<*> {
        val body = GQLPostBody(
            setPersonalInformationMutation,
            DecoderUtils.plainGson.toJson(mapOf("taskId" to taskId, "personRegisterInput" to person))
        )
        return requestHandler.performRequest(body, SetPersonalInformationDecoder(false))
    }

    /**
     * Both values travel in one variables map for setPhoneNumberMutation; the received code is
     * confirmed separately through verifyCode.
     */
    suspend fun sendVerificationCode(phoneNumber: String, verificationChannel: String): Result<*> {
        val body = GQLPostBody(
            setPhoneNumberMutation,
            DecoderUtils.plainGson.toJson(
                mapOf("phoneNumber" to phoneNumber, "verificationChannel" to verificationChannel)
            )
        )
        return requestHandler.performRequest(body, NullModelDecoder())
    }
}
