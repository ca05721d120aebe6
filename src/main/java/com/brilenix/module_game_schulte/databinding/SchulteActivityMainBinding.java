/*
 * Gives typed fields for five required views of its layout. Two of them are wrapped in nested
 * bindings: the view under btnStartPractise in a ThemeButtonBinding and the toolbar in a
 * ToolbarBinding. bind finds each view by id in field order and throws NullPointerException naming
 * the first one missing, so neither inflate nor bind ever returns a partial binding.
 */
package com.brilenix.module_game_schulte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ThemeButtonBinding;
import app.binding.ToolbarBinding;
import com.brilenix.module_game_schulte.R;

/**
 * Binding of the layout schulte_activity_main.
 */
public final class SchulteActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id btnStartPractise, not from an id that matches the
   * field name.
   */
  @NonNull
  public final ThemeButtonBinding layoutBottom;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  /**
   * Declared as SwitchCompat, so the view under id swtSoundEffect must be of that class or a
   * subclass.
   */
  @NonNull
  public final SwitchCompat switchSoundEffect;

  /**
   * Found under the snake_case id tv_grid_quantity, unlike the camelCase ids around it.
   */
  @NonNull
  public final TextView tvGridQuantity;

  @NonNull
  public final TextView tvLearnMore;

  private SchulteActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ThemeButtonBinding layoutBottom, @NonNull ToolbarBinding layoutToolbar, @NonNull SwitchCompat switchSoundEffect, @NonNull TextView tvGridQuantity, @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.switchSoundEffect = switchSoundEffect;
    this.tvGridQuantity = tvGridQuantity;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchulteActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchulteActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.schulte_activity_main, parent, false);
    // Added only after inflating with attachToRoot false, so root stays the layout root that bind
    // expects; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchulteActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStartPractise;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // ThemeButtonBinding.bind receives the view only after the null check above.
      ThemeButtonBinding binding_layoutBottom = ThemeButtonBinding.bind(layoutBottom);

      id = R.id.toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.swtSoundEffect;
      // The assignment fixes the generic result type, so an android.widget.Switch or any other
      // view class under this id throws ClassCastException rather than being reported missing.
      SwitchCompat switchSoundEffect = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundEffect == null) {
        break missingId;
      }

      id = R.id.tv_grid_quantity;
      TextView tvGridQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGridQuantity == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a root of another class throws ClassCastException
      // after all lookups succeed.
      return new SchulteActivityMainBinding((LinearLayout) rootView, binding_layoutBottom, binding_layoutToolbar, switchSoundEffect, tvGridQuantity, tvLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
