/*
 * Shows the cedears first-time-use flow as a series of stories over a vertical gradient, driven by
 * the view model's state. CedearsFtuScreen collects the state and, once stories is non-null, hands
 * them and the start-investment callback to the private content composable. That composable passes
 * the callback into every story page it renders. Until stories arrive nothing is drawn.
 */
package com.zalrilio.android.cedears.ftu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.cedears.ftu.model.CedearsFtuModel
import com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuUiModel
import com.zalrilio.android.cedears.ftu.ui.viewmodel.CedearsFtuViewModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor
import com.zalrilio.android.coreui.view.compose.stories.Stories
import com.zalrilio.android.coreui.view.progress.StoryModel

@Composable
private fun CedearsFtuScreenContent(stories: List<StoryModel<CedearsFtuModel>>, onStartInvestmentClick: () -> Unit) {
    // The background fades from top to bottom, starting at color F and ending at color a.
    val gradient = Brush.verticalGradient(
        listOf(
            colorResource(id = R.color.F),
            colorResource(id = R.color.a),
        ),
    )

    // The status bar gets the same color F as the top of the gradient, so the two appear
    // continuous.
    StatusBarColor(colorResource(id = R.color.F))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = gradient),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stories draws its progress indicators with the inactive and active colors. Its trailing
        // lambda receives a story's data and a modifier, and both are forwarded to
        // CedearsFtuContent.
        Stories(
            inactiveColor = colorResource(id = R.color.y),
            activeColor = colorResource(id = R.color.z),
            stories = stories,
        ) { data, modifier ->
            CedearsFtuContent(modifier, data, onStartInvestmentClick)
        }
    }
}

@Composable
fun CedearsFtuScreen(viewModel: CedearsFtuViewModel, onStartInvestmentClick: () -> Unit) {
    // collectAsState recomposes this screen each time the view model emits a new ui model.
    val uiState: CedearsFtuUiModel = viewModel.uiState.collectAsState().value

    // A null stories list means loading has not finished, and the empty else branch leaves the
    // screen blank meanwhile.
    when {
        null != uiState.stories -> CedearsFtuScreenContent(uiState.stories, onStartInvestmentClick)
        else -> {
            // Put some loading screen here
        }
    }
}
