/*
 * Wraps a payment-option view, a ConstraintLayout holding two ImageViews and two TextViews, in
 * typed fields. inflate builds the view tree from R.layout.h_cards and hands its root to bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first
 * absent ID, and callers that already hold an inflated view can call it directly.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CardPaymentOptionViewBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private CardPaymentOptionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull ImageView secondIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPaymentOptionViewBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched so the failure message can still name it after the block is
        // left.
        int id;
        missingId: {
            id = R.id.l5;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.m5;
                ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                if (secondIcon != null) {
                    id = R.id.n5;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.o5;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // The root is cast to ConstraintLayout only after all four children
                            // are found, so a missing child is reported ahead of a wrong root
                            // type.
                            return new CardPaymentOptionViewBinding((ConstraintLayout) rootView, iconImage, secondIcon,
                                    titleText, subtitleText);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardPaymentOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the parent supply layout params for the new root
        // while leaving it detached, so bind always receives a standalone root.
        View root = inflater.inflate(R.layout.h_cards, parent, false);
        // When true, parent must be non-null or addView throws; the view is added after inflation
        // rather than by the inflater, and the binding returned is the same either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
