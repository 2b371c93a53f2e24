/*
 * A typed view holder for a layout with a ConstraintLayout root. inflate() builds the layout, and
 * bind() finds two TextViews and a toolbar view below the root, wrapping the toolbar in
 * ToolbarNoElevationBinding. termsTextView and tycTextView name the same TextView. All fields are
 * set once in the private constructor.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.qr_pay.R;

public final class ActivityQrPayTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView termsTextView;

  @NonNull
  public final TextView tycTextView;
    @NonNull
    public final ToolbarNoElevationBinding toolbarBinding;
    @NonNull
    public final TextView footerTextView;

    private ActivityQrPayTermsAndConditionsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ToolbarNoElevationBinding toolbarNoElevationBinding, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.termsTextView = textView;
        // tycTextView is an alias of termsTextView; both fields point to the same view, so text
        // set through one shows through the other.
        this.tycTextView = textView;
        this.toolbarBinding = toolbarNoElevationBinding;
        this.footerTextView = textView2;
    }

    @NonNull
    public static ActivityQrPayTermsAndConditionsBinding bind(@NonNull View view) {
        // Lookups run patear_detail_title, then patear_toolbar, then patear_tv_tc. id is updated
        // before each, so a failed lookup reports the missing id; for example, the message names
        // patear_tv_tc when only the last view is absent.
        int id = R.id.patear_detail_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.patear_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                // The toolbar is bound before the last lookup, so if patear_tv_tc is missing this
                // binding is built and then dropped when the exception is thrown.
                ToolbarNoElevationBinding bind = ToolbarNoElevationBinding.bind(toolbarView);
                id = R.id.patear_tv_tc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // This is reached only when all three lookups succeed; casting a root that is
                    // not a ConstraintLayout throws ClassCastException.
                    return new ActivityQrPayTermsAndConditionsBinding((ConstraintLayout) view, textView, bind, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityQrPayTermsAndConditionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and is left detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityQrPayTermsAndConditionsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and the view is added by hand afterwards. When
        // attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.layoutId2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
