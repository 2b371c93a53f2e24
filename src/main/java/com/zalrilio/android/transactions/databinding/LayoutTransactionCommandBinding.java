/*
 * Binds the views of the transaction command layout to typed fields so callers skip repeated
 * lookups. inflate adds the layout's views into the given parent and then runs bind on that same
 * parent, so the parent itself becomes the binding's root. bind needs six child views and throws a
 * NullPointerException that names the first id it cannot find. Five further public fields are
 * second names for those same view objects, so a change made through either name reaches the one
 * view.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class LayoutTransactionCommandBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView subtitleText;

    /**
     * icon, description, title, subtitle and descriptionIcon are set in the constructor from
     * leadingIcon, hintText, primaryText, subtitleText and trailingIcon, so each pair is one view
     * under two names.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView descriptionIcon;

    private LayoutTransactionCommandBinding(@NonNull View rootView, @NonNull ComposeView composeView,
            @NonNull TextView hintText, @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
            @NonNull TextView primaryText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.hintText = hintText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.primaryText = primaryText;
        this.subtitleText = subtitleText;
        this.icon = leadingIcon;
        this.description = hintText;
        this.title = primaryText;
        this.subtitle = subtitleText;
        this.descriptionIcon = trailingIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransactionCommandBinding bind(@NonNull View rootView) {
        // id always holds the id most recently searched for, so when a lookup fails the code after
        // the labeled block can name exactly that view.
        int id;
        // Each failed lookup breaks out of this block, so only a full set of views reaches the
        // return; falling out of the block goes straight to the throw below.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.leading_icon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = R.id.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new LayoutTransactionCommandBinding(rootView, composeView, hintText, leadingIcon, trailingIcon,
                    primaryText, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/name text for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTransactionCommandBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message parent before any inflation happens,
        // because parent both receives the views and becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so bind searches the parent's
        // whole subtree, including any children it already had; an earlier child with a matching
        // id would be found first.
        inflater.inflate(R.layout.layout_transaction_command, parent);
        return bind(parent);
    }
}
