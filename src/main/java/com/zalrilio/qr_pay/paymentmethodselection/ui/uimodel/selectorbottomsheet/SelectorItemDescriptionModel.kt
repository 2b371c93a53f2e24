/*
 * Description text for a selector row; asterisks stay off unless requested.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

data class SelectorItemDescriptionModel(val text: String, val showAsterisks: Boolean = false)
