/*
 * A service entry for a utility bill, which adds an amount and a currency to the shared fields. If
 * these are not set they are 0 and ARS, with a LocalImageModel image and null data.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component.model

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.home_component.core.model.ImageResourceModel

data class UtilityServiceModel(
    override val title: String,
    override val description: String,
    val amount: Long = 0,
    val currency: Currency = Currency.ARS,
    override val image: ImageResourceModel = ImageResourceModel.LocalImageModel(),
    override val data: Any? = null
): ServiceModel()
