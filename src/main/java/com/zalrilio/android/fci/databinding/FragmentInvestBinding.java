/*
 * Binds a layout with a ConstraintLayout root to six typed children: a title TextView, a
 * ComposeView, a ZalrilioAnimatedButton, a Pinpad, a MaterialTextView and a label TextView. bind
 * resolves the six children by ID in that order. It returns a complete binding, or throws
 * NullPointerException with the resource name of the first ID not found.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.fci.R;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInvestBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Held as an ordinary View reference. Whatever Compose content it shows must be set on it by the
   * code that uses this binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  @NonNull
  public final Pinpad pinpad;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final TextView labelText;

  /**
   * Assigns fields only; the guarantee that none is null comes from bind, the only caller.
   */
  private FragmentInvestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ComposeView composeView, @NonNull ZalrilioAnimatedButton animatedButton,
      @NonNull Pinpad pinpad, @NonNull MaterialTextView messageText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.composeView = composeView;
    this.animatedButton = animatedButton;
    this.pinpad = pinpad;
    this.messageText = messageText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs six lookups in field order, title_text through label_text. A layout lacking both pinpad
   * and label_text fails at pinpad, the fourth lookup, and label_text is never checked.
   */
  @NonNull
  public static FragmentInvestBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the failing ID is still in scope after the break.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.animated_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentInvestBinding((ConstraintLayout) rootView, titleText, composeView,
          animatedButton, pinpad, messageText, labelText);
    }
    // Converts the numeric ID to its resource name so the exception text identifies the view by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
