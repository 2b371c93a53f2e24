/*
 * Holds two GraphQL query texts as private constants and exposes each through a getter; trimIndent
 * strips the shared leading indentation, so the returned text starts at column zero.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.service.query

private val posTerminalTermsAndConditionsQuery =
    """
        query q {
            posTerminalTermsAndConditions
        }
    """.trimIndent()

fun getPosTerminalTermsAndConditionsQuery(): String = posTerminalTermsAndConditionsQuery

/**
 * Asks in one request for the address fields, avatar, display name and POS terminal flag of the
 * business.
 */
private val businessQuery =
    """
        query q {
            business {
                address {
                    apartment zipCode locality number floor provinceLabel comments province street latitude longitude
                }
                avatar
                displayName
                hasPosTerminal
            }
        }
    """.trimIndent()

fun getBusinessQuery(): String = businessQuery
