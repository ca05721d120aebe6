package pokemon.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import d3.c_2;
import d3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of layout pokemon_activity_pokemon_detail. The root is a
 * BounceScrollView, and every field is non-null once bind returns.
 */
public final class PokemonDetailBinding implements c_2 {
  @m0_2
  public final BounceScrollView rootView;

  @m0_2
  public final AppCompatImageView ivImage;

  @m0_2
  public final LinearLayout llytLast;

  @m0_2
  public final LinearLayout llytNext;

  @m0_2
  public final LabelView lvIndex;

  @m0_2
  public final ProgressView progressAttack;

  @m0_2
  public final ProgressView progressDefense;

  @m0_2
  public final ProgressView progressHp;

  @m0_2
  public final ProgressView progressSpecialAttack;

  @m0_2
  public final ProgressView progressSpecialDefense;

  @m0_2
  public final ProgressView progressSpeed;

  @m0_2
  public final RecyclerView rvEvolutionChain1;

  @m0_2
  public final RecyclerView rvEvolutionChain2;

  @m0_2
  public final RecyclerView rvEvolutionChain3;

  @m0_2
  public final RecyclerView rvType;

  @m0_2
  public final ShapeableImageView sivHeader;

  @m0_2
  public final ToolbarBinding toolbar;

  @m0_2
  public final TextView tvAttack;

  @m0_2
  public final TextView tvDefense;

  @m0_2
  public final AppCompatTextView tvHeight;

  @m0_2
  public final AppCompatTextView tvHeightTitle;

  @m0_2
  public final TextView tvHp;

  @m0_2
  public final AppCompatTextView tvName;

  @m0_2
  public final AppCompatTextView tvNameCn;

  @m0_2
  public final AppCompatTextView tvNoEvolutionChain;

  @m0_2
  public final TextView tvSpecialAttack;

  @m0_2
  public final TextView tvSpecialDefense;

  @m0_2
  public final TextView tvSpeed;

  @m0_2
  public final AppCompatTextView tvWeight;

  @m0_2
  public final AppCompatTextView tvWeightTitle;

