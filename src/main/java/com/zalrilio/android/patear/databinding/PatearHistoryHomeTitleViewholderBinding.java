/*
 * Binds a title row whose root is a FrameLayout holding a single required TextView; bind throws a
 * NullPointerException naming that ID when the text is absent, and otherwise wraps the root and
 * the text.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class PatearHistoryHomeTitleViewholderBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final TextView titleText;

    private PatearHistoryHomeTitleViewholderBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.titleText = textView;
    }

    @NonNull
    public static PatearHistoryHomeTitleViewholderBinding bind(@NonNull View view) {
        int i = R.id.history_title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // A root that is not a FrameLayout fails this cast with a ClassCastException even when
            // the title was found.
            return new PatearHistoryHomeTitleViewholderBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
