/*
 * Gives typed access to the views of its layout: two text buttons, a toolbar and seventeen image
 * views. inflate creates the layout under an optional parent, adds it by hand when asked and
 * passes the root to bind. bind looks each required view up by id in field order and wraps the
 * toolbar view in its own ToolbarBinding. The first view not found ends the lookups with a
 * NullPointerException naming its resource, so a binding object exists only when every view is
 * present.
 */
package com.brilenix.module_game_24_points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import com.brilenix.module_game_24_points.R;

/**
 * Binding of the layout game_24_points_activity_calcutor.
 */
public final class Game24PointsActivityCalcutorBinding implements ViewBinding {
  /**
   * Private here; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id tvCalculate. The field name and the id differ, so search the
   * layout by the id.
   */
  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnClear;

  /**
   * A nested binding rather than a view. Its own fields come from ToolbarBinding.bind applied to
   * the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivCard3;

  @NonNull
  public final ImageView ivCard4;

  @NonNull
  public final ImageView ivCard5;

  @NonNull
  public final ImageView ivCard6;

  @NonNull
  public final ImageView ivCard7;

  @NonNull
  public final ImageView ivCard8;

  @NonNull
  public final ImageView ivCard9;

  @NonNull
  public final ImageView ivCard10;

  @NonNull
  public final ImageView ivCard11;

  @NonNull
  public final ImageView ivCard12;

  @NonNull
  public final ImageView ivCard13;

  /**
   * The lettered image views A to D follow the thirteen numbered ones, both in the fields and in
   * the lookup order of bind.
   */
  @NonNull
  public final ImageView ivCardA;

  @NonNull
  public final ImageView ivCardB;

  @NonNull
  public final ImageView ivCardC;

  @NonNull
  public final ImageView ivCardD;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check.
   */
  private Game24PointsActivityCalcutorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCalculate, @NonNull TextView btnClear, @NonNull ToolbarBinding includeToolbar, @NonNull ImageView ivCard1, @NonNull ImageView ivCard2, @NonNull ImageView ivCard3, @NonNull ImageView ivCard4, @NonNull ImageView ivCard5, @NonNull ImageView ivCard6, @NonNull ImageView ivCard7, @NonNull ImageView ivCard8, @NonNull ImageView ivCard9, @NonNull ImageView ivCard10, @NonNull ImageView ivCard11, @NonNull ImageView ivCard12, @NonNull ImageView ivCard13, @NonNull ImageView ivCardA, @NonNull ImageView ivCardB, @NonNull ImageView ivCardC, @NonNull ImageView ivCardD) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnClear = btnClear;
    this.includeToolbar = includeToolbar;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.ivCard5 = ivCard5;
    this.ivCard6 = ivCard6;
    this.ivCard7 = ivCard7;
    this.ivCard8 = ivCard8;
    this.ivCard9 = ivCard9;
    this.ivCard10 = ivCard10;
    this.ivCard11 = ivCard11;
    this.ivCard12 = ivCard12;
    this.ivCard13 = ivCard13;
    this.ivCardA = ivCardA;
    this.ivCardB = ivCardB;
    this.ivCardC = ivCardC;
    this.ivCardD = ivCardD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Game24PointsActivityCalcutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Game24PointsActivityCalcutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs; a
    // given parent still supplies layout params. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.game_24_points_activity_calcutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Game24PointsActivityCalcutorBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was absent.
    int id;
    // Labelled block: every failed check breaks out to the shared throw below, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.tvCalculate;
      // findChildViewById takes its result type from the assignment target, so a view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the toolbar binding is always built from an existing
      // view.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // The numbered image views are looked up one by one. If, say, ivCard5 and ivCard9 are both
      // absent, only ivCard5 is reported, because it is met first.
      id = R.id.ivCard1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivCard2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.ivCard3;
      ImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.ivCard4;
      ImageView ivCard4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4 == null) {
        break missingId;
      }

      id = R.id.ivCard5;
      ImageView ivCard5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard5 == null) {
        break missingId;
      }

      id = R.id.ivCard6;
      ImageView ivCard6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard6 == null) {
        break missingId;
      }

      id = R.id.ivCard7;
      ImageView ivCard7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard7 == null) {
        break missingId;
      }

      id = R.id.ivCard8;
      ImageView ivCard8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard8 == null) {
        break missingId;
      }

      id = R.id.ivCard9;
      ImageView ivCard9 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard9 == null) {
        break missingId;
      }

      id = R.id.ivCard10;
      ImageView ivCard10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard10 == null) {
        break missingId;
      }

      id = R.id.ivCard11;
      ImageView ivCard11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard11 == null) {
        break missingId;
      }

      id = R.id.ivCard12;
      ImageView ivCard12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard12 == null) {
        break missingId;
      }

      id = R.id.ivCard13;
      ImageView ivCard13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard13 == null) {
        break missingId;
      }

      id = R.id.ivCardA;
      ImageView ivCardA = ViewBindings.findChildViewById(rootView, id);
      if (ivCardA == null) {
        break missingId;
      }

      id = R.id.ivCardB;
      ImageView ivCardB = ViewBindings.findChildViewById(rootView, id);
      if (ivCardB == null) {
        break missingId;
      }

      id = R.id.ivCardC;
      ImageView ivCardC = ViewBindings.findChildViewById(rootView, id);
      if (ivCardC == null) {
        break missingId;
      }

      id = R.id.ivCardD;
      ImageView ivCardD = ViewBindings.findChildViewById(rootView, id);
      if (ivCardD == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed; a root of another
      // class throws ClassCastException here.
      return new Game24PointsActivityCalcutorBinding((LinearLayout) rootView, btnCalculate, btnClear, binding_includeToolbar, ivCard1, ivCard2, ivCard3, ivCard4, ivCard5, ivCard6, ivCard7, ivCard8, ivCard9, ivCard10, ivCard11, ivCard12, ivCard13, ivCardA, ivCardB, ivCardC, ivCardD);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
