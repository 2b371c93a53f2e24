package com.zalrilio.android.home.presentation.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.colors.Colors
import com.zalrilio.android.coreui.view.advancedShadow
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.android.home.R

/**
 * Weighted children share the width left after the action button 8:1:1, so the text column gets
 * 80% and each spacer 10%.
 */
@Composable
fun LoansBannerCardContent(maxLoanCredit: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Colors.colorMuted,
                        Colors.colorDark

                    )
                )
            )
            .paint(
                painterResource(R.drawable.loans_banner_background),
                contentScale = ContentScale.Fit
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(8f)
                .fillMaxHeight()
                .padding(horizontal = getSdp(14))
        ) {
            Text(
                text = stringResource(R.string.loans_banner_title),
                color = Colors.colorLight,
                fontSize = getTextSdp(11),
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            // Zero blur with a 5px downward offset gives a hard copy of the amount in 15% black
            // under it.
            Text(
                text = maxLoanCredit,
                color = colorResource(id = com.zalrilio.android.coreui.R.color.D1),
                fontSize = getTextSdp(20),
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.15f),
                        offset = Offset(0f, 5f),
                        blurRadius = 0f
                    )
                )
            )
            Text(
                text = stringResource(R.string.loans_banner_subtitle),
                color = colorResource(id = com.zalrilio.android.coreui.R.color.D1),
                fontSize = getTextSdp(11),
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            // Center arrangement centers the whole column including this spacer, so the texts sit
            // 2 sdp above the vertical middle.
            Spacer(modifier = Modifier.height(getSdp(4)))
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // Uppercased in code, so the string resource may use any case.
        Text(
            text = stringResource(R.string.loans_banner_action).uppercase(), modifier = Modifier
                .advancedShadow(
                    Color.Black.value.toLong(), 0.5f, getSdp(12), getSdp(5), getSdp(2), getSdp(2)
                )
                .background(
                    color = Colors.colorAccent,
                    shape = RoundedCornerShape(getSdp(12))
                )
                .padding(horizontal = getSdp(12), vertical = getSdp(6)),
            color = Colors.colorDeep,
            fontSize = getTextSdp(11),
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
        // Same weight as the spacer before the button, so the button sits centred between two
        // equal gaps.
        Spacer(
            modifier = Modifier.weight(1f)
        )
    }
}
