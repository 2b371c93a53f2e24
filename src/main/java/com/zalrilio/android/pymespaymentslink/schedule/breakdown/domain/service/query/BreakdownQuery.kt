/*
 * Exposes a fixed selection of the four summary fields.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.domain.service.query

private val query = "breakdown { amount schemeName operationMode percentage }"

internal fun getQuery() = query
