/*
 * Callback that takes an options UI model; OptionsFormItemViewNC implements it to re-mark the
 * selected option in its list.
 */
package com.zalrilio.android.forms.ui.views.itemView

import com.zalrilio.android.forms.ui.model.FormOptionsUiModel

interface OptionsRecyclerListener {
    fun onOptionsChanged(optionsUiModel: FormOptionsUiModel)
}
