/*
 * Gives typed access to the views of a home layout whose root is a ConstraintLayout: a background
 * view, an app bar, three image views, a RecipeCategoryView, a tab layout, a toolbar and a
 * ViewPager2. The constructor is private, so the static bind method is the only way to build an
 * instance. bind looks up each child by resource ID and either returns a binding with every field
 * set or throws. Callers therefore never receive a partly filled binding.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrilio.android.fci.R;
import com.zalrilio.android.fci.recipe.ui.view.RecipeCategoryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFciHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final RecipeCategoryView recipeCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself, so the non-null
   * promise on each field rests entirely on bind.
   */
  private FragmentFciHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull ImageView imageThird, @NonNull RecipeCategoryView recipeCategory,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.appBar = appBar;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.recipeCategory = recipeCategory;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants for each required ID in the order written below. The first
   * lookup that returns null breaks out of the labelled block, skips the return, and leaves id
   * holding that ID.
   */
  @NonNull
  public static FragmentFciHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break its last value, the ID that
    // failed, can still be read for the error message.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.recipe_category;
      RecipeCategoryView recipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (recipeCategory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all nine children were found.
      return new FragmentFciHomeBinding((ConstraintLayout) rootView, backgroundView, appBar,
          imageFirst, imageSecond, imageThird, recipeCategory, tabLayout, toolbar, viewPager);
    }
    // Turns the numeric ID into its full resource name, one ending in id/view_pager for example.
    // If several views are missing, only the first in lookup order is named, because the search
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
