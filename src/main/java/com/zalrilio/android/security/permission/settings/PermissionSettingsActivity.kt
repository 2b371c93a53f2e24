/*
 * Shows a Compose screen for granting permissions and sends the user to the app's system settings
 * when permissions must be granted there. In onCreate, the view model gets the request from the
 * intent extra, and then a permission delegate gets a copy of it with its settings removed. The
 * delegate reports a grant, which finishes with RESULT_OK, or a denial, which updates the view
 * model's state. When the user comes back from the settings screen, the delegate is asked for the
 * next permission again. Closing the screen finishes with RESULT_CANCELED.
 */
package com.zalrilio.android.security.permission.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.createAppSettingsIntent
import com.zalrilio.android.security.permission.delegate.PermissionRequester
import com.zalrilio.android.security.permission.delegate.permissionDelegate
import com.zalrilio.android.security.permission.model.PermissionRequestModel
import com.zalrilio.android.security.session.util.launchWithSessionPaused
import com.zalrilio.android.security.session.util.registerActivitySessionResult
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class PermissionSettingsActivity : Hilt_PermissionSettingsActivity() {
    companion object {
        /**
         * Callers should build the launch intent here, because onCreate requires the request extra
         * under the same key.
         */
        fun createIntent(context: Context, request: PermissionRequestModel): Intent {
            return Intent(context, PermissionSettingsActivity::class.java).apply {
                putExtra(PERMISSION_REQUEST_KEY, request)
            }
        }
    }

    private val viewModel by viewModels<PermissionSettingsViewModel>()

    private lateinit var delegate: PermissionRequester
    private lateinit var request: PermissionRequestModel

    /**
     * The launcher is registered as a field initializer, which is before onCreate, as activity
     * result registration expects. Its callback uses delegate, which is set in
     * initPermissionRequest.
     */
    private val resultLauncher = registerActivitySessionResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The settings screen's result is ignored. Returning from it always asks the delegate for
        // the next permission again, passing true.
        delegate.requestNextPermission(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            PermissionSettingsScreen(
                state = viewModel.uiState.collectAsState().value,
                onOpenSettings = {
                    launchAppSettings()
                },
                onClose = {
                    closeWithoutPermissions()
                }
            )
        }

        // The extra is required. If the intent lacks it, the !! throws, so launch this Activity
        // only through createIntent.
        viewModel.setRequest(
            intent.getSerializableCompat<PermissionRequestModel>(PERMISSION_REQUEST_KEY)!!
        )

        initPermissionRequest()
    }

    /**
     * Finishes the Activity with a canceled result.
     */
    private fun closeWithoutPermissions() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override val screenName: String? = null

    /**
     * Finishes the Activity with an OK result.
     */
    private fun onPermissionGranted() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initPermissionRequest() {
        // The delegate receives the request with settings cleared, while the view model keeps the
        // full request set at onCreate.
        request = intent.getSerializableCompat<PermissionRequestModel>(PERMISSION_REQUEST_KEY)!!
            .copy(settings = null)

        val permissionRequester by permissionDelegate(request, {
            onPermissionGranted()
        }, {
            viewModel.updateDeniedPermission(it)
        })

        // The first permission is requested as soon as the screen is created. The result arrives
        // through the grant or denial callbacks above.
        permissionRequester.requestNextPermission()

        // The delegate is kept in a field so the settings result callback can start the next
        // request.
        delegate = permissionRequester
    }

    /**
     * Launches the Settings Activity where users can manually grant permissions.
     */
    private fun launchAppSettings() {

        val intent = createAppSettingsIntent()

        resultLauncher.launchWithSessionPaused(intent)
    }

    override fun getRootView(): View = findViewById(android.R.id.content)
}

/**
 * The key is shared by createIntent and both reads in this Activity.
 */
private const val PERMISSION_REQUEST_KEY = "permission_request_key"

// Reads a serializable extra with the API 33 typed lookup where available.
private inline fun <reified T : Serializable> Intent.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        // Before API 33, the untyped lookup is cast safely, so an extra of the wrong type gives
        // null instead of throwing.
        getSerializableExtra(key) as? T
    }
