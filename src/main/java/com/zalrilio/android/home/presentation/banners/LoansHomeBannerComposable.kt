/*
 * Draws the loans banner card as a full-width row over a horizontal muted-to-dark gradient with a
 * fitted background drawable. A left column of title, credit amount and subtitle sits beside an
 * uppercase call-to-action pill. The caller passes maxLoanCredit already formatted, and the title,
 * subtitle and action label come from string resources. All sizes use the sdp and textSdp scaled
 * units.
 */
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
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.home.R

@Composable
fun LoansBannerCardContent(maxLoanCredit: String) {
    // The background is applied before paint, so the drawable is drawn over the gradient.
    // ContentScale.Fit keeps the whole image visible, and the gradient shows wherever the image
    // leaves gaps.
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
        // The action text has no weight, so it is measured first. The remaining width is then
        // split 8:1:1 between this column and the two spacers, giving the column 80% of what is
        // left.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(8f)
                .fillMaxHeight()
                .padding(horizontal = 14.sdp)
        ) {
            Text(
                text = stringResource(R.string.loans_banner_title),
                color = Colors.colorLight,
                fontSize = 11.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            // maxLoanCredit is shown exactly as passed in. The shadow is offset 5 px down with
            // zero blur, which gives a hard drop shadow in 15% black.
            Text(
                text = maxLoanCredit,
                color = colorResource(id = com.zalrilio.android.coreui.R.color.D1),
                fontSize = 20.textSdp,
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
                fontSize = 11.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            // This spacer is part of the vertically centered group, so adding 4 sdp below the
            // subtitle shifts the text block upward by half that amount.
            Spacer(modifier = Modifier.height(4.sdp))
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // Modifier order matters here. The shadow is drawn first, then the rounded accent
        // background, then the padding, so the padding grows the pill around the text instead of
        // adding space outside it.
        Text(
            text = stringResource(R.string.loans_banner_action).uppercase(), modifier = Modifier
                .advancedShadow(
                    Color.Black, 0.5f, 12.sdp, 5.sdp, 2.sdp, 2.sdp
                )
                .background(
                    color = Colors.colorAccent,
                    shape = RoundedCornerShape(12.sdp)
                )
                .padding(horizontal = 12.sdp, vertical = 6.sdp),
            color = Colors.colorDeep,
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
        // This spacer has the same weight as the one before the pill, so the pill sits centered in
        // the free space to the right of the column.
        Spacer(
            modifier = Modifier.weight(1f)
        )
    }
}
