/*
 * Lists GIFs under a single-selection model that is held in each GifWrapper's state and shouldPlay
 * fields. The adapter changes these fields in the shared list and notifies the changed rows.
 * GifViewHolder.bind then applies the fields by dimming or highlighting the row and starting or
 * stopping its animation. A click does not change any selection itself: it only reports the gif,
 * its position and its aspect ratio to GifSelectedListener, so the listener side has to call
 * toggleSelection.
 */
package com.zalrilio.android.transfers.gif.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.loadUrl
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.ItemGifBinding
import com.zalrilio.android.transfers.gif.model.GifSelectionState
import com.zalrilio.android.transfers.gif.model.GifWrapper

class GifAdapter(
    private val gifs: MutableList<GifWrapper>,
    private val listener: GifSelectedListener
) : RecyclerView.Adapter<GifAdapter.GifViewHolder>() {

    override fun getItemCount(): Int = gifs.size

    /**
     * Ids come from the wrapper's hashCode, so wrappers that are equal share an id.
     */
    override fun getItemId(position: Int): Long = gifs[position].hashCode().toLong()

    override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
        holder.bind(gifs[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder =
        GifViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gif, parent, false)
        )

    /**
     * REGULAR is the neutral look, at full opacity with no overlay, and playback is turned off.
     */
    fun resetItem(position: Int) {
        gifs[position].state = GifSelectionState.REGULAR
        gifs[position].shouldPlay = false
        notifyItemChanged(position)
    }

    /**
     * Example with three REGULAR items: toggling 1 makes it SELECTED and playing, while 0 and 2
     * become UNSELECTED and dimmed. Toggling 1 again returns all three to REGULAR. Toggling 2
     * while 1 is selected selects 2 and unselects both 0 and 1.
     */
    fun toggleSelection(position: Int) {
        val currentState = gifs[position].state
        if (currentState == GifSelectionState.SELECTED) {
            resetItem(position)
            // Every other row is reset and notified, so one toggle triggers a change notification
            // for every item.
            resetOthers(position)
        } else {
            gifs[position].state = GifSelectionState.SELECTED
            gifs[position].shouldPlay = true
            notifyItemChanged(position)
            unselectOthers(position)
        }
    }

    fun unselectItem(position: Int) {
        gifs[position].state = GifSelectionState.UNSELECTED
        gifs[position].shouldPlay = false
        notifyItemChanged(position)
    }
    fun getSelectionState(position: Int): GifSelectionState = gifs[position].state

    private fun resetOthers(skipIndex: Int) {
        gifs.forEachIndexed { index, _ ->
            if (skipIndex != index) {
                resetItem(index)
            }
        }
    }

    private fun unselectOthers(skipIndex: Int) {
        gifs.forEachIndexed { index, _ ->
            if (skipIndex != index) {
                unselectItem(index)
            }
        }
    }

    /**
     * Rows are recycled, so boundUrl remembers which URL this view last loaded, so that a rebind
     * can skip reloading it.
     */
    class GifViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemGifBinding.bind(itemView)

        private var boundUrl: String? = null

        fun bind(gifWrapper: GifWrapper, listener: GifSelectedListener) = with(gifWrapper.gif) {
            if (hasDimensions()) {
                // Multiplying by 1.0f forces float division, so a gif of 200 by 100 gives 2.0
                // rather than an integer result.
                binding.gifDrawee.setAspectRatio(width * 1.0f / height)
            }
            // The URL is loaded when no animation is attached or the item's URL differs from the
            // one already loaded; otherwise shouldPlay just starts or stops the attached animation.
            val animatable = binding.gifDrawee.controller?.animatable
            // A null attachment URL becomes an empty string, so it can be compared and loaded like
            // any other URL.
            val url = getAttachmentUrl().orEmpty()

            if (animatable != null && url == this@GifViewHolder.boundUrl) {
                if (gifWrapper.shouldPlay) {
                    animatable.start()
                } else {
                    animatable.stop()
                }
            } else {
                this@GifViewHolder.boundUrl = url
                binding.gifDrawee.loadUrl(url)
            }

            // SELECTED shows the overlay views at full opacity, UNSELECTED dims the gif to 0.4
            // with no overlay, and REGULAR shows the gif plainly.
            when (gifWrapper.state) {
                GifSelectionState.REGULAR -> {
                    binding.gifDrawee.alpha = 1.0f
                    binding.gifImage.isVisible = false
                    binding.gifView.isVisible = false
                }
                GifSelectionState.SELECTED -> {
                    binding.gifDrawee.alpha = 1.0f
                    binding.gifView.isVisible = true
                    binding.gifImage.isVisible = true
                }
                GifSelectionState.UNSELECTED -> {
                    binding.gifDrawee.alpha = 0.4f
                    binding.gifImage.isVisible = false
                    binding.gifView.isVisible = false
                }
            }

            itemView.setOnClickListener {
                // Inside with, this is the gif, and bindingAdapterPosition is read at click time
                // so it reflects where the row is now.
                listener.onGifSelected(this, bindingAdapterPosition,
                    this@GifViewHolder.binding.gifDrawee.aspectRatio)
            }
        }
    }
}
