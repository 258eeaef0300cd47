/*
 * Inflates or wraps the activity_main layout and holds typed references to its root
 * ConstraintLayout and three ImageViews. Both inflate overloads funnel into bind. bind looks up
 * each child by ID and either builds the holder or throws, naming the first view it could not
 * find. Once built, the references are final and point into the view tree passed in.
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

import org.renrerix.todindonesia.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView splashBottomImage;

  @NonNull
  public final ImageView splashTopImage;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull ImageView splashBottomImage, @NonNull ImageView splashTopImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.splashBottomImage = splashBottomImage;
    this.splashTopImage = splashTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in a fixed order. With logoImage present but splashBottomImage absent, id stops
    // at R.id.splashBottomImage and the last lookup never runs.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.splashBottomImage;
      ImageView splashBottomImage = rootView.findViewById(id);
      if (splashBottomImage == null) {
        break missingId;
      }

      id = R.id.splashTopImage;
      ImageView splashTopImage = rootView.findViewById(id);
      if (splashTopImage == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, logoImage, splashBottomImage,
          splashTopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
