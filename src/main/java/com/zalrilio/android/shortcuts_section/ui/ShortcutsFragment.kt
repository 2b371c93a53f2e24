package com.zalrilio.android.shortcuts_section.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.platform.ComposeView

import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.coreui.view.theme.AppMaterialTheme
import com.zalrilio.android.shortcuts_section.ui.navigation.ShortcutsNavGraph

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutsFragment : BaseFragment() {
    companion object {
        fun createInstance(): ShortcutsFragment = ShortcutsFragment()
    }

    /**
     * The whole UI is a ComposeView holding the nav graph; no layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            val navController = rememberNavController()
            AppMaterialTheme {
                // Load errors stay on this screen as a one-item showErrorList; unlike the
                // activity, no onClose is passed, so the graph's default applies.
                ShortcutsNavGraph(
                    navController = navController,
                    onShowLoadError = remember(this@ShortcutsFragment) {
                        { errorMsg: String -> showErrorList(listOf(errorMsg)) }
                    }
                )
            }
        }
    }
}
