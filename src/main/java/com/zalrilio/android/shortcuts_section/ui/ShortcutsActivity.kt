/*
 * Shows the shortcuts navigation graph as a full screen, themed with BruMaterialTheme. onCreate
 * sets Compose content that holds a remembered nav controller and routes the graph's back request
 * to the back-press dispatcher. A load error leaves the screen the same way and then shows its
 * message as a long toast.
 */
package com.zalrilio.android.shortcuts_section.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController

import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.coreui.view.theme.BruMaterialTheme
import com.zalrilio.android.shortcuts_section.ui.navigation.ShortcutsNavGraph

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutsActivity : Hilt_ShortcutsActivity() {

    override val screenName: String? get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            val navController = rememberNavController()
            BruMaterialTheme {
                ShortcutsNavGraph(
                    navController = navController,
                    onError = remember(this) { this::onLoadError },
                    onBack = onBackPressedDispatcher::onBackPressed
                )
            }
        }
    }

    override fun getRootView(): View = viewRoot

    private fun onLoadError(errorMsg: String) {
        // Going back comes first; the toast uses the application context, so showing it does not
        // depend on the activity that is being closed.
        onBackPressedDispatcher.onBackPressed()
        Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_LONG).show()
    }

    companion object {
        private val TAG = ShortcutsActivity::class.java.simpleName

        /**
         * Callers start this screen with a plain explicit intent that carries no extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ShortcutsActivity::class.java)
    }
}
