/*
 * Pairs a home section's kind with the component that draws it, its current state and the use case
 * that loads it. fetch only delegates to that use case. createSpace builds a fixed-height spacer
 * whose state is already Success. Its use case replays that state without loading anything, and
 * both the typed component and the use case are cast to the Any-typed fields.
 */
package com.zalrilio.android.home_component.section

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home_component.components.space.HomeSpaceComponent
import com.zalrilio.android.home_component.components.space.model.HomeSpaceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The state defaults to Loading. createSpace() passes Success, so spacers render without any
 * fetch.
 */
data class HomeSection(
    val type: HomeComponentType,
    val component: HomeComponent<*>,
    val state: HomeComponentState<Any> = HomeComponentState.Loading,
    val useCase: HomeComponentUseCase<Any, *>,
) {
    suspend fun fetch(forceUpdate: Boolean = false): Flow<HomeComponentState<Any>> {
        return useCase.fetch(forceUpdate)
    }

    companion object {
        /**
         * Creates a space section with specified height
         */
        fun createSpace(height: Int = 10): HomeSection {
            // The section and both use-case methods share this one state instance, so
            // createSpace(24) shows and re-emits a model of height 24.
            val state = HomeComponentState.Success(HomeSpaceModel(height = height))
            return HomeSection(
                type = HomeComponentType.SPACE,
                component = HomeSpaceComponent() as HomeComponent<Any>,
                state = state,
                useCase =
                    object : HomeComponentUseCase<HomeSpaceModel, Int> {
                        override suspend fun loadData(): Result<Int> = Result.Success(height)

                        override suspend fun mapResult(result: Result<Int>): HomeComponentState<HomeSpaceModel> {
                            return state
                        }

                        // forceUpdate is ignored, so refreshing a spacer still emits the one
                        // prebuilt Success state.
                        override suspend fun fetch(forceUpdate: Boolean): Flow<HomeComponentState<HomeSpaceModel>> {
                            return flowOf(state)
                        }
                    } as HomeComponentUseCase<Any, *>,
            )
        }
    }
}
