/*
 * Shows the promotions list as a Compose screen inside an authenticated fragment and feeds it the
 * view model's UI state flow. The screen's callbacks come back here. An item tap opens the detail
 * destination with the chosen model in a bundle. A filter change asks the view model to reload
 * promotions. A close tap or a load error finishes the host activity. The view model holds the
 * lazy list state, so setListState must run before getListState is read.
 */
package com.zalrilio.android.promotions.presentation.promotions_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class PromotionsListFragment :
    AuthenticatedFragment() {

    private val viewModel by viewModels<PromotionsListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean resource is negated and passed with the color. When the fragment has no
        // activity, the safe call skips this and no status bar color is set.
        resources.getBoolean(CoreUiR.bool.darkLightStatus).not().let {
            activity?.setStatusBarColorResource(R.color.transactions_bg_color, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This runs on every composition of this block and stores the remembered state in
                // the view model. The getListState()!! call just below depends on this having run
                // first, or the non-null assertion would throw.
                viewModel.setListState(rememberLazyListState())
                val uiState by viewModel.uiState.collectAsState()
                PromotionsListScreen(
                    uiState,
                    viewModel.getListState()!!,
                    viewModel.getDailyFilters(),
                    onItemClick = ::onItemClick,
                    onLoadError = ::onLoadError,
                    onCloseClick = ::onCloseClick,
                    onFilterChange = { viewModel.loadPromotions(it) },
                )
            }
        }
    }


    private fun onCloseClick() {
        activity?.finish()
    }

    private fun onItemClick(promotionModel: PromotionModel) {
        // The promotion travels under the key "selected_promotion", so the destination opened by
        // startPromotionDetail must read that same key.
        findNavController().navigate(
            R.id.startPromotionDetail,
            bundleOf(
                "selected_promotion" to promotionModel
            )
        )
    }
    
    private fun onLoadError(errorMsg: String) {
        // Any load error ends the whole activity, not just this screen, and its message appears as
        // a long toast.
        activity?.finish()
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
    }

    companion object
}
