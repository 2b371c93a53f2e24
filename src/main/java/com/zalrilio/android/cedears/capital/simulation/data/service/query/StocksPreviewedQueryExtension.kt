package com.zalrilio.android.cedears.capital.simulation.data.service.query

/**
 * Selection set shared by the preview queries. The field names must match the Gson names in
 * StocksPreviewDto and the DTOs it holds.
 */
val StocksPreviewedQueryExtension = """
    orderId
    status { code title description }
    company { ticker name logoURL about }
    details {
        type
        title
        text
        quantity
        money { amount currency }
        meaning { name description imageURL }
    }
    investmentAmount { amount currency }
    previewConfirmation {
        affidavit { fileURL version acceptMessage }
        buttonText
        finePrint
    }
    secondsUntilExpiration
""".trimIndent()
