/*
 * Holds typed references to the views of a verification-code bottom sheet: a text header, a nested
 * ConstraintLayout, a Pinpad, a PINInputView, three more TextViews and an ImageView under a
 * ConstraintLayout root. bind looks up these eight views in order and throws, naming the id, at
 * the first one it cannot find. Otherwise the private constructor stores them. Five of the views
 * are stored under two field names each, and both names always point to the same object. getRoot
 * returns the root passed to bind.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.ui.views.PINInputView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.qr_pay.R;

public final class BottomsheetVerificationCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Same Pinpad instance as pinKeyboard, both set from the view found under R.id.pinpad.
     */
    @NonNull
    public final Pinpad pinpad;

  @NonNull
  public final Pinpad pinKeyboard;

    /**
     * Same PINInputView as verificationCode; reading the entered code through either field reads
     * the one view.
     */
    @NonNull
    public final PINInputView view3;

  @NonNull
  public final PINInputView verificationCode;

    @NonNull
    public final TextView view1;

    /**
     * Same TextView as descriptionText, from viewId84.
     */
    @NonNull
    public final TextView view2;

  @NonNull
  public final TextView descriptionText;

    /**
     * Same TextView as resendCode, from viewId58.
     */
    @NonNull
    public final TextView view4;

  @NonNull
  public final TextView resendCode;

    /**
     * Same TextView as changePhoneNumber, from viewId61.
     */
    @NonNull
    public final TextView view5;

  @NonNull
  public final TextView changePhoneNumber;

    @NonNull
    public final ImageView view6;

    /**
     * The codeLayout argument is a child ConstraintLayout found by id, separate from rootView; it
     * is stored in layout.
     */
    private BottomsheetVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewId92,
            @NonNull ConstraintLayout codeLayout, @NonNull Pinpad viewId60, @NonNull TextView viewId84,
            @NonNull PINInputView viewId55, @NonNull TextView viewId58, @NonNull TextView viewId61,
            @NonNull ImageView viewId64) {
        this.rootView = rootView;
        this.view1 = viewId92;
        this.layout = codeLayout;
        this.pinpad = viewId60;
        this.pinKeyboard = viewId60;
        this.view2 = viewId84;
        this.descriptionText = viewId84;
        this.view3 = viewId55;
        this.verificationCode = viewId55;
        this.view4 = viewId58;
        this.resendCode = viewId58;
        this.view5 = viewId61;
        this.changePhoneNumber = viewId61;
        this.view6 = viewId64;
    }

    @NonNull
    public static BottomsheetVerificationCodeBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup that returns null breaks out of this block with id set to the view it was
        // looking for, and the code after the block uses that id in the error. Lookups stop at the
        // first miss, so views later in the order are not checked.
        missingId: {
            id = R.id.viewId92;
            TextView viewId92 = ViewBindings.findChildViewById(rootView, id);
            if (viewId92 == null) {
                break missingId;
            }

            id = R.id.codeLayout;
            ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            // Looked up under R.id.pinpad, while the local variable carries the viewId60 name.
            id = R.id.pinpad;
            Pinpad viewId60 = ViewBindings.findChildViewById(rootView, id);
            if (viewId60 == null) {
                break missingId;
            }

            id = R.id.viewId84;
            TextView viewId84 = ViewBindings.findChildViewById(rootView, id);
            if (viewId84 == null) {
                break missingId;
            }

            id = R.id.viewId55;
            PINInputView viewId55 = ViewBindings.findChildViewById(rootView, id);
            if (viewId55 == null) {
                break missingId;
            }

            id = R.id.viewId58;
            TextView viewId58 = ViewBindings.findChildViewById(rootView, id);
            if (viewId58 == null) {
                break missingId;
            }

            id = R.id.viewId61;
            TextView viewId61 = ViewBindings.findChildViewById(rootView, id);
            if (viewId61 == null) {
                break missingId;
            }

            id = R.id.viewId64;
            ImageView viewId64 = ViewBindings.findChildViewById(rootView, id);
            if (viewId64 == null) {
                break missingId;
            }

            // All eight views were found; the cast requires the root to be a ConstraintLayout, and
            // any other type throws ClassCastException.
            return new BottomsheetVerificationCodeBinding((ConstraintLayout) rootView, viewId92, codeLayout, viewId60,
                    viewId84, viewId55, viewId58, viewId61, viewId64);
        }
        // Resolves the failing id to its resource name so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
