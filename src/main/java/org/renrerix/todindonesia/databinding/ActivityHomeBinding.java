/*
 * Holds direct references to the home layout's three buttons, so the home screen reads them as
 * fields. inflate builds the tree, adds it to parent only when asked, and passes the root to bind.
 * bind looks up each button in order and builds the instance through the private constructor. The
 * local id follows the lookup in progress, so the first missing button's resource name is put in
 * the thrown message.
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

/**
 * Views of R.layout.activity_home: its three buttons. bind throws before any field is left null.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton aboutUsButton;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final MaterialButton startButton;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton aboutUsButton,
      @NonNull MaterialButton exitButton, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.aboutUsButton = aboutUsButton;
    this.exitButton = exitButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back; addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, so a layout missing both about_us_button and start_button reports
      // about_us_button.
      id = R.id.about_us_button;
      MaterialButton aboutUsButton = rootView.findViewById(id);
      if (aboutUsButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      MaterialButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, aboutUsButton, exitButton,
          startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
