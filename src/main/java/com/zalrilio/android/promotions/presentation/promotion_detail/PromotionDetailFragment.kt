/*
 * Shows one promotion's details as a Compose screen, taking the promotion from the fragment
 * arguments. onCreate sets the status bar colour first, and onCreateView then builds a ComposeView
 * that passes the back and legal-link handlers to PromotionDetailScreen.
 */
package com.zalrilio.android.promotions.presentation.promotion_detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class PromotionDetailFragment : AuthenticatedFragment() {

    /**
     * Reads the "selected_promotion" key; API 33+ uses the typed getter, older versions cast
     * safely, so missing arguments or a wrong type give null.
     */
    private fun getSelectedPromotion(): PromotionModel? = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable("selected_promotion", PromotionModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>("selected_promotion") as? PromotionModel
        }
    }

    /**
     * popBackStack returns false when nothing is left to pop; finishing the activity then still
     * lets the back action leave the screen.
     */
    private fun onBackClick() {
        val canGoBack = findNavController().popBackStack()
        if (!canGoBack) {
            activity?.finish()
        }
    }

    private fun onLegalsClick(url: String) {
        // If no installed app can handle this URI, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar icons are requested only when the isMoonMode resource is false.
        val isLight = !resources.getBoolean(CoreUiR.bool.isMoonMode)
        activity?.setStatusBarColorResource(R.color.black, isLight)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // With no valid promotion argument nothing is composed, leaving an empty view.
                getSelectedPromotion()?.let {
                    PromotionDetailScreen(it, this@PromotionDetailFragment::onBackClick, this@PromotionDetailFragment::onLegalsClick)
                }
            }
        }
}
