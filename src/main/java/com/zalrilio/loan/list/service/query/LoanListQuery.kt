/*
 * Holds the GraphQL query strings that LoanListApi sends. @Language only marks them for IDE
 * support.
 */
package com.zalrilio.loan.list.service.query

import com.zalrilio.loan.commons.query.loanQuery
import org.intellij.lang.annotations.Language

/**
 * The shared loanQuery selection is spliced into the loans block, and validationStatus is added
 * after it.
 */
@Language("GraphQL")
val loansQuery = """
    query q {
        loans {
            $loanQuery
            validationStatus
        }
    }
""".trimIndent()

@Language("GraphQL")
val creditInfoQuery =
    """query q {
    loanCreditInformation {
        available,
        line,
        status
    } 
}"""

@Language("GraphQL")
val bannerCreditInfoQuery =
    """query q {
    creditBanners {
        loanCreditInformation {
            available,
            line,
            status
        } 
    }
}"""
