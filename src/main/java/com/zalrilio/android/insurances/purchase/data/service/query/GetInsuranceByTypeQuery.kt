/*
 * Holds the GraphQL document that asks for one insurance product by type. It selects the product's
 * descriptions, coverages, pricing, terms, plan options, covered events and hiring requirements,
 * and callers read it through the getter below.
 */
package com.zalrilio.android.insurances.purchase.data.service.query

/**
 * Inside the raw string, ${'$'} writes a literal dollar sign that Kotlin would otherwise read as a
 * template, so the server receives $insuranceType. trimIndent removes the indentation shared by
 * the lines.
 */
private val query = """
    query q(${'$'}insuranceType: String!) {
        insurances {
            getInsuranceByType(insuranceType: ${'$'}insuranceType) {
              id
              title
              subtitle
              imagesBaseUrl
              descriptions {
                title
                description
              }
              coverages {
                title
                attemptsInformation {
                  description
                  amount
                  currency
                }
              }
              pricing {
                amount
                currency
              }
              terms {
                url
                version
              }
              insuranceType
              coveragesGeneralDescription
              planOptions {
                id
                pricing {
                  description
                  amount
                  currency
                }
                coverages {
                  description
                  amount
                  currency
                }
              }
              coveredEvents {
                items
                title
              }
              hiringRequirements {
                items
                title
              }
            }
        }
    }
""".trimIndent()
fun getQuery() = query
