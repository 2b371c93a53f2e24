package com.zalrilio.android.home_component.navigation

import android.content.Context

/**
 * A fun interface, so a suspend lambda can implement it. Context, data and result may all be null.
 */
fun interface HomeNavigationAction<T> {
    suspend fun execute(context: Context?, data: T?): T?
}
