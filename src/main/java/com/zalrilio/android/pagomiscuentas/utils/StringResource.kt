package com.zalrilio.android.pagomiscuentas.utils

import androidx.annotation.StringRes

/**
 * Both fields are string resource ids; formatArgs holds one id, not a list, and defaults to null.
 */
class StringResource(
    @StringRes val stringRes: Int,
    @StringRes val formatArgs: Int? = null
)
