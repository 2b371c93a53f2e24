/*
 * Binds the views of the activity_transfer_msg layout, which has a ConstraintLayout root holding
 * an AutoAdjustEditText, a label and a button. The inflate methods create the tree and hand it to
 * bind, which either returns an object of final view references or throws a NullPointerException
 * naming the first id it cannot find. Nothing else is stored.
 */
package com.zalrilio.android.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AutoAdjustEditText;
import com.zalrilio.android.my_account.R;

public final class ActivityTransferMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AutoAdjustEditText editText;

  @NonNull
  public final TextView label;

  /**
   * The arguments come in lookup order (editText, label, container, button), which is not the
   * order in which the fields are declared.
   */
  private ActivityTransferMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoAdjustEditText editText, @NonNull TextView label,
      @NonNull ConstraintLayout container, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.editText = editText;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The views are checked in the order editText, label, button, so if both the label and the
    // button are absent, the label's id is reported.
    missingId: {
      id = R.id.editText;
      AutoAdjustEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The container is the root itself, cast only after editText and label are found, so a wrong
      // root type with a missing editText still reports the missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityTransferMsgBinding((ConstraintLayout) rootView, editText, label, container,
          button);
    }
    // The id still holds the last lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
