/*
 * Shows a promotion's detail heading as one bold text line, built by passing the promotion's full
 * description and then its place into a string resource, with the title colour, font family and a
 * scaled font size.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionModel

/**
 * The caller's modifier goes straight to the Text, so size and position come from the parent; the
 * promotion supplies only the two format arguments.
 */
@Composable
fun PromotionDetailTitle(modifier: Modifier = Modifier, promotion: PromotionModel) {
    Text(
        text = stringResource(
            R.string.promotion_detail_title,
            promotion.fullDescription,
            promotion.place
        ),
        modifier = modifier,
        color = colorResource(R.color.promotion_detail_title_color),
        fontSize = 22.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}
