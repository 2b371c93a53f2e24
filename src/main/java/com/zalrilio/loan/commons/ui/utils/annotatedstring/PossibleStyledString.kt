/*
 * Holds a literal text piece and whether it gets the accent style.
 */
package com.zalrilio.loan.commons.ui.utils.annotatedstring

data class PossibleStyledString(val isStyled: Boolean, val text: String)
