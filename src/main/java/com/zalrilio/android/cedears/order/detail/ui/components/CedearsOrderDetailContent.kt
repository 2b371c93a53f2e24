package com.zalrilio.android.cedears.order.detail.ui.components

import android.text.SpannableStringBuilder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.CedearsDescription
import com.zalrilio.android.cedears.common.ui.components.RoundedCornersButton
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderBanner
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.R.drawable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel
import com.zalrilio.android.coreui.view.compose.detail_section.DetailSection

/**
 * Composable para el contenido de la vista detalle.
 * @param cedearsOrderModel El contenido de la vista.
 * @param navigateToDetail La función a executr para navegar al detalle de un instrumento.
 * @param onDismiss La función cuándo se cierra la vista.
 */
@Composable
fun CedearsOrderDetailContent(
    cedearsOrderModel: CedearsOrderModel,
    navigateToDetail: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Order matters: the handle and close icon stay fixed on top, and only the content below them
    // scrolls.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = colorResource(color.sheet_background))
                .padding(8.sdp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only the handle is centered. The close icon keeps the column's start alignment.
        DragHandle(Modifier.align(Alignment.CenterHorizontally))
        CloseIcon(painterResource(drawable.ic_close), onDismiss)
        CedearsOrderDetailHeaderAndDetailContent(cedearsOrderModel, navigateToDetail)
    }
}

/**
 * Composable para el header y detalles del pedido.
 * @param model El contenido de la vista.
 * @param navigateToDetail La función que abre la vista detalle del instrumento.
 */
@Composable
fun ColumnScope.CedearsOrderDetailHeaderAndDetailContent(
    model: CedearsOrderModel,
    navigateToDetail: (String) -> Unit,
) {
    // Edge case en el que el contenido del detalle es más extenso de lo que se muestra
    // en pantalla.
    val columnModifier =
        Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f, fill = false)
    // The weight caps this column at the height left after the drag handle and close icon, so the
    // vertical scroll gets a bounded height and long content scrolls instead of overflowing. With
    // fill = false the column still shrinks to its content when that is shorter. The weight needs
    // the ColumnScope receiver.
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // statusImage is passed to painterResource, so it must be a drawable resource id.
        IconImage(Modifier, model.icon, painterResource(model.statusImage))
        OrderDetailTitleAndSubtitle(model.title, model.subtitle, model.subtitleDescription)
        OrderDetailButtons(model.ticker, model.isCancelable, navigateToDetail)
        OrderDetailBanner(model.errorBanner)
        OrderDetailBanner(model.informativeBanner)
        // This section is rendered after both banners, with 16 above it and 8 below.
        DetailSectionContent(
            modifier = Modifier.padding(top = 16.sdp, bottom = 8.sdp),
            list = model.detailSection,
        )
    }
}

/**
 * Close button for the sheet. It shows the close drawable tinted with close_icon_tint at size 22.
 */
@Composable
private fun CloseIcon(
    painter: Painter,
    onDismiss: () -> Unit,
) {
    val description = stringResource(com.zalrilio.android.cedears.R.string.close_click_label)
    // The extra clickable carries the onClickLabel announced by accessibility services. Both it
    // and onClick call onDismiss.
    IconButton(
        onClick = onDismiss,
        modifier = Modifier.clickable(onClickLabel = description) { onDismiss() },
    ) {
        Image(
            painter = painter,
            contentDescription = stringResource(com.zalrilio.android.cedears.R.string.close_icon_content_description),
            modifier = Modifier.size(22.sdp),
            colorFilter = ColorFilter.tint(colorResource(color.close_icon_tint)),
        )
    }
}

/**
 * Composable para los detalles del pedido.
 * @param list Los detalles a mostrar.
 * @param modifier Un [Modifier] opcional.
 */
@Composable
private fun DetailSectionContent(
    modifier: Modifier = Modifier,
    list: List<DetailRowModel>,
) {
    // Zero elevation, no dividers and the sheet background color make the rows blend into the
    // sheet.
    Box(modifier) {
        DetailSection(
            backgroundColor = colorResource(color.sheet_background),
            elevation = 0.sdp,
            showDividers = false,
            model = list,
        )
    }
}

/**
 * Un [Composable] que muestra la barrita que indica que se puede arrastrar la hoja.
 * @param modifier El [Modifier] a usar.
 */
@Composable
private fun DragHandle(modifier: Modifier) {
    // Clip comes before background so the fill gets rounded corners. The 16 radius exceeds half
    // the 4 height, so the ends render fully round.
    Box(
        modifier =
            modifier
                .width(30.sdp)
                .height(4.sdp)
                .clip(RoundedCornerShape(16.sdp))
                .alpha(0.4f)
                .background(color = colorResource(color.drag_handle)),
    )
}

