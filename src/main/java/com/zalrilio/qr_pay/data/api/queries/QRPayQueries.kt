/*
 * Holds the GraphQL documents for the QR payment flow as strings that are built once when the file
 * is first used, and returns them through getters. String templates splice the shared fragments
 * into the larger documents before trimIndent runs, so editing a fragment changes every document
 * that embeds it. Root field names such as qrPaymentsScanQr and qrPaymentsCreatePayment are the
 * map keys the matching decoders read, so renaming one means changing both.
 */
package com.zalrilio.qr_pay.data.api.queries

/**
 * Selection shared by createPaymentMutation and taskPaymentStatusQuery, whose results are both
 * bound to QrCreatedPaymentDto. The first and last appendLine calls leave blank edge lines, and
 * trimIndent drops them. The collector block's closing brace sits at column 0, so the common
 * indent is 0 and no other spaces are removed.
 */
private val qrPaymentFields = StringBuilder()
	.appendLine()
	.append("    collector {\n    name\n    pictureUrl\n}")
	.appendLine()
	.append("    order {")
	.appendLine()
	.append("        currency")
	.appendLine()
	.append("        id")
	.appendLine()
	.append("        items {\n    currency\n    description\n    pictureUrl\n    quantity\n    title\n    unitPrice\n}")
	.appendLine()
	.append("        paymentMethod {")
	.appendLine()
	.append("            account")
	.appendLine()
	.append("            id")
	.appendLine()
	.append("            type")
	.appendLine()
	.append("        }")
	.appendLine()
	.append("        totalAmount")
	.appendLine()
	.append("    }")
	.appendLine()
	.append("    finished")
	.appendLine()
	.append("    taskId")
	.appendLine()
	.toString()
	.trimIndent()
/**
 * Plan subfields reused by installmentsFinancingPlansQuery and by the credit-card fragment of
 * scanQrPaymentMethodFields, so both documents request the same plan shape.
 */
private val installmentFields = """
id
label
quantity
amount
interestFree
totalAmount
cft 
tna 
tea 
""".trimIndent()
/**
 * Because raw strings have no escapes, ${'$'} produces a literal dollar sign, while
 * $installmentFields is a real template. The spliced lines start at column 0, so trimIndent strips
 * only the blank edge lines. GraphQL ignores the uneven indent and the trailing comma.
 */
private val installmentsFinancingPlansQuery = """
    query q(
        ${'$'}rawQrCode: String!,
        ${'$'}paymentMethodId: ID!,
        ${'$'}amount: PositiveInteger!
    ) {
        qrPaymentsGetInstallmentsFinancingPlans(
            rawQrCode: ${'$'}rawQrCode,
            paymentMethodId: ${'$'}paymentMethodId,
            amount: ${'$'}amount,
        ) {
            $installmentFields
        }
    }
""".trimIndent()

private val qrPaymentStatusQuery = """
query q(${'$'}paymentID: ID!) {
    qrPaymentStatus(paymentID: ${'$'}paymentID) {
        paymentStatus 
        operationStep 
        posType 
        statusMessage
    }
}""".trimIndent()

/**
 * Its root key is the one PaymentUserStatusDecoder unwraps.
 */
private val userStatusQuery = """
query q {
    qrPaymentsUserStatus {
        needsUserRegistration
        needsAccountsRegistration
        phoneNumber
        needsPhoneNumberUpdate
        needsTermsAndConditionsAcceptance
    }
}""".trimIndent()

/**
 * Read by QrEnabledDecoder, which keeps only the boolean.
 */
private val isUserEnabledQuery = """
query q {
    qrPaymentsIsUserEnabled {
        enabled
    }
}""".trimIndent()

private val termsAndConditionsQuery = """
query q {
    qrPaymentsTermsAndConditions {
        text
        version
    }
}""".trimIndent()

