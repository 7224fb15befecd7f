/*
 * Gives typed access to sixteen required child views of a layout rooted at a RelativeLayout,
 * grouped as four buttons, three banners, and three image, container and text triples. Either
 * inflate overload builds the view tree from the layout resource and passes its root to bind. bind
 * looks each child up in field declaration order and stops at the first absent one, throwing with
 * that ID's name. Otherwise it passes every view and the root to the constructor, so an instance
 * from bind has no null fields.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

import androidx.viewbinding.ViewBindings;

/**
 * All seventeen fields are final and public; they are assigned once in the constructor and never
 * re-resolved.
 */
public final class ThirdScreenBinding {
  public final Button btnPrivacyPolicy;

  public final Button btnRateUs;

  public final Button btnShare;

  public final Button btnStart;

  public final CustomBanner customBannerBottom;

  public final CustomBanner customBannerCenter;

  public final CustomBanner customBannerTop;

  public final ImageView imgGetMore1;

  public final ImageView imgGetMore2;

  public final ImageView imgGetMore3;

  public final RelativeLayout rlGetMore1;

  public final RelativeLayout rlGetMore2;

  public final RelativeLayout rlGetMore3;

  public final RelativeLayout rootLayout;

  public final TextView txtGetMoreName1;

  public final TextView txtGetMoreName2;

  public final TextView txtGetMoreName3;

  /**
   * Stores each reference exactly as given; bind is the path that checks every argument was found
   * before calling this.
   */
  public ThirdScreenBinding(RelativeLayout rootLayout, Button btnPrivacyPolicy,
      Button btnRateUs, Button btnShare, Button btnStart,
      CustomBanner customBannerBottom, CustomBanner customBannerCenter,
      CustomBanner customBannerTop, ImageView imgGetMore1, ImageView imgGetMore2,
      ImageView imgGetMore3, RelativeLayout rlGetMore1, RelativeLayout rlGetMore2,
      RelativeLayout rlGetMore3, TextView txtGetMoreName1, TextView txtGetMoreName2,
      TextView txtGetMoreName3) {
    this.rootLayout = rootLayout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.customBannerBottom = customBannerBottom;
    this.customBannerCenter = customBannerCenter;
    this.customBannerTop = customBannerTop;
    this.imgGetMore1 = imgGetMore1;
    this.imgGetMore2 = imgGetMore2;
    this.imgGetMore3 = imgGetMore3;
    this.rlGetMore1 = rlGetMore1;
    this.rlGetMore2 = rlGetMore2;
    this.rlGetMore3 = rlGetMore3;
    this.txtGetMoreName1 = txtGetMoreName1;
    this.txtGetMoreName2 = txtGetMoreName2;
    this.txtGetMoreName3 = txtGetMoreName3;
  }

  /**
   * Returns the layout's outermost RelativeLayout, the view to show or add to a container.
   */
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters come only from the
   * layout itself.
   */
  public static ThirdScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  public static ThirdScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachRoot false makes the returned view the layout root rather than the parent,
    // which bind expects; attachment, when asked for, follows as its own step.
    View root = inflater.inflate(R.layout.third_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThirdScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order of the lookups decides which ID is reported when several are missing, since the first
    // null breaks out with id still set. For example, if only txtGetMoreName2 and txtGetMoreName3
    // are absent, fourteen lookups pass, the fifteenth returns null, and the message names
    // txtGetMoreName2.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      // Only the children of rootView are searched; a view of a different type under this ID
      // throws ClassCastException instead of reaching the null check.
      Button btnPrivacyPolicy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      Button btnRateUs = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.customBannerBottom;
      CustomBanner customBannerBottom = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
      if (customBannerBottom == null) {
        break missingId;
      }

      id = R.id.customBannerCenter;
      CustomBanner customBannerCenter = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
      if (customBannerCenter == null) {
        break missingId;
      }

      id = R.id.customBannerTop;
      CustomBanner customBannerTop = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
      if (customBannerTop == null) {
        break missingId;
      }

      id = R.id.imgGetMore1;
      ImageView imgGetMore1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetMore1 == null) {
        break missingId;
      }

      id = R.id.imgGetMore2;
      ImageView imgGetMore2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetMore2 == null) {
        break missingId;
      }

      id = R.id.imgGetMore3;
      ImageView imgGetMore3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetMore3 == null) {
        break missingId;
      }

      // The three containers are looked up independently of their image and text views, so each
      // one is required on its own.
      id = R.id.rlGetMore1;
      RelativeLayout rlGetMore1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGetMore1 == null) {
        break missingId;
      }

      id = R.id.rlGetMore2;
      RelativeLayout rlGetMore2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGetMore2 == null) {
        break missingId;
      }

      id = R.id.rlGetMore3;
      RelativeLayout rlGetMore3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGetMore3 == null) {
        break missingId;
      }

      id = R.id.txtGetMoreName1;
      TextView txtGetMoreName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGetMoreName1 == null) {
        break missingId;
      }

      id = R.id.txtGetMoreName2;
      TextView txtGetMoreName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGetMoreName2 == null) {
        break missingId;
      }

      id = R.id.txtGetMoreName3;
      TextView txtGetMoreName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGetMoreName3 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new ThirdScreenBinding((RelativeLayout) rootView, btnPrivacyPolicy, btnRateUs,
          btnShare, btnStart, customBannerBottom, customBannerCenter, customBannerTop, imgGetMore1,
          imgGetMore2, imgGetMore3, rlGetMore1, rlGetMore2, rlGetMore3, txtGetMoreName1,
          txtGetMoreName2, txtGetMoreName3);
    }
    // Reached only through a break; getResourceName turns the failed id into a package:type/entry
    // string, which is appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
