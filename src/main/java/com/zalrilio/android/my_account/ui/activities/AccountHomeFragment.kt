/*
 * Shows the account home as a Compose screen driven by MyAccountHomeViewModel's uiState, and it
 * reacts to VIEW deep links. Links come from the activity's current intent when the view is
 * created, and from later intents through a listener that is registered in onViewCreated and
 * removed in onDestroyView. The last path segment of the link decides whether it opens the support
 * sheet or the alias sheet, launches the document chooser for a new avatar, or shows the logout
 * alert. Avatar results go back into the view model, which is refreshed on each resume.
 */
package com.zalrilio.android.my_account.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.util.Consumer
import androidx.fragment.app.viewModels
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.support.SupportOptionsBottomSheetProvider
import com.zalrilio.android.core.ui.modals.CloseAlert
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.coreui.R
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationChooserActivity
import com.zalrilio.android.my_account.ui.composables.AccountHomeScreen
import com.zalrilio.android.my_account.ui.viewmodels.MyAccountHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountHomeFragment : Hilt_AccountHomeFragment() {

    companion object {
        fun newInstance() : AccountHomeFragment {
            return AccountHomeFragment()
        }
    }

    @Inject
    lateinit var supportBottomSheetProvider: SupportOptionsBottomSheetProvider

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider

    private val viewModel: MyAccountHomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsState makes each new uiState value recompose the screen; nothing is drawn while
        // the fragment has no activity.
        return ComposeView(requireContext()).apply {
            setContent {
                activity?.let {
                    AccountHomeScreen(
                        screen = viewModel.uiState.collectAsState().value,
                        onError = ::showErrors
                    )
                }
            }
        }
    }

    /**
     * Kept as a property so it is registered before the fragment is created, which
     * registerForActivityResult requires. RESULT_OK passes the chosen image data to the view
     * model, result code 1234 shows an error, and any other code, such as a cancel, is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result?.let {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.onNewAvatarSelected(it.data)
                }

                1234 -> {
                    viewModel.showError()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument is true only when the night-mode resource flag is false.
        setStatusBarStyle(R.color.status_bar_background, !resources.getBoolean(R.bool.is_night_mode))
        registerNewIntentListener()
        // Handles the link that reached the activity, e.g. a VIEW intent whose last segment is
        // "cambiar_avatar" opens the chooser as soon as the screen appears.
        activity?.intent?.let(::handleNewIntent)
    }

    override fun onResume() {
        super.onResume()
        // Also runs after returning from a launched screen such as the avatar chooser, so the view
        // model reloads on each return.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        // Pairs with registerNewIntentListener, so later intents do not reach a fragment whose
        // view is gone, and a second view creation does not stack listeners.
        activity?.removeOnNewIntentListener(newIntentListener)
        super.onDestroyView()
    }

    private val newIntentListener = Consumer<Intent> { intent ->
        handleNewIntent(intent)
    }

    private fun registerNewIntentListener() {
        activity?.addOnNewIntentListener(newIntentListener)
    }

    private fun handleNewIntent(intent: Intent) {
        // The branches are tested in order and only the first match runs; nothing happens when the
        // fragment is detached or when no segment matches.
        if (isAdded) {
            when {
                intent.hasPathSegment("soporte") -> {
                    supportBottomSheetProvider.show(parentFragmentManager)
                }

                intent.hasPathSegment("copiar_cbu") -> {
                    aliasBottomSheetProvider.showAliasBottomSheet(parentFragmentManager)
                }

                intent.hasPathSegment("cambiar_avatar") -> {
                    context?.let {
                        activityResultLauncher.launch(
                            DocumentationChooserActivity.createIntent(
                                it,
                                selectOnlyImage = true,
                                withOvalCrop = true
                            )
                        )
                    }
                }

                intent.hasPathSegment("cerrar_sesion") -> {
                    // Shown with the child manager, whereas both sheets use the parent manager.
                    CloseAlert.newInstance()
                        .show(childFragmentManager, CloseAlert.logTag)
                }
            }
        }
    }

    // True for a VIEW deep link whose last path segment contains the given segment
    private fun Intent?.hasPathSegment(segment: String): Boolean {
        val action = this?.action
        val data = this?.data
        return action == Intent.ACTION_VIEW &&
            data != null &&
            data.lastPathSegment?.contains(segment) == true
    }
}
