/*
 * Gives typed access to the item_user layout, a ConstraintLayout root holding the btnDeleteUser
 * ImageView and the etUser TextInputEditText. inflate builds the tree from the layout and, when
 * asked, adds it to the parent before bind resolves both children by id. bind alone can wrap a
 * view that was already inflated.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.renrerix.todindonesia.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteUser;

  @NonNull
  public final TextInputEditText etUser;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDeleteUser,
      @NonNull TextInputEditText etUser) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.etUser = etUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; inflating with attach false still applies the parent's
    // layout parameters, and attaching happens only through addView.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // btn_delete_user is checked first, so if both children are absent the exception names that
      // id.
      id = R.id.btn_delete_user;
      ImageView btnDeleteUser = rootView.findViewById(id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.et_user;
      TextInputEditText etUser = rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      // The root cast happens only after both children were found, so a wrong root type surfaces
      // as ClassCastException here rather than earlier.
      return new ItemUserBinding((ConstraintLayout) rootView, btnDeleteUser, etUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
