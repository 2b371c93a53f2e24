package com.zalrilio.android.pagomiscuentas.utils

import androidx.annotation.StringRes

/**
 * stringRes is a string resource id; formatArgs are its format arguments, none by default.
 */
class StringResource(
    @StringRes val stringRes: Int,
    vararg val formatArgs: Any
)
