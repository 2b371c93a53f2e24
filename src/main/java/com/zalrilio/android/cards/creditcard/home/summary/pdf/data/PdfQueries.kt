/*
 * Holds the GraphQL text for fetching a statement's PDF URL and for requesting the statement by
 * mail, each taking a required `$statementId` variable.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data

private val sendStatementMailMutation =
    "mutation m(\$statementId: ID!) {\n  creditCard {\n    sendStatementMail(statementId: \$statementId)\n  }\n}"

private val statementPdfQuery = "query q(\$statementId: ID!) {\n" +
    "  creditCard {\n" +
    "    statementPdf(statementId: \$statementId) {\n" +
    "      url\n" +
    "    }\n" +
    "  }\n" +
    "} "

/**
 * The getters are the only way out of this file, since both strings are private.
 */
fun getStatementPdfQuery() = statementPdfQuery
fun getSendStatementMailMutation() = sendStatementMailMutation