/**
 * The mutation returns a bare scalar, so it has no selection set. Its version argument is required
 * and must be a PositiveInteger.
 */
private val acceptTermsAndConditionsMutation = """
mutation m(${'$'}version: PositiveInteger!) {
    qrPaymentsAcceptTermsAndConditions(version: ${'$'}version)
}""".trimIndent()

/**
 * Spliced into the order block of scanQrQuery. Each inline fragment selects only the fields of its
 * concrete type, and __typename on the list and on cardLimitsInfo names the type of each entry.
 * Only the first installmentFields line gets the 16-space prefix. The debit fragment has no type
 * at method level, only inside debitCardInfo.
 */
private val scanQrPaymentMethodFields = StringBuilder()
	.appendLine()
	.append("    supportedPaymentMethods {")
	.appendLine()
	.append("        __typename")
	.appendLine()
	.append("        ... on qrPaymentsAccountPaymentMethod {")
	.appendLine()
	.append("            id")
	.appendLine()
	.append("            type")
	.appendLine()
	.append("            account")
	.appendLine()
	.append("        }")
	.appendLine()
	.append("        ... on qrPaymentsCreditCardPaymentMethod {")
	.appendLine()
	.append("            id")
	.appendLine()
	.append("            type")
	.appendLine()
	.append("            shouldQueryInstallmentsFinancingPlans")
	.appendLine()
	.append("            cardInfo {")
	.appendLine()
	.append("                status")
	.appendLine()
	.append("            }")
	.appendLine()
	.append("            cardLimitsInfo {")
	.appendLine()
	.append("                __typename")
	.appendLine()
	.append("                ... on CreditCardUnifiedLimit {")
	.appendLine()
	.append("                    total {")
	.appendLine()
	.append("                        available")
	.appendLine()
	.append("                        limit")
	.appendLine()
	.append("                    }")
	.appendLine()
	.append("                }")
	.appendLine()
	.append("                ... on CreditCardUnfoldedLimit {")
	.appendLine()
	.append("                    singlePayment {")
	.appendLine()
	.append("                        available")
	.appendLine()
	.append("                        limit")
	.appendLine()
	.append("                    }")
	.appendLine()
	.append("                    installmentsPayment {")
	.appendLine()
	.append("                        available")
	.appendLine()
	.append("                        limit")
	.appendLine()
	.append("                    }")
	.appendLine()
	.append("                }")
	.appendLine()
	.append("            }")
	.appendLine()
	.append("            cardInstallmentsFinancingPlans {")
	.appendLine()
	.append("                ")
	.append(installmentFields)
	.appendLine()
	.append("            }")
	.appendLine()
	.append("        }")
	.appendLine()
	.append("        ... on qrPaymentsDebitCardPaymentMethod {")
	.appendLine()
	.append("            id")
	.appendLine()
	.append("            debitCardInfo {")
	.appendLine()
	.append("                id")
	.appendLine()
	.append("                cvv")
	.appendLine()
	.append("                limits {")
	.appendLine()
	.append("                    pos_ars")
	.appendLine()
	.append("                }")
	.appendLine()
	.append("                last4")
	.appendLine()
	.append("                status")
	.appendLine()
	.append("                type")
	.appendLine()
	.append("            }")
	.appendLine()
	.append("        }")
	.appendLine()
	.append("    }")
	.appendLine()
	.toString()
	.trimIndent()

/**
 * rawQrCode is the only variable. Amount bounds, the retry delay and the supported methods all
 * come back under order.
 */
private val scanQrQuery = """
    query q(${'$'}rawQrCode: String!) {
        qrPaymentsScanQr(rawQrCode: ${'$'}rawQrCode) {
            collector {
    name
    pictureUrl
}
            order {
                currency
                id
                items {
    currency
    description
    pictureUrl
    quantity
    title
    unitPrice
}
                maxAmount
                minAmount
                retryDelay
                status
                $scanQrPaymentMethodFields
                totalAmount
                shouldCreatePaymentIntention
            }
        }
    }
""".trimIndent()

