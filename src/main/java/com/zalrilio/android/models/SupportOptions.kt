/*
 * Lists three support options: FAQ, CHAT and TICKETS.
 */
package com.zalrilio.android.models

enum class SupportOptions {
    FAQ,
    CHAT,
    TICKETS
}
