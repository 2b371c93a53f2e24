/*
 * A ViewSwitcher that shows one announcement list either through primaryPager (shown by
 * showPagerView) or secondaryPager (shown by showStackView), with both pagers backed by a single
 * shared adapter. setAnnouncementListener must run first, because it creates the lateinit adapter
 * and wires both pagers, and every other member that reads the adapter throws before then.
 * Switching views copies the current page index from the pager that was showing to the one being
 * shown, and it changes the card margin. Page-selection callbacks are registered on both pagers
 * and look up the selected position in the adapter's list.
 */
package com.zalrilio.announcements.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zalrilio.android.core.R.anim
import com.zalrilio.announcements.databinding.AnnouncementViewPagerLayoutBinding
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.listener.AnnouncementListener
import com.zalrilio.announcements.ui.view.adapter.AnnouncementAdapter
import com.zalrilio.announcements.ui.view.transformation.AnnouncementMultiplePagesTransformer
import com.zalrilio.announcements.ui.view.transformation.AnnouncementPageTransformer
import com.intuit.sdp.R.dimen

internal class AnnouncementLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    companion object {
        /**
         * ViewPager2 keeps this many pages attached on each side of the current one, so
         * neighbouring cards stay laid out while the transformers shift them into view.
         */
        private const val OFFSCREEN_PAGE_LIMIT = 3
    }

    /**
     * Passing this as parent attaches the inflated views to the switcher, giving setDisplayedChild
     * its children to pick between.
     */
    private val binding = AnnouncementViewPagerLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Assigned only in setAnnouncementListener; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var announcementAdapter: AnnouncementAdapter

    /**
     * The switcher plays these whenever showPagerView or showStackView changes the displayed
     * child.
     */
    init {
        this.inAnimation = AnimationUtils.loadAnimation(context, anim.view_enter)
        this.outAnimation = AnimationUtils.loadAnimation(context, anim.view_exit)
    }

    private fun setupViewPager() {
        binding.secondaryPager.adapter = announcementAdapter
        binding.primaryPager.adapter = announcementAdapter
        binding.primaryPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        // Transformers run in insertion order for each page: first the offset and margin layout
        // (20sdp offset, 30sdp margin), then the per-page effect. Only primaryPager gets them, so
        // secondaryPager keeps default paging.
        val compositePageTransformation = CompositePageTransformer().apply {
            this.addTransformer(
                AnnouncementMultiplePagesTransformer(
                    offsetPx = resources.getDimensionPixelOffset(dimen._20sdp),
                    pageMarginPx = resources.getDimensionPixelOffset(dimen._30sdp)
                )
            )
            this.addTransformer(AnnouncementPageTransformer())
        }
        binding.primaryPager.setPageTransformer(compositePageTransformation)
        disableOverScroll()
    }

    private fun disableOverScroll() {
        // ViewPager2 hosts its pages in an inner RecyclerView at child 0. The as? cast skips the
        // change if that child is anything else.
        val recyclerView = binding.primaryPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * Throws if read before setAnnouncementListener has created the adapter.
     */
    val announcementCount get() = announcementAdapter.getAnnouncements().size

    /**
     * Replaces the whole list and resets the adapter margin to the 16sdp pager value, then replays
     * the enter animation on primaryPager.
     */
    fun setAnnouncements(announcements: List<Announcement>) {
        announcementAdapter.updateAnnouncements(
            announcements,
            resources.getDimensionPixelOffset(dimen._16sdp)
        )
        AnimationUtils.loadAnimation(context, anim.view_enter).also(binding.primaryPager::startAnimation)
    }

    /**
     * Each call builds a new adapter, assigns it to both pagers and reapplies the transformer and
     * overscroll setup.
     */
    fun setAnnouncementListener(announcementListener: AnnouncementListener) {
        announcementAdapter = AnnouncementAdapter(announcementListener)
        setupViewPager()
    }

    fun removeAnnouncement(announcement: Announcement) {
        announcementAdapter.removeAnnouncement(announcement)
    }

    fun showPagerView() {
        // setMargin does not notify the adapter, so only cards bound after this use the new
        // margin. Copying currentItem keeps the same announcement in view, e.g. card 2 in the
        // stack opens card 2 in the pager.
        setDisplayedChild(0)
        announcementAdapter.setMargin(resources.getDimensionPixelOffset(dimen._16sdp))
        binding.primaryPager.currentItem = binding.secondaryPager.currentItem
    }

    fun showStackView() {
        setDisplayedChild(1)
        // Zero margin for the stacked view; as in showPagerView, the index is then carried over
        // from the other pager.
        announcementAdapter.setMargin(0)
        binding.secondaryPager.currentItem = binding.primaryPager.currentItem
    }

    /**
     * One callback is shared by both pagers, so setting currentItem while switching views can fire
     * it as well as a user swipe.
     */
    fun setOnItemShowListener(onItemSelected: (Announcement) -> Unit) {
        val onPageSelected = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onItemSelected(announcementAdapter.getAnnouncements()[position])
            }
        }
        binding.secondaryPager.registerOnPageChangeCallback(onPageSelected)
        binding.primaryPager.registerOnPageChangeCallback(onPageSelected)
    }
}
