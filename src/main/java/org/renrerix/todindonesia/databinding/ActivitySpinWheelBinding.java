/*
 * Inflates or wraps the activity_spin_wheel layout and keeps typed references to its
 * RelativeLayout root, two MaterialButtons, a MaterialCardView, a SpinWheelView and a TextView.
 * The inflate overloads defer to bind, which resolves each child by ID and returns the holder only
 * when all five are present. A missing child ends the lookup at once with a NullPointerException
 * naming that child's resource.
 */
package org.renrerix.todindonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.renrerix.todindonesia.R;
import org.renrerix.todindonesia.utils.spinwheel.SpinWheelView;

public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLanjut;

  @NonNull
  public final MaterialCardView cvSpin;

  @NonNull
  public final MaterialButton spinButton;

  /**
   * Typed as the project's own SpinWheelView, so the element with ID spin_wheel must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SpinWheelView spinWheel;

  @NonNull
  public final TextView tvSpin;

  private ActivitySpinWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLanjut, @NonNull MaterialCardView cvSpin,
      @NonNull MaterialButton spinButton, @NonNull SpinWheelView spinWheel,
      @NonNull TextView tvSpin) {
    this.rootView = rootView;
    this.btnLanjut = btnLanjut;
    this.cvSpin = cvSpin;
    this.spinButton = spinButton;
    this.spinWheel = spinWheel;
    this.tvSpin = tvSpin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, with id still set to
    // the view just searched for. Only the final return leaves the block normally.
    missingId: {
      id = R.id.btn_lanjut;
      MaterialButton btnLanjut = rootView.findViewById(id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.cv_spin;
      MaterialCardView cvSpin = rootView.findViewById(id);
      if (cvSpin == null) {
        break missingId;
      }

      id = R.id.spinButton;
      MaterialButton spinButton = rootView.findViewById(id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      SpinWheelView spinWheel = rootView.findViewById(id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.tv_spin;
      TextView tvSpin = rootView.findViewById(id);
      if (tvSpin == null) {
        break missingId;
      }

      return new ActivitySpinWheelBinding((RelativeLayout) rootView, btnLanjut, cvSpin, spinButton,
          spinWheel, tvSpin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