  /**
   * Does no checks of its own. Arguments follow field order, so a caller other than bind must
   * supply non-null views itself.
   */
  public PokemonDetailBinding(@m0_2 BounceScrollView rootView, @m0_2 AppCompatImageView ivImage,
      @m0_2 LinearLayout llytLast, @m0_2 LinearLayout llytNext, @m0_2 LabelView lvIndex,
      @m0_2 ProgressView progressAttack, @m0_2 ProgressView progressDefense,
      @m0_2 ProgressView progressHp, @m0_2 ProgressView progressSpecialAttack,
      @m0_2 ProgressView progressSpecialDefense, @m0_2 ProgressView progressSpeed,
      @m0_2 RecyclerView rvEvolutionChain1, @m0_2 RecyclerView rvEvolutionChain2,
      @m0_2 RecyclerView rvEvolutionChain3, @m0_2 RecyclerView rvType,
      @m0_2 ShapeableImageView sivHeader, @m0_2 ToolbarBinding toolbar,
      @m0_2 TextView tvAttack, @m0_2 TextView tvDefense, @m0_2 AppCompatTextView tvHeight,
      @m0_2 AppCompatTextView tvHeightTitle, @m0_2 TextView tvHp,
      @m0_2 AppCompatTextView tvName, @m0_2 AppCompatTextView tvNameCn,
      @m0_2 AppCompatTextView tvNoEvolutionChain, @m0_2 TextView tvSpecialAttack,
      @m0_2 TextView tvSpecialDefense, @m0_2 TextView tvSpeed,
      @m0_2 AppCompatTextView tvWeight, @m0_2 AppCompatTextView tvWeightTitle) {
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
  @m0_2
  public BounceScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params until the
   * view is added to a container.
   */
  @m0_2
  public static PokemonDetailBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so bind always gets the layout
   * root rather than the parent. A given parent still supplies layout params. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @m0_2
  public static PokemonDetailBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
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
  @m0_2
  public static PokemonDetailBinding bind(@m0_2 View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every null check breaks to one shared throw. The block ends only by break, since its last
    // statement returns.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llytLast;
      LinearLayout llytLast = (LinearLayout) d_2.a(rootView, id);
      if (llytLast == null) {
        break missingId;
      }

      id = R.id.llytNext;
      LinearLayout llytNext = (LinearLayout) d_2.a(rootView, id);
      if (llytNext == null) {
        break missingId;
      }

      id = R.id.lvIndex;
      LabelView lvIndex = (LabelView) d_2.a(rootView, id);
      if (lvIndex == null) {
        break missingId;
      }

      id = R.id.progressAttack;
      ProgressView progressAttack = (ProgressView) d_2.a(rootView, id);
      if (progressAttack == null) {
        break missingId;
      }

      id = R.id.progressDefense;
      ProgressView progressDefense = (ProgressView) d_2.a(rootView, id);
      if (progressDefense == null) {
        break missingId;
      }

      id = R.id.progressHp;
      ProgressView progressHp = (ProgressView) d_2.a(rootView, id);
      if (progressHp == null) {
        break missingId;
      }

      id = R.id.progressSpecialAttack;
      ProgressView progressSpecialAttack = (ProgressView) d_2.a(rootView, id);
      if (progressSpecialAttack == null) {
        break missingId;
      }

      id = R.id.progressSpecialDefense;
      ProgressView progressSpecialDefense = (ProgressView) d_2.a(rootView, id);
      if (progressSpecialDefense == null) {
        break missingId;
      }

      id = R.id.progressSpeed;
      ProgressView progressSpeed = (ProgressView) d_2.a(rootView, id);
      if (progressSpeed == null) {
        break missingId;
      }

      id = R.id.rvEvolutionChain1;
      RecyclerView rvEvolutionChain1 = (RecyclerView) d_2.a(rootView, id);
      if (rvEvolutionChain1 == null) {
        break missingId;
      }

      id = R.id.rvEvolutionChain2;
      RecyclerView rvEvolutionChain2 = (RecyclerView) d_2.a(rootView, id);
      if (rvEvolutionChain2 == null) {
        break missingId;
      }

      id = R.id.rvEvolutionChain3;
      RecyclerView rvEvolutionChain3 = (RecyclerView) d_2.a(rootView, id);
      if (rvEvolutionChain3 == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) d_2.a(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.sivHeader;
      ShapeableImageView sivHeader = (ShapeableImageView) d_2.a(rootView, id);
      if (sivHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is wrapped by ToolbarBinding, not stored directly. It is
      // passed on only after the null check, so ToolbarBinding.bind never receives null.
      View toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAttack;
      TextView tvAttack = (TextView) d_2.a(rootView, id);
      if (tvAttack == null) {
        break missingId;
      }

      id = R.id.tvDefense;
      TextView tvDefense = (TextView) d_2.a(rootView, id);
      if (tvDefense == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = (AppCompatTextView) d_2.a(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightTitle;
      AppCompatTextView tvHeightTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvHp;
      TextView tvHp = (TextView) d_2.a(rootView, id);
      if (tvHp == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCn;
      AppCompatTextView tvNameCn = (AppCompatTextView) d_2.a(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tvNoEvolutionChain;
      AppCompatTextView tvNoEvolutionChain = (AppCompatTextView) d_2.a(rootView, id);
      if (tvNoEvolutionChain == null) {
        break missingId;
      }

      id = R.id.tvSpecialAttack;
      TextView tvSpecialAttack = (TextView) d_2.a(rootView, id);
      if (tvSpecialAttack == null) {
        break missingId;
      }

      id = R.id.tvSpecialDefense;
      TextView tvSpecialDefense = (TextView) d_2.a(rootView, id);
      if (tvSpecialDefense == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = (TextView) d_2.a(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      AppCompatTextView tvWeight = (AppCompatTextView) d_2.a(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightTitle;
      AppCompatTextView tvWeightTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passed. A layout whose root is not a
      // BounceScrollView fails with ClassCastException, not the missing-view message.
      return new PokemonDetailBinding((BounceScrollView) rootView, ivImage, llytLast, llytNext,
          lvIndex, progressAttack, progressDefense, progressHp, progressSpecialAttack,
          progressSpecialDefense, progressSpeed, rvEvolutionChain1, rvEvolutionChain2,
          rvEvolutionChain3, rvType, sivHeader, binding_toolbar, tvAttack, tvDefense, tvHeight,
          tvHeightTitle, tvHp, tvName, tvNameCn, tvNoEvolutionChain, tvSpecialAttack,
          tvSpecialDefense, tvSpeed, tvWeight, tvWeightTitle);
    }
    // The id is resolved to its package:id/name form so the message shows which view is absent,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
