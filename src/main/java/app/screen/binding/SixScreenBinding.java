/*
 * Gives typed, final-field access to the nine required child views of one layout whose root is a
 * RelativeLayout. Either inflate overload builds the tree from the layout resource and passes its
 * root to bind. bind looks each child up in a fixed order and either builds the instance or throws
 * naming the first absent ID. As a result, an instance from bind never holds a null field.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

import androidx.viewbinding.ViewBindings;

public final class SixScreenBinding {
  public final Button btnPrivacyPolicy;

  public final Button btnStart;

  public final CustomBanner customBannerBottom;

  public final CustomBanner customBannerCenter;

  public final CustomBanner customBannerTop;

  public final ImageView imgAppIcon;

  public final ImageView imgAppIcon1;

  public final RelativeLayout rlPrivacyPolicy;

  public final RelativeLayout rlStartApp;

  public final RelativeLayout rootLayout;

  /**
   * Assigns references unchecked; callers other than bind must supply the same guarantees bind
   * does.
   */
  public SixScreenBinding(RelativeLayout rootLayout, Button btnPrivacyPolicy,
      Button btnStart, CustomBanner customBannerBottom, CustomBanner customBannerCenter,
      CustomBanner customBannerTop, ImageView imgAppIcon, ImageView imgAppIcon1,
      RelativeLayout rlPrivacyPolicy, RelativeLayout rlStartApp) {
    this.rootLayout = rootLayout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnStart = btnStart;
    this.customBannerBottom = customBannerBottom;
    this.customBannerCenter = customBannerCenter;
    this.customBannerTop = customBannerTop;
    this.imgAppIcon = imgAppIcon;
    this.imgAppIcon1 = imgAppIcon1;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlStartApp = rlStartApp;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root's layout parameters are
   * not derived from any container.
   */
  public static SixScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a parent is required in that
   * case.
   */
  public static SixScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root, which bind needs;
    // attachment is done separately just below.
    View root = inflater.inflate(R.layout.six_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SixScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block leaves id at the last ID tried, which is what the
    // message after the block reports.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      // Only the root's descendants are searched; a view of the wrong type under this ID throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgAppIcon1;
      ImageView imgAppIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon1 == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlStartApp;
      RelativeLayout rlStartApp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStartApp == null) {
        break missingId;
      }

      // Casting the root can still fail with ClassCastException if the layout root is not a
      // RelativeLayout, even after all nine lookups pass.
      return new SixScreenBinding((RelativeLayout) rootView, btnPrivacyPolicy, btnStart,
          customBannerBottom, customBannerCenter, customBannerTop, imgAppIcon, imgAppIcon1,
          rlPrivacyPolicy, rlStartApp);
    }
    // getResourceName yields a package:type/entry string; it throws Resources.NotFoundException if
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
