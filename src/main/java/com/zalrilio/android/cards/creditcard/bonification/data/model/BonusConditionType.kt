/*
 * Kinds of bonus condition, which Gson matches to JSON strings by constant name.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model

enum class BonusConditionType{
    UTILITIES_PAYMENT,
    CREDIT_CARD_CONSUMPTIONS,
    DEBIT_CARD_CONSUMPTIONS,
    CAMPAIGN,
    SALARY;


    val isSalaryCondition
        get() = this == SALARY

}
