/*
 * Binds a ConstraintLayout root with fifteen views: six icons, three texts, a divider, a Group, a
 * nested container, a ViewSwitcher and a PlasticCreditCardView. inflate creates
 * R.layout.credit_card_view and delegates to bind. bind walks fourteen ids in a fixed order, stops
 * at the first absent one and throws a NullPointerException naming it. Only when every lookup
 * succeeds does bind cast the root and pass all the views, in lookup order, to the private
 * constructor.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.PlasticCreditCardView;

public final class CreditCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView firstText;

  /**
   * A ConstraintLayout Group is a helper that sets visibility on the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView fifthIcon;

  /**
   * Typed as plain View, so any view class with the id divider satisfies the lookup, and no
   * implicit cast can fail for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final PlasticCreditCardView plasticCard;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView sixthIcon;

  /**
   * Fifteen parameters, six of them ImageView and three TextView, are matched by position only.
   * The call in bind lists them in the same order as the lookups.
   */
  private CreditCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView fourthIcon,
      @NonNull TextView firstText, @NonNull Group group, @NonNull ImageView fifthIcon,
      @NonNull View divider, @NonNull TextView secondText,
      @NonNull PlasticCreditCardView plasticCard, @NonNull ViewSwitcher switcher,
      @NonNull TextView thirdText, @NonNull ImageView sixthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.cardContainer = cardContainer;
    this.fourthIcon = fourthIcon;
    this.firstText = firstText;
    this.group = group;
    this.fifthIcon = fifthIcon;
    this.divider = divider;
    this.secondText = secondText;
    this.plasticCard = plasticCard;
    this.switcher = switcher;
    this.thirdText = thirdText;
    this.sixthIcon = sixthIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.credit_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CreditCardViewBinding.bind(root);
  }

  @NonNull
  public static CreditCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // card_container is looked up between the icons. If it is missing along with fourthIcon, the
      // error names card_container.
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.fifthIcon;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.plasticCard;
      // The view with id plasticCard must be a PlasticCreditCardView, or the assignment throws
      // ClassCastException.
      PlasticCreditCardView plasticCard = ViewBindings.findChildViewById(rootView, id);
      if (plasticCard == null) {
        break missingId;
      }

      id = R.id.switcher;
      // This ViewSwitcher is a child of the root, unlike CreditCardStoriesFragmentBinding, where
      // the root itself is the switcher.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.sixthIcon;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and cardContainer is a separate ConstraintLayout
      // found under it.
      return new CreditCardViewBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          thirdIcon, cardContainer, fourthIcon, firstText, group, fifthIcon, divider, secondText,
          plasticCard, switcher, thirdText, sixthIcon);
    }
    // The message uses the resource name of the id set just before the failing lookup. For
    // example, it names sixthIcon when only the last lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
