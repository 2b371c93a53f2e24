/*
 * Builds a category detail screen: a header laid out by MotionLayout (background image, back
 * arrow, icon, title, subtitle) above a paged list of items. The header's motion progress is not
 * tied to scroll offset; it animates toward 1 while the list is being scrolled and back to 0 when
 * scrolling stops. The LazyListState is created at the top and passed into CategoryContent, so the
 * same state drives both the list and the header animation. Each child is matched to the motion
 * scene, loaded from a raw JSON resource, by its layoutId string.
 */
package com.zalrilio.android.cedears.search.categorydetail.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import androidx.constraintlayout.compose.layoutId
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.search.ui.components.cedearsMostOperated
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor
import kotlin.io.readBytes
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel

/**
 * onHeaderClick is not attached to any header view; it reaches the list as its error handler and
 * receives a List<ServerError>.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun CedearsCategoryDetailContent(
    categoryHeader: CedearsCategoryModel.Default,
    cedearsListOfCategory: LazyPagingItems<CedearsSearchMostOperatedModel>,
    onItemClick: (String) -> Unit = {},
    onHeaderClick: (List<ServerError>) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // With no keys, remember reads the raw scene resource only once for as long as this composable
    // stays in composition; use closes the stream, and decodeToString decodes the bytes as UTF-8.
    val jsonString: String = remember {
        context.resources
            .openRawResource(R.raw.category_detail_motion_scene)
            .use { it.readBytes() }
            .decodeToString()
    }
    val listState = rememberLazyListState()
    // The target flips between 0 and 1 on isScrollInProgress, so progress eases over 400 ms with
    // no delay after each scroll starts or stops. Mid-scroll, for example, the header sits at the
    // end state however far the list has moved.
    val scrollListener by animateFloatAsState(
        targetValue = if (listState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(400, 0, FastOutSlowInEasing), label = ""
    )
    // parseColor throws IllegalArgumentException on text it cannot read, so colorHex must look
    // like "#RRGGBB" or "#AARRGGBB". The first argument of copy is alpha, so the status bar and
    // header use the colour at 10% opacity.
    val backgroundColor = Color(android.graphics.Color.parseColor(categoryHeader.colorHex))
    StatusBarColor(backgroundColor.copy(0.1f))

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // maxHeight.value is the available height in dp as a plain Float; CategoryContent uses it
        // only to size its spacer thresholds.
        val heightScreen: Float = maxHeight.value

        // Header motion follows the scroll state of the list
        MotionLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor.copy(0.1f))
                .height(maxHeight),
            motionScene = MotionScene(content = jsonString),
            progress = scrollListener
        ) {
            CategoryItemHeaderBackground(
                modifier = Modifier.layoutId("ref_img_background_header"),
                url = categoryHeader.imageUrl
            )
            CategoryItemBackArrow(
                modifier = Modifier.layoutId("ref_back_arrow"),
                tint = backgroundColor,
                onClick = onBackClick
            )
            CategoryItemIcon(
                modifier = Modifier.layoutId("ref_company_icon"),
                model = categoryHeader.icon
            )
            CategoryItemTitle(
                modifier = Modifier.layoutId("ref_title"),
                text = categoryHeader.title,
                color = backgroundColor
            )
            CategoryItemSubTitle(
                modifier = Modifier.layoutId("ref_subtitle"),
                text = categoryHeader.description
            )
            // modifier, state and items are passed by position here, so their order must match
            // CategoryContent's parameter list.
            CategoryContent(
                modifier = Modifier.layoutId("container"),
                listState,
                cedearsListOfCategory,
                onItemClick = onItemClick,
                onHeaderClick = onHeaderClick,
                headerHeight = heightScreen
            )
        }
    }
}

/**
 * Renders one row with a label pinned at each end by SpaceBetween, both sharing the same SemiBold
 * 14 textSdp style but using different colour resources.
 */
@Composable
private fun CedearsListOfCategoryTitle() {
    val font = defaultFontFamily
    val sizeText = 14.textSdp
    val stylePositionsLabel = TextStyle(
        fontSize = sizeText,
        fontWeight = FontWeight.SemiBold,
        fontFamily = font
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.cedears_category_list_left_label),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.list_title_primary),
            style = stylePositionsLabel
        )
        Text(
            text = stringResource(R.string.cedears_category_list_right_label),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.list_title_secondary),
            style = stylePositionsLabel
        )
    }
}

@Composable
private fun CategoryItemBackArrow(
    modifier: Modifier,
    tint: Color,
    onClick: () -> Unit
) {
    // The padding is chained after the caller's layoutId modifier, so the motion scene places the
    // padded button, not just the icon.
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(start = 6.sdp, top = 5.sdp)
    ) {
        Icon(
            painter = painterResource(id = com.zalrilio.android.coreui.R.drawable.ic_back_arrow),
            contentDescription = null,
            tint = tint
        )
    }
}

@Composable
private fun CategoryItemIcon(modifier: Modifier, model: CedearsIconModel) {
    // The 6 sdp padding is added around the company icon inside the area that ref_company_icon
    // gives it.
    CedearsCompanyIcon(modifier = modifier.padding(6.sdp),
        iconData = model)
}

@Composable
private fun CategoryItemHeaderBackground(
    modifier: Modifier, url: String?
) {
    // crossfade(true) fades the image in once it loads; the image takes the full width allotted to
    // ref_img_background_header.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
    )
}

@Composable
private fun CategoryItemTitle(
    modifier: Modifier,
    text: String,
    color: Color
) {
    // The title uses the category colour at full opacity, while the header behind it uses the same
    // colour at 10%.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun CategoryItemSubTitle(
    modifier: Modifier,
    text: String,
) {
    // The padding sits inside the ref_subtitle slot, so the text is inset 30 sdp on both sides and
    // 20 sdp from the bottom.
    Text(
        text = text,
        modifier = modifier.padding(start = 30.sdp, end = 30.sdp, bottom = 20.sdp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.subtitle_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun CategoryContent(
    modifier: Modifier,
    state: LazyListState,
    items: LazyPagingItems<CedearsSearchMostOperatedModel>,
    onItemClick: (String) -> Unit,
    onHeaderClick: (List<ServerError>) -> Unit,
    headerHeight: Float
) {
    val itemsAmount = items.itemCount
    // 45.dp.value is 45f, so the thresholds scale with screen height. For a 900 dp screen:
    // headerSize 20, lowRange 8, highRange 16.
    val headerSize = headerHeight / 45.dp.value
    val lowRange = headerSize * 0.4f
    val highRange = headerSize * 0.8f
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = com.zalrilio.android.coreui.R.color.list_background)),
        state = state
    ) {
        // The title row is always the first list item, even when no paged items have loaded.
        item {
            CedearsListOfCategoryTitle()
        }
        // Appends the paged rows; a row click passes a String to onItemClick, and load errors go
        // to onHeaderClick as a list of ServerError.
        cedearsMostOperated(
            mostOperatedList = items,
            onMostOperatedClick = onItemClick,
            handleError = onHeaderClick
        )
        // Trailing spacer only when the item count lies strictly between both thresholds
        if (itemsAmount > lowRange && itemsAmount < highRange) {
            item {
                // Adds a fixed 65 dp of empty space after the last row.
                Spacer(modifier = Modifier.height(65.dp))
            }
        }
    }
}
