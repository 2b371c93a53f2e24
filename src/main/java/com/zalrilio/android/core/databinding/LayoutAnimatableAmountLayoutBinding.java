/*
 * Binds a ViewSwitcher root that holds a hidden-text child and a visible-text child, each wrapped
 * by its own binding class. bind finds and binds the child with ID hidden_text, casts the root,
 * then finds and binds the one with ID visible_text. The switcher field and the root are the same
 * object. LayoutAnimatableAmountViewBinding calls this bind on the child it finds under
 * R.id.amount_layout.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutAnimatableAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LayoutAnimatableAmountHiddenTextLayoutBinding hiddenText;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final LayoutAnimatableAmountVisibleTextLayoutBinding visibleText;

  private LayoutAnimatableAmountLayoutBinding(@NonNull ViewSwitcher rootView,
      @NonNull LayoutAnimatableAmountHiddenTextLayoutBinding hiddenText,
      @NonNull ViewSwitcher switcher,
      @NonNull LayoutAnimatableAmountVisibleTextLayoutBinding visibleText) {
    this.rootView = rootView;
    this.hiddenText = hiddenText;
    this.switcher = switcher;
    this.visibleText = visibleText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatableAmountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.hidden_text;
      View hiddenText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText == null) {
        break missingId;
      }
      // This nested bind runs before the visible child is looked up. A hidden child without its
      // amount_text view therefore throws from there, even if visible_text is also missing.
      LayoutAnimatableAmountHiddenTextLayoutBinding binding_hiddenText = LayoutAnimatableAmountHiddenTextLayoutBinding.bind(hiddenText);

      ViewSwitcher switcher = (ViewSwitcher) rootView;

      id = R.id.visible_text;
      View visibleText = ViewBindings.findChildViewById(rootView, id);
      if (visibleText == null) {
        break missingId;
      }
      LayoutAnimatableAmountVisibleTextLayoutBinding binding_visibleText = LayoutAnimatableAmountVisibleTextLayoutBinding.bind(visibleText);

      return new LayoutAnimatableAmountLayoutBinding((ViewSwitcher) rootView, binding_hiddenText,
          switcher, binding_visibleText);
    }
    // Only the outer IDs reach this point: hidden_text, or visible_text when the hidden child was
    // found and bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
