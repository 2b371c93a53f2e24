/*
 * Defines the GraphQL documents the onboarding service sends, as raw Kotlin strings. Queries read
 * the user profile, the phone number, the allowed birth-date range, lookup lists and PIN state,
 * and mutations save each onboarding step. Raw strings take no escapes, so each GraphQL variable
 * sigil is written as ${'$'}, which yields a literal dollar sign. A bare $name is Kotlin
 * interpolation and is used only to insert taskIdWithUser. trimIndent drops a blank first and last
 * line and the shared leading indentation before each string is stored. Variable types ending in !
 * are required by GraphQL, and the others may be sent as null.
 */
package com.zalrilio.android.onboarding.data.service.query

/**
 * Reads the whole profile in one request. The mainAddress selection is the same field list that
 * setAddressMutation reads back.
 */
internal val userProfileQuery = """
query q {
    user {
        trackingId
        person {
            firstName
            lastName
            cuitCuil
            emailAddress
            sex
            dni
            dateOfBirth
          	phoneNumber
            occupationLabel
            nationalityLabel
            maritalStatusLabel
            idPhotoBack
            idPhotoFront
            selfie
            mainAddress {
                apartment zipCode locality number floor provinceLabel comments province street latitude longitude
            }
        }
    }
}
""".trimIndent()

/**
 * Selects only person.phoneNumber. Unlike the other operations, which are named q or M, this one
 * is anonymous.
 */
internal val userPhoneNumberQuery = """
query {
    user {
      person {
        phoneNumber
      }
    }
}
""".trimIndent()

/**
 * Takes no variables and returns the server's minDate and maxDate bounds for a date of birth.
 */
internal val birthDateRangeQuery = """
query q {
    allowedBirthDateRange {
        maxDate
        minDate
    }
}
""".trimIndent()

// region SignUp mutations

internal val preRegisterMutation = """
mutation M(
    ${'$'}firstName: String!,
    ${'$'}lastName: String!,
    ${'$'}cuitCuil: CuitCuil!,
    ${'$'}emailAddress: EmailAddress!,
    ${'$'}sex: Sex!,
    ${'$'}token: InviteToken,
    ${'$'}birthDate: Date!
) {
    preRegister(
        firstName: ${'$'}firstName,
        lastName: ${'$'}lastName,
        cuitCuil: ${'$'}cuitCuil,
        emailAddress: ${'$'}emailAddress,
        sex: ${'$'}sex,
        birthDate: ${'$'}birthDate,
        token: ${'$'}token
    )
}
""".trimIndent()

/**
 * Differs from preRegisterMutation in three ways: emailAddress is gone, a required
 * preregisterToken String is added, and the optional invite token is passed as inviteToken instead
 * of token.
 */
internal val preRegisterV2Mutation = """
mutation M(
    ${'$'}firstName: String!,
    ${'$'}lastName: String!,
    ${'$'}cuitCuil: CuitCuil!,
    ${'$'}sex: Sex!,
    ${'$'}preregisterToken: String!,
    ${'$'}inviteToken: InviteToken,
    ${'$'}birthDate: Date!
) {
    preRegisterV2(
        firstName: ${'$'}firstName,
        lastName: ${'$'}lastName,
        cuitCuil: ${'$'}cuitCuil,
        sex: ${'$'}sex,
        birthDate: ${'$'}birthDate,
        preregisterToken: ${'$'}preregisterToken,
        inviteToken: ${'$'}inviteToken
    )
}
""".trimIndent()

// endregion

// region Min amount personal information mutations

internal val setPersonalDetailsMutation = """
mutation M(
    ${'$'}firstName: Name!,
    ${'$'}lastName: Name!,
    ${'$'}documentNumber: DNI!,
    ${'$'}taxId: CuitCuil!,
    ${'$'}sex: Sex!,
    ${'$'}pronoun: Sex!,
    ${'$'}dateOfBirth: Date!
) {
    onboarding {
        setName(firstName: ${'$'}firstName, lastName: ${'$'}lastName)
        setDocumentNumber(documentNumber: ${'$'}documentNumber)
        setTaxId(taxId: ${'$'}taxId)
        setSex(sex: ${'$'}sex, pronoun: ${'$'}pronoun)
        setDateOfBirth(dateOfBirth: ${'$'}dateOfBirth)
    }
}
""".trimIndent()

/**
 * verificationChannel has no !, so it may be null. Only id is selected from the result.
 */
internal val setPhoneNumberMutation = """
mutation M(${'$'}phoneNumber: PhoneNumber!, ${'$'}verificationChannel: PhoneNumberVerificationChannel) {
    setPhoneNumber(phoneNumber: ${'$'}phoneNumber, verificationChannel: ${'$'}verificationChannel) {
        id
    }
}
""".trimIndent()

/**
 * Sends the code as a plain String and selects only id, the same selection as
 * setPhoneNumberMutation.
 */
internal val confirmPhoneNumberMutation = """
mutation M(${'$'}code: String!) {
    confirmPhoneNumber(code: ${'$'}code) {
        id
    }
}
""".trimIndent()

// endregion

// region Nationality mutations

internal val countriesQuery = """
query q {
    countries {
        id
        name
    }
}
""".trimIndent()

/**
 * Takes a CountryId, which is a different type from the ID! that provincesQuery expects for its
 * country variable. The call is nested under onboarding like the other per-step setters.
 */
