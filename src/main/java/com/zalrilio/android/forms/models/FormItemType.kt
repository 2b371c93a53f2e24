/*
 * Lists the kinds of form items: text, binary choice, spinner and options.
 */
package com.zalrilio.android.forms.models

enum class FormItemType {
    TEXT, BINARY_CHOICE, SPINNER, OPTIONS
}
