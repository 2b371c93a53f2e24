/*
 * Pairs resource ids for an icon, title and description with a Compose-observable selector state.
 * Each with* method changes that state in place and returns this same instance, so calls can be
 * chained and anything reading getState() in composition sees the new state.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.model

import androidx.compose.runtime.mutableStateOf

data class InfiniteSelectorModel(
	val icon: Int,
	val title: Int,
	val description: Int
) {
	/**
	 * Starts as Loading. The state is declared in the class body, not the constructor, so
	 * data-class equals, copy and toString ignore it.
	 */
	private val state = mutableStateOf<InfiniteSelectorState>(InfiniteSelectorState.Loading)

	fun withState(newState: InfiniteSelectorState): InfiniteSelectorModel {
		setState(newState)
		return this
	}

	fun getState(): InfiniteSelectorState {
		return state.value
	}

	/**
	 * Delegates to the current state, so while it is still Loading the selection is dropped.
	 */
	fun withSelectedItem(selectedItem: SelectableItem): InfiniteSelectorModel {
		setState(state.value.withSelectedItem(selectedItem))
		return this
	}

	fun withSearchQuery(newValue: String): InfiniteSelectorModel {
		setState(state.value.withSearchQuery(newValue))
		return this
	}

	fun withLoading(isLoading: Boolean): InfiniteSelectorModel {
		setState(state.value.withLoading(isLoading))
		return this
	}

	fun setState(newState: InfiniteSelectorState) {
		state.value = newState
	}

}
