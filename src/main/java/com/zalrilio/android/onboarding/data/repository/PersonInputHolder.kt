/*
 * Collects the person's sign-up data across onboarding steps in one PersonRegisterInput, which
 * every setter replaces with a modified copy rather than editing in place. It also keeps a random
 * request id and the auth id taken from the sign-up model; reset starts a fresh input and a new
 * request id.
 */
package com.zalrilio.android.onboarding.data.repository

import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.trimEnvelope
import com.zalrilio.android.onboarding.data.service.dto.PepItem
import com.zalrilio.android.onboarding.data.service.dto.PersonRegisterInput
import com.zalrilio.android.onboarding.domain.model.signup.AuthSignUpModel
import java.util.UUID

class PersonInputHolder {
    var personRegisterInput: PersonRegisterInput = PersonRegisterInput()
        private set

    var requestId: String = UUID.randomUUID().toString()
        private set

    var authId: String = ""
        private set

    /**
     * authId is not cleared here, so it survives a reset until applySignUpModel runs again.
     */
    fun reset() {
        personRegisterInput = PersonRegisterInput()
        requestId = UUID.randomUUID().toString()
    }

    fun setMaritalStatus(maritalStatus: String) {
        personRegisterInput = personRegisterInput.copy(maritalStatus = maritalStatus)
    }

    fun setNationality(nationality: String) {
        personRegisterInput = personRegisterInput.copy(nationality = nationality)
    }

    fun setOccupation(occupation: String) {
        personRegisterInput = personRegisterInput.copy(occupation = occupation)
    }

    fun setPin(pin: String) {
        personRegisterInput = personRegisterInput.copy(pin = pin)
    }

    fun applySignUpModel(model: AuthSignUpModel) {
        // The auth id is taken from the model's otp field.
        authId = model.otp
        // sex fills both sex and pronoun. cuitCuil keeps the raw cuitCuil, while the dni field gets
        // the trimEnvelope result.
        personRegisterInput = personRegisterInput.copy(
            sex = model.sex,
            pronoun = model.sex,
            dni = model.cuitCuil.trimEnvelope(),
            firstName = model.firstName,
            lastName = model.lastName,
            dateOfBirth = model.dateOfBirth.formatDate(),
            cuitCuil = model.cuitCuil
        )
    }

    fun setDeclarations(
        isPep: Boolean,
        isOcde: Boolean,
        isFatca: Boolean,
        isSubjectObliged: Boolean
    ) {
        // A PEP declaration is stored as a default PepItem and its absence as null;
        // isSubjectObliged is saved under reportingParty.
        personRegisterInput = personRegisterInput.copy(
            pepItem = if (isPep) PepItem() else null,
            ocde = isOcde,
            fatca = isFatca,
            reportingParty = isSubjectObliged
        )
    }
}
