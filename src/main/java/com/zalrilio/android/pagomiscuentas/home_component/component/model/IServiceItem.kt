/*
 * Sets the fields that every service entry exposes: title, description, image and an optional data
 * payload.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component.model

import com.zalrilio.android.home_component.core.model.ImageResourceModel

internal interface IServiceItem{
    val title: String
    val description: String
    val image: ImageResourceModel
    val data: Any?
}
