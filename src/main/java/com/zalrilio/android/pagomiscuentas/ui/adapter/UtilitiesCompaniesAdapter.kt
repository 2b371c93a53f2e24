package com.zalrilio.android.pagomiscuentas.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.ItemUtilityCompanyBinding
import com.zalrilio.android.pagomiscuentas.databinding.LayoutCompaniesFooterBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.interfaces.CompanySelectedListener

/**
 * Adapter responsible for displaying a list of utility companies and supporting
 * pagination through lazy loading and an optional footer indicator.
 *
 * Adapter responsable de mostrar una lista de empresas de servicios públicos y
 * soportar paginación mediante carga diferida y un footer indicador opcional.
 *
 * @param companies Initial list of companies. / Lista inicial de empresas.
 * @param listener Listener handling company selection. / Listener que maneja la selección de empresas.
 */
class UtilitiesCompaniesAdapter(
    private val companies: MutableList<UtilitiesCompany>,
    private val listener: CompanySelectedListener,
) : RecyclerView.Adapter<ViewHolder>() {

    private val companyViewType: Int = 1
    private val footerViewType: Int = 2
    /**
     * Setting this does not redraw anything. The footer picks it up on its next bind, such as the
     * notifyItemChanged in appendCompanies.
     */
    var loading: Boolean = false

    /**
     * Appends additional paginated companies to the list.
     *
     * Agrega nuevas empresas a la lista, útil para paginación.
     *
     * @param list List of companies to append. / Lista de empresas a agregar.
     */
    fun appendCompanies(list: List<UtilitiesCompany>) {
        // The size is captured before adding, so the inserted range starts at the first new item.
        // For example, 10 companies plus 5 new ones notify positions 10–14, and the footer moves
        // to 15.
        val currentSize = companies.size
        companies.addAll(list)
        notifyItemRangeInserted(currentSize, list.size)
        // After the append, itemCount - 1 is the footer. It is rebound so it shows the current
        // loading value.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The extra slot is the footer, which is always present. With no companies the count is 1 and
     * only the footer shows.
     */
    override fun getItemCount(): Int = companies.size + 1

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer, so company positions index companies directly.
        val isLastItem = position == itemCount - 1
        return if (isLastItem) footerViewType else companyViewType
    }

    /**
     * Replaces current data with a new list of companies.
     *
     * Reemplaza la data actual con una nueva lista de empresas.
     *
     * @param list Updated list of companies. / Lista actualizada de empresas.
     */
    fun replaceCompanies(list: List<UtilitiesCompany>) {
        // The list passed to the constructor is kept by reference, so clearing and refilling it
        // changes the caller's list as well.
        companies.clear()
        companies.addAll(list)
        // A full refresh is used because the old and new sizes can differ arbitrarily.
        notifyDataSetChanged()
    }


    /**
     * Binds the correct ViewHolder type depending on the view type.
     *
     * Enlaza el ViewHolder correcto según el tipo de vista.
     *
     * @param holder ViewHolder instance. / Instancia del ViewHolder.
     * @param position Adapter position. / Posición en el adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        when (holder) {
            is UtilityCompanyViewHolder -> holder.bind(companies[position], listener)
            is FooterViewHolder -> holder.bind(loading)
            else -> Unit
        }

    /**
     * getItemViewType only returns companyViewType or footerViewType, so any other value means a
     * new type was added without a matching holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            companyViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_utility_company, parent, false)
                UtilityCompanyViewHolder(view)
            }

            footerViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.q_pagomiscuentas, parent, false)
                FooterViewHolder(view)
            }

            else -> throw RuntimeException("Unknown viewType. Maybe forgot to implement it?")
        }


    /**
     * ViewHolder responsible for rendering an individual utility company item.
     *
     * ViewHolder responsable de renderizar un ítem de empresa de servicios.
     *
     * @param view Root view. / Vista raíz.
     */
    class UtilityCompanyViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val binding: ItemUtilityCompanyBinding = ItemUtilityCompanyBinding.bind(itemView)

        /**
         * Binds company data to the view and sets click behavior.
         *
         * Enlaza la información de la empresa con la vista y define el comportamiento de click.
         *
         * @param item Company model. / Modelo de empresa.
         * @param listener Listener for company selection. / Listener para selección de empresa.
         */
        fun bind(item: UtilitiesCompany, listener: CompanySelectedListener) =
            with(itemView) {
                binding.descriptionText.text = item.companyName
                binding.nameText.text = item.data?.itemName.orEmpty()
                binding.companyAvatar.setImageFromUrl(item.coverImage)

                // The listener is set again on every bind, so a recycled row reports the company
                // it currently shows.
                setOnClickListener {
                    dispatchClick(listener, item, it)
                }
            }

        private fun dispatchClick(
            listener: CompanySelectedListener,
            company: UtilitiesCompany,
            view: View
        ) {
            listener.onCompanySelected(company)
        }


    }


    /**
     * ViewHolder for the pagination footer displaying a loading indicator.
     *
     * ViewHolder para el footer de paginación que muestra el indicador de carga.
     *
     * @param view Footer root view. / Vista raíz del footer.
     */
    inner class FooterViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val binding: LayoutCompaniesFooterBinding =
            LayoutCompaniesFooterBinding.bind(itemView)

        /**
         * Toggles the visibility of the loading indicator.
         *
         * Alterna la visibilidad del indicador de carga.
         *
         * @param isLoading Indicates whether more items are being loaded. / Indica si se están cargando más ítems.
         */
        fun bind(isLoading: Boolean) = with(binding.progressBar) {
            // GONE rather than INVISIBLE, so the footer takes no space when nothing is loading.
            visibility = if (isLoading) View.VISIBLE else View.GONE

        }
    }
}
