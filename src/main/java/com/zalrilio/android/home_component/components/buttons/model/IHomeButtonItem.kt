/*
 * Int text and text colour that every home button supplies.
 */
package com.zalrilio.android.home_component.components.buttons.model

interface IHomeButtonItem {
    val text: Int
    val textColor: Int
}
