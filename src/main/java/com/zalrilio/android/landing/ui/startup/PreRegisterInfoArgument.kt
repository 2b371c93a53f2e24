package com.zalrilio.android.landing.ui.startup

import androidx.navigation.NavArgumentBuilder

/**
 * The `navArgument(...) { type = ... }` block for [PreRegisterInfoNavType].
 */
internal val PreRegisterInfoArgument: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = PreRegisterInfoNavType(isNullableAllowed = false)
}
