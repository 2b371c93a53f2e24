/*
 * Holds typed references to the views of a verification bottom sheet with a ConstraintLayout root.
 * bind looks up six child views in order and throws on the first one that is missing, naming its
 * resource id. When all six are found, they go to the private constructor, which stores three of
 * them under two names each. getRoot hands back the root given to bind.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same MaterialButton as confirmButton; both come from viewId53.
     */
    @NonNull
    public final MaterialButton button;

  @NonNull
  public final MaterialButton confirmButton;

    @NonNull
    public final TextView view1;

    /**
     * Same TextView as phoneNumberText, set from viewId67, so text written through one name shows
     * through the other.
     */
    @NonNull
    public final TextView view3;

  @NonNull
  public final TextView phoneNumberText;

    @NonNull
    public final TextView view4;

    /**
     * Same TextView as addNumberButton, set from viewId73; a click listener set on either field
     * lands on the one view.
     */
    @NonNull
    public final TextView view5;

  @NonNull
  public final TextView addNumberButton;

    @NonNull
    public final ImageView view2;

    /**
     * Parameters follow the order of the lookups in bind, not the order of the fields; the
     * ImageView viewId64 ends up in view2.
     */
    private BottomsheetVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton viewId53,
            @NonNull TextView viewId89, @NonNull ImageView viewId64, @NonNull TextView viewId67,
            @NonNull TextView viewId70, @NonNull TextView viewId73) {
        this.rootView = rootView;
        this.button = viewId53;
        this.confirmButton = viewId53;
        this.view1 = viewId89;
        this.view2 = viewId64;
        this.view3 = viewId67;
        this.phoneNumberText = viewId67;
        this.view4 = viewId70;
        this.view5 = viewId73;
        this.addNumberButton = viewId73;
    }

    @NonNull
    public static BottomsheetVerificationBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets every failed lookup jump to the error path with id naming the
        // view that was not found. Only the first miss in lookup order is reported.
        missingId: {
            id = R.id.viewId53;
            MaterialButton viewId53 = ViewBindings.findChildViewById(rootView, id);
            if (viewId53 == null) {
                break missingId;
            }

            id = R.id.viewId89;
            TextView viewId89 = ViewBindings.findChildViewById(rootView, id);
            if (viewId89 == null) {
                break missingId;
            }

            id = R.id.viewId64;
            ImageView viewId64 = ViewBindings.findChildViewById(rootView, id);
            if (viewId64 == null) {
                break missingId;
            }

            id = R.id.viewId67;
            TextView viewId67 = ViewBindings.findChildViewById(rootView, id);
            if (viewId67 == null) {
                break missingId;
            }

            id = R.id.viewId70;
            TextView viewId70 = ViewBindings.findChildViewById(rootView, id);
            if (viewId70 == null) {
                break missingId;
            }

            id = R.id.viewId73;
            TextView viewId73 = ViewBindings.findChildViewById(rootView, id);
            if (viewId73 == null) {
                break missingId;
            }

            // Runs only after all six views are found; a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            return new BottomsheetVerificationBinding((ConstraintLayout) rootView, viewId53, viewId89, viewId64,
                    viewId67, viewId70, viewId73);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
