/*
 * Holds typed references to the views of a phone-number confirmation screen: a PINInputView, a
 * Pinpad and three TextViews under a NestedScrollView root. bind looks them up in order and
 * throws, naming the id, at the first one missing. Otherwise it builds the instance through the
 * private constructor. Three of the views are stored under two names each.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.ui.views.PINInputView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.qr_pay.R;

public final class FragmentConfirmPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Same Pinpad as pinKeypad, from the view under R.id.pinpad.
     */
    @NonNull
    public final Pinpad pinpad;

  @NonNull
  public final Pinpad pinKeypad;

    /**
     * Same PINInputView as enterPinInput, from viewId51; in FragmentAddNewPhoneNumberBinding the
     * same id is looked up as a PhoneInputView, so the declared type here holds only for this
     * layout.
     */
    @NonNull
    public final PINInputView view1;

  @NonNull
  public final PINInputView enterPinInput;

    @NonNull
    public final TextView view2;

    /**
     * Same TextView as subTitle, found under R.id.tokenSubtitle.
     */
    @NonNull
    public final TextView view3;

  @NonNull
  public final TextView subTitle;

    @NonNull
    public final TextView view4;

    /**
     * Arguments arrive in lookup order; viewId109 is found under R.id.benefit_description and
     * stored in view4.
     */
    private FragmentConfirmPhoneNumberBinding(@NonNull NestedScrollView rootView, @NonNull PINInputView viewId51,
            @NonNull Pinpad viewId60, @NonNull TextView viewId93, @NonNull TextView viewId101,
            @NonNull TextView viewId109) {
        this.rootView = rootView;
        this.view1 = viewId51;
        this.enterPinInput = viewId51;
        this.pinpad = viewId60;
        this.pinKeypad = viewId60;
        this.view2 = viewId93;
        this.view3 = viewId101;
        this.subTitle = viewId101;
        this.view4 = viewId109;
    }

    @NonNull
    public static FragmentConfirmPhoneNumberBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of this block with id holding the view it sought, and later
        // lookups are skipped, so the first miss is the only one reported.
        missingId: {
            id = R.id.viewId51;
            PINInputView viewId51 = ViewBindings.findChildViewById(rootView, id);
            if (viewId51 == null) {
                break missingId;
            }

            id = R.id.pinpad;
            Pinpad viewId60 = ViewBindings.findChildViewById(rootView, id);
            if (viewId60 == null) {
                break missingId;
            }

            id = R.id.viewId93;
            TextView viewId93 = ViewBindings.findChildViewById(rootView, id);
            if (viewId93 == null) {
                break missingId;
            }

            id = R.id.tokenSubtitle;
            TextView viewId101 = ViewBindings.findChildViewById(rootView, id);
            if (viewId101 == null) {
                break missingId;
            }

            id = R.id.benefit_description;
            TextView viewId109 = ViewBindings.findChildViewById(rootView, id);
            if (viewId109 == null) {
                break missingId;
            }

            // All five views are present; a root of any type other than NestedScrollView throws
            // ClassCastException at this cast.
            return new FragmentConfirmPhoneNumberBinding((NestedScrollView) rootView, viewId51, viewId60, viewId93,
                    viewId101, viewId109);
        }
        // Resolves the id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
