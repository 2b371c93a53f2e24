/*
 * Shows the home screen by watching the view model's UI state and switching between the loaded
 * content, an error view with retry, and a loading skeleton. The status bar and the background use
 * the same screen color. Product text clicks go back to the view model's trackProductClick, and
 * retry calls getSections. Item, register and login clicks go to the caller's callbacks.
 */
package com.zalrilio.android.fakehome.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor
import com.zalrilio.android.fakehome.domain.model.FakeHomeStateUI
import com.zalrilio.android.fakehome.domain.model.ItemModel
import com.zalrilio.android.fakehome.ui.home.components.FakeHomeSkeleton
import com.zalrilio.android.fakehome.ui.home.viewmodels.FakeHomeViewmodel

@Composable
fun FakeHomeScreen(
    viewModel: FakeHomeViewmodel,
    onItemSelected: (item: ItemModel) -> Unit = {},
    onRegisteredClicked: () -> Unit,
    onLoginClicked: () -> Unit
) {
    // The status bar takes the same color as the box background, so the two look like one surface.
    StatusBarColor(colorResource(id = R.color.screen_background))

    Box(
        modifier = Modifier.background(colorResource(id = R.color.screen_background)),
        contentAlignment = Alignment.Center
    ) {
        // collectAsState with no initial value reads the StateFlow's current value, and each new
        // emission recomposes this box.
        val uiState by viewModel.uiState.collectAsState()

        // The delegated uiState can't be smart cast, so it is bound to a local val, which lets the
        // Success and Error branches read their own fields.
        when (val state = uiState) {
            is FakeHomeStateUI.Success -> {
                // Item clicks pass straight to the caller, but text clicks stay in the view model
                // for tracking.
                FakeHomeSuccessContentView(
                    fakeLandingUiModel = state.fakeLandingUiModel,
                    onItemClick = onItemSelected,
                    onTextClick = { viewModel.trackProductClick(it) },
                    onRegisteredClicked = onRegisteredClicked,
                    onLoginClicked = onLoginClicked
                )
            }

            is FakeHomeStateUI.Error -> FakeHomeErrorContentView(onRetryClick = {
                viewModel.getSections()
            })

            // Loading is matched by equality, not with is, so it is a single object and not a
            // class.
            FakeHomeStateUI.Loading -> FakeHomeSkeleton()
        }
    }
}
