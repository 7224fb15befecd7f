/*
 * Gives typed access to the views of the fifth_screen_layout layout: three buttons, three
 * CustomBanner views and three icon-and-layout groups under a RelativeLayout root. inflate creates
 * the view tree and passes its root to bind. bind resolves the twelve children by ID in a fixed
 * order and builds a binding only once all of them are found. Code that already holds a matching
 * hierarchy can call bind directly with that hierarchy's root.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

/**
 * The root and all twelve child fields are final and public, so callers read views straight from
 * the fields while getRoot supplies the view to display.
 */
public final class FifthScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button privacyPolicyButton;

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
   * The icons are bound from imgGetMore1, imgGetMore2 and imgGetMore3, matching One, Two and Three
   * in that order.
   */
  @NonNull
  public final ImageView getMoreOneIcon;

  @NonNull
  public final ImageView getMoreTwoIcon;

  @NonNull
  public final ImageView getMoreThreeIcon;

  /**
   * Bound from rlGetMore1, rlGetMore2 and rlGetMore3; these lookups come last in bind, so a
   * missing one is reported only if every earlier ID was found.
   */
  @NonNull
  public final RelativeLayout getMoreOneLayout;

  @NonNull
  public final RelativeLayout getMoreTwoLayout;

  @NonNull
  public final RelativeLayout getMoreThreeLayout;

  /**
   * Assigns each argument to its field with no checks; bind is what ensures none of them was
   * missing.
   */
  public FifthScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button privacyPolicyButton,
      @NonNull Button shareButton, @NonNull Button startButton,
      @NonNull CustomBanner bottomBanner, @NonNull CustomBanner centerBanner,
      @NonNull CustomBanner topBanner, @NonNull ImageView getMoreOneIcon,
      @NonNull ImageView getMoreTwoIcon, @NonNull ImageView getMoreThreeIcon,
      @NonNull RelativeLayout getMoreOneLayout, @NonNull RelativeLayout getMoreTwoLayout,
      @NonNull RelativeLayout getMoreThreeLayout) {
    this.rootView = rootView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.shareButton = shareButton;
    this.startButton = startButton;
    this.bottomBanner = bottomBanner;
    this.centerBanner = centerBanner;
    this.topBanner = topBanner;
    this.getMoreOneIcon = getMoreOneIcon;
    this.getMoreTwoIcon = getMoreTwoIcon;
    this.getMoreThreeIcon = getMoreThreeIcon;
    this.getMoreOneLayout = getMoreOneLayout;
    this.getMoreTwoLayout = getMoreTwoLayout;
    this.getMoreThreeLayout = getMoreThreeLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FifthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no layout parameters from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FifthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it while returning
    // the inflated root; with true the call would return parent, and bind would look in the wrong
    // view.
    View root = inflater.inflate(R.layout.fifth_screen_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifthScreenBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order of the constructor's parameters, and the first null breaks out with
    // id still naming that view. For example, a layout lacking both btnShare and imgGetMore2 is
    // reported as btnShare.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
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

      id = R.id.imgGetMore1;
      ImageView getMoreOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (getMoreOneIcon == null) {
        break missingId;
      }

      id = R.id.imgGetMore2;
      ImageView getMoreTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (getMoreTwoIcon == null) {
        break missingId;
      }

      id = R.id.imgGetMore3;
      ImageView getMoreThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (getMoreThreeIcon == null) {
        break missingId;
      }

      id = R.id.rlGetMore1;
      RelativeLayout getMoreOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (getMoreOneLayout == null) {
        break missingId;
      }

      id = R.id.rlGetMore2;
      RelativeLayout getMoreTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (getMoreTwoLayout == null) {
        break missingId;
      }

      id = R.id.rlGetMore3;
      RelativeLayout getMoreThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getMoreThreeLayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails this cast with
      // ClassCastException.
      return new FifthScreenBinding((RelativeLayout) rootView, privacyPolicyButton, shareButton,
          startButton, bottomBanner, centerBanner, topBanner, getMoreOneIcon, getMoreTwoIcon,
          getMoreThreeIcon, getMoreOneLayout, getMoreTwoLayout, getMoreThreeLayout);
    }
    // getResourceName maps the numeric ID to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
