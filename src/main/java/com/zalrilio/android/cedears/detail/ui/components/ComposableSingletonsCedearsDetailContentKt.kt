/*
 * Holds one composable lambda, built once as an object val, that draws the detail icon drawable in
 * its tint colour; the null content description marks it as decorative.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.cedears.R

object ComposableSingletonsCedearsDetailContentKt {

    val lambda1: @Composable () -> Unit = {
        val tint = colorResource(R.color.cedears_detail_icon_tint)
        Icon(
            painter = painterResource(R.drawable.cedears_detail_icon),
            contentDescription = null,
            tint = tint
        )
    }
}
