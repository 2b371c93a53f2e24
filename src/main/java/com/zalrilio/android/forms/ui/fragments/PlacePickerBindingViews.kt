package com.zalrilio.android.forms.ui.fragments

import android.widget.TextView
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.forms.databinding.PlacesMapFragmentBinding
import com.zalrilio.android.forms.databinding.UsePlacePickerFragmentBinding

/**
 * Names the place picker fragments use for the views of their layouts.
 */
internal val PlacesMapFragmentBinding.mapTitle: TextView
    get() = titleText

internal val PlacesMapFragmentBinding.mapSubtitle: TextView
    get() = subtitleText

internal val UsePlacePickerFragmentBinding.useMap: ZalrilioAnimatedButton
    get() = animatedButton
