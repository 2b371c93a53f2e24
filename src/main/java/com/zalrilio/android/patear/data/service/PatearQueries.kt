/*
 * Holds the GraphQL documents of the Patear subgraph as private strings, reachable only through
 * the getter functions that PatearApi calls. Mutation variables are written as ${'$'}, because a
 * bare $ inside a Kotlin raw string starts a template. The charges, history and pending-history
 * queries splice the same field set into subscription, taxes and interests, so all three charge
 * types decode alike. trimIndent removes the common leading indentation before a string is stored.
 */
package com.zalrilio.android.patear.data.service

private val toggleMutation = """
    mutation m(${'$'}enabled: Boolean!) {
        patearToggleEnabled(enabled: ${'$'}enabled)
    }
""".trimIndent()

private val createMutation = """
    mutation m(${'$'}paymentDay: PositiveInteger!) {
        createPatearCreditLine(paymentDay: ${'$'}paymentDay)
    }
""".trimIndent()

private val informationQuery = """
    query q {
        patearInformation {
            credit {
                enabled
                limit
                spent
                available
            }
            statusWarningMessage
            status
            subscriptionCost
            paymentDay
        }
    }
""".trimIndent()

private val simulatePaymentsQuery = """
    query q {
        patearSimulatePayments {
            id
            date
            totalAmountWithTaxes
            totalAmountWithTaxesAndInterests
            selected
            amountSimulated
            interestAmount
            taxes {
                amount
            }
            texts {
                cftaTna
                amountSimulated
                interest
                taxes
            }
        }
    }
""".trimIndent()

/**
 * The deeper indentation here is harmless, since trimIndent removes the smallest indent shared by
 * the non-blank lines.
 */
private val setPaymentDayMutation = """
                mutation m(${'$'}paymentDay: PositiveInteger!) {
                    patearSetPaymentDay(paymentDay: ${'$'}paymentDay)
                }
""".trimIndent()

/**
 * trimIndent runs after $faqFragment is interpolated. The fragment's unindented lines drop the
 * shared indent to zero, so this query and the two history queries keep their indentation, which
 * GraphQL ignores.
 */
private val chargesQuery = """
    query q {
        patearCharges {
            subscription {
                $faqFragment
            }
            taxes {
                $faqFragment
            }
            interests {
                $faqFragment
            }
            paymentDate
            total
        }
    }
""".trimIndent()

/**
 * Asks for the balance, interest, expiry and text fields that the debt detail mapper turns into
 * display models.
 */
private val pendingPaymentsQuery = """
    query q {
        patearPendingPayments {
            type
            amount
            balance
            interestBalance
            isExpired
            paymentDate
            texts {
                periodMonth
                body
                taxes
                balance
                interestBalance
                warning
                vars {
                    key
                    value
                }
            }
        }
    }
""".trimIndent()

private val termsQuery = """
    query q {
        patearTermsAndConditions {
            text
            version
        }
    }
""".trimIndent()

private val acceptTermsMutation = """
    mutation m(${'$'}version: PositiveInteger!) {
        patearAcceptTerms(version: ${'$'}version)
    }
""".trimIndent()

/**
 * This is const, so its value is inlined at compile time and chargesQuery, declared above it,
 * still receives the text. A plain val here would not yet be initialized when chargesQuery is
 * built, so the template would insert "null".
 */
private const val faqFragment = """title
amount
currency
description
logo
faq {
    action
    body
    buttonTitle
    title
}"""

private val historyQuery = """
    query q {
        patearHistory {
            period
            amount
            paymentDate
            periodMonth
            description
            charges {
                subscription {
                    $faqFragment
                }
                taxes {
                    $faqFragment
                }
                interests {
                    $faqFragment
                }
            }
        }
    }
""".trimIndent()

/**
 * Reads the same patearPendingPayments field as pendingPaymentsQuery, but selects period and the
 * charge breakdown that the history list needs instead of balances.
 */
private val pendingHistoryQuery = """
    query q {
        patearPendingPayments {
            amount
            paymentDate
            period
            texts {
                periodMonth
            }
            charges {
                subscription {
                    $faqFragment
                }
                taxes {
                    $faqFragment
                }
                interests {
                    $faqFragment
                }
            }
        }
    }
""".trimIndent()

/**
 * Each getter returns the same stored String on every call, so the query text is built only once.
 */
fun getCreateMutation(): String = createMutation
fun getChargesQuery(): String = chargesQuery
fun getAcceptTermsMutation(): String = acceptTermsMutation
fun getPendingPaymentsQuery(): String = pendingPaymentsQuery
fun getTermsQuery(): String = termsQuery
fun getHistoryQuery(): String = historyQuery
fun getPendingHistoryQuery(): String = pendingHistoryQuery
fun getInformationQuery(): String = informationQuery
fun getSimulatePaymentsQuery(): String = simulatePaymentsQuery
fun getToggleMutation(): String = toggleMutation
fun getSetPaymentDayMutation(): String = setPaymentDayMutation
