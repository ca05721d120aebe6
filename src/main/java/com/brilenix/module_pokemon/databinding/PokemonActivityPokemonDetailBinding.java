/*
 * Holds a field for each of the 29 required child views of the detail layout, with the toolbar
 * held as a ToolbarBinding instead of a view. inflate creates the layout and passes its root to
 * bind. bind looks every child up by id in field-name order, wraps the toolbar view, casts the
 * root last and calls the constructor with everything in field order. Nothing here sets text,
 * images, adapters or listeners: the binding only keeps references, and a missing view stops
 * construction with a NullPointerException naming its id.
 */
package com.brilenix.module_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.labelview.LabelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.progressview.ProgressView;
import com.brilenix.module_pokemon.R;
import com.xw.repo.widget.BounceScrollView;

import app.binding.ToolbarBinding;

/**
 * Typed references to the views of layout pokemon_activity_pokemon_detail. The root is a
 * BounceScrollView, and every field is non-null once bind returns.
 */
public final class PokemonActivityPokemonDetailBinding implements ViewBinding {
  /**
   * Public in this binding, so callers can reach the scroll view directly as well as through
   * getRoot; both give the object passed to the constructor.
   */
  @NonNull
  public final BounceScrollView rootView;

  /**
   * An AppCompatImageView, separate from sivHeader, which is a ShapeableImageView under another
   * id.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A LinearLayout container, not a button; the binding attaches no click listener to it or to
   * llytNext.
   */
  @NonNull
  public final LinearLayout llytLast;

  @NonNull
  public final LinearLayout llytNext;

  /**
   * A LabelView from a third-party library; bind checks only that a view of that class exists
   * under id lvIndex.
   */
  @NonNull
  public final LabelView lvIndex;

  /**
   * Each of the six ProgressView fields shares a suffix with a TextView field, such as
   * progressAttack with tvAttack. The binding links neither and sets no values.
   */
  @NonNull
  public final ProgressView progressAttack;

  @NonNull
  public final ProgressView progressDefense;

  @NonNull
  public final ProgressView progressHp;

  @NonNull
  public final ProgressView progressSpecialAttack;

  @NonNull
  public final ProgressView progressSpecialDefense;

  @NonNull
  public final ProgressView progressSpeed;

  /**
   * Three separate evolution-chain lists, plus rvType below. A RecyclerView lays out no items
   * until a layout manager and an adapter are set, and this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvEvolutionChain1;

  @NonNull
  public final RecyclerView rvEvolutionChain2;

  @NonNull
  public final RecyclerView rvEvolutionChain3;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ShapeableImageView sivHeader;

  /**
   * A nested binding rather than a view; its fields come from ToolbarBinding.bind run on the view
   * with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A plain TextView, while the height, name and weight fields are AppCompatTextView. Each
   * declared class must match what the layout inflates under that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvAttack;

  @NonNull
  public final TextView tvDefense;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHeightTitle;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCn;

  /**
   * Bound like every other field, so it must exist in the layout; the binding never changes its
   * visibility.
   */
  @NonNull
  public final AppCompatTextView tvNoEvolutionChain;

  @NonNull
  public final TextView tvSpecialAttack;

  @NonNull
  public final TextView tvSpecialDefense;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightTitle;

  /**
   * Does no checks of its own. Arguments follow field order, so a caller other than bind must
   * supply non-null views itself.
   */
  public PokemonActivityPokemonDetailBinding(@NonNull BounceScrollView rootView, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llytLast, @NonNull LinearLayout llytNext, @NonNull LabelView lvIndex,
      @NonNull ProgressView progressAttack, @NonNull ProgressView progressDefense,
      @NonNull ProgressView progressHp, @NonNull ProgressView progressSpecialAttack,
      @NonNull ProgressView progressSpecialDefense, @NonNull ProgressView progressSpeed,
      @NonNull RecyclerView rvEvolutionChain1, @NonNull RecyclerView rvEvolutionChain2,
      @NonNull RecyclerView rvEvolutionChain3, @NonNull RecyclerView rvType,
      @NonNull ShapeableImageView sivHeader, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAttack, @NonNull TextView tvDefense, @NonNull AppCompatTextView tvHeight,
      @NonNull AppCompatTextView tvHeightTitle, @NonNull TextView tvHp,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameCn,
      @NonNull AppCompatTextView tvNoEvolutionChain, @NonNull TextView tvSpecialAttack,
      @NonNull TextView tvSpecialDefense, @NonNull TextView tvSpeed,
      @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvWeightTitle) {
    // Assignments only: each reference is stored as given, with no lookup or check.
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llytLast = llytLast;
    this.llytNext = llytNext;
    this.lvIndex = lvIndex;
    this.progressAttack = progressAttack;
    this.progressDefense = progressDefense;
    this.progressHp = progressHp;
    this.progressSpecialAttack = progressSpecialAttack;
    this.progressSpecialDefense = progressSpecialDefense;
    this.progressSpeed = progressSpeed;
    this.rvEvolutionChain1 = rvEvolutionChain1;
    this.rvEvolutionChain2 = rvEvolutionChain2;
    this.rvEvolutionChain3 = rvEvolutionChain3;
    this.rvType = rvType;
    this.sivHeader = sivHeader;
    this.toolbar = toolbar;
    this.tvAttack = tvAttack;
    this.tvDefense = tvDefense;
    this.tvHeight = tvHeight;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHp = tvHp;
    this.tvName = tvName;
    this.tvNameCn = tvNameCn;
    this.tvNoEvolutionChain = tvNoEvolutionChain;
    this.tvSpecialAttack = tvSpecialAttack;
    this.tvSpecialDefense = tvSpecialDefense;
    this.tvSpeed = tvSpeed;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * Returns the root with its concrete BounceScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public BounceScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params until the
   * view is added to a container.
   */
  @NonNull
  public static PokemonActivityPokemonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so bind always gets the layout
   * root rather than the parent. A given parent still supplies layout params. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PokemonActivityPokemonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pokemon_activity_pokemon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order. The first absent one ends the block with a
   * NullPointerException naming its id, so when several are absent only the first in this order is
   * reported. A view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static PokemonActivityPokemonDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every null check breaks to one shared throw. The block ends only by break, since its last
    // statement returns.
    missingId: {
      // The first lookup, so an absent ivImage is reported before any other missing view.
      id = R.id.ivImage;
      // Casting null succeeds in Java, so an absent view passes through the cast and reaches the
      // null check; only a present view of another class fails here.
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llytLast and llytNext are looked up back to back; if both are absent, llytLast is the one
      // named.
      id = R.id.llytLast;
      LinearLayout llytLast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llytLast == null) {
        break missingId;
      }

      id = R.id.llytNext;
      LinearLayout llytNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llytNext == null) {
        break missingId;
      }

