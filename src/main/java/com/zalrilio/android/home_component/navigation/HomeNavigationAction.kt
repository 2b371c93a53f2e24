package com.zalrilio.android.home_component.navigation

import android.content.Context

/**
 * A fun interface, so a suspend lambda can implement it. Data may be null.
 */
fun interface HomeNavigationAction<T> {
    suspend fun execute(context: Context, data: T?): HomeNavigationResult
}
