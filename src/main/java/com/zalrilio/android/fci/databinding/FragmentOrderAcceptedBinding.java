/*
 * Binds a layout whose root is a ScrollView to twelve typed children: a MaterialButton, an
 * AppCompatImageView, a LinearLayout, a ConstraintLayout, a divider View, a Toolbar and six
 * TextViews. bind checks twelve IDs in a fixed order and returns the binding only if all are
 * found. On the first miss it throws NullPointerException with that ID's resource name.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderAcceptedBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * contentLayout and layout are distinct containers: content_layout must be a LinearLayout and
   * order_layout a ConstraintLayout. A view of another class under either ID makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A plain View, so any view class under the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText;

  /**
   * Filled from the view with ID label_text, not message_text.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Copies the thirteen references into fields; it does no validation, so bind must be the path
   * that builds instances.
   */
  private FragmentOrderAcceptedBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull TextView titleText, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout layout, @NonNull View divider,
      @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree,
      @NonNull Toolbar toolbar, @NonNull TextView statusText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.layout = layout;
    this.divider = divider;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookup order runs from order_button to label_text. The error therefore names the earliest
   * missing view: a layout without detail_two and toolbar reports detail_two.
   */
  @NonNull
  public static FragmentOrderAcceptedBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so it still holds the failing ID after a break.
    int id;
    missingId: {
      id = R.id.order_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.order_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.order_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.detail_one;
      TextView detailOne = ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = R.id.detail_two;
      TextView detailTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = R.id.detail_three;
      TextView detailThree = ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // messageText is read from label_text. As the last lookup it is reported only when all
      // eleven earlier views exist.
      id = R.id.label_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casts the root to ScrollView; any other root type throws ClassCastException here, even
      // with all children present.
      return new FragmentOrderAcceptedBinding((ScrollView) rootView, button, titleText, imageView,
          contentLayout, layout, divider, detailOne, detailTwo, detailThree, toolbar, statusText,
          messageText);
    }
    // Maps the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
