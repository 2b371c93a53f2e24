/*
 * A named section holding its mapped products in source order.
 */
package com.zalrilio.android.shortcuts_section.domain.model

data class SectionModel(
    val section: String,
    val products: List<ProductModel>,
)
