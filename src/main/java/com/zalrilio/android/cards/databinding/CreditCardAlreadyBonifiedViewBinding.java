/*
 * Binds a single message TextView that a merge layout contributes to a caller-supplied parent.
 * inflate adds the children of R.layout.o to the parent and binds the parent, and bind throws a
 * NullPointerException with the resource name if the text view is missing.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardAlreadyBonifiedViewBinding implements ViewBinding {
    /**
     * Typed as View because it is the caller's parent, whatever class that is.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView messageText;

    private CreditCardAlreadyBonifiedViewBinding(@NonNull View rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardAlreadyBonifiedViewBinding bind(@NonNull View rootView) {
        // With only one child no labelled block is needed; the ID sits in a local only so the
        // error can name it.
        int id = R.id.c8;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CreditCardAlreadyBonifiedViewBinding(rootView, messageText);
    }

    @NonNull
    public static CreditCardAlreadyBonifiedViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit null check throws with the message "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's children are merged straight into the parent
        inflater.inflate(R.layout.o, parent);
        // The returned binding's root is the parent, so getRoot gives back the caller's own view
        // group.
        return bind(parent);
    }
}
