/*
 * Holds one company bound from GraphQL JSON, with each property named by its SerializedName key
 * and logo nesting a Logo.
 */
package com.zalrilio.android.companies.core.domian.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * status has no default, so callers must pass it and Kotlin emits no no-arg constructor.
 */
data class Company(
    @SerializedName("id") private val id: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("legalName") val legalName: String = "",
    @SerializedName("fantasyName") val fantasyName: String = "",
    @SerializedName("taxId") val taxId: String = "",
    @SerializedName("status") val status: CompanyStatus,
    @SerializedName("logo") val logo: Logo? = Logo(),
    @SerializedName("__typename") private val typename: String = "",
    @SerializedName("createdAt") val createdAt: Date = Date()
)
