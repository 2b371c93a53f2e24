/*
 * Shows a Compose navigation graph for a simulation model that arrives in the launching intent's
 * extras. createIntent stores the model under CedearsSimulationModel.tag, and
 * cedearsSimulationModel reads it back under the same key, so the two must stay in step. The graph
 * gets callbacks for going back, opening an affidavit URL, reporting errors and presenting an
 * Intercom article. If the extra is missing or is another type, nothing is composed.
 */
package com.zalrilio.android.cedears.capital.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.cedears.capital.navigation.CedearsCapitalNavGraph
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.core.ui.activities.setComposeContent
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent

class CedearsCapitalActivity : Hilt_CedearsCapitalActivity() {

    /**
     * Always resolves to the simple class name, "CedearsCapitalActivity".
     */
    override val screenName: String
        get() = className

    /**
     * Lazy, so the intent is read only on first access during composition. The nullable extras
     * make the result null when no extras exist.
     */
    private val cedearsSimulationModel by lazy {
        intent.extras?.run {
            // From API 33 the typed overload is used. Older versions use the deprecated untyped
            // call plus a safe cast, so a parcelable of another class yields null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(CedearsSimulationModel.tag, CedearsSimulationModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(CedearsSimulationModel.tag) as? CedearsSimulationModel
            }
        }
    }

    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the content draw behind the system bars, so the composables must
        // handle the window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setComposeContent {
            // Assigned during composition, so reading navController before setComposeContent has
            // composed throws UninitializedPropertyAccessException.
            navController = rememberNavController()
            // A null model leaves the screen empty, with no navigation graph.
            cedearsSimulationModel?.let {
                CedearsCapitalNavGraph(
                    cedearsSimulationModel = it,
                    navController = navController,
                    onBackClick = onBackPressedDispatcher::onBackPressed,
                    openAffidavitUrl = ::openAffidavitUrl,
                    handleError = ::showErrors,
                    onDescriptionSuffixClick = ::handleIntercomAction
                )
            }
        }
    }

    private fun handleIntercomAction(id: String) {
        // The id is passed straight through as an Intercom article id.
        Intercom.client().presentContent(IntercomContent.Article(id))
    }

    private fun openAffidavitUrl(affidavitFileURL: String) {
        // The system picks a handler for the URI, typically a browser for an http or https file
        // URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(affidavitFileURL)))
    }

    override fun getRootView(): View =
        viewRoot

    companion object {
        private val className = CedearsCapitalActivity::class.java.simpleName
        fun createIntent(
            context: Context,
            cedearsSimulationModel: CedearsSimulationModel
        ): Intent {
            val intent = Intent(context, CedearsCapitalActivity::class.java)
            intent.putExtra(CedearsSimulationModel.tag, cedearsSimulationModel)
            return intent
        }
    }
}
