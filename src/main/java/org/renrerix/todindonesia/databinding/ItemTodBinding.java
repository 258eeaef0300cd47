/*
 * Binds the item_tod layout to typed view references; its root MaterialCardView also serves as the
 * itemTod field. The inflate overloads create the view tree and pass it to bind. bind looks up
 * logo_tod and tv_tod by id and throws a NullPointerException naming the first one absent.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.renrerix.todindonesia.R;

public final class ItemTodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemTod;

  @NonNull
  public final ImageView logoTod;

  @NonNull
  public final TextView tvTod;

  private ItemTodBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView itemTod,
      @NonNull ImageView logoTod, @NonNull TextView tvTod) {
    this.rootView = rootView;
    this.itemTod = itemTod;
    this.logoTod = logoTod;
    this.tvTod = tvTod;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The card is the root itself, so no lookup or id is needed; casting a root of another type
      // throws ClassCastException before any child is checked.
      MaterialCardView itemTod = (MaterialCardView) rootView;

      id = R.id.logo_tod;
      ImageView logoTod = rootView.findViewById(id);
      if (logoTod == null) {
        break missingId;
      }

      id = R.id.tv_tod;
      TextView tvTod = rootView.findViewById(id);
      if (tvTod == null) {
        break missingId;
      }

      return new ItemTodBinding((MaterialCardView) rootView, itemTod, logoTod, tvTod);
    }
    // getResourceName turns the stored int id into its package:type/entry name; for example, the
    // tv_tod case yields a name ending in id/tv_tod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
