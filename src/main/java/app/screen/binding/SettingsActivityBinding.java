/*
 * Binds the activity_settings layout: a header with a back icon and title, four LinearLayout rows
 * (about, privacy policy, rate, share), a version TextView, a ScrollView and two CustomBanner
 * views, all under a RelativeLayout root. inflate produces the tree and forwards it to bind. bind
 * checks the eleven child ids one after another and returns a binding only when all are found. A
 * single absent view ends the lookups with a NullPointerException that carries that view's
 * resource name.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class SettingsActivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomBanner customBanner;

  @NonNull
  public final CustomBanner customNative;

  @NonNull
  public final ImageView ivBackPress;

  /**
   * The four LinearLayout rows are each required by id. A layout that drops one of them cannot be
   * bound.
   */
  @NonNull
  public final LinearLayout llAbout;

  /**
   * Typed RelativeLayout even though the rows above are LinearLayouts, because each field takes
   * the type of the view under its id.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llShareApp;

  /**
   * The ScrollView is itself found as a descendant of the root. Views nested inside it are still
   * found, because the search covers the whole subtree below the root.
   */
  @NonNull
  public final ScrollView scrollableContents;

  @NonNull
  public final TextView tvAppVer;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Arguments are stored unchecked. Only bind guarantees they are non-null and of the right types.
   */
  public SettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBanner customBanner, @NonNull CustomBanner customNative,
      @NonNull ImageView ivBackPress, @NonNull LinearLayout llAbout,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llRateUs, @NonNull LinearLayout llShareApp,
      @NonNull ScrollView scrollableContents, @NonNull TextView tvAppVer,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.customBanner = customBanner;
    this.customNative = customNative;
    this.ivBackPress = ivBackPress;
    this.llAbout = llAbout;
    this.llHeader = llHeader;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateUs = llRateUs;
    this.llShareApp = llShareApp;
    this.scrollableContents = scrollableContents;
    this.tvAppVer = tvAppVer;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // When several ids are missing, the order of the checks decides which one is reported.
    // customBanner is checked first and tvHeaderTitle last.
    missingId: {
      id = R.id.customBanner;
      CustomBanner customBanner = ViewBindings.findChildViewById(rootView, id);
      if (customBanner == null) {
        break missingId;
      }

      id = R.id.customNative;
      CustomBanner customNative = ViewBindings.findChildViewById(rootView, id);
      if (customNative == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ImageView ivBackPress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRateUs;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.scrollableContents;
      // Assigning to a ScrollView variable casts the found view, so a view of another type under
      // this id throws ClassCastException.
      ScrollView scrollableContents = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContents == null) {
        break missingId;
      }

      id = R.id.tvAppVer;
      TextView tvAppVer = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVer == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // All eleven children were found by this point. The root cast is the last check that can
      // still fail.
      return new SettingsActivityBinding((RelativeLayout) rootView, customBanner, customNative,
          ivBackPress, llAbout, llHeader, llPrivacyPolicy, llRateUs, llShareApp, scrollableContents,
          tvAppVer, tvHeaderTitle);
    }
    // For example, if every view through llShareApp resolves but scrollableContents does not, id
    // holds scrollableContents and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
