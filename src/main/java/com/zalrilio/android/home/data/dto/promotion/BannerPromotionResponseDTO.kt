/*
 * Describes a promotion banner that Gson builds from JSON. The title, description and background
 * each carry separate light-mode and dark-mode colour strings. Alongside them are a start and end
 * date, a transaction type, a minimum amount, an image URL and a list of blocked province IDs.
 */
package com.zalrilio.android.home.data.dto.promotion

import com.google.gson.annotations.SerializedName

/**
 * No parsing happens here: dates and colours stay as the raw JSON strings, while minAmount and the
 * blocklist entries are Ints.
 */
data class BannerPromotionResponseDTO(
    @SerializedName("titleText")
    val titleText: String,
    @SerializedName("titleColorLightMode")
    val titleColorLightMode:String,
    @SerializedName("titleColorDarkMode")
    val titleColorDarkMode:String,
    @SerializedName("descriptionText")
    val descriptionText:String,
    @SerializedName("descriptionColorLightMode")
    val descriptionColorLightMode:String,
    @SerializedName("descriptionColorDarkMode")
    val descriptionColorDarkMode:String,
    @SerializedName("backgroundColorLightMode")
    val backgroundColorLightMode:String,
    @SerializedName("backgroundColorDarkMode")
    val backgroundColorDarkMode:String,
    @SerializedName("initDate")
    val initDate :String,
    @SerializedName("endDate")
    val endDate :String,
    @SerializedName("transactionType")
    val transactionType :String,
    @SerializedName("minAmount")
    val minAmount:Int,
    @SerializedName("backgroundChancesImageUrl")
    val backgroundChancesImageUrl:String,
    @SerializedName("provinceBlocklist")
    val provinceBlocklist:List<Int>,
)
