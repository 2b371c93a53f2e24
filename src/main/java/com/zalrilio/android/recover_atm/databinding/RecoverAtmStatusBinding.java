/*
 * Binds the status layout to typed view references. inflate turns the layout resource into a view
 * tree and hands it to bind, which looks up the button, title, icon and message by id and wraps
 * them with the root. Callers either inflate afresh or call bind on an already inflated root, then
 * read the public fields or getRoot. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.zalrilio.android.recover_atm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.recover_atm.R;

public final class RecoverAtmStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ZalrilioAnimatedButton button;

  /**
   * This is the same object as rootView, because bind casts the root to ConstraintLayout for both.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  private RecoverAtmStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.icon = icon;
    this.message = message;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverAtmStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverAtmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself. The returned binding therefore
    // always wraps the inflated layout, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.recoverAtmStatusLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverAtmStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.primaryButton;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new RecoverAtmStatusBinding((ConstraintLayout) rootView, button, title, icon, message,
          contentLayout);
    }
    // getResourceName turns the id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
