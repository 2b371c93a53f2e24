/*
 * Wraps an already inflated recipe detail view tree so callers reach its eleven child views
 * through typed final fields instead of repeated id lookups. The static bind method looks up each
 * child under the given root in a fixed order. Only when all of them are found does it call the
 * private constructor, which stores them together with the root. A missing child aborts the whole
 * bind with an exception naming that id, so a half-filled binding is never returned. getRoot hands
 * the root back as a ViewSwitcher.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.zalrilio.android.fci.recipedetail.ui.view.PortfolioView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; because of this type, bind's cast
   * requires the root to be a ViewSwitcher.
   */
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PortfolioView portfolioView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and does no
   * checks, relying on bind having found every view.
   */
  private FragmentRecipeDetailBinding(@NonNull ViewSwitcher rootView, @NonNull View separator,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout container,
      @NonNull ImageView image, @NonNull PortfolioView portfolioView, @NonNull View overlay,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.separator = separator;
    this.actionButton = actionButton;
    this.container = container;
    this.image = image;
    this.portfolioView = portfolioView;
    this.overlay = overlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the children of rootView, not rootView itself. Its result is assigned to
   * the declared field type, so a view with the right id but a different class fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // When several are missing, the lookup order decides which one is reported, for example
    // separator before overlay.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.portfolio_view;
      PortfolioView portfolioView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Field names and ids differ here: titleText through footerText are bound to the detail_
      // ids.
      id = R.id.detail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detail_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detail_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The ViewSwitcher cast runs only after every lookup succeeds, so a missing child is
      // reported before a root of the wrong type would raise a ClassCastException.
      return new FragmentRecipeDetailBinding((ViewSwitcher) rootView, separator, actionButton,
          container, image, portfolioView, overlay, titleText, subtitleText, valueText, labelText,
          footerText);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message, so a missing overlay reports the full name of R.id.overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
