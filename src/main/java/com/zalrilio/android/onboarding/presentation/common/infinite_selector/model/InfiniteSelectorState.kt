/*
 * Describes the selector screen as either Loading or Success. Success carries the items, a button
 * title resource and a search flag, and keeps the selection, loading flag and search query in
 * Compose state so readers recompose when they change. The with* helpers apply a change only to
 * Success and return Loading unchanged.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.model

import androidx.compose.runtime.mutableStateOf

sealed class InfiniteSelectorState {
	object Loading : InfiniteSelectorState()
	/**
	 * Only items, buttonTitle and showSearch take part in equality, so two Success values with the
	 * same items are equal whatever is selected or typed.
	 */
	data class Success(val items: List<SelectableItem>, val buttonTitle: Int, val showSearch: Boolean = true) :
		InfiniteSelectorState() {
		private val _selectedItem = mutableStateOf<SelectableItem?>(null)
		val selectedItem get() = _selectedItem.value

		private val _loading = mutableStateOf(false)
		val isLoading get() = _loading.value

		private val _searchQuery = mutableStateOf("")
		val searchQuery get() = _searchQuery.value

		fun setLoading(isLoading: Boolean) {
			_loading.value = isLoading
		}

		fun setSearchQuery(newValue: String) {
			_searchQuery.value = newValue
		}

		fun setSelectedItem(item: SelectableItem) {
			_selectedItem.value = item
		}
	}

	/**
	 * Null both for Loading and for a Success with nothing picked yet.
	 */
	fun selectedItemOrNull() = if (this is Success) selectedItem else null

	fun withSelectedItem(selectedItem: SelectableItem): InfiniteSelectorState {
		if (this is Success) {
			setSelectedItem(selectedItem)
		}
		return this
	}

	fun withSearchQuery(newValue: String): InfiniteSelectorState {
		if (this is Success) {
			setSearchQuery(newValue)
		}
		return this
	}

	fun withLoading(isLoading: Boolean): InfiniteSelectorState {
		if (this is Success) {
			setLoading(isLoading)
		}
		return this
	}
}
