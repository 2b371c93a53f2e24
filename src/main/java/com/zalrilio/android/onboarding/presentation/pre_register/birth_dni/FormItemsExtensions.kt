package com.zalrilio.android.onboarding.presentation.pre_register.birth_dni

/**
 * The first element of the given type; throws NoSuchElementException when there is none.
 */
internal inline fun <reified T> List<*>.firstOf(): T = filterIsInstance<T>().first()
