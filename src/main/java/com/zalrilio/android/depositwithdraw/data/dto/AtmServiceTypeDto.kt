/*
 * Describes one ATM service type: two optional image strings, a name, a type code, Long deposit
 * and withdrawal limits, and a token flag.
 */
package com.zalrilio.android.depositwithdraw.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys grayImage and withdrawalLimit fill grayimage and withdrawLimit. Both limits
 * default to zero, and canObtainToken defaults to true.
 */
class AtmServiceTypeDto (
    @SerializedName("grayImage") var grayimage:String?=null,
    @SerializedName("iconImage") var iconImage:String?=null,
    @SerializedName("name") var name:String= "",
    @SerializedName("serviceType") var serviceType:String="",
    @SerializedName("depositLimit") var depositLimit:Long= 0L,
    @SerializedName("withdrawalLimit") var withdrawLimit : Long=0L,
    @SerializedName("canObtainToken") var canObtainToken:Boolean=true
)
