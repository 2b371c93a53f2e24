/*
 * Renders a prompts section of the home screen from a HomeComponentState. On success it shows the
 * prompts and applies dismissals to a local copy of the model, on error it passes the errors to
 * the view model, and loading draws nothing. A remembered padding value follows whether any
 * prompts remain, so bottom space appears only while the list is non-empty.
 */
package com.zalrilio.notification.home_component.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home_component.core.compose.box.HomeComponentBox
import com.zalrilio.android.home_component.section.HomeComponent
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.notification.home_component.component.model.HomePromptsModel

/**
 *
 * creates new prompts component
 * manages remove actions
 * contains prompts component based on [HomePromptsModel]
 *
 * @param bottomPadding applies space size to the bottom of component if prompts are not empty
 * */
class HomePromptsComponent(private val bottomPadding: Int = 10) :
    HomeComponent<HomePromptsModel> {

    val componentType: HomeComponentType = HomeComponentType.PROMPTS

    @Composable
    override fun Compose(
        state: HomeComponentState<HomePromptsModel>,
        componentViewModel: ComponentViewModel
    ) {
        // Starts at 0, so there is no padding until a success state with prompts sets it.
        val paddingAfterPrompt = remember { mutableStateOf(0) }
        HomeComponentBox(modifier = Modifier.padding(bottom = paddingAfterPrompt.value.sdp)) {
            when (state) {
                is HomeComponentState.Success -> {
                    // Keyed on state.model, so a new model from upstream discards earlier local
                    // dismissals.
                    val temporaryModel = remember(state.model) {
                        mutableStateOf(state.model)
                    }
                    if (temporaryModel.value.prompts.isNotEmpty()) {
                        paddingAfterPrompt.value = bottomPadding
                        // A dismissal drops every prompt whose data equals the target's data. For
                        // example, with three prompts and one match, two remain.
                        HomePromptsComposable(
                            model = temporaryModel.value,
                            onPromptDismiss = { targetPrompt ->
                                temporaryModel.value = temporaryModel.value.copy(prompts = temporaryModel.value.prompts.filter { prompt ->
                                    prompt.data != targetPrompt.data
                                })
                            },
                            viewModel = componentViewModel
                        )
                    } else {
                        // Reached once the last prompt is dismissed, which removes the bottom
                        // space.
                        paddingAfterPrompt.value = 0
                    }
                }
                HomeComponentState.Loading -> {}
                is HomeComponentState.Error -> {
                    // Keyed on state, so showErrors runs once per error state rather than on every
                    // recomposition.
                    LaunchedEffect(state) {
                        componentViewModel.showErrors(state.errors)
                    }
                }
                else -> {}
            }
        }
    }
}
