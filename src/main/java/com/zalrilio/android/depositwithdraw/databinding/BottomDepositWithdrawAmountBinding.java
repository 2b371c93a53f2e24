/*
 * Holds typed references to the views of the deposit/withdraw amount screen, whose root is a
 * FrameLayout. inflate builds R.layout.bottom_deposit_withdraw_amount and hands the root to bind.
 * bind looks up eight children by id in a fixed order and fails on the first one that is absent.
 * Two of them, the warning layout and the toolbar, are wrapped in their own bindings, so bind also
 * depends on LayoutWarningViewBinding.bind and ToolbarTransparentBinding.bind for those subtrees.
 * Every field is final and set once in the constructor.
 */
package com.zalrilio.android.depositwithdraw.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.core.databinding.ToolbarTransparentBinding;
import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.depositwithdraw.R;

public final class BottomDepositWithdrawAmountBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final com.zalrilio.android.core.ui.views.CurrencyEditText amountInput;

  @androidx.annotation.NonNull
  public final android.widget.TextView amountLabel;

  @androidx.annotation.NonNull
  public final android.widget.TextView amountTitle;

  @androidx.annotation.NonNull
  public final android.widget.Button confirmButton;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

  @androidx.annotation.NonNull
  public final com.zalrilio.android.core.databinding.ToolbarTransparentBinding toolbar;

  @androidx.annotation.NonNull
  public final com.zalrilio.android.depositwithdraw.databinding.LayoutWarningViewBinding warningLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView amountHint;

  /**
   * Parameter order differs from field order, and amountTitle, amountLabel and amountHint are all
   * TextViews. A swapped argument in bind would still compile and silently wire the wrong view.
   */
  private BottomDepositWithdrawAmountBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView amountTitle,
      @androidx.annotation.NonNull com.zalrilio.android.core.ui.views.CurrencyEditText amountInput,
      @androidx.annotation.NonNull com.zalrilio.android.depositwithdraw.databinding.LayoutWarningViewBinding warningLayout,
      @androidx.annotation.NonNull android.widget.Button confirmButton,
      @androidx.annotation.NonNull android.widget.TextView amountLabel,
      @androidx.annotation.NonNull android.widget.TextView amountHint,
      @androidx.annotation.NonNull com.zalrilio.android.core.databinding.ToolbarTransparentBinding toolbar,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.amountTitle = amountTitle;
    this.confirmButton = confirmButton;
    this.loadingAnimation = loadingAnimation;
    this.toolbar = toolbar;
    this.warningLayout = warningLayout;
    this.amountHint = amountHint;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BottomDepositWithdrawAmountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BottomDepositWithdrawAmountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_deposit_withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BottomDepositWithdrawAmountBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through, and only the last one reaches the return inside this
    // block. Any break leaves id holding the resource id that was not found, and the code after
    // the block turns that id into the exception message. For example, if amount_input is missing,
    // the title lookup succeeds, id becomes R.id.amount_input, the null check breaks, and the
    // message names that id.
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_input;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      View warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }
      // The warning subtree is bound as soon as it is found. A missing child inside it throws from
      // LayoutWarningViewBinding.bind before the later lookups run, and the message names the
      // inner id rather than one of this layout's ids.
      LayoutWarningViewBinding warningLayout = LayoutWarningViewBinding.bind(warningView);

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_hint;
      TextView amountHint = ViewBindings.findChildViewById(rootView, id);
      if (amountHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, and only that wrapper is kept, not the raw
      // View.
      ToolbarTransparentBinding binding_toolbar = ToolbarTransparentBinding.bind(toolbar);

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout and would throw ClassCastException otherwise.
      return new BottomDepositWithdrawAmountBinding((FrameLayout) rootView, amountTitle, amountInput,
          warningLayout, confirmButton, amountLabel, amountHint, binding_toolbar, loadingAnimation);
    }
    // getResourceName turns the numeric id into its package-qualified name. This line runs only
    // after a break, so id is always one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
