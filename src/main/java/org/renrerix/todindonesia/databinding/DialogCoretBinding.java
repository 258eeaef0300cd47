/*
 * Inflates or wraps the dialog_coret layout and holds typed references to its LinearLayout root,
 * two MaterialButtons and an inner LinearLayout named layoutButton. Both inflate overloads pass
 * the view to bind. bind resolves the three children by ID and either builds the holder or throws
 * a NullPointerException naming the first one not found.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.renrerix.todindonesia.R;

public final class DialogCoretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangeLevel;

  @NonNull
  public final MaterialButton btnPlayAgain;

  @NonNull
  public final LinearLayout layoutButton;

  private DialogCoretBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeLevel, @NonNull MaterialButton btnPlayAgain,
      @NonNull LinearLayout layoutButton) {
    this.rootView = rootView;
    this.btnChangeLevel = btnChangeLevel;
    this.btnPlayAgain = btnPlayAgain;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below rather than the inflater. A non-null parent still
    // provides layout params, and attachToParent true needs that parent.
    View root = inflater.inflate(R.layout.dialog_coret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoretBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With btn_change_level present but btn_play_again absent, id stays at R.id.btn_play_again and
    // layout_button is never searched.
    missingId: {
      id = R.id.btn_change_level;
      MaterialButton btnChangeLevel = rootView.findViewById(id);
      if (btnChangeLevel == null) {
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

      // The root is cast directly to LinearLayout with no lookup, so a different root type throws
      // ClassCastException here.
      return new DialogCoretBinding((LinearLayout) rootView, btnChangeLevel, btnPlayAgain,
          layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