/**
 * rawQrCode and paymentMethodId are non-null. The plan id, amount and CVV are nullable, so callers
 * may omit them. GraphQL ignores commas, so the argument lines without a comma parse the same. The
 * variable $debitCardCvv feeds the argument spelled debitCardCVV.
 */
private val createPaymentMutation = """
    mutation m(
        ${'$'}rawQrCode: String!,
        ${'$'}paymentMethodId: ID!, 
        ${'$'}installmentsFinancingPlanId: PositiveInteger, 
        ${'$'}amount: PositiveInteger
        ${'$'}debitCardCvv: String
    ) {
        qrPaymentsCreatePayment(
            rawQrCode: ${'$'}rawQrCode,
            paymentMethodId: ${'$'}paymentMethodId,
            installmentsFinancingPlanId: ${'$'}installmentsFinancingPlanId,
            amount: ${'$'}amount
            debitCardCVV: ${'$'}debitCardCvv
        ) {
            $qrPaymentFields
        }
    }
""".trimIndent()
/**
 * Takes a taskId, a field that qrPaymentFields itself returns, and selects the same fields as
 * createPaymentMutation under qrPaymentsPaymentStatus.
 */
private val taskPaymentStatusQuery = """
    query q(${'$'}taskId: ID!) {
        qrPaymentsPaymentStatus(taskId: ${'$'}taskId){
            $qrPaymentFields
        }
    }
""".trimIndent()

private val verifyUserMutation = """
mutation m(${'$'}verificationCode: String!){
    qrPaymentsVerifyUser(verificationCode: ${'$'}verificationCode)
}""".trimIndent()

private val registerUserMutation = """
mutation m(${'$'}phoneNumberValidated: Boolean!) {
    qrPaymentsRegisterUser(phoneNumberValidated: ${'$'}phoneNumberValidated){
        needsVerification
        verificationExpiresInSec
    }
}""".trimIndent()

/**
 * Declares no variables and returns a scalar, so it needs no variables map.
 */
private val registerAccountsMutation = """
mutation m{
    qrPaymentsRegisterAccounts
}""".trimIndent()

/**
 * Unlike the other root fields here, this one has no qrPayments prefix. ConfirmPhoneNumberDecoder
 * ignores its input, so it does not read the phoneNumber selected here.
 */
private val confirmPhoneNumberMutation = """
mutation m(${'$'}code: String!) {
    confirmPhoneNumber(code: ${'$'}code) {
       phoneNumber
    }
}""".trimIndent()

/**
 * Each getter returns a string built once at file initialization, so every call returns the same
 * instance.
 */
fun getConfirmPhoneNumberMutation(): String {
	return confirmPhoneNumberMutation
}

fun getRegisterAccountsMutation(): String {
	return registerAccountsMutation
}

fun getRegisterUserMutation(): String {
	return registerUserMutation
}

fun getVerifyUserMutation(): String {
	return verifyUserMutation
}

fun getTaskPaymentStatusQuery(): String {
	return taskPaymentStatusQuery
}

fun getAcceptTermsAndConditionsMutation(): String {
	return acceptTermsAndConditionsMutation
}

fun getCreatePaymentMutation(): String {
	return createPaymentMutation
}

fun getScanQrQuery(): String {
	return scanQrQuery
}

fun getInstallmentsFinancingPlansQuery(): String {
	return installmentsFinancingPlansQuery
}

/**
 * Returns the bare plan fragment without braces, for callers that splice it into their own
 * selection set.
 */
fun getInstallmentFields(): String {
	return installmentFields
}

fun getUserStatusQuery(): String {
	return userStatusQuery
}

fun getIsUserEnabledQuery(): String {
	return isUserEnabledQuery
}

fun getTermsAndConditionsQuery(): String {
	return termsAndConditionsQuery
}
