/*
 * Shows a banner promotion in a Compose screen driven by the view model's state. The promotion is
 * requested only when a session intent is handled, after the base class has handled it. Link
 * clicks open the URL in another app, and back clicks go through the activity's back dispatcher.
 */
package com.zalrilio.android.promotions.presentation.banner_promotion_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.zalrilio.android.security.session.base.AuthenticatedFragment

internal class BannerPromotionDetailFragment : AuthenticatedFragment() {
  private val viewModel: BannerPromotionViewModel by viewModels()

  override fun handleSessionIntent(intent: Intent) {
    super.handleSessionIntent(intent)
    viewModel.getBannerPromotion()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        // The screen recomposes each time uiState emits a new value.
        BannerPromotionsScreen(state = viewModel.uiState.collectAsState().value, onUrlClick = { url -> openUrl(url) }, onBackClick = { navigateBack() })
      }
    }
  }

  private fun navigateBack() {
    activity?.onBackPressedDispatcher?.onBackPressed()
  }

  private fun openUrl(url: String) {
    // Uri.parse does not validate the string, and startActivity throws if no app can handle it.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
  }
}
