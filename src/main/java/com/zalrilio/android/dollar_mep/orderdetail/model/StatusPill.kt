/*
 * Three int values that style the status pill shown in a detail row.
 */
package com.zalrilio.android.dollar_mep.orderdetail.model

data class StatusPill(val background: Int, val backgroundColor: Int, val textColor: Int)
