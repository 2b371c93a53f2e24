/*
 * Renders the home sections in one vertically scrolling, horizontally centred column, each through
 * its own component's Compose with the shared view model. A section still in the Loading state
 * asks the caller, through updateSection and its list index, to load it.
 */
package com.zalrilio.android.home_component.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalrilio.android.home_component.viewmodel.ComponentViewModel

@Composable
fun Sections(
    modifier: Modifier = Modifier,
    sections: List<HomeSection>,
    componentViewModel: ComponentViewModel,
    updateSection: (HomeSection, Int) -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        sections.forEachIndexed { index, section ->
            (section.component as HomeComponent<Any>).Compose(section.state, componentViewModel)

            // Keyed on the section value, so the load request reruns only when a different section
            // takes this slot, not on every recomposition.
            LaunchedEffect(section) {
                if (section.state is HomeComponentState.Loading)
                    updateSection(section, index)
            }
        }
    }
}
