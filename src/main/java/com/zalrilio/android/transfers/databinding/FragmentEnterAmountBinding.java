/*
 * Binds the enter-amount view tree to twenty-two typed fields: text views, buttons, images, a
 * Pinpad, a GIF media view and a ComposeView among them. It has no inflate(), so a caller inflates
 * the layout and passes the root to bind(). bind() runs twenty-one child lookups in a fixed order,
 * stops at the first that returns null and throws NullPointerException naming that ID; only when
 * all succeed does it build the binding.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.android.transfers.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.google.android.material.button.MaterialButton;

public final class FragmentEnterAmountBinding implements ViewBinding {
  /**
   * The CoordinatorLayout passed to bind(), returned by getRoot() and also exposed as
   * coordinatorRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LinearLayout keypadLayout;

  @NonNull
  public final ConstraintLayout amountLayout;

  /**
   * An EditText and a Pinpad are both bound here, but this class does not connect them, so any
   * link between typed and keyed input has to come from the code using the binding.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final GPHMediaView giphyView;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final Pinpad pinpad;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView limitText;

  /**
   * A ComposeView lets Jetpack Compose content sit inside this view-based layout; the binding only
   * holds it, and setting its content is left to the caller.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView errorText;

  private FragmentEnterAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull SimpleDraweeView avatarImage, @NonNull TextView subtitleText,
      @NonNull SimpleDraweeView backgroundImage, @NonNull MaterialButton continueButton,
      @NonNull LinearLayout keypadLayout, @NonNull ConstraintLayout amountLayout,
      @NonNull EditText amountInput, @NonNull MaterialButton secondaryButton,
      @NonNull SimpleDraweeView logoImage, @NonNull GPHMediaView giphyView,
      @NonNull FrameLayout gifContainer, @NonNull ConstraintLayout bottomLayout,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull LinearLayout footerLayout,
      @NonNull TextView feeText, @NonNull Pinpad pinpad, @NonNull TextView balanceText,
      @NonNull TextView limitText, @NonNull ComposeView composeView,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.backgroundImage = backgroundImage;
    this.continueButton = continueButton;
    this.keypadLayout = keypadLayout;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.secondaryButton = secondaryButton;
    this.logoImage = logoImage;
    this.giphyView = giphyView;
    this.gifContainer = gifContainer;
    this.bottomLayout = bottomLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.footerLayout = footerLayout;
    this.feeText = feeText;
    this.pinpad = pinpad;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.composeView = composeView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout root; a tree lacking any of the twenty-one IDs causes the
   * missing-view exception, and a root that is not a CoordinatorLayout causes ClassCastException
   * at the cast below.
   */
  @NonNull
  public static FragmentEnterAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was not found;
    // for example, a missing amount_input leaves id equal to R.id.amount_input after eight
    // successful lookups.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.background_image;
      SimpleDraweeView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.keypad_layout;
      LinearLayout keypadLayout = ViewBindings.findChildViewById(rootView, id);
      if (keypadLayout == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.giphy_view;
      GPHMediaView giphyView = ViewBindings.findChildViewById(rootView, id);
      if (giphyView == null) {
        break missingId;
      }

      id = R.id.gif_container;
      FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This cast runs after fourteen successful lookups, so a root of another type that has all
      // of those children throws ClassCastException here, while an earlier missing child still
      // takes the missing-ID path.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      // Pinpad comes from the security pin package; if a view with this ID is of another class,
      // the assignment fails with ClassCastException.
      id = R.id.pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      // compose_view and error_text are checked last, so they are reported as missing only when
      // every earlier view is present.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; neighbors such as the
      // TextViews and SimpleDraweeViews share a type, so swapping two of them would still compile.
      return new FragmentEnterAmountBinding((CoordinatorLayout) rootView, titleText,
          contentLayout, avatarImage, subtitleText, backgroundImage, continueButton,
          keypadLayout, amountLayout, amountInput, secondaryButton, logoImage, giphyView,
          gifContainer, bottomLayout, coordinatorRoot, footerLayout, feeText, pinpad,
          balanceText, limitText, composeView, errorText);
    }
    // Reached only through a break; getResourceName expands the numeric ID into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
