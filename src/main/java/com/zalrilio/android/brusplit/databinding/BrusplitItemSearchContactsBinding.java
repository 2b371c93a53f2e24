package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;

/**
 * Row of the contact search list: avatar, chip, icon and name. Only bind creates it, so all four
 * fields are non-null.
 */
public final class BrusplitItemSearchContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final Chip chip;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    private BrusplitItemSearchContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView avatar, @NonNull Chip chip, @NonNull ImageView icon,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.chip = chip;
        this.icon = icon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrusplitItemSearchContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Uses the plain avatar ID, which the payment detail layout also uses. The lookup
            // searches only below this root.
            id = R.id.avatar;
            SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.contact_chip;
            Chip chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }

            id = R.id.contact_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.contact_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new BrusplitItemSearchContactsBinding((ConstraintLayout) rootView, avatar, chip,
                    icon, nameText);
        }
        // Reached only by a break, so id then holds the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
