/*
 * Gson-mapped wrapper for the JSON "layout" string list, empty by default.
 */
package com.zalrilio.android.home_component.model

import com.google.gson.annotations.SerializedName

data class ComponentsListModel(
    @SerializedName("layout")
    val layout: List<String> = listOf(),
)
