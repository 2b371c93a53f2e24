/*
 * Describes a resource text with an optional literal prefix and suffix, each styled by its own
 * flag.
 */
package com.zalrilio.loan.commons.ui.utils.annotatedstring

data class PossibleStyledStringRes(
    val isStyled: Boolean,
    val prefix: PossibleStyledString? = null,
    val textId: Int,
    val suffix: PossibleStyledString? = null
)
