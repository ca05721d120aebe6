package pokemon.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilenix.module_pokemon.R;

import app.binding.ToolbarBinding;
import d3.c_2;
import d3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of layout pokemon_activity_pokemon_fetch_data, rooted at a
 * LinearLayout. All fields are non-null once bind returns.
 */
public final class PokemonFetchDataBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final Button btnClearLog;

  @m0_2
  public final Button btnDeletePokemonDBContent;

  @m0_2
  public final Button btnFetchAllData;

  @m0_2
  public final Button btnFetchPokemonDetail;

  @m0_2
  public final Button btnFetchPokemonEvolutionChain;

  @m0_2
  public final Button btnFetchPokemonList;

  @m0_2
  public final Button btnFetchPokemonSpecies;

  @m0_2
  public final Button btnQueryPokemonList;

  @m0_2
  public final Button btnSavePokemonListToJsonFile;

  @m0_2
  public final ToolbarBinding toolbar;

  @m0_2
  public final TextView tvFetchDataProgress;

  /**
   * No validation here. Only bind guarantees that the views exist and have the declared types.
   */
  public PokemonFetchDataBinding(@m0_2 LinearLayout rootView, @m0_2 Button btnClearLog,
      @m0_2 Button btnDeletePokemonDBContent, @m0_2 Button btnFetchAllData,
      @m0_2 Button btnFetchPokemonDetail, @m0_2 Button btnFetchPokemonEvolutionChain,
      @m0_2 Button btnFetchPokemonList, @m0_2 Button btnFetchPokemonSpecies,
      @m0_2 Button btnQueryPokemonList, @m0_2 Button btnSavePokemonListToJsonFile,
      @m0_2 ToolbarBinding toolbar, @m0_2 TextView tvFetchDataProgress) {
    this.rootView = rootView;
    this.btnClearLog = btnClearLog;
    this.btnDeletePokemonDBContent = btnDeletePokemonDBContent;
    this.btnFetchAllData = btnFetchAllData;
    this.btnFetchPokemonDetail = btnFetchPokemonDetail;
    this.btnFetchPokemonEvolutionChain = btnFetchPokemonEvolutionChain;
    this.btnFetchPokemonList = btnFetchPokemonList;
    this.btnFetchPokemonSpecies = btnFetchPokemonSpecies;
    this.btnQueryPokemonList = btnQueryPokemonList;
    this.btnSavePokemonListToJsonFile = btnSavePokemonListToJsonFile;
    this.toolbar = toolbar;
    this.tvFetchDataProgress = tvFetchDataProgress;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PokemonFetchDataBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and attaching is done by addView. This keeps bind working on the
   * inflated root, and it needs a non-null parent when attachToParent is true.
   */
  @m0_2
  public static PokemonFetchDataBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pokemon_activity_pokemon_fetch_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written. Only the first absent view is reported, as a
   * NullPointerException carrying its resource name.
   */
  @m0_2
  public static PokemonFetchDataBinding bind(@m0_2 View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnClearLog;
      Button btnClearLog = (Button) d_2.a(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnDeletePokemonDBContent;
      Button btnDeletePokemonDBContent = (Button) d_2.a(rootView, id);
      if (btnDeletePokemonDBContent == null) {
        break missingId;
      }

      id = R.id.btnFetchAllData;
      Button btnFetchAllData = (Button) d_2.a(rootView, id);
      if (btnFetchAllData == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonDetail;
      Button btnFetchPokemonDetail = (Button) d_2.a(rootView, id);
      if (btnFetchPokemonDetail == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonEvolutionChain;
      Button btnFetchPokemonEvolutionChain = (Button) d_2.a(rootView, id);
      if (btnFetchPokemonEvolutionChain == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonList;
      Button btnFetchPokemonList = (Button) d_2.a(rootView, id);
      if (btnFetchPokemonList == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonSpecies;
      Button btnFetchPokemonSpecies = (Button) d_2.a(rootView, id);
      if (btnFetchPokemonSpecies == null) {
        break missingId;
      }

      id = R.id.btnQueryPokemonList;
      Button btnQueryPokemonList = (Button) d_2.a(rootView, id);
      if (btnQueryPokemonList == null) {
        break missingId;
      }

      id = R.id.btnSavePokemonListToJsonFile;
      Button btnSavePokemonListToJsonFile = (Button) d_2.a(rootView, id);
      if (btnSavePokemonListToJsonFile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and wrapped by ToolbarBinding after the null check, so the
      // wrapper is never built from null.
      View toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvFetchDataProgress;
      TextView tvFetchDataProgress = (TextView) d_2.a(rootView, id);
      if (tvFetchDataProgress == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new PokemonFetchDataBinding((LinearLayout) rootView, btnClearLog,
          btnDeletePokemonDBContent, btnFetchAllData, btnFetchPokemonDetail,
          btnFetchPokemonEvolutionChain, btnFetchPokemonList, btnFetchPokemonSpecies,
          btnQueryPokemonList, btnSavePokemonListToJsonFile, binding_toolbar, tvFetchDataProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
