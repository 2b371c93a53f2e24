/*
 * Binds a form layout to typed fields: a title, a text input together with its surrounding input
 * layout, a subtitle and an action button. bind checks the five children by id in a fixed order
 * and constructs the binding only when all of them are present. It casts the view it was given to
 * the root ConstraintLayout, which getRoot later returns. When any lookup fails, the id of the
 * first missing view is turned into a resource name and thrown in a NullPointerException.
 */
package com.zalrilio.android.certificates.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.certificates.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaycheckCompanyNameBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final TextView subtitleText;
    public final Button actionButton;

    private FragmentPaycheckCompanyNameBinding(@NonNull ConstraintLayout rootLayout,
                                               @NonNull TextView titleText,
                                               @NonNull TextInputEditText inputEditText,
                                               @NonNull TextInputLayout inputLayout,
                                               @NonNull TextView subtitleText,
                                               @NonNull Button actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentPaycheckCompanyNameBinding bind(View view) {
        // viewId is reassigned before each lookup, so after a failed check it still names the
        // missing view; for example, a missing subtitle leaves viewId equal to subtitleTextId, and
        // the message reports that id.
        int viewId = R.id.titleTextId;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleTextView != null) {
            viewId = R.id.inputEditTextId;
            TextInputEditText inputEditTextView = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (inputEditTextView != null) {
                viewId = R.id.inputLayoutId;
                TextInputLayout inputLayoutView = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                if (inputLayoutView != null) {
                    viewId = R.id.subtitleTextId;
                    TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (subtitleTextView != null) {
                        viewId = R.id.actionButtonId_certificates;
                        Button actionButtonView = (Button) ViewBindings.findChildViewById(view, viewId);
                        if (actionButtonView != null) {
                            // The root cast happens only after all five children are found, so a
                            // root of the wrong type surfaces as a ClassCastException, not as the
                            // missing-view error.
                            return new FragmentPaycheckCompanyNameBinding((ConstraintLayout) view,
                                    titleTextView,
                                    inputEditTextView,
                                    inputLayoutView,
                                    subtitleTextView,
                                    actionButtonView);
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; getResourceName converts viewId into a readable
        // name for the exception text.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
