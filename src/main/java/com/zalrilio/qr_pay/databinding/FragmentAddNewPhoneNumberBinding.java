/*
 * Holds typed references to the views of an add-phone-number screen whose root is a
 * NestedScrollView. bind looks up six child views in order, an ImageView, a PhoneInputView, a
 * Pinpad, an animated button and two TextViews. It throws on the first one missing and otherwise
 * passes them to the private constructor. Three of the views are stored under two field names
 * each. getRoot returns the same NestedScrollView.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.forms.ui.views.PhoneInputView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.qr_pay.R;

public final class FragmentAddNewPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Same animated button as sendSmsButton; both are set from viewId90.
     */
    @NonNull
    public final ZalrilioAnimatedButton button;

  @NonNull
  public final ZalrilioAnimatedButton sendSmsButton;

    /**
     * Same PhoneInputView as phoneNumberInput, from viewId51.
     */
    @NonNull
    public final PhoneInputView view2;

  @NonNull
  public final PhoneInputView phoneNumberInput;

    /**
     * Same Pinpad as pinKeyboard, from the view under R.id.pinpad.
     */
    @NonNull
    public final Pinpad pinpad;

  @NonNull
  public final Pinpad pinKeyboard;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final TextView view3;

    @NonNull
    public final TextView view4;

    /**
     * Parameters are in lookup order; view1, view3 and view4 each have a single name, while the
     * other three views get two.
     */
    private FragmentAddNewPhoneNumberBinding(@NonNull NestedScrollView rootView, @NonNull ImageView viewId13,
            @NonNull PhoneInputView viewId51, @NonNull Pinpad viewId60, @NonNull ZalrilioAnimatedButton viewId90,
            @NonNull TextView viewId101, @NonNull TextView viewId109) {
        this.rootView = rootView;
        this.view1 = viewId13;
        this.view2 = viewId51;
        this.phoneNumberInput = viewId51;
        this.pinpad = viewId60;
        this.pinKeyboard = viewId60;
        this.button = viewId90;
        this.sendSmsButton = viewId90;
        this.view3 = viewId101;
        this.view4 = viewId109;
    }

    @NonNull
    public static FragmentAddNewPhoneNumberBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Found under R.id.item_icon, although the local variable and parameter are called
            // viewId13.
            id = R.id.item_icon;
            ImageView viewId13 = ViewBindings.findChildViewById(rootView, id);
            if (viewId13 == null) {
                break missingId;
            }

            id = R.id.viewId51;
            PhoneInputView viewId51 = ViewBindings.findChildViewById(rootView, id);
            if (viewId51 == null) {
                break missingId;
            }

            id = R.id.pinpad;
            Pinpad viewId60 = ViewBindings.findChildViewById(rootView, id);
            if (viewId60 == null) {
                break missingId;
            }

            id = R.id.viewId90;
            ZalrilioAnimatedButton viewId90 = ViewBindings.findChildViewById(rootView, id);
            if (viewId90 == null) {
                break missingId;
            }

            // Found under R.id.tokenSubtitle and stored in view3.
            id = R.id.tokenSubtitle;
            TextView viewId101 = ViewBindings.findChildViewById(rootView, id);
            if (viewId101 == null) {
                break missingId;
            }

            // Found under R.id.benefit_description and stored in view4; if both this view and an
            // earlier one are missing, only the earlier one is reported.
            id = R.id.benefit_description;
            TextView viewId109 = ViewBindings.findChildViewById(rootView, id);
            if (viewId109 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast means the root must be a
            // NestedScrollView, or a ClassCastException is thrown.
            return new FragmentAddNewPhoneNumberBinding((NestedScrollView) rootView, viewId13, viewId51, viewId60,
                    viewId90, viewId101, viewId109);
        }
        // Names the first missing view by resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
