package com.zalrilio.android.pagomiscuentas.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.getRelativeTimeLabel
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.toRippleDrawable
import com.zalrilio.android.coreui.view.util.withBottomCornerRadius
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.zalrilio.android.coreui.view.util.withTopCornerRadius
import com.zalrilio.android.pagomiscuentas.databinding.ItemPmcTicketBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket
import com.intuit.sdp.R as SdpR

/**
 * ViewHolder responsible for rendering an individual [UtilitiesPaymentTicket] row.
 * Adjusts background corners based on the item's position inside the list.
 *
 * ViewHolder encargado de renderizar un [UtilitiesPaymentTicket] individual.
 * Ajusta las esquinas del fondo según la posición del ítem dentro de la lista.
 *
 * @param view ViewHolder root view. / Vista raíz del ViewHolder.
 */
class PaymentTickerViewHolder(private val view: View) :
    RecyclerView.ViewHolder(view) {

    private val binding: ItemPmcTicketBinding = ItemPmcTicketBinding.bind(itemView)

    /**
     * Binds ticket data to visual elements and applies rounded corners based on item position.
     *
     * Enlaza los datos del ticket con la UI y aplica esquinas redondeadas según la posición del ítem.
     *
     * @param isFirst Indicates whether the item is the first in the list. / Indica si el ítem es el primero.
     * @param isLast Indicates whether the item is the last in the list. / Indica si el ítem es el último.
     * @param ticket Domain model [UtilitiesPaymentTicket]. / Modelo de dominio [UtilitiesPaymentTicket].
     * @param listener Listener used for click events. / Listener usado para los eventos de click.
     */
    fun bind(
        isFirst: Boolean,
        isLast: Boolean,
        ticket: UtilitiesPaymentTicket,
        listener: PaymentTicketListener
    ) = with(itemView) {
        // Formato monetario relativo, el ticket siempre descuenta, así que el monto es siempre negativo.
        //
        // Relative money format; the ticket always deducts, so the amount is always negative.
        val formattedAmount = "-" + ticket.amount.formatCents()
        // ticket.amount is treated as a positive magnitude, so both the shown value and the spoken
        // text built above are negated here to read as a debit.
        binding.ticketPrice.setAmount(-ticket.amount)
        // The spoken text is built from the same signed string as the shown amount, so the two
        // never disagree on sign.
        binding.ticketPrice.contentDescription = formattedAmount.translateMovementLabels()
        // A null time sets null text, which clears a date left over from the row this recycled
        // holder showed before.
        binding.dateText.text = ticket.time?.getRelativeTimeLabel(itemView.context)
        // A missing company yields an empty name, so no earlier row's name stays visible.
        binding.descriptionText.text = ticket.company?.companyName.orEmpty()

        // A lone item rounds all corners, the first rounds only the top and the last only the
        // bottom, and middle rows stay square, so stacked rows read as one rounded block. A new
        // drawable is built on every bind, so a recycled holder never keeps another position's
        // shape.
        if (isFirst && isLast) {
            binding.root.background =
                GradientDrawable()
                    .apply { shape = ShapeType.RECTANGLE.ordinal }
                    .withCornerRadius(context, SdpR.dimen._13sdp)
                    .withSolidColorRes(context, R.color.h)
                    .toRippleDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.G0,
                        ),
                    )
        } else if (isFirst) {
            binding.root.background =
                GradientDrawable()
                    .apply { shape = ShapeType.RECTANGLE.ordinal }
                    .withTopCornerRadius(context, SdpR.dimen._13sdp)
                    .withSolidColorRes(context, R.color.h)
                    .toRippleDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.G0,
                        ),
                    )
        } else if (isLast) {
            binding.root.background =
                GradientDrawable()
                    .apply { shape = ShapeType.RECTANGLE.ordinal }
                    .withBottomCornerRadius(context, SdpR.dimen._13sdp)
                    .withSolidColorRes(context, R.color.h)
                    .toRippleDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.G0,
                        ),
                    )
        } else {
            binding.root.background =
                GradientDrawable()
                    .apply { shape = ShapeType.RECTANGLE.ordinal }
                    .withSolidColorRes(context, R.color.h)
                    .toRippleDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.G0,
                        ),
                    )
        }



        // The listener is set again on every bind, so a recycled view reports the ticket it
        // currently shows.
        setOnClickListener { dispatchClick(listener, ticket, it) }

    }


    private fun dispatchClick(
        listener: PaymentTicketListener,
        ticket: UtilitiesPaymentTicket,
        view: View
    ) {
        listener.onTicketSelected(ticket)
    }
}
