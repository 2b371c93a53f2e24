/*
 * Hosts the same shortcuts navigation graph inside a fragment, as a ComposeView built in
 * onCreateView with its own remembered nav controller. Unlike the activity, it passes no back
 * callback. It reports load errors through showErrorList instead of leaving the screen.
 */
package com.zalrilio.android.shortcuts_section.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.platform.ComposeView

import com.zalrilio.android.coreui.view.theme.BruMaterialTheme
import com.zalrilio.android.shortcuts_section.ui.navigation.ShortcutsNavGraph

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutsFragment : Hilt_ShortcutsFragment() {
    companion object {
        fun createInstance(): ShortcutsFragment = ShortcutsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            val navController = rememberNavController()
            BruMaterialTheme {
                ShortcutsNavGraph(
                    navController = navController,
                    onError = remember(this@ShortcutsFragment) {
                        { errorMsg: String -> showErrorList(listOf(errorMsg)) }
                    }
                )
            }
        }
    }
}
