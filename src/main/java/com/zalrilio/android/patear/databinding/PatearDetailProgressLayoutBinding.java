/*
 * Binds a progress layout whose root is a ConstraintLayout. bind looks up a message TextView, a
 * ProgressBar and a detail TextView among the root's children, in that order, and stops at the
 * first one that is absent. On success the private constructor stores the found views in public
 * final fields. The root itself is held both as the private rootView returned by getRoot and as
 * the public container.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class PatearDetailProgressLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final TextView detailText;
    public final TextView messageText;
    public final ProgressBar progressBar;

    private PatearDetailProgressLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.messageText = textView;
        this.progressBar = progressBar;
        this.detailText = textView2;
        this.container = constraintLayout2;
    }

    @NonNull
    public static PatearDetailProgressLayoutBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so when a view is missing it still holds that
        // view's ID; for example, if the progress bar is absent, the exception message names the
        // resource of R.id.progress_bar.
        int i = R.id.progress_message_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.progress_detail_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root view doubles as the container
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new PatearDetailProgressLayoutBinding(constraintLayout, textView, progressBar, textView2, constraintLayout);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the held ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
