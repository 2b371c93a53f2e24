/*
 * Builds the home screen's top bar in Jetpack Compose: a rounded card holding the account avatar
 * and an arrow on the left, and a search pill that takes the rest of a fixed-height row.
 * HomeHeader reads the current Compose context and gives HomeHeaderLayout a callback that forwards
 * each navigation action to the view model. HomeHeaderLayout wires taps on the account card and on
 * the search pill to the model's optional switch and search actions through that callback.
 * HomeHeaderSkeleton reuses the same row container but fills it with placeholder shapes.
 */
package com.zalrilio.android.home_component.components.header

import androidx.annotation.ColorRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

@Composable
private fun AccountInfo(avatar: String, onClick: () -> Unit) {
    // Size changes are animated over 400 ms with FastOutSlowInEasing. Because the enclosing card
    // only fixes its height, the card's width follows this row smoothly instead of jumping.
    Row(
        Modifier
            .fillMaxHeight()
            .animateContentSize(animationSpec = tween(400, easing = FastOutSlowInEasing))
            .rippleSingleClickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Until the avatar image arrives, a solid placeholder color fills the 20.sdp circle. Crop
        // fills the circle without distorting the image.
        AsyncImage(
            avatar, null, modifier = Modifier
                .padding(3.sdp)
                .size(20.sdp)
                .clip(CircleShape), placeholder = ColorPainter(colorResource(id = R.color.avatar_placeholder)), contentScale = ContentScale.Crop
        )
        Image(
            painter = painterResource(R.drawable.ic_account_arrow),
            null,
            modifier = Modifier
                .padding(start = 4.sdp, end = 10.sdp)
                .size(8.sdp),
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.account_arrow_tint)
            )
        )
    }
}

/**
 * Mirrors the real header's shape: a 45.sdp circular block where the account card goes, an 8.sdp
 * gap, then a weighted block that takes the remaining width where the search box goes. It is a
 * RowScope extension because weight is only available inside a Row.
 */
@Composable
fun RowScope.AccountInfoSkeleton() {
    ViewSkeleton(
        Modifier
            .width(45.sdp)
            .fillMaxHeight()
            .clip(CircleShape)
    )
    Spacer(Modifier.width(8.sdp))
    ViewSkeleton(
        Modifier
            .weight(1f)
            .fillMaxHeight()
            .clip(CircleShape)
    )
}

/**
 * The card's background and its shadow spot color both come from colorRes, so a caller who
 * overrides the color changes both together.
 */
@Composable
fun AccountInfoWithBox(avatar: String, @ColorRes colorRes: Int = R.color.account_box_background, onClickButtonHeader: () -> Unit) {
    val shape = RoundedCornerShape(20.sdp)
    Card(
        Modifier
            .fillMaxHeight()
            .shadow(1.dp, shape, spotColor = colorResource(colorRes)),
        shape,
        colorResource(colorRes)
    ) {
        AccountInfo(avatar, onClick = { onClickButtonHeader() })
    }
}

/**
 * The context is captured during composition so that the navigate lambda, which runs later on a
 * click, still has it.
 */
@Composable
fun HomeHeader(
    homeHeaderModel: HomeHeaderModel,
    model: ComponentViewModel = viewModel(),
) {
    val context = LocalContext.current
    HomeHeaderLayout(
        homeHeaderModel,
        onNavigate = {
            model.navigate(context, it)
        })
}

/**
 * Shared container for the real header and the skeleton. It applies 10.sdp padding and a fixed
 * 26.sdp height, pushes children to both ends with SpaceBetween, and centers them vertically.
 * Children using fillMaxHeight therefore get exactly 26.sdp.
 */
@Composable
private fun HomeHeaderContent(content: @Composable (RowScope.() -> Unit)) {
    Row(
        Modifier
            .padding(10.sdp)
            .height(26.sdp)
            .fillMaxWidth(),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * onNavigate defaults to a no-op, so the header can be rendered without any navigation wiring.
 */
@Composable
fun HomeHeaderLayout(homeHeaderModel: HomeHeaderModel, onNavigate: (HomeNavigationAction<*>) -> Unit = {}) {

    HomeHeaderContent {
        // switchAction and searchAction are nullable, so tapping a part whose action is null shows
        // the ripple but does nothing else.
        AccountInfoWithBox(homeHeaderModel.currentAccount.avatar, onClickButtonHeader = {
            homeHeaderModel.switchAction?.run(onNavigate)
        })
        Spacer(Modifier.width(8.sdp))
        SearchBox(onSearch = {
            homeHeaderModel.searchAction?.run(onNavigate)
        })
    }
}

@Composable
fun HomeHeaderSkeleton() {
    HomeHeaderContent {
        AccountInfoSkeleton()
    }
}

/**
 * The card itself has an unspecified background. The visible fill comes from the inner row, which
 * paints search_box_background at 85% alpha.
 */
@Composable
private fun RowScope.SearchBox(onSearch: () -> Unit = {}) {
    val shape = RoundedCornerShape(20.sdp)
    Card(
        Modifier
            .weight(1f)
            .fillMaxHeight()
            .shadow(1.dp, shape, spotColor = colorResource(id = R.color.search_box_shadow)),
        shape, Color.Unspecified
    ) {
        // A single color tints both the search icon and the hint text, so the two always match.
        val iconColor = colorResource(R.color.search_icon)
        Row(
            Modifier
                .fillMaxSize()
                .background(
                    colorResource(id = R.color.search_box_background)
                        .copy(alpha = 0.85f)
                )
                .rippleSingleClickable {
                    onSearch()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(10.sdp))
            Image(
                painter = painterResource(id = R.drawable.ic_search),
                null,
                Modifier.size(11.sdp),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Spacer(Modifier.width(8.sdp))
            // The hint string comes from this module's own resources, not from the coreui R
            // imported at the top of the file.
            Text(stringResource(com.zalrilio.android.home_component.R.string.home_search_hint), color = iconColor, fontSize = 12.textSdp, fontFamily = defaultFontFamily, fontWeight = FontWeight.W500)
        }
    }
}
