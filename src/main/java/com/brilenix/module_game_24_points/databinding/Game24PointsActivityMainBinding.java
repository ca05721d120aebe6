/*
 * Gives typed fields for sixteen required views of its layout: an edit text, four lettered image
 * views, a backspace image, three text buttons, six operator and bracket text views, and a toolbar
 * held as a ToolbarBinding. inflate hands the layout root to bind, which finds every view by id in
 * field order. bind fails with a NullPointerException naming the first view that is absent, and
 * getRoot returns the LinearLayout root.
 */
package com.brilenix.module_game_24_points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding of the layout game_24_points_activity_main.
 */
public final class Game24PointsActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView despite the btn prefix, found under id ivBackspace.
   */
  @NonNull
  public final ImageView btnBackspace;

  /**
   * The three btn fields are TextViews, found under ids tvConfirm, tvOnceAgain and tvViewSolution.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnOnceAgain;

  @NonNull
  public final TextView btnViewSolution;

  @NonNull
  public final EditText etSolution;

  @NonNull
  public final ImageView ivCardA;

  @NonNull
  public final ImageView ivCardB;

  @NonNull
  public final ImageView ivCardC;

  @NonNull
  public final ImageView ivCardD;

  /**
   * A ToolbarBinding over the view with id toolbar; the field name titleBar differs from that id.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvMultiply;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView tvSubtract;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private Game24PointsActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackspace, @NonNull TextView btnConfirm, @NonNull TextView btnOnceAgain, @NonNull TextView btnViewSolution, @NonNull EditText etSolution, @NonNull ImageView ivCardA, @NonNull ImageView ivCardB, @NonNull ImageView ivCardC, @NonNull ImageView ivCardD, @NonNull ToolbarBinding titleBar, @NonNull TextView tvAdd, @NonNull TextView tvDivide, @NonNull TextView tvLeftBracket, @NonNull TextView tvMultiply, @NonNull TextView tvRightBracket, @NonNull TextView tvSubtract) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnConfirm = btnConfirm;
    this.btnOnceAgain = btnOnceAgain;
    this.btnViewSolution = btnViewSolution;
    this.etSolution = etSolution;
    this.ivCardA = ivCardA;
    this.ivCardB = ivCardB;
    this.ivCardC = ivCardC;
    this.ivCardD = ivCardD;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvDivide = tvDivide;
    this.tvLeftBracket = tvLeftBracket;
    this.tvMultiply = tvMultiply;
    this.tvRightBracket = tvRightBracket;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Game24PointsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Game24PointsActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires, while
    // a non-null parent still provides layout params. attachToParent true with no parent fails at
    // addView.
    View root = inflater.inflate(R.layout.game_24_points_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Game24PointsActivityMainBinding bind(@NonNull View rootView) {
    // The last id tried; it is read after a break to name the absent view.
    int id;
    missingId: {
      id = R.id.ivBackspace;
      // The assignment's type fixes the generic result, so a view of another class here throws
      // ClassCastException instead of reaching the null check.
      ImageView btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvOnceAgain;
      TextView btnOnceAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOnceAgain == null) {
        break missingId;
      }

      id = R.id.tvViewSolution;
      TextView btnViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSolution == null) {
        break missingId;
      }

      id = R.id.etSolution;
      EditText etSolution = ViewBindings.findChildViewById(rootView, id);
      if (etSolution == null) {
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

      // The toolbar is checked after ivCardD and before tvAdd, so if both it and tvAdd are absent,
      // the toolbar is the one reported.
      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only once the toolbar view is known to exist.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      // The six operator and bracket views are found in field-name order: tvAdd, tvDivide,
      // tvLeftBracket, tvMultiply, tvRightBracket, tvSubtract.
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvLeftBracket;
      TextView tvLeftBracket = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBracket == null) {
        break missingId;
      }

      id = R.id.tvMultiply;
      TextView tvMultiply = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiply == null) {
        break missingId;
      }

      id = R.id.tvRightBracket;
      TextView tvRightBracket = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBracket == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another class
      // fails with ClassCastException.
      return new Game24PointsActivityMainBinding((LinearLayout) rootView, btnBackspace, btnConfirm, btnOnceAgain, btnViewSolution, etSolution, ivCardA, ivCardB, ivCardC, ivCardD, binding_titleBar, tvAdd, tvDivide, tvLeftBracket, tvMultiply, tvRightBracket, tvSubtract);
    }
    // Converts the numeric id to its full resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
