/*
 * Holds direct references to the views of the add-player layout, so an activity reads them as
 * fields instead of looking them up. inflate builds the view tree from the layout, adds it to
 * parent only when asked, and hands the root to bind. bind finds each required id in turn and
 * passes the views to the private constructor. The local id always holds the id being looked up,
 * so a failed lookup leaves the labelled block with that id, and the thrown message names its
 * resource. getRoot returns the view to pass to setContentView.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.renrerix.todindonesia.R;

/**
 * Views of R.layout.activity_add_user: the player list and its buttons. bind throws before any
 * field is left null.
 */
public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddUser;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final RecyclerView rvUser;

  private ActivityAddUserBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddUser, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnPlay, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's own root rather than parent;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_user;
      MaterialButton btnAddUser = rootView.findViewById(id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MaterialButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAddUserBinding((RelativeLayout) rootView, btnAddUser, btnBack, btnPlay,
          rvUser);
    }
    // Reached only by break. For example, a layout without btn_play reports
    // org.renrerix.todindonesia:id/btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
