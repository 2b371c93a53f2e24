/*
 * Binds the look-up detail layout, exposing its root ConstraintLayout and one required
 * FrameLayout. inflate builds the view tree and passes it to bind. bind finds the frame by ID and
 * throws NullPointerException with the ID's resource name if it is absent.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;

public final class ActivityLookUpDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout detailFrame;

    private ActivityLookUpDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout detailFrame) {
        this.rootView = rootView;
        this.detailFrame = detailFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root receives no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookUpDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_look_up_detail, parent, false);
        // The view was inflated with attachToRoot false, so it is added here instead. A true flag
        // with a null parent fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookUpDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.detailFrame;
            FrameLayout detailFrame = ViewBindings.findChildViewById(rootView, id);
            if (detailFrame == null) {
                break missingId;
            }
            // The root is cast without a check, so bind expects the given view to be a
            // ConstraintLayout.
            return new ActivityLookUpDetailBinding((ConstraintLayout) rootView, detailFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
