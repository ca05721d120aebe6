/*
 * Gives typed access to activity_main_fun_time: a LinearLayout root holding a bottom navigation
 * bar and a ViewPager2. inflate builds the layout unattached and passes it to bind. bind finds
 * both views by id and throws a NullPointerException naming the first id that is missing.
 */
package com.brilenix.funframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilenix.funframe.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the layout activity_main_fun_time.
 */
public final class ActivityMainFunTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id bnvMain, not under a name matching the field.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Looked up under the id vp2Main.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainFunTimeBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFunTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFunTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fun_time, parent, false);
    // Adding the root by hand keeps bind working on the layout's own root, since inflate with true
    // would return the parent. A null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFunTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnvMain;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.vp2Main;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views exist at this point; the root must be a LinearLayout, or the cast throws.
      return new ActivityMainFunTimeBinding((LinearLayout) rootView, bottomNav, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
