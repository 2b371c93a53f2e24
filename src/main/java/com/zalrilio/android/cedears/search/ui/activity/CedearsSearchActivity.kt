/*
 * Hosts the cedears category navigation graph in Compose and passes it an optional status model
 * taken from the launching intent. createIntent stores the model under CedearsStatusModel.tag, and
 * the lazy property reads it back from that same key the first time it is used. The nav graph gets
 * two callbacks: one sends back navigation to the back dispatcher, and the other passes errors to
 * showErrors.
 */
package com.zalrilio.android.cedears.search.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.cedears.category.navigation.CedearsCategoryNavGraph
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.ui.activities.setComposeContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CedearsSearchActivity : Hilt_CedearsSearchActivity() {

    companion object {
        private val LOG_TAG = CedearsSearchActivity::class.java.simpleName

        fun createIntent(context: Context, cedearsStatusModel: CedearsStatusModel?) = Intent(context, CedearsSearchActivity::class.java).apply {
            putExtra(CedearsStatusModel.tag, cedearsStatusModel)
        }
    }

    private lateinit var navController: NavHostController

    private val cedearsStatus: CedearsStatusModel? by lazy {
        intent.extras?.let {
            val key = CedearsStatusModel.tag
            // API 33 and later use the typed getParcelable, while older versions use the
            // deprecated untyped call with a safe cast, which yields null if the stored value is
            // of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(key, CedearsStatusModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>(key) as? CedearsStatusModel
            }
        }
    }
    override val screenName: String get() = LOG_TAG
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
                navController = rememberNavController()
                CedearsCategoryNavGraph(
                    navController,
                    cedearsStatus,
                    { onBackClick() },
                    { errors -> showErrors(errors) }
                )
            }
    }
    override fun getRootView(): View =
        viewRoot

    /**
     * Goes through the dispatcher so that any registered back callbacks get to run first.
     */
    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
