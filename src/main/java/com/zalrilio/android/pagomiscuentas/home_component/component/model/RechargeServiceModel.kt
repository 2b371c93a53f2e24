/*
 * A service entry for recharges. Only title and description are required, since image defaults to
 * a LocalImageModel and data defaults to null.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component.model

import com.zalrilio.android.home_component.core.model.ImageResourceModel

data class RechargeServiceModel(
    override val title: String,
    override val description: String,
    override val image: ImageResourceModel = ImageResourceModel.LocalImageModel(),
    override val data: Any? = null
): ServiceModel()
