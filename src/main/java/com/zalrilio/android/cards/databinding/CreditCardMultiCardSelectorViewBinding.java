/*
 * Binds the credit_card_multi_card_selector_view layout, whose root is a HorizontalScrollView
 * holding a MotionLayout. inflate loads the layout and passes its root to bind. bind fetches the
 * MotionLayout by id and fails with a NullPointerException naming that id if it is absent.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardMultiCardSelectorViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final MotionLayout motionLyt;

  private CreditCardMultiCardSelectorViewBinding(@NonNull HorizontalScrollView rootView, @NonNull MotionLayout motionLyt) {
    this.rootView = rootView;
    this.motionLyt = motionLyt;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardMultiCardSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardMultiCardSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only supplies layout params. It receives the view through addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_multi_card_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardMultiCardSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_multi_card_selector_view_motion_lyt;
      MotionLayout motionLyt = ViewBindings.findChildViewById(rootView, id);
      if (motionLyt == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails this cast even when the MotionLayout was
      // found.
      return new CreditCardMultiCardSelectorViewBinding((HorizontalScrollView) rootView, motionLyt);
    }
    // With a single lookup, id is always credit_card_multi_card_selector_view_motion_lyt when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
