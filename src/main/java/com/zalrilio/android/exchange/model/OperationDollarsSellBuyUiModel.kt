/*
 * Holds the text, colors, label flags and optional sell price for one option in a dollar sell or
 * buy operation list, tagged with an ItemType.
 */
package com.zalrilio.android.exchange.model

/**
 * Only type, title and description are required; the three color fields and sellPrice default to
 * null, and both label flags default to false.
 */
data class OperationDollarsSellBuyUiModel(val type: ItemType,
                                          val title: String,
                                          val description: String,
                                          val textColor: Int? = null,
                                          val backgroundColor: Int? = null,
                                          val strokeColor: Int? = null,
                                          val labelNew: Boolean = false,
                                          val labelNoParking: Boolean = false,
                                          val sellPrice: String? = null)
