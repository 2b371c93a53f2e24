/*
 * A sealed set of outcomes that a navigation action can return, so a handler can cover every kind
 * in an exhaustive when.
 */
package com.zalrilio.android.home_component.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.models.ServerError

sealed class HomeNavigationResult {
    data class DeepLink(val deepLink: String) : HomeNavigationResult()
    /**
     * The throwable is optional and defaults to null.
     */
    data class Error(val errors: List<ServerError>, val t: Throwable? = null) : HomeNavigationResult()
    data class IntentResult(val intent: Intent, val resultCode: Int? = null) : HomeNavigationResult()
    data class FragmentResult(val fragment: Fragment) : HomeNavigationResult()
    data class DialogFragmentResult(val dialogFragment: DialogFragment) : HomeNavigationResult()
    /**
     * Defers the work until the handler supplies a Context.
     */
    data class ActionResult(val action: (context: Context) -> Unit) : HomeNavigationResult()
    /**
     * A singleton result that carries no data.
     */
    object Nothing : HomeNavigationResult()
}
