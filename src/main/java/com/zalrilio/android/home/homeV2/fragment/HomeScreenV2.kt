/*
 * Renders the home screen as a Scaffold whose top bar shows the header component and whose body
 * shows the home sections, wrapped in pull-to-refresh. HomeScreenV2 reads the header state, the
 * section list and the loading flag from HomeScreenViewModelV2 and hands them to the private
 * HomeScreenLayout, which lays them out. Pulling down calls the view model's refresh. Section
 * updates from Sections go back through updateState, and the loading flag drives the spinner.
 */
package com.zalrilio.android.home.homeV2.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home.homeV2.viewmodel.HomeScreenViewModelV2
import com.zalrilio.android.home_component.components.header.HomeHeaderComponent
import com.zalrilio.android.home_component.core.compose.utils.zalrilioBackground
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.home_component.section.Sections
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

/**
 * Builds a new HomeHeaderComponent on every recomposition and composes it with the given header
 * state and the shared component view model.
 */
@Composable
fun Header(headerStateModel: HomeComponentState<HomeHeaderModel>,componentViewModel: ComponentViewModel) {
    HomeHeaderComponent().Compose(headerStateModel,componentViewModel)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HomeScreenLayout(
    state: HomeComponentState<HomeHeaderModel>, list: List<HomeSection>, refreshing: Boolean, onRefresh: () -> Unit = {},
    onUpdateState: (HomeSection, Int) -> Unit,
    componentViewModel: ComponentViewModel,
)  {
    // Pulling past the 60 dp threshold and releasing calls onRefresh, and while refreshing is true
    // the indicator rests 50 dp down.
    val pullRefreshState = rememberPullRefreshState(refreshing, { onRefresh() }, 60.dp, 50.dp)

    // pullRefresh sits on the Scaffold so overscroll from the section list reaches the pull state.
    // The Scaffold's background is Unspecified so the zalrilio background set here shows through.
    Scaffold(
        modifier = Modifier
            .background(zalrilioBackground())
            .pullRefresh(pullRefreshState),
        topBar = {
            Header(state,componentViewModel)
        },
        backgroundColor = Color.Unspecified
    ) {
        Box(
            Modifier.padding(horizontal = 12.sdp),
            contentAlignment = Alignment.Center
        ) {
            // Receives the Scaffold's inner padding so the section list starts below the header
            // top bar rather than underneath it.
            Sections(
                modifier = Modifier.padding(it),
                sections = list,
                componentViewModel = componentViewModel,
                updateSection = onUpdateState
            )

            // Declared after Sections in the same Box, so it draws on top of the list, pinned to
            // the top center.
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )

        }
    }

}


@Composable
fun HomeScreenV2(viewModel: HomeScreenViewModelV2, componentViewModel: ComponentViewModel) {
    // The header state and the loading flag are passed by position, so they must stay in the first
    // and third places. Each collectAsState makes a new flow value recompose the layout.
    HomeScreenLayout(
        viewModel.getHeaderState().collectAsState().value,
        list = viewModel.getUiState().collectAsState().value,
        viewModel.getLoading().collectAsState().value,
        onRefresh = { viewModel.refresh() },
        onUpdateState = { homeSection, x ->  viewModel.updateState(homeSection,x)},
        componentViewModel = componentViewModel,
    )
}
