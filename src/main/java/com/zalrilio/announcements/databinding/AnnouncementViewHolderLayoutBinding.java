/*
 * Binds the card layout for a single announcement, finding its action button, content layout,
 * icon, link text, image and title views under a root CardView. bind checks each required child in
 * a fixed order and stops at the first one that is missing, turning that view's id into a resource
 * name for the exception message. The root also fills the card field, so getRoot() and card return
 * the same view. The class only binds; callers pass it a view that is already inflated.
 */
package com.zalrilio.announcements.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.announcements.R;
import com.zalrilio.announcements.ui.view.holder.description.HubWebLinkTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class AnnouncementViewHolderLayoutBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final HubWebLinkTextView linkTextView;

    @NonNull
    private final CardView root;

    @NonNull
    public final TextView titleView;

    private AnnouncementViewHolderLayoutBinding(@NonNull CardView root,
                                                @NonNull MaterialButton actionButton,
                                                @NonNull CardView card,
                                                @NonNull ConstraintLayout contentLayout,
                                                @NonNull ImageView iconView,
                                                @NonNull HubWebLinkTextView linkTextView,
                                                @NonNull SimpleDraweeView imageView,
                                                @NonNull TextView titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.card = card;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.linkTextView = linkTextView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @NonNull
    public static AnnouncementViewHolderLayoutBinding bind(@NonNull View view) {
        // Tracks the id being looked up so the error names the missing view
        int id = R.id.actionButtonId;
        // Each lookup first overwrites id, so when a check fails id still names that view; for
        // example, if iconView is null, id holds R.id.iconViewId and the message names it.
        MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            // The root is cast to CardView only after the button is found; a root of another type
            // fails here with ClassCastException rather than with the missing-view message.
            CardView card = (CardView) view;
            id = R.id.contentLayoutId;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.iconViewId;
                ImageView iconView = ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = R.id.linkTextViewId;
                    HubWebLinkTextView linkTextView = ViewBindings.findChildViewById(view, id);
                    if (linkTextView != null) {
                        id = R.id.imageViewId;
                        SimpleDraweeView imageView = ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.titleViewId;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // Reached only when all six children are non-null; the root view
                                // is passed both as root and as card.
                                return new AnnouncementViewHolderLayoutBinding((CardView) view, actionButton, card, contentLayout, iconView, linkTextView, imageView, titleView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id that failed into its full resource name for the error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return root;
    }
}
