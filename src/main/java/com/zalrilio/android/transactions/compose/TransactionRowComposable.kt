/*
 * Draws one row of a transaction list in Jetpack Compose, with a round icon and optional reaction,
 * a title and description column with an optional label chip and check icon, and an end column
 * with the amount and an optional footer label. TransactionRow first asks the caller's
 * updateTransaction for the amount that fits the current isHidden value. It copies the model with
 * that amount and hands the copy to every child, so all parts read the same data. isHidden also
 * goes straight to the amount section. The row has a fixed height and every text in it is one line
 * that ends in an ellipsis.
 */
package com.zalrilio.android.transactions.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.list.TransactionLabelModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

import java.util.Locale

@Composable
fun TransactionRow(
    transactionModel: TransactionModel,
    isHidden: Boolean = false,
    updateTransaction: (TransactionModel, Boolean) -> TransactionAmountModel,
    onClick: (TransactionModel) -> Unit = {},
) {
    // updateTransaction runs on each recomposition, and copy leaves the caller's model untouched.
    // Both the children and onClick get this copy with the new amount, not the model that was
    // passed in.
    val transaction = transactionModel.copy(
        amount = updateTransaction(transactionModel, isHidden)
    )
    // With no background model the row uses the default color at alpha 255/255f = 1, fully opaque.
    // A colorAlpha of 128 gives about 0.5. The ripple is transparent unless the background model
    // supplies a ripple color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.sdp)
            .background(
                // Background alpha is stored on a 0..255 scale
                colorResource(transaction.getBackgroundModel()?.color ?: R.color.row_background_default)
                    .copy(alpha = (transaction.getBackgroundModel()?.colorAlpha ?: 255) / 255f)
            )
            .rippleSingleClickable(
                rippleColor = transaction.getBackgroundModel()?.rippleColor?.let { colorResource(it) } ?: Color.Transparent
            ) {
                // The click hands back the copied transaction, so listeners see the amount as it
                // was shown.
                onClick(transaction)
            }.padding(horizontal = 10.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TransactionIcon(model = transaction)
        Spacer(modifier = Modifier.width(10.sdp))
        // The icon and the end section keep their own widths, and TitleAndDescription takes all
        // the width left between them and the two 10.sdp spacers.
        TitleAndDescription(model = transaction)
        Spacer(modifier = Modifier.width(10.sdp))
        TransactionEndSection(model = transaction, isHidden = isHidden)
    }
}

@Composable
private fun RowScope.TitleAndDescription(model: TransactionModel) {
    // weight(1f) is only available inside a RowScope, which is why this function is an extension
    // on RowScope.
    Column(modifier = Modifier.weight(1f).padding(vertical = 10.sdp)) {
        ServiceTitle(model.getTitle())
        ServiceDescription(model)
    }
}

@Composable
private fun ServiceDescription(model: TransactionModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label chip comes before the check icon. Each one adds its 5.sdp spacer only when it
        // is present, so a row with neither starts the description at the left edge.
        model.getLabel()?.let {
            TransactionLabel(label = it)
            Spacer(modifier = Modifier.width(5.sdp))
        }
        model.getCheck()?.let {
            TransactionCheck(model = it)
            Spacer(modifier = Modifier.width(5.sdp))
        }
        // weight(1f) lets the description fill what the label and check leave over, and it is cut
        // with an ellipsis rather than pushing them out.
        Text(
            text = model.getDescription().text,
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = model.getDescription().text },
            color = colorResource(model.getDescription().textColor),
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

@Composable
fun ServiceTitle(title: String) {
    // Screen readers get the title after expandAbbreviations, while the visible text stays as
    // passed in.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = title.expandAbbreviations() },
        color = colorResource(R.color.title_text),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

@Composable
private fun TransactionEndSection(model: TransactionModel, isHidden: Boolean = false ) {
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement  = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Hidden and visible amounts use the same 15.textSdp size, so toggling isHidden does not
        // change the row's layout.
        TransactionAmount(
            amountModel = model.getAmount(),
            hiddenFontSize = 15.textSdp,
            fontSize = 15.textSdp,
            isHidden = isHidden
        )
        // The footer and its 2.sdp spacer appear only when the model has a footer label model. A
        // null amountLabel shows and announces an empty string.
        model.getAmountFooterLabelModel()?.let {
            var amountFooterLabel = TextStyle(
                color = colorResource(R.color.footer_label_text),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily
            )
            Spacer(modifier = Modifier.height(2.sdp))
            // The gradient is used only when highlightAmountLabel is exactly true, so null counts
            // as false. A missing gradient end falls back to gradient_default. If only
            // gradientColorTo is missing, the gradient runs from gradientColorFrom to the default
            // color.
            Text(
                text = it.amountLabel ?: "",
                modifier = Modifier
                    .padding(horizontal = 5.sdp)
                    .semantics { contentDescription = it.amountLabel ?: "" },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = if (it.highlightAmountLabel == true)
                    amountFooterLabel.copy(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(it.gradientColorFrom ?: R.color.gradient_default),
                                colorResource(it.gradientColorTo ?: R.color.gradient_default)
                            )
                        )
                    )
                else amountFooterLabel
            )
        }
    }
}

@Composable
private fun TransactionIcon(modifier: Modifier = Modifier, model: TransactionModel) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // A null or empty image URL picks the local resIcon. Otherwise the remote model gets both
        // the URL and resIcon.
        model.getImageModel().let {
            ImageResourceView(
                modifier = modifier.size(32.sdp).clip(CircleShape),
                imageResourceModel = if (it.image.isNullOrEmpty()) {
                    ImageResourceModel.LocalImageModel(it.resIcon)
                } else {
                    ImageResourceModel.RemoteImageModel(it.image, it.resIcon)
                }
            )
        }
        // The reaction text sits at the bottom-end corner of the Box and overlaps the 32.sdp
        // clipped icon.
        model.getReaction()?.let {
            Text(
                text = it, modifier = Modifier.align(Alignment.BottomEnd),
                color = colorResource(id = R.color.title_text),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun TransactionLabel(modifier: Modifier = Modifier, label: TransactionLabelModel) {
    // Locale.ROOT keeps the uppercasing the same on every device locale. The accessibility
    // description uses the original casing. Clipping before background rounds the fill, and
    // padding after background makes the fill cover the padding.
    Text(
        text = label.text.uppercase(Locale.ROOT),
        modifier = modifier
            .clip(RoundedCornerShape(3.sdp))
            .background(colorResource(label.backgroundColor))
            .padding(horizontal = 5.sdp, vertical = 1.sdp)
            .semantics { contentDescription = label.text },
        color = colorResource(label.textColor),
        fontSize = 8.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

@Composable
private fun TransactionCheck(modifier: Modifier = Modifier, model: TransactionCheckModel) {
    // With a null contentDescription, accessibility services skip the check icon. The drawable is
    // tinted with the model's color resource.
    Image(
        painter = painterResource(model.checkIcon),
        contentDescription = null,
        modifier = modifier.size(12.sdp),
        colorFilter = ColorFilter.tint(color = colorResource(model.color))
    )
}
