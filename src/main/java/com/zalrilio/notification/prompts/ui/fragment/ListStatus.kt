package com.zalrilio.notification.prompts.ui.fragment

/**
 * State of the prompt list below the floating prompt.
 */
enum class ListStatus {
    ANIMATING,
    COLLAPSED,
    EXPANDED,
}
