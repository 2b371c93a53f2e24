/*
 * Lists the funds that make up a composite fund, each with its name, percentage and a progress
 * bar, and passes row taps to a ComposeFundListener. Binding stores the percentage in the holder.
 * When the holder is attached to the window, the bar animates from zero to that value over one
 * second. When it is detached, the animation is cleared.
 */
package com.zalrilio.android.fci.funddetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.coreui.view.util.animateProgress
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ItemComposedBinding
import com.zalrilio.android.fci.fundlist.data.dto.ComposedFund

class ComposedAdapter(private val composedFund: List<ComposedFund>, private val listener: ComposeFundListener) :
    RecyclerView.Adapter<ComposedAdapter.ComposedHolder>() {

    override fun onBindViewHolder(holder: ComposedHolder, position: Int) =
        holder.bind(composedFund[position], listener)

    override fun getItemCount() = composedFund.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ComposedHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_composed, parent, false)
        )

    class ComposedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemComposedBinding.bind(itemView)
        // Stays null until the first bind, so animating or cancelling before any bind does
        // nothing.
        private var progress: Float? = null

        private fun onItemClick(
            listener: ComposeFundListener,
            item: ComposedFund,
            view: View
        ) {
            listener.onFundSelected(item)
        }

        fun animateProgress() {
            progress?.let { binding.progressBar.animateProgress(0f, it, duration = 1000L) }
        }

        fun bind(item: ComposedFund, listener: ComposeFundListener) {
            binding.titleText.text = item.name
            binding.percentageText.setPercentage(item.percentage, false)
            // Sets the bar straight to the truncated percentage (42.7 becomes 42); the stored
            // float keeps the fraction for the animation.
            binding.progressBar.progress = item.percentage.toInt()

            progress = item.percentage.toFloat()
            binding.container.setOnClickListener {
                onItemClick(listener, item, it)
            }
        }

        fun cancelAnimation() {
            progress?.let { binding.progressBar.clearAnimation() }
        }
    }

    /**
     * Runs each time a row comes back into view, so the bar animates again from zero every time it
     * is scrolled on screen.
     */
    override fun onViewAttachedToWindow(holder: ComposedHolder) {
        super.onViewAttachedToWindow(holder)
        holder.animateProgress()
    }

    override fun onViewDetachedFromWindow(holder: ComposedHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.cancelAnimation()
    }

    interface ComposeFundListener {
        fun onFundSelected(composedFund: ComposedFund)
    }
}
