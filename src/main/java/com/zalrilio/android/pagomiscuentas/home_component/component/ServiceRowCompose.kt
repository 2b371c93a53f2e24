/*
 * Renders one service entry as a fixed-height row: a circular image, a weighted title and
 * description column, and a trailing element picked by the model's runtime subtype. ServiceRow
 * builds the clickable container and hands each part to a private composable. Tapping anywhere in
 * the row passes the model's data to onItemClick. The private Amount and ImageResourceView
 * overloads rename their arguments and forward them to the imported components of the same names.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.components.balance.Amount
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.pagomiscuentas.R.string
import com.zalrilio.android.pagomiscuentas.home_component.component.model.RechargeServiceModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.ServiceModel
import com.zalrilio.android.pagomiscuentas.home_component.component.model.UtilityServiceModel

/**
 * The default onItemClick does nothing, so a row still shows a ripple on tap but has no effect
 * unless a handler is given. isBalanceVisible only matters for utility services.
 */
@Composable
fun ServiceRow(
    service: ServiceModel,
    isBalanceVisible: Boolean = false,
    onItemClick: (data: Any?) -> Unit = {},
) {
    // The height is fixed, so the content is vertically centred and must fit inside it. That
    // content is the one-line title, the one-line description and the column's vertical padding.
    val height = getSdp(56)

    val backgroundColor = colorResource(id = R.color.background)

    // The interaction source is remembered so it survives recomposition. Because clickable comes
    // before padding, the horizontal padding area also takes clicks and shows the ripple.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height)
                .background(color = backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onItemClick(service.data) },
                ).padding(horizontal = getSdp(10)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageResourceView(
            modifier =
                Modifier
                    .size(getSdp(32))
                    .clip(CircleShape),
            model = service.image,
        )

        Spacer(modifier = Modifier.width(getSdp(10)))

        // The RowScope is passed in explicitly because weight is only available inside a RowScope.
        // The column's weight(1f) takes all leftover width, which pushes the trailing element to
        // the row's end.
        TitleAndDescription(this, service)

        Spacer(modifier = Modifier.width(getSdp(10)))

        // Recharge models get the action label, and utility models get their amount together with
        // the visibility flag. Any other subtype draws nothing after the second spacer.
        when (service) {
            is RechargeServiceModel -> RechargeAction()
            is UtilityServiceModel -> ServiceAmount(service.amount, isBalanceVisible)
        }
    }
}

@Composable
private fun TitleAndDescription(
    rowScope: RowScope,
    service: ServiceModel,
) {
    // with(rowScope) brings RowScope.weight into scope for the Column modifier below.
    with(rowScope) {
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = getSdp(10)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ServiceTitle(title = service.title)

            // Services without a description show a default text instead
            val description =
                if (service.description.isNotEmpty()) {
                    service.description
                } else {
                    stringResource(id = string.service_default_description)
                }

            ServiceDescription(description = description)
        }
    }
}

@Composable
fun ServiceTitle(title: String) {
    // The text is cut to one line with an ellipsis. The full title is still set as the content
    // description, so accessibility services get the whole string even when it is visually
    // truncated.
    Text(
        text = title,
        modifier =
            Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = title
                },
        color = colorResource(id = R.color.text_primary),
        fontSize = getTextSdp(13),
        fontWeight = FontWeight.Bold,
        fontFamily = getDefaultFontFamily(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun ServiceDescription(description: String) {
    // Follows the same pattern as ServiceTitle, but with smaller, medium-weight text in the
    // secondary colour.
    Text(
        text = description,
        modifier =
            Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = description
                },
        color = colorResource(id = R.color.text_secondary),
        fontSize = getTextSdp(11),
        fontWeight = FontWeight.Medium,
        fontFamily = getDefaultFontFamily(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun ServiceAmount(
    amount: Long,
    isBalanceVisible: Boolean = false,
) {
    // isLoading is always false here, and the private Amount overload ignores it anyway.
    Amount(
        amount = amount,
        textSizeValue = getTextSdp(15),
        textSizeDecimals = getTextSdp(15),
        commaColor = colorResource(id = R.color.text_primary),
        itemFormBalanceVisible = isBalanceVisible,
        isLoading = false,
    )
}

@Composable
private fun RechargeAction() {
    // The label is shown in upper case, but the content description keeps the resource's original
    // casing.
    val placeHolder = stringResource(id = string.recharge_action)

    val shape = RoundedCornerShape(getSdp(30))

    // The pill background is the accent colour at 25% alpha, while the text uses the full accent
    // colour so it stands out against its own tint.
    val backgroundColor = colorResource(id = R.color.accent).copy(alpha = 0.25F)

    Box(
        modifier =
            Modifier
                .clip(shape = shape)
                .background(color = backgroundColor),
    ) {
        Text(
            text = placeHolder.uppercase(),
            modifier =
                Modifier
                    .padding(horizontal = getSdp(12), vertical = getSdp(8))
                    .semantics(mergeDescendants = false) {
                        contentDescription = placeHolder
                    },
            color = colorResource(id = R.color.accent),
            fontSize = getTextSdp(10),
            fontWeight = FontWeight.Bold,
            fontFamily = getDefaultFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Renames the arguments for the imported Amount and inverts the visibility flag. For example,
 * isBalanceVisible false becomes hidden true. commaColor is passed on as the text colour, and
 * isLoading is accepted but dropped.
 */
@Composable
private fun Amount(
    amount: Long,
    textSizeValue: androidx.compose.ui.unit.TextUnit,
    textSizeDecimals: androidx.compose.ui.unit.TextUnit,
    commaColor: androidx.compose.ui.graphics.Color,
    itemFormBalanceVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") isLoading: Boolean,
) = Amount(
    amount = amount,
    textSize = textSizeValue,
    textSizeCents = textSizeDecimals,
    textColor = commaColor,
    hidden = !itemFormBalanceVisible,
)

/**
 * Renames model to imageResourceModel and forwards the modifier unchanged to the imported
 * ImageResourceView.
 */
@Composable
private fun ImageResourceView(
    modifier: Modifier,
    model: com.zalrilio.android.home_component.core.model.ImageResourceModel,
) = ImageResourceView(modifier = modifier, imageResourceModel = model)
