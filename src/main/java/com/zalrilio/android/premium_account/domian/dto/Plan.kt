/*
 * Gson-mapped plan with an id, name, price and terms text, plus its nested lists of Benefit and
 * Banner entries.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("benefits")
    val benefits: List<Benefit>,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("terms")
    val terms: String,
    @SerializedName("banners")
    val banners: List<Banner>,

)
