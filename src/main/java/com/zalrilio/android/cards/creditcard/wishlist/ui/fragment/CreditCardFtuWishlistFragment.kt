/*
 * Shows the wishlist home screen in a ComposeView and feeds it the view model's state. The
 * WishlistStatus given to newInstance goes into the arguments bundle, is read back lazily, and is
 * passed to viewModel.init once the view has been created. Both screen callbacks open
 * CreditCardWishlistActivity through a result launcher. An OK result from that activity makes the
 * view model update the wishlist status.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zalrilio.android.cards.creditcard.wishlist.ui.activity.CreditCardWishlistActivity
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.composable.CreditCardHomeWishlistScreen
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.viewmodel.CreditCardHomeWishlistViewModel
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import kotlin.LazyThreadSafetyMode

class CreditCardFtuWishlistFragment : AuthenticatedFragment() {

    companion object {
        val TAG: String = CreditCardFtuWishlistFragment::class.java.simpleName

        /**
         * Create the fragment through this factory, because wishlistStatus throws if the argument
         * under WishlistStatus.simpleName is absent.
         */
        fun newInstance(wishlistStatus: WishlistStatus): CreditCardFtuWishlistFragment {
            val fragment = CreditCardFtuWishlistFragment()
            fragment.arguments = bundleOf(
                WishlistStatus.simpleName to wishlistStatus
            )
            return fragment
        }
    }

    private val viewModel: CreditCardHomeWishlistViewModel by viewModels()
    /**
     * This is read only from onViewCreated. A missing bundle, missing key or wrongly typed value
     * ends in IllegalStateException.
     */
    private val wishlistStatus: WishlistStatus by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            val key = WishlistStatus.simpleName
            // The typed getParcelable overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(key, WishlistStatus::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(key) as? WishlistStatus
            }
        } ?: throw IllegalStateException("argument is missing")
    }
    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, so the
     * launcher is set up as a property initializer.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen each time uiState emits a new value.
                val uiState = viewModel.uiState.collectAsState().value
                CreditCardHomeWishlistScreen(
                    uiState,
                    ::goToWishlistActivity,
                    ::goToWishlistActivity
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view initialises the view model again
        // with the same status.
        viewModel.init(wishlistStatus)
    }

    private fun goToWishlistActivity() {
        // When the fragment is detached, context is null and nothing is launched.
        context?.let {
            CreditCardWishlistActivity.createIntent(it).also {
                resultLauncher.launch(it)
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the wishlist state unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onUpdateWishlistStatus()
        }
    }
}
