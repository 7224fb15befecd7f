/*
 * Gives typed access to the views of the fourth_screen_layout layout: next, privacy policy, skip
 * and start buttons plus three CustomBanner views under a RelativeLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the seven children by ID and
 * creates the binding only after all are found. bind can also wrap a hierarchy that already
 * exists.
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

public final class FourthScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final CustomBanner bottomBanner;

  @NonNull
  public final CustomBanner centerBanner;

  @NonNull
  public final CustomBanner topBanner;

  /**
   * Stores the given views unchecked; bind calls this only after it has found every one of them.
   */
  public FourthScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button nextButton,
      @NonNull Button privacyPolicyButton, @NonNull Button skipButton, @NonNull Button startButton,
      @NonNull CustomBanner bottomBanner, @NonNull CustomBanner centerBanner,
      @NonNull CustomBanner topBanner) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.skipButton = skipButton;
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
  public static FourthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; false keeps the inflated
    // root as the result, and attaching is done below if asked.
    View root = inflater.inflate(R.layout.fourth_screen_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourthScreenBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Children are checked in constructor order, so the reported ID is the earliest missing one; a
    // layout without btnSkip and btnStart is reported as btnSkip.
    missingId: {
      id = R.id.btnNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FourthScreenBinding((RelativeLayout) rootView, nextButton, privacyPolicyButton,
          skipButton, startButton, bottomBanner, centerBanner, topBanner);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
