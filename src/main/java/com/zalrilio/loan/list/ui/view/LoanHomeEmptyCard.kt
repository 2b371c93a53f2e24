/*
 * Draws a flat, rounded card for a loan home screen, stacking a row of tinted icons, an optional
 * bold title, an optional description and an optional full-width button from top to bottom. One
 * accent color tints the icons and the title, colors the button text and, at 10% alpha, fills the
 * button background, so changing it restyles all of them. Callers hide pieces by passing a blank
 * title, blank annotated text or a null buttonText.
 */
package com.zalrilio.loan.list.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.LabelButton
import com.zalrilio.loan.R

/**
 * With the defaults the card shows only the icon and the button with its stock label, because
 * title and description start empty.
 */
@Composable
fun LoanHomeEmptyCard(
    modifier: Modifier = Modifier,
    title: String = "",
    annotatedText: AnnotatedString = AnnotatedString.Builder().toAnnotatedString(),
    buttonText: String? = stringResource(R.string.loan_home_empty_card_button),
    color: Color = colorResource(CoreR.color.card_accent),
    iconCount: Int = 1,
    function: (() -> Unit)? = null,
) {
    // Zero elevation draws no shadow, so the card is set apart only by its background color.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.sdp),
        backgroundColor = colorResource(CoreR.color.card_background),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Icon row
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Draws iconCount copies in one row that does not wrap: 3 gives three 40.sdp icons
                // side by side, and 0 or a negative count draws none.
                repeat(iconCount) {
                    Image(
                        painter = painterResource(R.drawable.ic_loan_empty_card),
                        contentDescription = null,
                        modifier = Modifier.size(40.sdp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(
                            color = color
                        ),
                    )

                }
            }

            // This gap stays even when no icons are drawn.
            Spacer(modifier = Modifier.height(6.sdp))
            // Title
            if (title.isNotBlank()) {
                // A blank title skips both this text and the 4.sdp spacer below it.
                Text(
                    text = title,
                    color = color,
                    fontSize = 15.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily
                )
                Spacer(modifier = Modifier.height(4.sdp))
            }

            // Description
            if (annotatedText.text.isNotBlank()) {
                // Only the plain text is checked, so styling spans over blank text still leave the
                // description out.
                Text(
                    text = annotatedText,
                    color = colorResource(CoreR.color.text_secondary),
                    fontSize = 13.textSdp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = defaultFontFamily
                )
            }
            // The weight takes any height the column has left over, pushing the button to the
            // bottom when the card is taller than its content.
            Spacer(modifier = Modifier.weight(1f))

            // Button
            if (buttonText != null) {
                // The background is the accent color at 10% alpha behind text in the full accent
                // color, and the click handler is passed on as given, including null.
                LabelButton(
                    labelMessage = buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = color.copy(alpha = 0.1f),
                    textColor = color,
                    fontWeight = FontWeight.Bold,
                    onClick = function
                )
            }
        }
    }
}
