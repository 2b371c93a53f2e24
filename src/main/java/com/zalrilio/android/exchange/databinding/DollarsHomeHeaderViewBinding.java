/*
 * Gathers the views of a header section, all found under a ConstraintLayout root: a title, four
 * floating action buttons, an amount view of type TransactionAmountText, and five detail texts.
 * bind checks them in that order and throws a NullPointerException naming the first missing ID.
 * Otherwise it returns an instance whose eleven public fields are all set.
 * FragmentDollarsHomeBinding builds this binding from its header child view, so that child must
 * contain every ID checked here.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.android.exchange.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DollarsHomeHeaderViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * actionFab1 to actionFab4 come from header_action_fab_1 to header_action_fab_4 in that order.
     * Their placement on screen is set by the layout, not here.
     */
    @NonNull
    public final FloatingActionButton actionFab1;

    @NonNull
    public final FloatingActionButton actionFab2;

    @NonNull
    public final FloatingActionButton actionFab3;

    @NonNull
    public final FloatingActionButton actionFab4;

    /**
     * Typed as TransactionAmountText, so the view under header_amount must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TransactionAmountText amountText;

    /**
     * detailText1 to detailText5 follow the same numbering as header_detail_1 to header_detail_5.
     */
    @NonNull
    public final TextView detailText1;

    @NonNull
    public final TextView detailText2;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView detailText4;

    @NonNull
    public final TextView detailText5;

    /**
     * Private, and bind is its only caller, so no instance can hold a null view.
     */
    private DollarsHomeHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull FloatingActionButton actionFab1,
            @NonNull FloatingActionButton actionFab2, @NonNull FloatingActionButton actionFab3,
            @NonNull FloatingActionButton actionFab4, @NonNull TransactionAmountText amountText,
            @NonNull TextView detailText1, @NonNull TextView detailText2,
            @NonNull TextView detailText3, @NonNull TextView detailText4,
            @NonNull TextView detailText5) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionFab1 = actionFab1;
        this.actionFab2 = actionFab2;
        this.actionFab3 = actionFab3;
        this.actionFab4 = actionFab4;
        this.amountText = amountText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
    }

    /** Bind a dollars-home header view to the supplied root view. */
    @NonNull
    public static DollarsHomeHeaderViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up so the final throw can report which view was
        // absent.
        int id;
        id = R.id.header_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.header_action_fab_1;
            FloatingActionButton actionFab1 = ViewBindings.findChildViewById(rootView, id);
            if (actionFab1 != null) {
                id = R.id.header_action_fab_2;
                FloatingActionButton actionFab2 = ViewBindings.findChildViewById(rootView, id);
                if (actionFab2 != null) {
                    id = R.id.header_action_fab_3;
                    FloatingActionButton actionFab3 = ViewBindings.findChildViewById(rootView, id);
                    if (actionFab3 != null) {
                        id = R.id.header_action_fab_4;
                        FloatingActionButton actionFab4 = ViewBindings.findChildViewById(rootView, id);
                        if (actionFab4 != null) {
                            id = R.id.header_amount;
                            // The generic return of findChildViewById is narrowed to the declared
                            // local type. The null check on the next line therefore covers only
                            // absence; a view of the wrong class fails here instead.
                            TransactionAmountText amountText = ViewBindings.findChildViewById(rootView, id);
                            if (amountText != null) {
                                id = R.id.header_detail_1;
                                TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
                                if (detailText1 != null) {
                                    id = R.id.header_detail_2;
                                    TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
                                    if (detailText2 != null) {
                                        id = R.id.header_detail_3;
                                        TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
                                        if (detailText3 != null) {
                                            id = R.id.header_detail_4;
                                            TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
                                            if (detailText4 != null) {
                                                id = R.id.header_detail_5;
                                                TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
                                                if (detailText5 != null) {
                                                    // Reached once all eleven lookups succeed. The root
                                                    // cast comes last, so a root that is not a
                                                    // ConstraintLayout is reported only after every
                                                    // child was found.
                                                    return new DollarsHomeHeaderViewBinding((ConstraintLayout) rootView,
                                                        titleText, actionFab1, actionFab2, actionFab3, actionFab4, amountText,
                                                        detailText1, detailText2, detailText3, detailText4, detailText5);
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
        // For example, if the title and the first two buttons are present but header_action_fab_3
        // is missing, id still holds header_action_fab_3 and the remaining lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
