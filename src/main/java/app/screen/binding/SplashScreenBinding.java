/*
 * Gives typed access to the views of a layout rooted at a RelativeLayout: six children found by ID
 * and the root itself under two fields. The inflate overloads create the tree and pass its root to
 * bind. bind checks each child in order and throws naming the first missing one, so an instance
 * from bind has no null fields.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.translate.utils.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding {
  public final CircleImageView ivImg1;

  public final CircleImageView ivImg2;

  public final CircleImageView ivImg3;

  public final CircleImageView ivImg4;

  public final ImageView ivLogo;

  public final LinearLayout llLoader;

  public final RelativeLayout rootLayout;

  /**
   * Refers to the same object as rootLayout; bind fills both from the one root view.
   */
  public final RelativeLayout rootView;

  public SplashScreenBinding(RelativeLayout rootLayout, CircleImageView ivImg1,
      CircleImageView ivImg2, CircleImageView ivImg3, CircleImageView ivImg4,
      ImageView ivLogo, LinearLayout llLoader, RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivLogo = ivLogo;
    this.llLoader = llLoader;
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it.
   */
  public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root itself, which bind requires; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so later
    // checks never run.
    missingId: {
      id = R.id.ivImg1;
      // The cast throws ClassCastException if a child with this ID is not a CircleImageView.
      CircleImageView ivImg1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      CircleImageView ivImg2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      CircleImageView ivImg3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ivImg4;
      CircleImageView ivImg4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LinearLayout llLoader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      // The root layout is also exposed under its own ID.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first and last arguments are the same root cast to RelativeLayout, so neither goes
      // through a lookup and neither can trigger the missing-view message; a root of another type
      // throws ClassCastException.
      return new SplashScreenBinding((RelativeLayout) rootView, ivImg1, ivImg2, ivImg3, ivImg4,
          ivLogo, llLoader, rootView_);
    }
    // Only reached after a break, when id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
