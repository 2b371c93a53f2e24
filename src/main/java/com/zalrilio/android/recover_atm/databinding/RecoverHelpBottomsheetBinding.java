/*
 * Binds the help bottom sheet's root to its primary button, icon, title and message. bind checks
 * the children in that order and throws NullPointerException naming the first missing id.
 */
package com.zalrilio.android.recover_atm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.recover_atm.R;

public final class RecoverHelpBottomsheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, while the other bindings here type the same primaryButton id as an
   * animated button class.
   */
  public final Button button;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  private RecoverHelpBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverHelpBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // set.
    missingId: {
      id = R.id.primaryButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.helpMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new RecoverHelpBottomsheetBinding((ConstraintLayout) rootView, button, icon, title,
          message);
    }
    // getResourceName throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
