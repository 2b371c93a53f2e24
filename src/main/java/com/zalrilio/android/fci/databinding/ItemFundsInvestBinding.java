/*
 * Gives typed access to sixteen child views of an inflated investment card whose root is a
 * CardView: eleven TextViews plus a photo, an image, a divider, a nested MaterialCardView and a
 * checkbox. The constructor is private, so instances come only from bind. bind looks each child up
 * once, in the order shown there, and returns a binding only if all sixteen are found; otherwise
 * it throws a NullPointerException naming the first missing id. Field names follow position rather
 * than ids, so fourthText is bound to name_text while the other children use invest_ ids.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * A class used to cache the view references.
 */
public final class ItemFundsInvestBinding implements ViewBinding {
  /**
   * This is the root passed to bind. The cardView field is a different view, found by the
   * invest_card id inside this root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleDraweeView photoView;

  /**
   * The eleven TextView parameters are interleaved with other types in the same order bind
   * performs its lookups, so bind's argument list must follow this signature exactly. A swap
   * between two TextViews still compiles and silently binds the wrong text.
   */
  private ItemFundsInvestBinding(@NonNull CardView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull SimpleDraweeView photoView, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull ImageView imageView, @NonNull View dividerView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundsInvestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out here with id left on that view's id, and any views already
    // found are discarded. If several views are missing, only the earliest one in this sequence
    // reaches the error message.
    missingId: {
      id = R.id.invest_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.invest_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.invest_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.invest_photo;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // fourthText comes from name_text, the only id in this method without the invest_ prefix, so
      // the layout must define a view with that exact id for binding to succeed.
      id = R.id.name_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.invest_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.invest_sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.invest_seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.invest_eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.invest_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.invest_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.invest_card;
      // This lookup searches the root's children, so the MaterialCardView found here is never the
      // same object that getRoot returns.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.invest_check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.invest_ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.invest_tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.invest_eleventh_text;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all sixteen lookups succeed. A MaterialCardView
      // root also passes, because MaterialCardView extends CardView. A root of any other type
      // surfaces as a ClassCastException rather than the missing-view error.
      return new ItemFundsInvestBinding((CardView) rootView, firstText, secondText, thirdText,
          photoView, fourthText, fifthText, sixthText, seventhText, eighthText, imageView,
          dividerView, cardView, checkBox, ninthText, tenthText, eleventhText);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // invest_divider were absent, the message would end in id/invest_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
