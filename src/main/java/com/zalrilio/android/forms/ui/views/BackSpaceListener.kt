/*
 * Single-method callback that is handed the EditText when onBackSpace is called.
 */
package com.zalrilio.android.forms.ui.views

import android.widget.EditText

interface BackSpaceListener{
    fun onBackSpace(view: EditText)
}
