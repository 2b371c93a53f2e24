/*
 * Gives typed access to a dates layout whose root is a ViewSwitcher: two CreditCardCalendarView
 * instances, a CardView, a MaterialButton, a LinearLayout and three text views. There is no
 * inflate method, so the caller inflates the layout and passes its top view to bind. bind runs
 * eight lookups in a fixed order and returns a binding holding all of them when each succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not resolve.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardCalendarView;
import com.google.android.material.button.MaterialButton;

public final class CreditCardDatesFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CreditCardCalendarView firstCalendar;
    @NonNull
    public final TextView firstText;
    /**
     * getRoot returns this with its ViewSwitcher type, so callers need no cast.
     */
    @NonNull
    private final ViewSwitcher rootSwitcher;
    @NonNull
    public final CreditCardCalendarView secondCalendar;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Reached only from bind after all eight children were found; the argument order mirrors the
     * lookup order.
     */
    private CreditCardDatesFragmentBinding(@NonNull ViewSwitcher rootSwitcher, @NonNull CreditCardCalendarView firstCalendar, @NonNull CreditCardCalendarView secondCalendar, @NonNull CardView cardView, @NonNull MaterialButton button, @NonNull LinearLayout container, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootSwitcher = rootSwitcher;
        this.firstCalendar = firstCalendar;
        this.secondCalendar = secondCalendar;
        this.cardView = cardView;
        this.button = button;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static CreditCardDatesFragmentBinding bind(@NonNull View rootView) {
        // The two calendar views are looked up first under separate ids. Both have the same type,
        // so swapping those ids would not fail but would silently swap which calendar each field
        // refers to.
        int id = R.id.P0;
        CreditCardCalendarView creditCardCalendarView = (CreditCardCalendarView) ViewBindings.findChildViewById(rootView, id);
        if (creditCardCalendarView != null) {
            id = R.id.Q0;
            CreditCardCalendarView creditCardCalendarView2 = (CreditCardCalendarView) ViewBindings.findChildViewById(rootView, id);
            if (creditCardCalendarView2 != null) {
                id = R.id.s1;
                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.t2;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (materialButton != null) {
                        id = R.id.T5;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = R.id.Y5;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.F6;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = R.id.M6;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        // rootView is cast to ViewSwitcher, so it must be the
                                        // layout's top view. A root of any other type throws
                                        // ClassCastException after the children have already been
                                        // found.
                                        return new CreditCardDatesFragmentBinding((ViewSwitcher) rootView, creditCardCalendarView, creditCardCalendarView2, cardView, materialButton, linearLayout, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null from any of the eight lookups lands here. For example, if only the LinearLayout
        // under R.id.T5 is missing, id is still R.id.T5 and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return this.rootSwitcher;
    }
}
