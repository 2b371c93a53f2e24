package com.zalrilio.android.shortcuts_section.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController

import com.zalrilio.android.core.ui.activities.BaseComposeActivity
import com.zalrilio.android.core.ui.activities.setBaseContent
import com.zalrilio.android.coreui.view.theme.AppMaterialTheme
import com.zalrilio.android.shortcuts_section.ui.navigation.ShortcutsNavGraph

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutsActivity : BaseComposeActivity() {

    override fun getScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBaseContent(activity = this) {
            val navController = rememberNavController()
            AppMaterialTheme {
                // The error callback is remembered with the activity as key, so recomposition
                // reuses one instance; closing goes through the back dispatcher so registered back
                // callbacks still run.
                ShortcutsNavGraph(
                    navController = navController,
                    onShowLoadError = remember(this) { this::onLoadError },
                    onClose = onBackPressedDispatcher::onBackPressed
                )
            }
        }
    }

    override fun getRootView2(): View = viewRoot

    /**
     * Leaves the screen first; the toast uses the application context, so it still shows while
     * this activity finishes.
     */
    private fun onLoadError(errorMsg: String) {
        onBackPressedDispatcher.onBackPressed()
        Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_LONG).show()
    }

    companion object {
        private val TAG = ShortcutsActivity::class.java.simpleName

        fun createIntent(context: Context): Intent =
            Intent(context, ShortcutsActivity::class.java)
    }
}
