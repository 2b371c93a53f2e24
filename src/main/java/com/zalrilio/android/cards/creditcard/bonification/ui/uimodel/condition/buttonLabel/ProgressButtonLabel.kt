/*
 * Gives the title for the condition's progress button, and leaves it out once a salary-type
 * condition is reached.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.buttonLabel

import com.zalrilio.android.cards.creditcard.bonification.data.model.BonusConditionType

data class ProgressButtonLabel(
    private  val buttonTitle: String,
    private  val bonusConditionType: BonusConditionType?,
    private  val isReached: Boolean,
) {

    fun getButtonTitle(): String? {
        // A null condition type or a false salary flag keeps the title, so null comes back only
        // when both checks hold.
        return if (bonusConditionType?.isSalaryCondition == true && isReached) {
            null
        } else {
            buttonTitle
        }
    }

}
