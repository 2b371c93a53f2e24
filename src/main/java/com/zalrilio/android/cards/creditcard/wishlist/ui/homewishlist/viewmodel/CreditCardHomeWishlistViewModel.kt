/*
 * Maps a WishlistStatus to card content and exposes it through a read-only StateFlow. init picks
 * the content by status; in the pre-wishlist case it first sets a navigation event.
 * onUpdateWishlistStatus later switches the card to in-wishlist content. Each call launches on the
 * computation dispatcher in viewModelScope, so updates arrive asynchronously and stop when the
 * ViewModel is cleared.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.CreditCardHomeWishlistUiModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.CreditCardHomeWishlistUiState
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreditCardHomeWishlistViewModel(
    private val dispatcher: CoroutinesDispatcherProvider
): ViewModel(){
    /**
     * Starts empty, so observers see null content and no event until init runs.
     */
    private val mutableUiState = MutableStateFlow(CreditCardHomeWishlistUiState())
    val uiState: StateFlow<CreditCardHomeWishlistUiState> = mutableUiState.asStateFlow()

    /**
     * Returns the launched Job; calling it again starts another coroutine, and whichever update
     * runs last sets the shown content.
     */
    fun init(wishlistStatus: WishlistStatus) = viewModelScope.launch(dispatcher.computation) {
        val content = when(wishlistStatus){
            is WishlistStatus.InWishlist -> CreditCardHomeWishlistUiModel.createInWishlistContent()
            is WishlistStatus.InPreWishlist -> {
                // Pre-wishlist users are sent on to the wishlist screen
                mutableUiState.update { uiState ->
                    uiState.copy(
                        goToWishlistActivity = Event(NullModel())
                    )
                }
                CreditCardHomeWishlistUiModel.createPreWishlistContent()
            }
            is WishlistStatus.RejectedWishlist -> CreditCardHomeWishlistUiModel.createRejectedContent()
        }
        // Separate from the navigation update, so the event is set before the content; copy keeps
        // any event already stored.
        mutableUiState.update { uiState ->
            uiState.copy(
                showContent = content
            )
        }
    }

    /**
     * Sets in-wishlist content whatever the current status is, and leaves any pending navigation
     * event untouched.
     */
    fun onUpdateWishlistStatus() = viewModelScope.launch(dispatcher.computation) {
        mutableUiState.update {
            it.copy(
                showContent = CreditCardHomeWishlistUiModel.createInWishlistContent()
            )
        }
    }
}
