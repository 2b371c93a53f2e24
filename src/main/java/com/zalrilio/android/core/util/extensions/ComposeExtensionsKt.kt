package com.zalrilio.android.core.util.extensions

import androidx.navigation.NavHostController

fun NavHostController.getSavedStateValue(key: String): Any? {
    return this.K()?.savedStateHandle?.e<Any>(key)
}

fun NavHostController.setSavedStateValueAndNavigate(route: String, key: String, value: Any?) {
    // When there is no saved-state holder, nothing is stored but navigation still happens.
    this.D()?.savedStateHandle?.i(key, value)
    navigate(route)
}
