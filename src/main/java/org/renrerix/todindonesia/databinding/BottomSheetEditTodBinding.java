/*
 * Inflates or wraps the bottom_sheet_edit_tod layout and keeps typed references to its
 * LinearLayout root and the views inside it. These are truth and dare cards with backgrounds,
 * icons and labels, a text input inside a TextInputLayout, and separate update and remove buttons.
 * Both inflate overloads hand the inflated view to bind, which looks up twelve children by ID in a
 * fixed order. It builds the holder only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent child. The root also appears as
 * bottomSheetContainer, so that field and getRoot return the same view.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.renrerix.todindonesia.R;

public final class BottomSheetEditTodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDare;

  @NonNull
  public final LinearLayout bgTruth;

  /**
   * Holds the root itself, not a child found by ID, so it is never null when bind succeeds.
   */
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final CardView btnDare;

  @NonNull
  public final Button btnRemoveTod;

  @NonNull
  public final CardView btnTruth;

  @NonNull
  public final Button btnUpdateTod;

  @NonNull
  public final TextInputEditText etTod;

  @NonNull
  public final ImageView imgDare;

  @NonNull
  public final ImageView imgTruth;

  @NonNull
  public final TextInputLayout layoutTod;

  @NonNull
  public final TextView tvDare;

  @NonNull
  public final TextView tvTruth;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as
   * bottomSheetContainer.
   */
  private BottomSheetEditTodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDare,
      @NonNull LinearLayout bgTruth, @NonNull LinearLayout bottomSheetContainer,
      @NonNull CardView btnDare, @NonNull Button btnRemoveTod, @NonNull CardView btnTruth,
      @NonNull Button btnUpdateTod, @NonNull TextInputEditText etTod, @NonNull ImageView imgDare,
      @NonNull ImageView imgTruth, @NonNull TextInputLayout layoutTod, @NonNull TextView tvDare,
      @NonNull TextView tvTruth) {
    this.rootView = rootView;
    this.bgDare = bgDare;
    this.bgTruth = bgTruth;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnDare = btnDare;
    this.btnRemoveTod = btnRemoveTod;
    this.btnTruth = btnTruth;
    this.btnUpdateTod = btnUpdateTod;
    this.etTod = etTod;
    this.imgDare = imgDare;
    this.imgTruth = imgTruth;
    this.layoutTod = layoutTod;
    this.tvDare = tvDare;
    this.tvTruth = tvTruth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that attaching stays under the attachToParent flag; passing
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_tod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditTodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of checks decides which ID is reported. With bg_dare, bg_truth and btn_dare
    // present but btn_remove_tod absent, id stops at R.id.btn_remove_tod and the eight later
    // lookups are skipped.
    missingId: {
      id = R.id.bg_dare;
      LinearLayout bgDare = rootView.findViewById(id);
      if (bgDare == null) {
        break missingId;
      }

      id = R.id.bg_truth;
      LinearLayout bgTruth = rootView.findViewById(id);
      if (bgTruth == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before btn_dare is searched.
      LinearLayout bottomSheetContainer = (LinearLayout) rootView;

      id = R.id.btn_dare;
      CardView btnDare = rootView.findViewById(id);
      if (btnDare == null) {
        break missingId;
      }

      id = R.id.btn_remove_tod;
      Button btnRemoveTod = rootView.findViewById(id);
      if (btnRemoveTod == null) {
        break missingId;
      }

      id = R.id.btn_truth;
      CardView btnTruth = rootView.findViewById(id);
      if (btnTruth == null) {
        break missingId;
      }

      // findViewById casts to the variable's type, so a view with this ID that is not a Button
      // throws ClassCastException rather than reaching the null check.
      id = R.id.btn_update_tod;
      Button btnUpdateTod = rootView.findViewById(id);
      if (btnUpdateTod == null) {
        break missingId;
      }

      id = R.id.et_tod;
      TextInputEditText etTod = rootView.findViewById(id);
      if (etTod == null) {
        break missingId;
      }

      id = R.id.img_dare;
      ImageView imgDare = rootView.findViewById(id);
      if (imgDare == null) {
        break missingId;
      }

      id = R.id.img_truth;
      ImageView imgTruth = rootView.findViewById(id);
      if (imgTruth == null) {
        break missingId;
      }

      id = R.id.layout_tod;
      TextInputLayout layoutTod = rootView.findViewById(id);
      if (layoutTod == null) {
        break missingId;
      }

      id = R.id.tv_dare;
      TextView tvDare = rootView.findViewById(id);
      if (tvDare == null) {
        break missingId;
      }

      id = R.id.tv_truth;
      TextView tvTruth = rootView.findViewById(id);
      if (tvTruth == null) {
        break missingId;
      }

      return new BottomSheetEditTodBinding((LinearLayout) rootView, bgDare, bgTruth,
          bottomSheetContainer, btnDare, btnRemoveTod, btnTruth, btnUpdateTod, etTod, imgDare,
          imgTruth, layoutTod, tvDare, tvTruth);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
