/*
 * Builds a portfolio summary from recipe details, adding a text row to listView for each fund with
 * a positive share and feeding every share into the pie chart.
 */
package com.zalrilio.android.fci.recipedetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.fci.databinding.ViewPortfolioBinding
import com.zalrilio.android.fci.recipedetail.data.dto.RecipeDetail

class PortfolioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewPortfolioBinding = ViewPortfolioBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindDetails(detail: List<RecipeDetail>) {
        // Rows are appended without clearing listView, so calling this again adds duplicate rows.
        detail.forEach {
            if (it.participationPercentage > 0) {
                binding.listView.addView(
                    PortfolioTextView(context).apply {
                        bind(it)
                    }
                )
            }
        }
        // Both lists keep every detail, including zero shares, so values and colors stay
        // index-aligned.
        binding.pieView.setValues(detail.map { it.participationPercentage }, detail.map { context.getColorCompat(it.mutualFund.risk.color) })
    }
}
