package com.zalrilio.android.core.extension

import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
import androidx.fragment.app.FragmentManager

/**
 * Reaplica a importância de acessibilidade dos fragments do manager.
 */
internal fun refreshAccessibility(manager: FragmentManager) {
    manager.applyAccessibilityImportance()
}

/**
 * Ajusta o fragment manager para suportar acessiblidade adequadamente navegando entre fragments.
 */
fun FragmentManager.setupForAccessibility() {
    apply {
        addOnBackStackChangedListener {
            refreshAccessibility(this)
        }
    }
}

/**
 * Aplicar esconder da acessibilidade tudo aquilo que não for o top fragment (evitando acesso ao stack abaixo)
 */
private fun FragmentManager.applyAccessibilityImportance() {
    // The last fragment with a view counts as the top one; null when none
    // has a view.
    val topFragment = fragments.lastOrNull { it.view != null }
    for (fragment in fragments) {
        if (fragment == topFragment) {
            fragment.view?.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            // Hiding descendants keeps screen readers out of fragments stacked below the top.
            fragment.view?.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}
