/*
 * Renders one FTUStoriesPageModel as a custom ConstraintLayout. bindModel sets the image, the
 * footer and the HTML subtitle from resource ids, shows or hides the price preview texts, and
 * applies the page style. Applying the style copies the content layout's constraints into a
 * ConstraintSet, changes only the image's top margin and writes them back.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUFeaturesPreview
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUStoriesPageModel
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUStoriesPageStyle
import com.zalrilio.android.cards.databinding.StoriesPageViewBinding
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setGradientText
import com.zalrilio.android.coreui.view.show

class FTUStoriesPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this view at
     * construction, so bindModel works on views that already exist.
     */
    private val binding = StoriesPageViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * When the preview is null, both texts are hidden, so values bound earlier stay out of sight.
     */
    private fun updateFeaturesPreview(ftuFeaturesPreview: FTUFeaturesPreview?) {
        if (ftuFeaturesPreview != null) {
            binding.detailText.text =
                context.getString(R.string.ftu_stories_monthly_cost, ftuFeaturesPreview.monthlyCost)
            binding.titleText.setGradientText(
                text = context.getString(R.string.ftu_stories_limit_available, ftuFeaturesPreview.limitAvailable),
                colorFrom = CoreR.color.text_gradient_start,
                colorTo = CoreR.color.text_gradient_end
            )
            binding.detailText.show()
            binding.titleText.show()
        } else {
            binding.titleText.hide()
            binding.detailText.hide()
        }

    }

    private fun applyStyle(style: FTUStoriesPageStyle) {
        binding.image.scaleType = style.imageScaleType
        // Cloning keeps every existing constraint of contentLayout, so applyTo changes only the
        // image's top margin. getDimension returns pixels as a float, and toInt truncates, so
        // 24.75 becomes 24.
        val cSet = ConstraintSet()
        cSet.clone(binding.contentLayout)
        cSet.setMargin(
            binding.image.id,
            ConstraintSet.TOP,
            resources.getDimension(style.imageTopMargin).toInt()
        )
        cSet.applyTo(binding.contentLayout)
    }

    /**
     * The footer uses getText, which keeps styled spans from the string resource. The subtitle
     * uses getString, which returns a plain string that setHtmlText then handles.
     */
    fun bindModel(model: FTUStoriesPageModel) {
        updateFeaturesPreview(model.productValuesPreview)
        binding.image.setImageResource(model.imageId)
        binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
        applyStyle(model.style)
        binding.footerText.text = resources.getText(model.titleId)
        binding.subtitleText.setHtmlText(
            resources.getString(model.subTitleId)
        )
    }
}
