/*
 * Binds a ConstraintLayout root with a MaterialButton, two MaterialTextViews and a ProgressBar.
 * bind looks up the IDs R.id.B, R.id.C, R.id.D and R.id.E in that order and passes the found views
 * to the private constructor. It throws naming the first absent ID, so no instance exists with an
 * unset field.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ComposeFundDetailBottomsheetBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Any ProgressBar subclass with R.id.D satisfies this field; the lookup checks only the type
     * and that the view is present.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private ComposeFundDetailBottomsheetBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton, @NonNull MaterialTextView titleText,
            @NonNull ProgressBar progressBar, @NonNull MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ComposeFundDetailBottomsheetBinding bind(@NonNull View view) {
        int id;
        // Before each lookup, id is set to the ID being sought. When a result is null, the break
        // skips the rest, and the throw reports that ID. For example, if R.id.B and R.id.C are
        // found but R.id.D is not, the message names R.id.D, and R.id.E is left unchecked.
        missingId: {
            id = R.id.B;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.C;
            MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.D;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.E;
            MaterialTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            return new ComposeFundDetailBottomsheetBinding((ConstraintLayout) view, actionButton,
                    titleText, progressBar, messageText);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
