/*
 * Gives typed access to the views of the activity_voice_conversation layout under a RelativeLayout
 * root. The children are two CustomBanner views, two cards, four icons, three linear and three
 * relative layouts, a RecyclerView and seven text views. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the twenty-two children by ID in a fixed order and calls
 * the constructor only once every one is found. The class only hands out references: it sets no
 * adapter, listener or text on any view.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

/**
 * The root and all twenty-two child fields are final and public, so users read views directly from
 * the fields and use getRoot as the view to display.
 */
public final class VoiceConversationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomBanner banner;

  /**
   * Bound from customNative, while banner comes from customBanner; both are held as CustomBanner.
   */
  @NonNull
  public final CustomBanner nativeBanner;

  @NonNull
  public final CardView languageCardOne;

  /**
   * The two cards come from cvLanguage and cvLanguage1, matching One and Two in that order.
   */
  @NonNull
  public final CardView languageCardTwo;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final ImageView drawableShapeIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView swapIcon;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Declared as a RelativeLayout although its ID is llHeader, so the layout must put a
   * RelativeLayout under that ID.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Bound from llTop1, while topLayout comes from llTop.
   */
  @NonNull
  public final LinearLayout topLayoutOne;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Bound from rvVoiceTranslate; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView voiceTranslateList;

  @NonNull
  public final TextView conversationFromText;

  @NonNull
  public final TextView conversationToText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView micFromText;

  @NonNull
  public final TextView micToText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView optionText;

  /**
   * Assigns the twenty-three arguments to their fields in order, without checks; bind is the path
   * that makes sure each was found.
   */
  public VoiceConversationBinding(@NonNull RelativeLayout rootView, @NonNull CustomBanner banner,
      @NonNull CustomBanner nativeBanner, @NonNull CardView languageCardOne,
      @NonNull CardView languageCardTwo, @NonNull ImageView backPressIcon,
      @NonNull ImageView drawableShapeIcon, @NonNull ImageView micIcon,
      @NonNull ImageView swapIcon, @NonNull LinearLayout bottomPanel,
      @NonNull RelativeLayout header, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout topLayoutOne, @NonNull RelativeLayout languageLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull RecyclerView voiceTranslateList,
      @NonNull TextView conversationFromText, @NonNull TextView conversationToText,
      @NonNull TextView headerTitleText, @NonNull TextView micFromText, @NonNull TextView micToText,
      @NonNull TextView noDataText, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.banner = banner;
    this.nativeBanner = nativeBanner;
    this.languageCardOne = languageCardOne;
    this.languageCardTwo = languageCardTwo;
    this.backPressIcon = backPressIcon;
    this.drawableShapeIcon = drawableShapeIcon;
    this.micIcon = micIcon;
    this.swapIcon = swapIcon;
    this.bottomPanel = bottomPanel;
    this.header = header;
    this.topLayout = topLayout;
    this.topLayoutOne = topLayoutOne;
    this.languageLayout = languageLayout;
    this.noDataLayout = noDataLayout;
    this.voiceTranslateList = voiceTranslateList;
    this.conversationFromText = conversationFromText;
    this.conversationToText = conversationToText;
    this.headerTitleText = headerTitleText;
    this.micFromText = micFromText;
    this.micToText = micToText;
    this.noDataText = noDataText;
    this.optionText = optionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for it while returning
    // the inflated root; with true the result would be parent, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_voice_conversation, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceConversationBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the constructor's parameter order, and the first null jumps past the return
    // with id still naming it. If ivMic and tvOption are both absent, the message names ivMic
    // because it is tried first. findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.customBanner;
      CustomBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.customNative;
      CustomBanner nativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeBanner == null) {
        break missingId;
      }

      id = R.id.cvLanguage;
      CardView languageCardOne = ViewBindings.findChildViewById(rootView, id);
      if (languageCardOne == null) {
        break missingId;
      }

      id = R.id.cvLanguage1;
      CardView languageCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (languageCardTwo == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.ivDrawableShape;
      ImageView drawableShapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawableShapeIcon == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      ImageView swapIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
        break missingId;
      }

      id = R.id.llBottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // findChildViewById returns the found view as the declared type, so a view at llHeader that
      // is not a RelativeLayout throws ClassCastException here instead of being reported as
      // missing.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout topLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutOne == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rvVoiceTranslate;
      // Only the RecyclerView type is checked here; an empty list is still a found view and
      // passes.
      RecyclerView voiceTranslateList = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateList == null) {
        break missingId;
      }

      id = R.id.tvConversationFrom;
      TextView conversationFromText = ViewBindings.findChildViewById(rootView, id);
      if (conversationFromText == null) {
        break missingId;
      }

      id = R.id.tvConversationTo;
      TextView conversationToText = ViewBindings.findChildViewById(rootView, id);
      if (conversationToText == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.tvMicFrom;
      TextView micFromText = ViewBindings.findChildViewById(rootView, id);
      if (micFromText == null) {
        break missingId;
      }

      id = R.id.tvMicTo;
      TextView micToText = ViewBindings.findChildViewById(rootView, id);
      if (micToText == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VoiceConversationBinding((RelativeLayout) rootView, banner, nativeBanner,
          languageCardOne, languageCardTwo, backPressIcon, drawableShapeIcon, micIcon, swapIcon,
          bottomPanel, header, topLayout, topLayoutOne, languageLayout, noDataLayout,
          voiceTranslateList, conversationFromText, conversationToText, headerTitleText, micFromText,
          micToText, noDataText, optionText);
    }
    // getResourceName turns the ID into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
