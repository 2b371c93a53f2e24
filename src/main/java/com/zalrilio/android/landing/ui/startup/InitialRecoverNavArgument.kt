/*
 * Sets the argument's type to a non-nullable InitialRecoverModelNavType, so the navigation
 * argument cannot be null.
 */
package com.zalrilio.android.landing.ui.startup

import androidx.navigation.NavArgumentBuilder

object InitialRecoverNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = InitialRecoverModelNavType(false)
    }
}
