/*
 * Holds one row's left and right title and value pairs plus optional alpha and colour; every field
 * defaults to null.
 */
package com.zalrilio.android.exchange.model

data class ExchangeRowDataModel(
    val leftTitle: Int? = null,
    val leftData: String? = null,
    val rightTitle: Int? = null,
    val rightData: String? = null,
    val titleAlpha: Float? = null,
    val textColor: Int? = null
)
