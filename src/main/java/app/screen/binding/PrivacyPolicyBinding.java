/*
 * Gives typed access to the views of the privacy_policy_layout layout: a start button, a check
 * box, two CustomBanner views and three text views under a RelativeLayout root. inflate creates
 * the tree and forwards its root to bind. bind looks up the seven children by ID and constructs
 * the binding only when each is present. bind also accepts a root inflated elsewhere.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class PrivacyPolicyBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button startButton;

  /**
   * Bound from cbPrivacyPolicy; the binding holds only the reference and sets no listener or
   * checked state on it.
   */
  @NonNull
  public final CheckBox policyCheckBox;

  @NonNull
  public final CustomBanner bottomBanner;

  @NonNull
  public final CustomBanner topBanner;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView readPolicyText;

  @NonNull
  public final TextView noteText;

  /**
   * Assigns the arguments to the final fields with no checks; bind passes only views it actually
   * found.
   */
  public PrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Button startButton,
      @NonNull CheckBox policyCheckBox, @NonNull CustomBanner bottomBanner,
      @NonNull CustomBanner topBanner, @NonNull TextView acceptText,
      @NonNull TextView readPolicyText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.policyCheckBox = policyCheckBox;
    this.bottomBanner = bottomBanner;
    this.topBanner = topBanner;
    this.acceptText = acceptText;
    this.readPolicyText = readPolicyText;
    this.noteText = noteText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout parameters suited to parent while
    // returning the root itself; with true the inflater would return parent and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.privacy_policy_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Lookups follow constructor order and stop at the first null with id still naming it; a
    // layout missing cbPrivacyPolicy and txtNote is reported as cbPrivacyPolicy.
    missingId: {
      id = R.id.btnStart;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.cbPrivacyPolicy;
      CheckBox policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      id = R.id.customBannerBottom;
      CustomBanner bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.customBannerTop;
      CustomBanner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.tvReadPolicy;
      TextView readPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (readPolicyText == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new PrivacyPolicyBinding((RelativeLayout) rootView, startButton, policyCheckBox,
          bottomBanner, topBanner, acceptText, readPolicyText, noteText);
    }
    // getResourceName converts the ID to package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
