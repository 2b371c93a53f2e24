package com.zalrilio.android.brusplit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

/**
 * Bottom sheet for a group invitation, and the only binding here with inflate helpers. Every field
 * is non-null because bind throws before construction if any of the thirteen views is missing.
 */
public final class BrusplitInvitationToGroupBottomsheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final View divider;

    private BrusplitInvitationToGroupBottomsheetBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull CardView card,
            @NonNull SimpleDraweeView avatar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView footerText,
            @NonNull Toolbar toolbar, @NonNull ConstraintLayout contentLayout,
            @NonNull SimpleDraweeView logo, @NonNull ConstraintLayout footerLayout,
            @NonNull MaterialButton secondaryButton, @NonNull View divider) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.card = card;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order and stop at the first gap, so only that one ID is reported even
     * if several are absent.
     */
    @NonNull
    public static BrusplitInvitationToGroupBottomsheetBinding bind(@NonNull View rootView) {
        // id holds the last ID tried. The code after the labeled block reads it to build the
        // message.
        int id;
        missingId: {
            id = R.id.invitation_primary_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.invitation_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.invitation_avatar;
            SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.invitation_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.invitation_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.invitation_detail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.invitation_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.invitation_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.invitation_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.invitation_logo;
            SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.invitation_footer;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.invitation_secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.invitation_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new BrusplitInvitationToGroupBottomsheetBinding((FrameLayout) rootView,
                    primaryButton, card, avatar, titleText, subtitleText, detailText, footerText,
                    toolbar, contentLayout, logo, footerLayout, secondaryButton, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have no parent to produce
     * layout params and are not applied. The view is left detached.
     */
    @NonNull
    public static BrusplitInvitationToGroupBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static BrusplitInvitationToGroupBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout root itself rather than
        // parent. When a parent is given, it still supplies the layout params.
        View root = inflater.inflate(R.layout.brusplit_invitation_to_group_bottomsheet, parent, false);
        // The view is attached before binding, so if bind throws it stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
