/*
 * Named date patterns in which the quoted 'de' parts appear as literal text between day, month and
 * year.
 */
package com.zalrilio.loan.commons.usecacse

sealed class FormatType {
    abstract val pattern: String
    data class FullDate(override val pattern: String = "dd 'de' MMMM 'de' yyyy"): FormatType()
    data class MediumDate(override val pattern: String = "dd 'de' MMMM"): FormatType()
}
