/*
 * Binds two text views found under one root. inflate adds R.layout.Y into the parent and binds the
 * parent, which becomes the root. bind can also be called on a view that already has both text
 * views. If either is missing, bind throws naming the first absent ID.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardOutdatedAlreadyBonifiedViewBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The parent after inflate, otherwise the view given to bind.
   */
  @NonNull
  private final View rootView;

  private CreditCardOutdatedAlreadyBonifiedViewBinding(@NonNull View rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardOutdatedAlreadyBonifiedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.C7 is tried before R.id.c8, so with both absent the error names R.id.C7.
      id = R.id.C7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.c8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new CreditCardOutdatedAlreadyBonifiedViewBinding(rootView, firstText, secondText);
    }
    // Reached only by a break, so id holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardOutdatedAlreadyBonifiedViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime, since the annotation does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what puts the text views where bind(parent) searches.
    inflater.inflate(R.layout.Y, parent);
    return bind(parent);
  }
}