/**
 * El [Composable] que muestra el icono del instrumento y el estatus del pedido.
 * @param modifier El [Modifier] a usar.
 * @param model El [CedearsIconModel] del instrumento.
 * @param painter La imagen para mostrar el estatus del pedido.
 */
@Composable
private fun IconImage(
    modifier: Modifier,
    model: CedearsIconModel,
    painter: Painter,
) {
    // Fixed size of the status badge, kept apart from the 80 company icon size.
    val constSize = 30.sdp
    Box(
        modifier = modifier.padding(horizontal = 15.sdp),
    ) {
        CedearsCompanyIcon(
            modifier
                .padding(5.sdp)
                .size(80.sdp),
            iconData = model,
        )
        // The status badge sits over the top end corner of the company icon. It is 30 against the
        // icon's 80 plus 5 padding. A null contentDescription leaves it out of accessibility.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(constSize)
                .align(Alignment.TopEnd),
        )
    }
}

/**
 * Un [Composable] que muestra un banner del pedido.
 * @param banner El contenido del banner.
 */
@Composable
private fun OrderDetailBanner(banner: CedearsOrderBanner?) {
    // A null banner renders nothing. The error banner is always placed above the informative one.
    banner?.let {
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .padding(start = 4.sdp, top = 16.sdp, end = 4.sdp),
            shape = RoundedCornerShape(10.sdp),
            backgroundColor = colorResource(color.banner_background),
            border = BorderStroke(1.sdp, colorResource(color.banner_border)),
            elevation = 0.sdp,
        ) {
            Row(
                modifier =
                    Modifier
                        .padding(10.sdp)
                        .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null iconColor gives no tint, so the drawable keeps its own colors.
                val colorTint = it.iconColor?.let { colorResource(it) }?.let { ColorFilter.tint(it) }
                Image(
                    painter = painterResource(it.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.sdp)
                        .clip(CircleShape)
                        .size(26.sdp),
                    alignment = Alignment.Center,
                    colorFilter = colorTint,
                )
                CedearsDescription(
                    Modifier.padding(horizontal = 2.sdp),
                    it.description,
                    fontSize = 11.textSdp,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Muestras los botónes de la vista detalle.
 * @param text El valor del ticker.
 * @param isCancelable Un flag que indica si el botón es cancelar.
 * @param onClick Se envía el ticker para abrir la vista detalle del instrumento.
 */
@Composable
private fun OrderDetailButtons(
    text: String,
    isCancelable: Boolean,
    onClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The label joins the prefix and the ticker, but the callback receives only the bare
        // ticker.
        RoundedCornersButton(
            modifier = Modifier.padding(horizontal = 4.sdp),
            buttonTitle = SpannableStringBuilder()
                .append(stringResource(R.string.ticker_button_prefix))
                .appendSpace()
                .append(text)
                .toString(),
            onClick = { onClick(text) },
        )
        // Algunos estados de la orden pueden permitir que sea cancelada.
        // En ese caso mostramos el botón para solicitar cancelación.
        if (isCancelable) {
            // Shown only for orders flagged as cancelable. It is outlined to set it apart from the
            // ticker button.
            RoundedCornersButton(
                modifier = Modifier.padding(horizontal = 4.sdp),
                buttonTitle = stringResource(R.string.cancel_button_text),
                inverted = false,
                onClick = {},
            )
        }
    }
}

/**
 * Public so the subtitle can be shown outside this detail with the same spacing and accessibility
 * text.
 */
@Composable
fun OrderDetailSubtitle(
    model: CedearsDescriptionModel,
    subtitleDescription: String? = null,
) {
    val modifier =
        Modifier
            .padding(
                top = 2.sdp,
                bottom = 20.sdp,
            ).clearAndSetSemantics {
                // clearAndSetSemantics drops the subtitle's own text from accessibility, so when
                // subtitleDescription is null the subtitle is not announced at all.
                if (subtitleDescription != null) {
                    contentDescription = subtitleDescription
                }
            }
    // The modifier carries both the padding and the replaced semantics into CedearsDescription.
    CedearsDescription(modifier = modifier, description = model)
}

@Composable
private fun OrderDetailTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 10.sdp, bottom = 1.sdp),
        color = colorResource(color.order_title_text),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun OrderDetailTitleAndSubtitle(
    title: String,
    subtitle: CedearsDescriptionModel,
    subtitleDescription: String?,
) {
    // Merging descendants makes the title and subtitle one accessibility node, read together.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OrderDetailTitle(text = title)
        OrderDetailSubtitle(model = subtitle, subtitleDescription)
    }
}
