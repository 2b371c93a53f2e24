/*
 * Draws one bonus row: a tinted remote icon on the left, then a text column with title,
 * description and an optional trailing arrow, plus a progress indicator beneath only when the
 * model carries one. BonusItemContent is the only public entry and reads every field from
 * BonusStatusItemUiModel, handing each private composable just the values it draws. The caller
 * decides whether the arrow shows through showArrow, not the model.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight

import coil.compose.AsyncImage

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusItemUiModel
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun BonusItemContent(
    bonusStatusModel: BonusStatusItemUiModel,
    showArrow: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.sdp, vertical = 10.sdp)
    ) {
        // iconColor is treated as a color resource id, since BonusImageItem resolves it through
        // colorResource, not as a packed color value.
        BonusImageItem(
            url = bonusStatusModel.icon,
            iconColor = bonusStatusModel.iconColor,
        )

        Spacer(modifier = Modifier.width(8.sdp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BonusItemContentWithArrow(
                title = bonusStatusModel.title,
                description = bonusStatusModel.description,
                showArrow = showArrow
            )

            // The spacer sits inside let, so no gap is left under the description when
            // progressIndicatorModel is null.
            bonusStatusModel.progressIndicatorModel?.let { indicatorModel ->
                Spacer(modifier = Modifier.height(6.sdp))

                BonusProgressIndicator(progressIndicatorModel = indicatorModel)
            }
        }
    }
}

@Composable
private fun BonusItemContentWithArrow(
    title: String,
    description: AnnotatedString,
    showArrow: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the text column all width the arrow does not take, so long titles wrap
        // instead of pushing the arrow off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BonusText(
                fontSize = 13.textSdp,
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Normal
            )

            Spacer(modifier = Modifier.height(3.sdp))

            BonusAnnotatedText(
                fontSize = 11.textSdp,
                text = description,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // When showArrow is false no space is reserved, so the text column reaches the row's end.
        if (showArrow) {
            // A null contentDescription makes accessibility services skip this decorative arrow.
            Icon(
                modifier = Modifier.padding(start = 5.sdp),
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                tint = colorResource(id = com.zalrilio.android.coreui.R.color.icon_tint)
            )
        }
    }
}

@Composable
private fun BonusImageItem(
    url: String,
    iconColor: Int,
    modifier: Modifier = Modifier
) {
    // ColorFilter.tint uses SrcIn blending by default, so every opaque pixel of the loaded image
    // takes the resolved color and its own colors are replaced.
    AsyncImage(
        model = url,
        contentDescription = stringResource(id = R.string.bonus_icon_content_description),
        modifier = modifier.size(32.sdp),
        colorFilter = ColorFilter.tint(color = colorResource(id = iconColor))
    )
}
