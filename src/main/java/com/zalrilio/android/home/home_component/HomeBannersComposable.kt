package com.zalrilio.android.home.home_component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.home.home_component.model.HomeBannersModel
import com.zalrilio.android.home.presentation.banners.BannersHorizontalPager
import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.navigation.action.DeepLinkNavigationAction
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

/**
 * Renders the home banners component content.
 *
 * This composable displays all banners. Tapping a banner navigates through
 * [ComponentViewModel.navigate] with a [DeepLinkNavigationAction] and the banner's action.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param model [HomeBannersModel] containing all banners to display.
 * @param viewModel [ComponentViewModel] used to handle banner click navigation.
 */
@Composable
fun HomeBannersComposable(
    modifier: Modifier = Modifier,
    model: HomeBannersModel,
    viewModel: ComponentViewModel = viewModel(),
) {
    // Read here because composition locals cannot be read inside the non-composable click lambda,
    // and navigate needs a Context.
    val context = LocalContext.current
    HomeComponentBox(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Each click creates a new DeepLinkNavigationAction and passes the clicked banner's action
        // as nextAction.
        BannersHorizontalPager(
            banners = model.banners,
            onClick = {
                viewModel.navigate(
                    context = context,
                    action = DeepLinkNavigationAction(),
                    data = it.action,
                )
            }
        )
    }
}

/**
 * Renders a loading skeleton for the home banners component.
 *
 * @param modifier [Modifier] to be applied to the layout.
 */
@Composable
fun HomeBannersComposableSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The placeholder is 70 sdp units tall with 11-unit rounded corners. Clip comes after
        // the size, so the rounding applies to the drawn skeleton.
        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.sdp)
                .clip(RoundedCornerShape(11.sdp)),
        )
    }
}
