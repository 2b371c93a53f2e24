/*
 * Binds the picker footer: label, value, hint and total texts inside a root ConstraintLayout. Only
 * bind creates it, and FragmentPatearPickerBinding calls it on its footer subtree, so a view
 * missing here aborts the enclosing binding as well.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class LayoutPickFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView totalText;

  private LayoutPickFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView hintText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The four lookups must each succeed in order. The first null breaks out to the throw below with
   * that id still held.
   */
  @NonNull
  public static LayoutPickFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.footerLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.footerValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.footerHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.footerTotalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only after all four texts are found.
      return new LayoutPickFooterBinding((ConstraintLayout) rootView, labelText, valueText, hintText,
          totalText);
    }
    // For example, with the hint text missing, id is R.id.footerHintText and the total text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
