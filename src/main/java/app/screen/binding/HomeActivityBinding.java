/*
 * Binds the activity_home layout: three Buttons, two CustomBanner views, a settings ImageView, the
 * rlHeader layout and a privacy-policy TextView, all under a RelativeLayout root. inflate turns
 * the layout into a view tree and passes it to bind. bind checks the ids in declaration order and
 * fills the constructor only after the last one is found, so every public field is non-null once a
 * binding exists.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class HomeActivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three Button fields are looked up first in bind, so an absent button is reported before
   * any later view is checked.
   */
  @NonNull
  public final Button btnChatHistory;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final Button btnVoiceConversation;

  @NonNull
  public final CustomBanner customBanner;

  /**
   * Same CustomBanner type as customBanner, but found under its own id, so each of the two views
   * is checked on its own.
   */
  @NonNull
  public final CustomBanner customNative;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvPrivacyPolicy;

  public HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChatHistory,
      @NonNull Button btnTranslate, @NonNull Button btnVoiceConversation,
      @NonNull CustomBanner customBanner, @NonNull CustomBanner customNative,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnChatHistory = btnChatHistory;
    this.btnTranslate = btnTranslate;
    this.btnVoiceConversation = btnVoiceConversation;
    this.customBanner = customBanner;
    this.customNative = customNative;
    this.ivSetting = ivSetting;
    this.rlHeader = rlHeader;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the root is added to
    // parent by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if btnTranslate and ivSetting are both absent, only btnTranslate is named.
    missingId: {
      id = R.id.btnChatHistory;
      Button btnChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnChatHistory == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btnVoiceConversation;
      Button btnVoiceConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceConversation == null) {
        break missingId;
      }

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

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight children were found, so a tree
      // with the wrong root type still gets through every id check first.
      return new HomeActivityBinding((RelativeLayout) rootView, btnChatHistory, btnTranslate,
          btnVoiceConversation, customBanner, customNative, ivSetting, rlHeader, tvPrivacyPolicy);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
