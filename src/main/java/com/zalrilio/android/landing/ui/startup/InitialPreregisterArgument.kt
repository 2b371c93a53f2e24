package com.zalrilio.android.landing.ui.startup

import androidx.navigation.NavArgumentBuilder

/**
 * The `navArgument(...) { type = ... }` block for [InitialPreregisterNavType].
 */
internal val InitialPreregisterArgument: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = InitialPreregisterNavType(isNullableAllowed = false)
}
