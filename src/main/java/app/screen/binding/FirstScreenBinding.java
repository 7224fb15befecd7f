/*
 * Gives typed access to the views of the first_screen_layout layout: four buttons and three
 * CustomBanner views under a RelativeLayout root. Callers reach a binding through inflate, which
 * builds the tree and forwards its root, or through bind with a root they already have. bind
 * resolves the seven children by ID and constructs the binding only when every lookup succeeds.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class FirstScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button rateUsButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final CustomBanner bottomBanner;

  @NonNull
  public final CustomBanner centerBanner;

  @NonNull
  public final CustomBanner topBanner;

  /**
   * Copies the arguments into the final fields without checking them; bind supplies only views it
   * found.
   */
  public FirstScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button privacyPolicyButton,
      @NonNull Button rateUsButton, @NonNull Button shareButton, @NonNull Button startButton,
      @NonNull CustomBanner bottomBanner, @NonNull CustomBanner centerBanner,
      @NonNull CustomBanner topBanner) {
    this.rootView = rootView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateUsButton = rateUsButton;
    this.shareButton = shareButton;
    this.startButton = startButton;
    this.bottomBanner = bottomBanner;
    this.centerBanner = centerBanner;
    this.topBanner = topBanner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value while parent still shapes its
    // layout parameters; attaching happens explicitly below when requested.
    View root = inflater.inflate(R.layout.first_screen_layout, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstScreenBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // The first missing child ends the block with id holding its ID; if btnRateUs is absent, only
    // btnPrivacyPolicy has been checked and the message names btnRateUs.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      Button rateUsButton = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.customBannerBottom;
      CustomBanner bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.customBannerCenter;
      CustomBanner centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.customBannerTop;
      CustomBanner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FirstScreenBinding((RelativeLayout) rootView, privacyPolicyButton, rateUsButton,
          shareButton, startButton, bottomBanner, centerBanner, topBanner);
    }
    // getResourceName renders the ID as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
