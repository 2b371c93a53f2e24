/*
 * Lists SimpleDisplayableItem rows in a RecyclerView, optionally preceded by one header row
 * inflated from layoutRes. The header takes adapter position 0, so the count, the view type and
 * binding all shift by headerCount to map positions back to items. Subclasses can override
 * createSimpleViewHolder to supply their own SimpleViewHolder. Its bind fills the title, subtitle,
 * button and image, and routes taps to onItemClick and then the listener.
 */
package com.zalrilio.android.core.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.interfaces.SimpleDisplayableItem
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Simple adapter to show items
 */
@Suppress("UNCHECKED_CAST")
open class SimpleRecyclerAdapter<T> constructor(
    private val items: List<SimpleDisplayableItem>,
    private val listener: (T) -> Unit,
    @LayoutRes private val layoutRes: Int? = null,
    @LayoutRes private val simpleViewHolderResId: Int? = R.layout.item_simple
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type ids, and the header type is returned only when layoutRes is set.
     */
    private val headerViewType = 0
    private val simpleViewType = 1

    /**
     * @return 1 if a header layout is set, else 0
     */
    fun headerCount(): Int = if (layoutRes != null) 1 else 0

    override fun getItemCount(): Int {
        // With no items the header is hidden too, since the count is 0. Three items plus a header
        // give 4.
        if (items.isEmpty()) return 0
        return if (layoutRes != null) items.size.plus(1) else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (layoutRes != null && position == 0) headerViewType else simpleViewType
    }

    /**
     * create view holder
     */
    open fun createSimpleViewHolder(itemView: View): RecyclerView.ViewHolder =
        SimpleViewHolder(itemView)

    /**
     * The position is shifted back by headerCount, so with a header, position 1 binds items[0].
     * The unchecked cast lets the listener typed on T receive the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleViewHolder -> holder.bind(
                items[position - headerCount()],
                listener as (SimpleDisplayableItem) -> Unit
            )
            is HeaderViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerViewType) {
            val inflater = LayoutInflater.from(parent.context)
            // A header view type is produced only when layoutRes is non-null.
            val view = inflater.inflate(layoutRes!!, parent, false)
            return HeaderViewHolder(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val simpleView = inflater.inflate(simpleViewHolderResId!!, parent, false)
            return createSimpleViewHolder(simpleView)
        }
    }

    /**
     * header
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
        }
    }

    /**
     * view holder
     */
    open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Called when the item is tapped by the user
         */
        open fun onItemClick() = Unit

        open fun bind(item: SimpleDisplayableItem, listener: (SimpleDisplayableItem) -> Unit) {
            val itemTitle = itemView.findViewById<TextView>(R.id.item_title)
            val itemSubTitle = itemView.findViewById<TextView>(R.id.item_subtitle)
            val button = itemView.findViewById<Button>(R.id.item_button)
            val image = itemView.findViewById<View>(R.id.item_image)
            itemTitle?.text = item.title
            val context = itemView.context
            // The subtitle is hidden when the display text is empty, so it takes no space.
            if (item.getDisplayText(context).isEmpty()) {
                itemSubTitle?.visibility = (View.GONE)
            } else {
                itemSubTitle?.visibility = (View.VISIBLE)
                itemSubTitle?.text = item.getDisplayText(context)
            }

            if (!item.isSelectable) {
                button?.visibility = (View.GONE)
            } else {
                button?.visibility = (View.VISIBLE)
            }
            // A local icon resource comes first, and otherwise item.subtitle is loaded as a URL.
            // Both need the view to be a SimpleDraweeView, and any other view is left untouched.
            if (item.iconResId != null && image is SimpleDraweeView) {
                image.setImageResource(item.iconResId!!)
            } else if (image is SimpleDraweeView) {
                image.setImageFromUrl(item.subtitle)
            }

            // onItemClick runs before the listener, so subclasses react first.
            itemView.setOnClickListener {
                onItemClick()
                listener(item)
            }
        }
    }
}
