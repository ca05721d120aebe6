package pokemon.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.flyco.labelview.LabelView;
import com.google.android.material.card.MaterialCardView;
import com.brilenix.module_pokemon.R;

import d3.c_2;
import d3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Binding for one evolution-chain list item. The root FrameLayout is stored twice, as rootView and
 * as frameLayout.
 */
public final class EvolutionChainItemBinding implements c_2 {
  @m0_2
  public final FrameLayout rootView;

  @m0_2
  public final MaterialCardView cardView;

  @m0_2
  public final FrameLayout frameLayout;

  @m0_2
  public final ImageView ivArrow;

  @m0_2
  public final AppCompatImageView ivImage;

  @m0_2
  public final LabelView lvIndex;

  @m0_2
  public final AppCompatTextView tvName;

  @m0_2
  public final AppCompatTextView tvNameCn;

  public EvolutionChainItemBinding(@m0_2 FrameLayout rootView,
      @m0_2 MaterialCardView cardView, @m0_2 FrameLayout frameLayout, @m0_2 ImageView ivArrow,
      @m0_2 AppCompatImageView ivImage, @m0_2 LabelView lvIndex,
      @m0_2 AppCompatTextView tvName, @m0_2 AppCompatTextView tvNameCn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.lvIndex = lvIndex;
    this.tvName = tvName;
    this.tvNameCn = tvNameCn;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EvolutionChainItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent false suits list items: the parent only supplies layout params, and the caller
   * adds the view when needed.
   */
  @m0_2
  public static EvolutionChainItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pokemon_item_evolution_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in order. The first absent one ends with a NullPointerException naming its
   * id.
   */
  @m0_2
  public static EvolutionChainItemBinding bind(@m0_2 View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) d_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root view itself is the frameLayout view.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The root cast sits after the cardView check, so an absent cardView is reported before a
      // root of the wrong class raises ClassCastException.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) d_2.a(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lvIndex;
      LabelView lvIndex = (LabelView) d_2.a(rootView, id);
      if (lvIndex == null) {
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

      // Same object for both rootView and frameLayout, so changes through either field affect the
      // same view.
      return new EvolutionChainItemBinding(frameLayout, cardView, frameLayout, ivArrow, ivImage,
          lvIndex, tvName, tvNameCn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
