/*
 * Draws one list row: a circular badge holding a tinted icon, a 12 dp gap, then a title above a
 * smaller description. FtuItem is the public entry point and applies the caller's modifier only to
 * the outer Row. It hands the two strings to the private TitleAndDescriptionColumn, which fixes
 * their fonts, sizes and resource colours.
 */
package com.zalrilio.loan.ftu.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.loan.R as LoanR

/**
 * Inside FtuItem's Row this column is measured after the badge and gap, so fillMaxWidth takes only
 * the width left over.
 */
@Composable
private fun TitleAndDescriptionColumn(
    title: String,
    description: String,
) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is 17 sp normal weight in the shared core colour. The description is 13 sp
            // medium weight in a loan-module colour, with a 4 dp gap between them.
            Text(
                text = title,
                fontFamily = defaultFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 17.sp,
                color = colorResource(id = R.color.title_text)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                fontFamily = defaultFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                color = colorResource(id = LoanR.color.description_text)
            )
        }
}

// Tinted icon on a translucent circular badge, followed by the title and description.
@Composable
fun FtuItem(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    description: String,
    color: Color
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Clipping comes before size and background, so the fill is drawn only inside the circle.
        // copy replaces any input alpha with 0.2, so the badge is always a faint version of the
        // tint colour.
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(42.dp)
                .background(
                    color = color.copy(alpha = 0.2f)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // align centres the icon despite the box's TopStart alignment. The tint repaints the
            // icon's visible pixels in the full badge colour, and a null description keeps the
            // icon out of accessibility announcements.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(color)
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        TitleAndDescriptionColumn(
            title = title, description = description
        )
    }
}