internal val setNationalityMutation = """
mutation M(${'$'}nationality: CountryId!) {
    onboarding {
        setNationality(nationality: ${'$'}nationality)
    }
}
""".trimIndent()

// endregion

// region Occupation mutations

internal val occupationsQuery = """
query q {
    occupations {
        id
        label
    }
}
""".trimIndent()

/**
 * Takes one Occupation value under onboarding. setOccupation has no selection set, which GraphQL
 * allows only for scalar or enum results.
 */
internal val setOccupationMutation = """
mutation M(${'$'}occupation: Occupation!) {
    onboarding {
        setOccupation(occupation: ${'$'}occupation)
    }
}
""".trimIndent()

// endregion

// region Marital mutations

internal val maritalStatusesQuery = """
query q {
    maritalStatuses {
        id
        label
    }
}
""".trimIndent()

/**
 * Has the same shape as setOccupationMutation, with a MaritalStatus! variable in place of the
 * occupation.
 */
internal val setMaritalStatusMutation = """
mutation M(${'$'}maritalStatus: MaritalStatus!) {
    onboarding {
        setMaritalStatus(maritalStatus: ${'$'}maritalStatus)
    }
}
""".trimIndent()

// endregion

// region Address mutations

internal val provincesQuery = """
query q(${'$'}country: ID!) {
    provinces(country: ${'$'}country) {
        id
        name
    }
}
""".trimIndent()

/**
 * Takes the whole address as one AddressInput object. It reads back the same fields that
 * userProfileQuery selects under mainAddress.
 */
internal val setAddressMutation = """
mutation M(${'$'}addressInput: AddressInput!) {
    setAddress(addressInput: ${'$'}addressInput) {
        apartment zipCode locality number floor provinceLabel comments province street latitude longitude
    }
}
""".trimIndent()

// endregion

// region Documents photos mutations

internal val setIdPhotoFrontMutation = """
mutation M (${'$'}avatar: AttachmentInput!) {
    setIdPhotoFront(attachment: ${'$'}avatar) {
        dni
    }
}
""".trimIndent()

/**
 * Matches the front-photo mutation apart from the field name. The AttachmentInput variable is
 * still named avatar, and only dni is read back.
 */
internal val setIdPhotoBackMutation = """
mutation M (${'$'}avatar: AttachmentInput!) {
    setIdPhotoBack(attachment: ${'$'}avatar) {
        dni
    }
}
""".trimIndent()

/**
 * Uses the same avatar variable but selects no fields, so nothing about the person is read back,
 * unlike the two ID photo mutations.
 */
internal val setSelfieMutation = """
mutation M (${'$'}avatar: AttachmentInput!) {
    setSelfie(attachment: ${'$'}avatar)
}
""".trimIndent()

// endregion

// region PIN mutations

internal val hasPinQuery = """
query q {
    onboarding {
        information {
            hasPin
        }
    }
}
""".trimIndent()

/**
 * Sends the PIN as a PIN! scalar. hasPinQuery reads onboarding.information.hasPin to tell whether
 * a PIN already exists.
 */
internal val setPinMutation = """
mutation M(${'$'}pin: PIN!) {
    onboarding {
        setPin(pin: ${'$'}pin)
    }
}
""".trimIndent()

// endregion

// region Declarations mutations

internal val setDeclarationsMutation = """
mutation M(
    ${'$'}pep: Boolean!,
    ${'$'}ocde: Boolean!,
    ${'$'}fatca: Boolean!,
    ${'$'}reportingParty: Boolean!
) {
    onboarding {
        setPep(pep: ${'$'}pep)
        setOcde(ocde: ${'$'}ocde)
        setFatca(fatca: ${'$'}fatca)
        setReportingParty(reportingParty: ${'$'}reportingParty)
    }
}
""".trimIndent()

// endregion

// region Terms and conditions

internal val termsAndConditionsQuery = """
query q {
    termsAndConditions
}
""".trimIndent()

/**
 * Takes no variables and reads back only the finished flag of onboarding.finish.
 */
internal val finishOnboardingMutation = """
mutation M {
    onboarding {
        finish {
            finished
        }
    }
}
""".trimIndent()

// endregion

internal val setPersonalInformationMutation =
    """
    mutation m(${'$'}taskId: UUID!, ${'$'}personRegisterInput: PersonRegisterInput!) {
        setPersonalInformation(taskId: ${'$'}taskId, personRegisterInput: ${'$'}personRegisterInput) {
            $taskIdWithUser
        }
    }
""".trimIndent()
/**
 * Fetches a task by id with the same selection as setPersonalInformationMutation, so both
 * responses share one shape. Here taskId is typed ID!, while the mutation declares it UUID!. The
 * interpolated lines start at column zero, so trimIndent finds no common indent in either string
 * and leaves the leading spaces in place, which GraphQL ignores.
 */
internal val personalInfoTaskStatusQuery =
    """
    query Q (${'$'}taskId: ID!) {
        setPersonalInfoTaskStatus(taskId: ${'$'}taskId) {
            $taskIdWithUser
        }
    }
""".trimIndent()

/**
 * Holds the shared selection set: taskId, finished, and the user's trackingId and email address.
 * Because it is const, its value is inlined into the two strings above even though it is declared
 * after them.
 */
private const val taskIdWithUser =
    """taskId
finished
user {
    trackingId
    person {
        emailAddress
    }
}"""