      id = R.id.lvIndex;
      LabelView lvIndex = (LabelView) ViewBindings.findChildViewById(rootView, id);
      if (lvIndex == null) {
        break missingId;
      }

      // The six progress views are looked up in field-name order: attack, defense, hp, special
      // attack, special defense, speed. That order decides which absent id is reported.
      id = R.id.progressAttack;
      ProgressView progressAttack = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressAttack == null) {
        break missingId;
      }

      id = R.id.progressDefense;
      ProgressView progressDefense = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressDefense == null) {
        break missingId;
      }

      id = R.id.progressHp;
      ProgressView progressHp = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressHp == null) {
        break missingId;
      }

      id = R.id.progressSpecialAttack;
      ProgressView progressSpecialAttack = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressSpecialAttack == null) {
        break missingId;
      }

      id = R.id.progressSpecialDefense;
      ProgressView progressSpecialDefense = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressSpecialDefense == null) {
        break missingId;
      }

      id = R.id.progressSpeed;
      ProgressView progressSpeed = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressSpeed == null) {
        break missingId;
      }

      // Each chain list is required on its own: if rvEvolutionChain2 is absent, bind throws even
      // when the first and third exist.
      id = R.id.rvEvolutionChain1;
      RecyclerView rvEvolutionChain1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvolutionChain1 == null) {
        break missingId;
      }

      id = R.id.rvEvolutionChain2;
      RecyclerView rvEvolutionChain2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvolutionChain2 == null) {
        break missingId;
      }

      id = R.id.rvEvolutionChain3;
      RecyclerView rvEvolutionChain3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvolutionChain3 == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Looked up after the four RecyclerViews and before the toolbar, matching the field order.
      id = R.id.sivHeader;
      ShapeableImageView sivHeader = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is wrapped by ToolbarBinding, not stored directly. It is
      // passed on only after the null check, so ToolbarBinding.bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The resulting ToolbarBinding, not the raw view, is what reaches the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The thirteen text views follow in field-name order: tvAttack is checked first and
      // tvWeightTitle last.
      id = R.id.tvAttack;
      TextView tvAttack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttack == null) {
        break missingId;
      }

      id = R.id.tvDefense;
      TextView tvDefense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefense == null) {
        break missingId;
      }

      // Cast to AppCompatTextView, so a plain TextView under this id throws ClassCastException
      // here rather than being reported missing.
      id = R.id.tvHeight;
      AppCompatTextView tvHeight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightTitle;
      AppCompatTextView tvHeightTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvHp;
      TextView tvHp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHp == null) {
        break missingId;
      }

      // tvName and tvNameCn are both required; a layout with only tvName still fails at tvNameCn.
      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCn;
      AppCompatTextView tvNameCn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tvNoEvolutionChain;
      AppCompatTextView tvNoEvolutionChain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvolutionChain == null) {
        break missingId;
      }

      id = R.id.tvSpecialAttack;
      TextView tvSpecialAttack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialAttack == null) {
        break missingId;
      }

      id = R.id.tvSpecialDefense;
      TextView tvSpecialDefense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDefense == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      AppCompatTextView tvWeight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all 29 child views were found.
      id = R.id.tvWeightTitle;
      AppCompatTextView tvWeightTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passed. A layout whose root is not a
      // BounceScrollView fails with ClassCastException, not the missing-view message.
      return new PokemonActivityPokemonDetailBinding((BounceScrollView) rootView, ivImage, llytLast, llytNext,
          lvIndex, progressAttack, progressDefense, progressHp, progressSpecialAttack,
          progressSpecialDefense, progressSpeed, rvEvolutionChain1, rvEvolutionChain2,
          rvEvolutionChain3, rvType, sivHeader, binding_toolbar, tvAttack, tvDefense, tvHeight,
          tvHeightTitle, tvHp, tvName, tvNameCn, tvNoEvolutionChain, tvSpecialAttack,
          tvSpecialDefense, tvSpeed, tvWeight, tvWeightTitle);
    }
    // The id is resolved to its package:id/name form so the message shows which view is absent,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; a successful bind has already returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
