/*
 * Shows one landing page: a custom ConstraintLayout inflates its layout into itself and fills its
 * parent. bindModel then loads the model's animation resource, starts it, and fills both text
 * views from string resource ids.
 */
package com.zalrilio.android.landing.ui.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.landing.databinding.LandingPageViewBinding
import com.zalrilio.android.landing.domain.model.LandingPageModel

class LandingPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = LandingPageViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
    }

    fun bindModel(model: LandingPageModel) {
        binding.animationView.setAnimation(model.imageId)
        binding.animationView.playAnimation()
        // The title view shows the text for pillTitleId, while the subtitle view shows the text
        // for titleId.
        binding.titleText.setText(resources.getText(model.pillTitleId))
        binding.subtitleText.setText(resources.getText(model.titleId))
    }
}
