/*
 * Enum with exactly two values, Start and Completed, for slide state.
 */
package com.zalrilio.android.coreui.view.compose

enum class SlideState { Start, Completed }
