/*
 * Contract for drawing one home section: a composable that renders its current state and has
 * access to a view model.
 */
package com.zalrilio.android.home_component.section

import androidx.compose.runtime.Composable
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

interface HomeComponent<T> {
    @Composable
    fun Compose(
        state: HomeComponentState<T>,
        viewModel: ComponentViewModel,
    )
}
