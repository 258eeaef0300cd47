/*
 * Inflates or wraps the activity_my_dares layout and holds typed references to its RelativeLayout
 * root and five children: a status bar background, a floating add button, an empty-state TextView,
 * a RecyclerView and a Toolbar. Both inflate overloads lead to bind, which finds the five children
 * by ID in a fixed order. If every lookup succeeds it builds the holder; otherwise it throws a
 * NullPointerException carrying the resource name of the first child not found.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.renrerix.todindonesia.R;

public final class ActivityMyDaresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgStatusBar;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvTod;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null.
   */
  private ActivityMyDaresBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgStatusBar, @NonNull FloatingActionButton btnAdd,
      @NonNull TextView emptyView, @NonNull RecyclerView rvTod, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bgStatusBar = bgStatusBar;
    this.btnAdd = btnAdd;
    this.emptyView = emptyView;
    this.rvTod = rvTod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and attaching by hand afterward lets the same path serve both
    // cases. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_dares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDaresBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if bg_status_bar and btn_add resolve but empty_view does not, id holds
    // R.id.empty_view when the block exits, and rv_tod and toolbar are never looked up.
    missingId: {
      id = R.id.bg_status_bar;
      LinearLayout bgStatusBar = rootView.findViewById(id);
      if (bgStatusBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      FloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_tod;
      RecyclerView rvTod = rootView.findViewById(id);
      if (rvTod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up; it is cast straight to RelativeLayout, and
      // a different root type throws ClassCastException.
      return new ActivityMyDaresBinding((RelativeLayout) rootView, bgStatusBar, btnAdd, emptyView,
          rvTod, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
