/*
 * Inflates or wraps the bottom_sheet_add_tod layout and holds typed references to its LinearLayout
 * root and the views inside it. These are background layouts, truth and dare cards with their
 * icons and labels, a text input with its TextInputLayout, and an add button. Both inflate
 * overloads pass through bind, which checks each child by ID in a set order. The holder is built
 * only when all eleven looked-up children exist; otherwise a NullPointerException names the first
 * one absent. The root is exposed twice, through getRoot and as bottomSheetContainer.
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

public final class BottomSheetAddTodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDare;

  @NonNull
  public final LinearLayout bgTruth;

  /**
   * Refers to the root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final Button btnAddTod;

  @NonNull
  public final CardView btnDare;

  @NonNull
  public final CardView btnTruth;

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
   * Private; only bind creates instances, after every child reference has been found non-null.
   */
  private BottomSheetAddTodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDare,
      @NonNull LinearLayout bgTruth, @NonNull LinearLayout bottomSheetContainer,
      @NonNull Button btnAddTod, @NonNull CardView btnDare, @NonNull CardView btnTruth,
      @NonNull TextInputEditText etTod, @NonNull ImageView imgDare, @NonNull ImageView imgTruth,
      @NonNull TextInputLayout layoutTod, @NonNull TextView tvDare, @NonNull TextView tvTruth) {
    this.rootView = rootView;
    this.bgDare = bgDare;
    this.bgTruth = bgTruth;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnAddTod = btnAddTod;
    this.btnDare = btnDare;
    this.btnTruth = btnTruth;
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
  public static BottomSheetAddTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent only supplies layout params. The addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_add_tod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddTodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If bg_dare and bg_truth resolve but btn_add_tod does not, id is left at R.id.btn_add_tod
    // when the block exits, and none of the eight later lookups run.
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

      // No lookup is needed because this view is the root, so it cannot be missing and id is not
      // changed. A root that is not a LinearLayout fails at this cast with ClassCastException
      // before any later lookup.
      LinearLayout bottomSheetContainer = (LinearLayout) rootView;

      id = R.id.btn_add_tod;
      Button btnAddTod = rootView.findViewById(id);
      if (btnAddTod == null) {
        break missingId;
      }

      id = R.id.btn_dare;
      CardView btnDare = rootView.findViewById(id);
      if (btnDare == null) {
        break missingId;
      }

      id = R.id.btn_truth;
      CardView btnTruth = rootView.findViewById(id);
      if (btnTruth == null) {
        break missingId;
      }

      id = R.id.et_tod;
      // findViewById casts to the variable's type, so a view with ID et_tod that is not a
      // TextInputEditText throws ClassCastException rather than reaching the null check.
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

      return new BottomSheetAddTodBinding((LinearLayout) rootView, bgDare, bgTruth,
          bottomSheetContainer, btnAddTod, btnDare, btnTruth, etTod, imgDare, imgTruth, layoutTod,
          tvDare, tvTruth);
    }
    // The message uses the resource name of the ID stored just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
