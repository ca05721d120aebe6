package pokemon.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenix.module_pokemon.R;

import d3.c_2;
import d3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references for layout pokemon_activity_pokemon_main. Here the toolbar is a direct Toolbar
 * view, not a ToolbarBinding.
 */
public final class PokemonMainBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final RecyclerView rvPokemon;

  @m0_2
  public final Toolbar toolbar;

  @m0_2
  public final AppCompatTextView tvToolbarTitle;

  public PokemonMainBinding(@m0_2 LinearLayout rootView, @m0_2 RecyclerView rvPokemon,
      @m0_2 Toolbar toolbar, @m0_2 AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.rvPokemon = rvPokemon;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PokemonMainBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view itself instead of letting the inflater attach, so bind sees the layout root. A
   * null parent with attachToParent true throws at addView.
   */
  @m0_2
  public static PokemonMainBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pokemon_activity_pokemon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in this order ends the lookup with a NullPointerException naming it. A
   * view of another class throws ClassCastException.
   */
  @m0_2
  public static PokemonMainBinding bind(@m0_2 View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvPokemon;
      RecyclerView rvPokemon = (RecyclerView) d_2.a(rootView, id);
      if (rvPokemon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new PokemonMainBinding((LinearLayout) rootView, rvPokemon, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
