/*
 * Holds direct references to the views of the detail layout: two text views, two linear layouts
 * and three buttons, plus the root. inflate builds the tree from the layout, adds it to parent
 * only when asked, and hands the root to bind. bind finds each required id in order and passes the
 * views to the private constructor. The local id tracks the lookup in progress, so the first
 * missing view ends the labelled block and its resource name goes into the thrown message; ids
 * after it are not checked.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.renrerix.todindonesia.R;

/**
 * Views of R.layout.activity_detail_tod. background and the root are the same RelativeLayout.
 * bind throws before any field is left null.
 */
public final class ActivityDetailTodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final MaterialButton btnChangeLevel;

  @NonNull
  public final MaterialButton btnCoret;

  @NonNull
  public final MaterialButton btnPlayAgain;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTengah;

  @NonNull
  public final TextView tvDetailTod;

  @NonNull
  public final TextView tvTod;

  private ActivityDetailTodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull MaterialButton btnChangeLevel,
      @NonNull MaterialButton btnCoret, @NonNull MaterialButton btnPlayAgain,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutTengah,
      @NonNull TextView tvDetailTod, @NonNull TextView tvTod) {
    this.rootView = rootView;
    this.background = background;
    this.btnChangeLevel = btnChangeLevel;
    this.btnCoret = btnCoret;
    this.btnPlayAgain = btnPlayAgain;
    this.layoutButton = layoutButton;
    this.layoutTengah = layoutTengah;
    this.tvDetailTod = tvDetailTod;
    this.tvTod = tvTod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back rather than parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_detail_tod, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root itself is the background view. A root that is not a
      // RelativeLayout therefore fails with ClassCastException before any id is checked, not with
      // the missing-view message.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.btn_change_level;
      MaterialButton btnChangeLevel = rootView.findViewById(id);
      if (btnChangeLevel == null) {
        break missingId;
      }

      id = R.id.btn_coret;
      MaterialButton btnCoret = rootView.findViewById(id);
      if (btnCoret == null) {
        break missingId;
      }

      id = R.id.btn_play_again;
      MaterialButton btnPlayAgain = rootView.findViewById(id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_tengah;
      LinearLayout layoutTengah = rootView.findViewById(id);
      if (layoutTengah == null) {
        break missingId;
      }

      id = R.id.tv_detail_tod;
      TextView tvDetailTod = rootView.findViewById(id);
      if (tvDetailTod == null) {
        break missingId;
      }

      id = R.id.tv_tod;
      TextView tvTod = rootView.findViewById(id);
      if (tvTod == null) {
        break missingId;
      }

      // rootView is cast again, so getRoot() and background always return the same object.
      return new ActivityDetailTodBinding((RelativeLayout) rootView, background, btnChangeLevel,
          btnCoret, btnPlayAgain, layoutButton, layoutTengah, tvDetailTod, tvTod);
    }
    // For example, a layout that has all three buttons but lacks layout_tengah reports
    // org.renrerix.todindonesia:id/layout_tengah.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
