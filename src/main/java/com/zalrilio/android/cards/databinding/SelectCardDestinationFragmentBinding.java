/*
 * Binds a ConstraintLayout-rooted screen holding a title, three RequestCardButtonView buttons, a
 * subtitle and a footer into one object whose public fields give direct, typed access. bind is the
 * only factory. It walks six ids under the supplied root and builds the object only when every one
 * resolves; otherwise it throws, naming the id that was missing.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.ui.views.RequestCardButtonView;

/**
 * Every field is final and set once in the private constructor, so a binding reflects the views
 * present when bind ran. A re-inflated layout needs a new binding.
 */
public final class SelectCardDestinationFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RequestCardButtonView firstButton;

    @NonNull
    public final TextView footer;

    @NonNull
    public final RequestCardButtonView secondButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RequestCardButtonView thirdButton;

    @NonNull
    public final TextView title;

    private SelectCardDestinationFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title,
                                                 @NonNull RequestCardButtonView firstButton,
                                                 @NonNull RequestCardButtonView secondButton,
                                                 @NonNull RequestCardButtonView thirdButton,
                                                 @NonNull TextView subtitle, @NonNull TextView footer) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectCardDestinationFragmentBinding bind(@NonNull View view) {
        // The three buttons are found by the separate ids K5, L5 and M5 and are stored in that
        // order as firstButton, secondButton and thirdButton. Swapping those ids in the layout
        // swaps which field points to which button.
        int id = R.id.o1;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.K5;
            RequestCardButtonView firstButton = ViewBindings.findChildViewById(view, id);
            if (firstButton != null) {
                id = R.id.L5;
                RequestCardButtonView secondButton = ViewBindings.findChildViewById(view, id);
                if (secondButton != null) {
                    id = R.id.M5;
                    RequestCardButtonView thirdButton = ViewBindings.findChildViewById(view, id);
                    if (thirdButton != null) {
                        id = R.id.a8;
                        TextView subtitle = ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            // c8 is also looked up by other bindings in this package. Each binding
                            // searches only under its own root, so the shared id resolves to this
                            // layout's footer.
                            id = R.id.c8;
                            TextView footer = ViewBindings.findChildViewById(view, id);
                            if (footer != null) {
                                return new SelectCardDestinationFragmentBinding((ConstraintLayout) view, title,
                                        firstButton, secondButton, thirdButton, subtitle, footer);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported, even if several are absent, because the nested
        // checks stop at the first null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
