package com.zalrilio.android.premium_account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.core.databinding.ToolbarTransparentBinding;
import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.premium_account.R;

/**
 * Holds the ViewSwitcher root and thirteen child views; bind() returns an instance only when every
 * one of them is found.
 */
public final class FragmentPremiumAccountBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;
  
  @NonNull
  @Override
  public ViewSwitcher getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public final ImageView iconImage;
  
  @NonNull
  public final View headerView;
  
  @NonNull
  public final TextView amountText;
  
  @NonNull
  public final TextView footerText;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final LottieAnimationView animationView;
  
  @NonNull
  public final TextView balanceText;
  
  @NonNull
  public final TextView noteText;
  
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SlideToConfirmView slideToConfirmView;
  
  /**
   * Argument order differs from field order, and six arguments are TextViews; bind() passes them
   * positionally, so reordering either side would silently swap text views.
   */
  private FragmentPremiumAccountBinding(@NonNull ViewSwitcher rootView, @NonNull View headerView, @NonNull SlideToConfirmView slideToConfirmView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage, @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView, @NonNull ToolbarTransparentBinding toolbarBinding, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView balanceText, @NonNull TextView amountText, @NonNull TextView footerText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.slideToConfirmView = slideToConfirmView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.footerText = footerText;
    this.noteText = noteText;
  }
  
  /**
   * Looks views up in a fixed order and stops at the first one missing; id always holds the last
   * id tried, so the exception names that view. Example: with header_view and confirm_slider
   * present but content_layout absent, the message names content_layout.
   */
  public static FragmentPremiumAccountBinding bind(@NonNull View rootView) {
    int id = R.id.header_view;
    View headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView != null) {
      id = R.id.confirm_slider;
      SlideToConfirmView slideToConfirmView = (SlideToConfirmView)ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirmView != null) {
        id = R.id.content_layout_premium_account;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
          id = R.id.header_icon;
          ImageView iconImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
          if (iconImage != null) {
            id = R.id.header_animation;
            LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
            if (animationView != null) {
              id = R.id.recycler_view;
              RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
              if (recyclerView != null) {
                id = R.id.patear_toolbar;
                // The toolbar becomes a nested binding; ToolbarTransparentBinding.bind runs before
                // title_text is checked, so its failures surface first.
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                  ToolbarTransparentBinding toolbarBinding = ToolbarTransparentBinding.bind(toolbar);
                  id = R.id.title_text_premium_account;
                  TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (titleText != null) {
                    id = R.id.valueTextId;
                    TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                      id = R.id.balance_text_premium_account;
                      TextView balanceText = (TextView)ViewBindings.findChildViewById(rootView, id);
                      if (balanceText != null) {
                        id = R.id.amount_text;
                        TextView amountText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (amountText != null) {
                          id = R.id.footer_text;
                          TextView footerText = (TextView)ViewBindings.findChildViewById(rootView, id);
                          if (footerText != null) {
                            id = R.id.note_text;
                            TextView noteText = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (noteText != null) {
                              // The root is cast only after every child has been found; a root
                              // that isn't a ViewSwitcher throws ClassCastException here.
                              return new FragmentPremiumAccountBinding((ViewSwitcher)rootView, headerView, slideToConfirmView, contentLayout, iconImage, animationView, recyclerView, toolbarBinding, titleText, subtitleText, balanceText, amountText, footerText, noteText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
    // missing-view message is not produced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
