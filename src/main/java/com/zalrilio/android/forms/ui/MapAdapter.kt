/*
 * Lists place autocomplete predictions followed by a single footer row, and forwards taps to a
 * MapPlaceListener. setPredictions replaces the whole list and redraws every row. Item rows report
 * their prediction's place id, and the footer reports its own click. The view type, chosen by
 * position, decides which layout and holder each row gets.
 */
package com.zalrilio.android.forms.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.forms.R
import com.google.android.libraries.places.api.model.AutocompletePrediction

class MapAdapter(
    private var predictions: List<AutocompletePrediction> = emptyList(),
    private var listener: MapPlaceListener,
    private val layoutRes: Int,
    private val footerLayoutRes: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are arbitrary tags; getItemViewType and onCreateViewHolder only rely on the two values
     * being different.
     */
    private val itemViewType = 1
    private val footerViewType = 2

    @SuppressLint("NotifyDataSetChanged")
    fun setPredictions(predictions: List<AutocompletePrediction>) {
        this.predictions = predictions
        notifyDataSetChanged()
    }

    // One extra row for the footer
    override fun getItemCount() = predictions.size + 1

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer. With 3 predictions itemCount is 4, so rows 0 to
        // 2 are predictions and row 3 is the footer; with no predictions the footer is the only
        // row.
        return if (position == itemCount - 1) footerViewType else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MapItemViewHolder) {
            // Only positions below predictions.size reach this branch, because the last position
            // gets a footer holder.
            val currentPrediction = predictions[position]
            holder.bind(currentPrediction)
        } else if (holder is MapFooterItemViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewType) {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            MapItemViewHolder(view, listener)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(footerLayoutRes, parent, false)
            MapFooterItemViewHolder(view, listener)
        }
    }

    class MapItemViewHolder(view: View, private val listener: MapPlaceListener) :
        RecyclerView.ViewHolder(view) {

        private val rootView: View = view
        /**
         * Kept from the last bind, so a recycled holder reports the prediction it currently shows.
         */
        private var placeId: String = ""

        fun bind(currentItem: AutocompletePrediction) {
            val title = rootView.findViewById<TextView>(R.id.predictionTitle)
            val subTitle = rootView.findViewById<TextView>(R.id.predictionSubtitle)
            // Passing null to these text getters applies no highlight style.
            title.text = currentItem.getFullText(null)
            subTitle.text = currentItem.getSecondaryText(null)
            placeId = currentItem.placeId

            rootView.setOnClickListener(this::onClick)
        }

        private fun onClick(view: View) {
            listener.onPlaceSelected(placeId)
        }
    }

    class MapFooterItemViewHolder(view: View, private val listener: MapPlaceListener) :
        RecyclerView.ViewHolder(view) {
        private val rootView: View = view

        fun bind() {
            rootView.setOnClickListener(this::onClick)
        }

        private fun onClick(view: View) {
            listener.onFooterClicked()
        }

    }
}
