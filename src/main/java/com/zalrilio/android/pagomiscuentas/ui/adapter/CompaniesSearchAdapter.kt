/*
 * Lists company groups vertically, each row holding a title and a horizontal RecyclerView of that
 * group's companies built from CompaniesAdapter. The outer adapter only passes each group and the
 * shared CompanySelectedListener to the row holder. The holder sets up the nested list again on
 * every bind. A group's highlighted flag becomes the inner adapter's isFavourite, so highlighted
 * groups use the favourite row layout.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.MarginItemDecoration
import com.zalrilio.android.core.util.extensions.markAsAccessibilityHeading
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.PmcSearchInnerRecyclerBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroup
import com.zalrilio.android.pagomiscuentas.ui.interfaces.CompanySelectedListener
import com.intuit.sdp.R as SdpR

class CompaniesSearchAdapter(
    private val groupCompanies: List<UtilitiesGroup>,
    private val listener: CompanySelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = groupCompanies.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val companiesGroup = groupCompanies[position]

        if (holder is CompaniesInnerViewHolder) {
            holder.bind(companiesGroup, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pmc_search_inner_recycler, parent, false)
        return CompaniesInnerViewHolder(view)
    }

    inner class CompaniesInnerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding: PmcSearchInnerRecyclerBinding = PmcSearchInnerRecyclerBinding.bind(view)


        fun bind(
            companyGroup: UtilitiesGroup,
            listener: CompanySelectedListener
        ) {
            with(binding.recyclerView) {
                val gridLayoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                ).also {
                    // Tells the nested list how many items to prefetch when its row is about to
                    // scroll into view, so the first four companies are ready sooner.
                    it.initialPrefetchItemCount = 4
                }

                layoutManager = gridLayoutManager
                // Rows are recycled and rebound, so this check stops each bind from stacking
                // another margin decoration on the same inner list.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        MarginItemDecoration(
                            resources.getDimension(SdpR.dimen._3sdp).toInt()
                        )
                    )
                }
                // Each bind gives the inner list a fresh pool, so its item views are not shared
                // with the other rows' lists.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
                setHasFixedSize(true)
                // A new adapter is built on each bind, which replaces the previous group's
                // companies instead of updating them.
                adapter = CompaniesAdapter(
                    companyGroup.companies,
                    isFavourite = companyGroup.highlighted,
                    companySelectedListener = listener
                )
            }

            binding.innerRecyclerTitle.text = companyGroup.name
            // Marking the title as a heading lets screen reader users move between groups by
            // heading.
            binding.innerRecyclerTitle.markAsAccessibilityHeading()
        }


    }


}

/**
 * Private aliases give the generated binding fields the names the holder uses.
 */
private val PmcSearchInnerRecyclerBinding.recyclerView get() = searchRecycler
private val PmcSearchInnerRecyclerBinding.innerRecyclerTitle get() = searchTitle
