/*
 * Rendered data for one selector row; only option and icon are required, while title, description,
 * chip and CTA icon may be absent.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

data class SelectorBottomSheetItemModel(
    val option: PaymentMethodOption,
    val title: SelectorItemTextModel?,
    val description: SelectorItemDescriptionModel?,
    val icon: SelectorItemIconModel,
    val chip: SelectorItemChipModel?,
    val ctaIcon: SelectorItemCtaModel?
)
