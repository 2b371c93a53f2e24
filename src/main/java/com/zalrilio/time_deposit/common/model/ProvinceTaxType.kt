/*
 * Maps each listed province to its numeric id and to string resource ids for its display name and
 * tax hint text.
 */
package com.zalrilio.time_deposit.common.model

import com.zalrilio.time_deposit.R

/**
 * provinceName and taxHintText hold resource ids, not text, so they must be resolved through
 * Android resources before display.
 */
enum class ProvinceTaxType(
    val provinceName: Int,
    val provinceId: Int,
    val taxHintText: Int
) {
    SANTA_FE(
        provinceName = R.string.province_name_santa_fe,
        provinceId = 21,
        taxHintText = R.string.tax_hint_santa_fe
    ),
    SAN_JUAN(
        provinceName = R.string.province_name_san_juan,
        provinceId = 18,
        taxHintText = R.string.tax_hint_san_juan
    ),
    CHACO(
        provinceName = R.string.province_name_chaco,
        provinceId = 6,
        taxHintText = R.string.tax_hint_chaco
    )
}
