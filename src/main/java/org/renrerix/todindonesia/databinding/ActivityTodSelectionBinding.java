/*
 * Inflates or wraps the activity_tod_selection layout and holds typed references to its
 * ConstraintLayout root and four children: btnTruth and btnDare TextViews, a MaterialCardView and
 * a player TextView. Both inflate overloads pass the inflated root to bind. bind finds each child
 * by ID and returns the holder, or throws naming the first child that is absent.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.renrerix.todindonesia.R;

public final class ActivityTodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDare;

  @NonNull
  public final TextView btnTruth;

  @NonNull
  public final MaterialCardView cvPlayer;

  @NonNull
  public final TextView tvPlayer;

  private ActivityTodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDare, @NonNull TextView btnTruth,
      @NonNull MaterialCardView cvPlayer, @NonNull TextView tvPlayer) {
    this.rootView = rootView;
    this.btnDare = btnDare;
    this.btnTruth = btnTruth;
    this.cvPlayer = cvPlayer;
    this.tvPlayer = tvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself. With attachToParent true,
    // the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tod_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go btn_dare, btn_truth, cv_player, tv_player. With btn_dare and btn_truth present
    // but cv_player absent, id ends as R.id.cv_player and tv_player is not checked.
    missingId: {
      id = R.id.btn_dare;
      TextView btnDare = rootView.findViewById(id);
      if (btnDare == null) {
        break missingId;
      }

      id = R.id.btn_truth;
      TextView btnTruth = rootView.findViewById(id);
      if (btnTruth == null) {
        break missingId;
      }

      id = R.id.cv_player;
      MaterialCardView cvPlayer = rootView.findViewById(id);
      if (cvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = rootView.findViewById(id);
      if (tvPlayer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // four children were found.
      return new ActivityTodSelectionBinding((ConstraintLayout) rootView, btnDare, btnTruth,
          cvPlayer, tvPlayer);
    }
    // getResourceName turns the numeric ID stored before the failed lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
