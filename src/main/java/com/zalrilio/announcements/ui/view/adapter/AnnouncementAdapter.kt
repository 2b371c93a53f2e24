/*
 * Supplies announcement cards to the pagers, keeping a mutable list and a pixel margin. Every bind
 * passes the current margin and the shared listener to the card holder.
 */
package com.zalrilio.announcements.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.announcements.R
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.listener.AnnouncementListener
import com.zalrilio.announcements.ui.view.holder.AnnouncementCardViewHolder

internal class AnnouncementAdapter(private val listener: AnnouncementListener) :
    RecyclerView.Adapter<AnnouncementCardViewHolder>() {

    /**
     * Read only at bind time, so setMargin alone leaves already bound cards unchanged.
     */
    private var margin: Int = 0

    private var announcements: MutableList<Announcement> = mutableListOf()

    /**
     * Returns the live list, not a copy, so callers see later updates and removals.
     */
    fun getAnnouncements() = this.announcements

    fun updateAnnouncements(announcements: List<Announcement>, margin: Int) {
        this.margin = margin
        // Copying into the adapter's own list means later changes to the caller's list have no
        // effect here. notifyDataSetChanged rebinds every card with the new margin.
        this.announcements.clear()
        this.announcements.addAll(announcements)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = announcements.count()

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    override fun onBindViewHolder(holder: AnnouncementCardViewHolder, position: Int) {
        holder.bind(announcements[position], listener, margin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.announcementViewHolderLayoutRes, parent, false).let {
                AnnouncementCardViewHolder(it)
            }

    fun removeAnnouncement(announcement: Announcement) {
        // Removes the first element equal to the argument. If none matches, the list is unchanged
        // but the adapter still notifies.
        this.announcements.remove(announcement)
        this.notifyDataSetChanged()
    }
}
