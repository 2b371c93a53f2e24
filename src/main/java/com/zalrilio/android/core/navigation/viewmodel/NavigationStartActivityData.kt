/*
 * Holds the intent to launch; a non-null request code asks for a result.
 */
package com.zalrilio.android.core.navigation.viewmodel

import android.content.Intent

data class NavigationStartActivityData(val intent: Intent, val requestCode: Int? = null)
