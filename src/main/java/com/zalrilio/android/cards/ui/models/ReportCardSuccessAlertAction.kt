/*
 * Closed set of actions a success-alert button can trigger.
 */
package com.zalrilio.android.cards.ui.models

sealed class ReportCardSuccessAlertAction {
    object CloseAlert : ReportCardSuccessAlertAction()
    object RequestNewPlastic : ReportCardSuccessAlertAction()
}
