/*
 * Holds typed references to the views of a terms-and-conditions bottom sheet whose root is a
 * ConstraintLayout. The static bind method looks up eleven child views by resource id in a fixed
 * order. It stops at the first one it cannot find and throws an error that names it; otherwise it
 * hands all eleven to the private constructor, which stores them in final fields. Three of those
 * views are stored under two field names each, so either name reaches the same object. getRoot
 * returns the root that was passed to bind.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetQrPayTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same MaterialButton instance as acceptButton, since the constructor assigns viewId38 to
     * both; disabling it through one name disables it through the other.
     */
    @NonNull
    public final MaterialButton button;

  @NonNull
  public final MaterialButton acceptButton;

    /**
     * Same CheckBox as acceptTermsCheckBox, so isChecked gives the same answer through either
     * field.
     */
    @NonNull
    public final CheckBox box;

  @NonNull
  public final CheckBox acceptTermsCheckBox;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView view1;

    @NonNull
    public final TextView view2;

    @NonNull
    public final TextView view3;

    /**
     * Shares its TextView with seeTermsButton; both are set from viewId40.
     */
    @NonNull
    public final TextView view4;

  @NonNull
  public final TextView seeTermsButton;

    @NonNull
    public final TextView view5;

    @NonNull
    public final ImageView view6;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView view8;

    /**
     * Private, so bind is the only way to get an instance; each argument is stored as given, and
     * none can be null because bind checks every lookup first.
     */
    private BottomsheetQrPayTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout termsLayout, @NonNull TextView viewId32, @NonNull TextView viewId34,
            @NonNull TextView viewId36, @NonNull MaterialButton viewId38, @NonNull TextView viewId40,
            @NonNull CheckBox viewId42, @NonNull TextView viewId44, @NonNull ImageView viewId46,
            @NonNull TextView viewId48, @NonNull TextView viewId52) {
        this.rootView = rootView;
        this.layout = termsLayout;
        this.view1 = viewId32;
        this.view2 = viewId34;
        this.view3 = viewId36;
        this.button = viewId38;
        this.acceptButton = viewId38;
        this.view4 = viewId40;
        this.seeTermsButton = viewId40;
        this.box = viewId42;
        this.acceptTermsCheckBox = viewId42;
        this.view5 = viewId44;
        this.view6 = viewId46;
        this.view7 = viewId48;
        this.view8 = viewId52;
    }

    @NonNull
    public static BottomsheetQrPayTermsAndConditionsBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // id that failed, which the code after the block needs to name the view. Because the
        // lookups run in a fixed order, the first miss is the one reported: if viewId34 and
        // viewId48 were both absent, the message would name viewId34.
        missingId: {
            id = R.id.termsLayout;
            LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsLayout == null) {
                break missingId;
            }

            id = R.id.viewId32;
            TextView viewId32 = ViewBindings.findChildViewById(rootView, id);
            if (viewId32 == null) {
                break missingId;
            }

            id = R.id.viewId34;
            TextView viewId34 = ViewBindings.findChildViewById(rootView, id);
            if (viewId34 == null) {
                break missingId;
            }

            id = R.id.viewId36;
            TextView viewId36 = ViewBindings.findChildViewById(rootView, id);
            if (viewId36 == null) {
                break missingId;
            }

            id = R.id.viewId38;
            MaterialButton viewId38 = ViewBindings.findChildViewById(rootView, id);
            if (viewId38 == null) {
                break missingId;
            }

            id = R.id.viewId40;
            TextView viewId40 = ViewBindings.findChildViewById(rootView, id);
            if (viewId40 == null) {
                break missingId;
            }

            id = R.id.viewId42;
            CheckBox viewId42 = ViewBindings.findChildViewById(rootView, id);
            if (viewId42 == null) {
                break missingId;
            }

            id = R.id.viewId44;
            TextView viewId44 = ViewBindings.findChildViewById(rootView, id);
            if (viewId44 == null) {
                break missingId;
            }

            id = R.id.viewId46;
            ImageView viewId46 = ViewBindings.findChildViewById(rootView, id);
            if (viewId46 == null) {
                break missingId;
            }

            id = R.id.viewId48;
            TextView viewId48 = ViewBindings.findChildViewById(rootView, id);
            if (viewId48 == null) {
                break missingId;
            }

            id = R.id.viewId52;
            TextView viewId52 = ViewBindings.findChildViewById(rootView, id);
            if (viewId52 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; if the root is not a ConstraintLayout,
            // the cast throws ClassCastException here instead of the missing-view error.
            return new BottomsheetQrPayTermsAndConditionsBinding((ConstraintLayout) rootView, termsLayout, viewId32,
                    viewId34, viewId36, viewId38, viewId40, viewId42, viewId44, viewId46, viewId48, viewId52);
        }
        // Converts the numeric id into its resource name so the exception message names the view
        // instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root object given to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
