/*
 * Extension helpers that swap one pin pad key, either in place or on a copy.
 */
@file:JvmName("PinPadFactoryKt")

package com.zalrilio.android.coreui.view.compose.pinpad

/**
 * Mutates and returns the receiver. removeAt followed by add at the same index keeps the size and
 * the other keys' positions. For example, ENABLED at 9 on the default pad swaps the blank for a
 * tinted biometric key. An index outside the list makes removeAt throw.
 */
fun MutableList<PinPadAction>.replaceAction(
    state: BiometricPinState,
    at: Int
) = apply {
    removeAt(at)
    when (state) {
        BiometricPinState.ENABLED ->
            add(at, PinPadAction.PinPadBiometric(true))

        BiometricPinState.DISABLED ->
            add(at, PinPadAction.PinPadBiometric(false))

        BiometricPinState.LOADING ->
            add(at, PinPadAction.PinPadSpinner)

        BiometricPinState.NOT_SUPPORTED ->
            add(at, PinPadAction.PinPadBlank)
    }
}

/**
 * Overwrites slot 9 by default, which is the blank slot on the default pad, with a "," digit.
 */
fun MutableList<PinPadAction>.withDecimalSeparator(at: Int = 9) = apply {
    this[at] = PinPadAction.PinPadDigit(",")
}

/**
 * Works on a copy, so the source list stays unchanged.
 */
fun List<PinPadAction>.replaceActionInCopy(
    state: BiometricPinState,
    at: Int = 9
) = toMutableList().replaceAction(state, at)
