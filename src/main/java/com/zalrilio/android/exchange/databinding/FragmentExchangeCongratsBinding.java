/*
 * Wraps a layout whose root is a ConstraintLayout holding a button, an image and two text views,
 * and gives a typed field for each. The static bind looks up every child by ID in a fixed order.
 * It either returns a complete binding or throws naming the first missing view, so a returned
 * binding never holds a null child.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

public final class FragmentExchangeCongratsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button congratsButton;

    public final ImageView congratsImage;

    public final TextView congratsTitle;

    public final TextView congratsMessage;

    private FragmentExchangeCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull Button congratsButton, @NonNull ImageView congratsImage, @NonNull TextView congratsTitle, @NonNull TextView congratsMessage) {
        this.rootView = rootView;
        this.congratsButton = congratsButton;
        this.congratsImage = congratsImage;
        this.congratsTitle = congratsTitle;
        this.congratsMessage = congratsMessage;
    }

    /**
     * The checks are nested, so each lookup runs only after the one before it succeeded, and id
     * always ends up holding the ID of the view that failed. For example, if the image is absent,
     * id becomes R.id.congratsImage and the message names that resource. A child found with the
     * wrong class fails with ClassCastException instead of this message.
     */
    public static FragmentExchangeCongratsBinding bind(View view) {
        int id = R.id.congratsButton;
        Button congratsButton = (Button) ViewBindings.findChildViewById(view, id);
        if (congratsButton != null) {
            int congratsImageId = R.id.congratsImage;
            ImageView congratsImage = (ImageView) ViewBindings.findChildViewById(view, congratsImageId);
            if (congratsImage != null) {
                int congratsTitleId = R.id.congratsTitle;
                TextView congratsTitle = (TextView) ViewBindings.findChildViewById(view, congratsTitleId);
                if (congratsTitle != null) {
                    int congratsMessageId = R.id.congratsMessage;
                    TextView congratsMessage = (TextView) ViewBindings.findChildViewById(view, congratsMessageId);
                    if (congratsMessage != null) {
                        // The root itself is cast, so a view whose root is not a ConstraintLayout
                        // throws ClassCastException even when all four children exist.
                        return new FragmentExchangeCongratsBinding((ConstraintLayout) view, congratsButton, congratsImage, congratsTitle, congratsMessage);
                    }
                    id = congratsMessageId;
                } else {
                    id = congratsTitleId;
                }
            } else {
                id = congratsImageId;
            }
        }
        // getResourceName returns the full "package:type/entry" name, so the message ends with
        // something like ":id/congratsTitle" after the package.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
