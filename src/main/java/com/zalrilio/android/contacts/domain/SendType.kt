/*
 * Lists the three send kinds: send, request, or neither.
 */
package com.zalrilio.android.contacts.domain

enum class SendType {
    SEND, REQUEST, NONE
}
