/*
 * Looks up the seventeen child views of a rate card by resource ID and keeps them in final public
 * fields, with the ConstraintLayout root kept privately and returned by getRoot. The constructor
 * is private, so the static bind method is the only way to build an instance. bind checks each
 * child in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. FragmentDollarsHomeBinding passes an already-inflated
 * card view to bind, so this class never inflates anything itself.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

/**
 * Implements ViewBinding so that code holding any binding can reach its root through getRoot
 * without knowing the layout.
 */
public final class DollarExchangeRateBinding implements ViewBinding {
    /**
     * Root of the bound layout; bind stores the same View it was given, cast to ConstraintLayout,
     * so getRoot hands back the caller's own object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView subtitleText;

    /**
     * Found by ID under the card root rather than taken from the root itself, so it is a separate
     * view from the root.
     */
    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * labelText1 through labelText7 are filled from exchange_rate_label_1 through
     * exchange_rate_label_7, and the number in each field matches the number in its ID.
     */
    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    @NonNull
    public final TextView labelText6;

    @NonNull
    public final TextView labelText7;

    /**
     * Private so that every instance comes from bind, which passes only views it has already found
     * under rootView and checked for null.
     */
    private DollarExchangeRateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView titleText,
            @NonNull CardView topCard, @NonNull CardView bottomCard, @NonNull Guideline guideline,
            @NonNull TextView subtitleText, @NonNull ViewSwitcher switcher,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
            @NonNull TextView labelText4, @NonNull TextView labelText5, @NonNull TextView labelText6,
            @NonNull TextView labelText7) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.guideline = guideline;
        this.subtitleText = subtitleText;
        this.switcher = switcher;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
    }

    /** Bind a dollar-exchange-rate card view to the supplied root view. */
    @NonNull
    public static DollarExchangeRateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When the chain breaks, it still holds the ID of the
        // first view not found, so the final message can name it.
        int id;
        id = R.id.exchange_rate_primary_button;
        // ViewBindings.findChildViewById searches the descendants of rootView for the ID and
        // returns null when none matches. The result is narrowed to Button through the generic
        // return type, so a view of another class under this ID fails with ClassCastException
        // before it reaches the null check.
        Button primaryButton = ViewBindings.findChildViewById(rootView, id);
        // Each nested check goes on only on success, so later lookups run only when every earlier
        // one found its view.
        if (primaryButton != null) {
            id = R.id.exchange_rate_secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = R.id.exchange_rate_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.exchange_rate_top_card;
                    CardView topCard = ViewBindings.findChildViewById(rootView, id);
                    if (topCard != null) {
                        id = R.id.exchange_rate_bottom_card;
                        CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
                        if (bottomCard != null) {
                            id = R.id.exchange_rate_guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.exchange_rate_subtitle;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = R.id.exchange_rate_switcher;
                                    ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
                                    if (switcher != null) {
                                        id = R.id.exchange_rate_content;
                                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = R.id.exchange_rate_footer;
                                            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (footerLayout != null) {
                                                id = R.id.exchange_rate_label_1;
                                                TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
                                                if (labelText1 != null) {
                                                    id = R.id.exchange_rate_label_2;
                                                    TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (labelText2 != null) {
                                                        id = R.id.exchange_rate_label_3;
                                                        TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
                                                        if (labelText3 != null) {
                                                            id = R.id.exchange_rate_label_4;
                                                            TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
                                                            if (labelText4 != null) {
                                                                id = R.id.exchange_rate_label_5;
                                                                TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
                                                                if (labelText5 != null) {
                                                                    id = R.id.exchange_rate_label_6;
                                                                    TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelText6 != null) {
                                                                        id = R.id.exchange_rate_label_7;
                                                                        TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelText7 != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The root cast still fails with ClassCastException
                                                                            // if rootView is not a ConstraintLayout, even though
                                                                            // every child was found.
                                                                            return new DollarExchangeRateBinding(
                                                                                (ConstraintLayout) rootView, primaryButton, secondaryButton, titleText,
                                                                                topCard, bottomCard, guideline, subtitleText, switcher,
                                                                                contentLayout, footerLayout, labelText1, labelText2,
                                                                                labelText3, labelText4, labelText5, labelText6,
                                                                                labelText7);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. For example, if both buttons and the title
        // exist but exchange_rate_top_card is absent, id still holds that ID and getResourceName
        // gives a name of the form package:id/exchange_rate_top_card. The later views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same view that was passed to bind, letting callers attach or inspect the card
     * without keeping their own reference.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
