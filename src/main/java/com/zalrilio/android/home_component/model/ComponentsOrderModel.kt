/*
 * Maps the JSON "natural_home" and "companies_home" objects to two layout lists, each defaulting
 * to an empty model.
 */
package com.zalrilio.android.home_component.model

import com.google.gson.annotations.SerializedName

data class ComponentsOrderModel(
    @SerializedName("natural_home")
    val homeLayout: ComponentsListModel = ComponentsListModel(),

    @SerializedName("companies_home")
    val companiesHomeLayout: ComponentsListModel = ComponentsListModel()
) {
}
