/*
 * Shows a flat list of utility companies in a RecyclerView, each row with the company's name, an
 * image loaded from its cover URL and a click handler that reports the company to a
 * CompanySelectedListener. The isFavourite flag is fixed at construction and picks one of two row
 * layouts for every row. Both layouts share CompanyViewHolder, which looks its views up once and
 * rebinds them for each position.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.interfaces.CompanySelectedListener
import com.facebook.drawee.view.SimpleDraweeView

class CompaniesAdapter(
    private val companies: List<UtilitiesCompany>,
    private val isFavourite: Boolean = false,
    private val companySelectedListener: CompanySelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = companies.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val utilitiesCompany = companies[position]

        if (holder is CompanyViewHolder) holder.bind(utilitiesCompany, companySelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one view type exists, so the layout choice comes from the adapter-wide flag and not
        // from the company at that position.
        val view = if (isFavourite) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_company_favourite, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_company, parent, false)
        }
        return CompanyViewHolder(view)
    }

    class CompanyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val companyName = view.findViewById<TextView>(R.id.item_company_name)
        private val itemCompanyImage = view.findViewById<SimpleDraweeView>(R.id.item_company_image)
        /**
         * Looked up as a plain View and used with safe calls, so a layout without this id still
         * binds and the icon step is simply skipped.
         */
        private val favouriteIcon = view.findViewById<View>(R.id.item_company_favourite_icon)

        fun bind(company: UtilitiesCompany, listener: CompanySelectedListener) {
            companyName.text = company.name
            itemCompanyImage.setImageFromUrl(company.coverOrEmpty)
            // Visibility is set in both branches because a recycled holder keeps whatever state it
            // had for the company it showed before.
            if (company.isDniRequired) favouriteIcon?.visibility = View.VISIBLE else favouriteIcon?.visibility = View.GONE
            // Each bind replaces the previous click listener, so a click always reports the
            // company currently bound to this row.
            itemView.setOnClickListener { listener.onCompanySelected(company) }
        }


    }
}
