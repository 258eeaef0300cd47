/*
 * Keeps typed references to the views of the item_menu layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and constructs the instance through the private
 * constructor. The root itself is cast to RelativeLayout and serves as both getRoot's result and
 * the container field. A missing child ends bind with a NullPointerException naming its id.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.renrerix.todindonesia.R;

public final class ItemMenuBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowPlay;

  @NonNull
  public final CardView btnPlay;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView tvDetailMenu;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitleMenu;

  private ItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowPlay,
      @NonNull CardView btnPlay, @NonNull RelativeLayout container, @NonNull ImageView imageMenu,
      @NonNull TextView tvDetailMenu, @NonNull TextView tvPlay, @NonNull TextView tvTitleMenu) {
    this.rootView = rootView;
    this.arrowPlay = arrowPlay;
    this.btnPlay = btnPlay;
    this.container = container;
    this.imageMenu = imageMenu;
    this.tvDetailMenu = tvDetailMenu;
    this.tvPlay = tvPlay;
    this.tvTitleMenu = tvTitleMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout parameters, while the
    // actual adding is left to the addView step below.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step sets id before its lookup, so breaking on a null result leaves id pointing at that
    // view; for example, without tv_play the block exits holding R.id.tv_play.
    missingId: {
      id = R.id.arrow_play;
      ImageView arrowPlay = rootView.findViewById(id);
      if (arrowPlay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      CardView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so it needs no null check; a root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.image_menu;
      ImageView imageMenu = rootView.findViewById(id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.tv_detail_menu;
      TextView tvDetailMenu = rootView.findViewById(id);
      if (tvDetailMenu == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title_menu;
      TextView tvTitleMenu = rootView.findViewById(id);
      if (tvTitleMenu == null) {
        break missingId;
      }

      return new ItemMenuBinding((RelativeLayout) rootView, arrowPlay, btnPlay, container,
          imageMenu, tvDetailMenu, tvPlay, tvTitleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
