/*
 * Binds the transaction header card, whose MaterialCardView root is also exposed as cardView and
 * cvHeader. bind casts the root first and then needs an icon, an avatar and a title text. Each
 * missing one goes to missing, which always throws, so the constructor call is reached only when
 * all three were found. LayoutTransactionDetailBinding builds this binding from its header_view.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public final class LayoutTransactionHeaderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * cvHeader and sdvIcon are second names for cardView and avatarView, set in the constructor.
     */
    @NonNull
    public final MaterialCardView cvHeader;

    @NonNull
    public final SimpleDraweeView sdvIcon;

    private LayoutTransactionHeaderBinding(@NonNull MaterialCardView rootCard,
                                           @NonNull MaterialCardView cardView,
                                           @NonNull ImageView iconView,
                                           @NonNull SimpleDraweeView avatarView,
                                           @NonNull TextView titleText) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.cvHeader = cardView;
        this.sdvIcon = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    @NonNull
    public static LayoutTransactionHeaderBinding bind(@NonNull View rootView) {
        int id;

        // The root card is also exposed as cardView.
        MaterialCardView rootCard = (MaterialCardView) rootView;

        // Unlike the sibling classes, the root cast comes before any lookup, so a wrong root type
        // is reported ahead of a missing child.
        id = R.id.header_icon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) { missing(rootView, id); }

        id = R.id.header_avatar;
        SimpleDraweeView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) { missing(rootView, id); }

        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) { missing(rootView, id); }

        // rootCard is passed twice, as the root and as cardView, so both fields hold the same
        // card.
        return new LayoutTransactionHeaderBinding(rootCard, rootCard, iconView, avatarView, titleText);
    }

    /**
     * Always throws, so control never returns to bind after a failed lookup; the message has the
     * same form the other bindings build inline.
     */
    private static void missing(@NonNull View v, int id) {
        String missing = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
