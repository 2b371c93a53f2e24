package com.zalrilio.android.invites.model

import com.google.gson.annotations.SerializedName

/**
 * Page request with a cursor and a page size
 * */
data class InvitePageObject(
    @SerializedName("cursor")
    val cursor: Int? = 0,
    @SerializedName("pageSize")
    val pageSize: Int? = 20
)
