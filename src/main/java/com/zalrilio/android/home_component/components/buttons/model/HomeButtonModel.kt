/*
 * Sealed, so every home button subclass lives in this package and module.
 */
package com.zalrilio.android.home_component.components.buttons.model

sealed class HomeButtonModel : IHomeButtonItem
