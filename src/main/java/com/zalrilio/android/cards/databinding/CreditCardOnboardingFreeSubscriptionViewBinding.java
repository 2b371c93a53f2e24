/*
 * Binds one linear layout and three text views that sit under a single root. inflate adds the
 * content of R.layout.U into parent and then searches parent for the children, so the binding's
 * root is that parent. bind can also be used on its own with a view that already contains the
 * children. Every child must exist, or bind throws naming the first missing ID.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardOnboardingFreeSubscriptionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The view that was searched, which after inflate is the parent passed in.
   */
  @NonNull
  private final View rootView;

  private CreditCardOnboardingFreeSubscriptionViewBinding(@NonNull View rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardOnboardingFreeSubscriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break on the first null lookup, leaving that ID in id for the message
    // below.
    missingId: {
      id = R.id.K1;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.D7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The paid subscription binding also looks up R.id.N7; here the ID is matched only among
      // this root's descendants.
      id = R.id.N7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.d8;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new CreditCardOnboardingFreeSubscriptionViewBinding(rootView, linearLayout, firstText,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardOnboardingFreeSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so it is checked here; without a parent
    // there is nothing to attach the content to and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which is why parent, not a returned view, is bound
    // next.
    inflater.inflate(R.layout.U, parent);
    return bind(parent);
  }
}
