/*
 * Wraps the views of one inflated layout so callers reach each child through a typed final field
 * instead of repeated lookups. The inflate overloads build the view tree from the layout resource
 * and hand its root to bind. bind locates every required child, stops at the first one that is
 * absent, and otherwise passes them all with the root to the constructor. No lookup happens after
 * construction, so an instance from bind has every field non-null, and getRoot returns the
 * ScrollView to place in a window or container.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and twelve child views; every field is final and set once, by the constructor.
 */
public final class SeventhScreenBinding {
  public final Button btnPrivacyPolicy;

  public final Button btnStart;

  public final CustomBanner customBannerBottom;

  public final CustomBanner customBannerTop;

  public final ImageView imgGetMore1;

  public final ImageView imgGetMore2;

  public final ImageView imgGetMore3;

  public final ImageView imgGetMore4;

  public final ImageView imgGetMore5;

  public final ImageView imgGetMore6;

  public final LinearLayout llTopGetMore;

  public final RelativeLayout rlGetMore;

  public final ScrollView scrollRoot;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * argument was found.
   */
  public SeventhScreenBinding(ScrollView scrollRoot, Button btnPrivacyPolicy,
      Button btnStart, CustomBanner customBannerBottom, CustomBanner customBannerTop,
      ImageView imgGetMore1, ImageView imgGetMore2, ImageView imgGetMore3,
      ImageView imgGetMore4, ImageView imgGetMore5, ImageView imgGetMore6,
      LinearLayout llTopGetMore, RelativeLayout rlGetMore) {
    this.scrollRoot = scrollRoot;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnStart = btnStart;
    this.customBannerBottom = customBannerBottom;
    this.customBannerTop = customBannerTop;
    this.imgGetMore1 = imgGetMore1;
    this.imgGetMore2 = imgGetMore2;
    this.imgGetMore3 = imgGetMore3;
    this.imgGetMore4 = imgGetMore4;
    this.imgGetMore5 = imgGetMore5;
    this.imgGetMore6 = imgGetMore6;
    this.llTopGetMore = llTopGetMore;
    this.rlGetMore = rlGetMore;
  }

  /**
   * Returns the outermost view of the layout, the one to show or add to a container, not any of
   * the children.
   */
  public ScrollView getRoot() {
    return scrollRoot;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static SeventhScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static SeventhScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root while still letting a
    // non-null parent supply layout parameters, so bind below always receives that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.seventh_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SeventhScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out to the code after this block with id still holding the resource
    // just tried; e.g. if both buttons are found but customBannerBottom is not, id equals
    // R.id.customBannerBottom on exit.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      // findChildViewById searches the children of rootView, not rootView itself; a view found
      // under this ID but of another type makes the cast throw ClassCastException.
      Button btnPrivacyPolicy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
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

      id = R.id.imgGetMore4;
      ImageView imgGetMore4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetMore4 == null) {
        break missingId;
      }

      id = R.id.imgGetMore5;
      ImageView imgGetMore5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetMore5 == null) {
        break missingId;
      }

      id = R.id.imgGetMore6;
      ImageView imgGetMore6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGetMore6 == null) {
        break missingId;
      }

      id = R.id.llTopGetMore;
      LinearLayout llTopGetMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopGetMore == null) {
        break missingId;
      }

      id = R.id.rlGetMore;
      RelativeLayout rlGetMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGetMore == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ScrollView throws
      // ClassCastException here, after every child lookup has succeeded.
      return new SeventhScreenBinding((ScrollView) rootView, btnPrivacyPolicy, btnStart,
          customBannerBottom, customBannerTop, imgGetMore1, imgGetMore2, imgGetMore3, imgGetMore4,
          imgGetMore5, imgGetMore6, llTopGetMore, rlGetMore);
    }
    // Reached only through a break, so id names a lookup that returned null; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
