/*
 * Shows the account manager Compose screen inside an authenticated bottom sheet. onCreateView
 * returns a ComposeView that hosts AccountManagerScreen, instead of the sheet's own content setup.
 * The sheet has no title or image and uses the scrollable style.
 */
package manager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.zalrilio.android.companies.home.R
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import manager.ui.compose.AccountManagerScreen
import manager.ui.viewModel.AccountManagerViewModel

/**
 * Bottom sheet dialog that displays the account manager screen.
 */
class AccountManagerBottomSheet : AuthenticatedBottomSheet() {
    /**
     * The view model is scoped to this fragment and created lazily on first access, which happens
     * inside the composition.
     */
    private val viewModel by viewModels<AccountManagerViewModel>()

    companion object {
        /**
         * Creates a new instance of [AccountManagerBottomSheet].
         */
        fun newInstance(): AccountManagerBottomSheet {
            return AccountManagerBottomSheet()
        }
    }

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_account_manager

    /**
     * Left empty because onCreateView supplies the whole view.
     */
    override fun setupContent() {
        // Intentionally empty.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView replaces whatever view the base class would otherwise build.
        val contentView =
            ComposeView(requireContext()).apply {
                setContent {
                    // Errors raised by the screen are sent to the base sheet's showErrors.
                    AccountManagerScreen(viewModel = viewModel, showErrors = { error -> showErrors(error) })
                }
            }
        return contentView
    }

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun getScrollStyle(): BaseBottomSheetScrollStyle {
        return BaseBottomSheetScrollStyle.SCROLLABLE
    }
}
