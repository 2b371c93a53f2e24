/*
 * Pairs an Int title with a text description for one detail row.
 */
package com.zalrilio.android.pymespaymentslink.detail.model

data class PymesPaymentRowModel(
    private val title: Int,
    private val description: String
) {
    fun getDescription(): String = description

    fun getTitle(): Int = title
}
