/*
 * Binds an already inflated bottom sheet, rooted at a LinearLayout, to a button, a card, a check
 * box and a text view. The caller inflates the layout and passes the root to bind, because no
 * inflate method is provided. bind requires all four children and, at the first one missing,
 * throws a NullPointerException carrying that id's resource name. getRoot returns the same
 * LinearLayout that was passed in.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomsheetTycBinding implements ViewBinding {

    /**
     * Cast to MaterialButton, so the layout must declare that class or a subclass under the button
     * id.
     */
    public final MaterialButton button;

    public final MaterialCardView card;

    /**
     * A plain android.widget.CheckBox. Its checked state is not read or tracked here; callers read
     * it through this field.
     */
    public final CheckBox checkBox;

    private final LinearLayout rootView;

    public final TextView textView;

    private BottomsheetTycBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull MaterialCardView card, @NonNull CheckBox checkBox, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @NonNull
    public static BottomsheetTycBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The button is checked first, so a sheet missing several views reports the button.
            id = R.id.button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Constructs the binding only after every lookup has returned a non-null view. No
            // partially filled binding is ever returned.
            return new BottomsheetTycBinding((LinearLayout) rootView, button, card, checkBox, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
