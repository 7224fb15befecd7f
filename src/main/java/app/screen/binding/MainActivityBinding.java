/*
 * Gives typed access to the activity_main layout: the text input, the translated-output text,
 * language labels and card containers, and several action icons. This is the largest binding here,
 * with nineteen required children and one CustomBanner, since this layout has no customNative.
 * inflate builds the tree and calls bind, which resolves each id in the order the fields are
 * declared. It constructs the binding only when all are present and otherwise throws, naming the
 * first absent view. Each field's declared type must match the view found under its id, or bind
 * fails with ClassCastException.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class MainActivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnTranslate;

  /**
   * The only CustomBanner in this layout. bind looks up no customNative id here, unlike the other
   * screens' bindings in this package.
   */
  @NonNull
  public final CustomBanner customBanner;

  /**
   * Three CardView fields come from the AndroidX cardview library, so the views under these ids
   * must be that CardView class.
   */
  @NonNull
  public final CardView cvLanguage;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvOutputMain;

  /**
   * Typed as EditText, so unlike the TextView fields below, it exposes the editable text that the
   * user types.
   */
  @NonNull
  public final EditText edtInputText;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSoundInput;

  @NonNull
  public final ImageView ivSoundOutput;

  @NonNull
  public final ImageView ivSwap;

  /**
   * Declared as RelativeLayout, while llTop below is a LinearLayout. Each field's type follows the
   * view under its id, not its name.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlOutput;

  /**
   * tvFrom and tvTo are separate required views. Missing either one stops bind.
   */
  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * A plain TextView, so it shows text set by code rather than text the user types.
   */
  @NonNull
  public final TextView tvTranslatedOutput;

  /**
   * Takes the root plus nineteen children in the same order bind finds them. Swapping two
   * arguments of the same type, such as ivSoundInput and ivSoundOutput, would compile but wire the
   * wrong views.
   */
  public MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTranslate,
      @NonNull CustomBanner customBanner, @NonNull CardView cvLanguage, @NonNull CardView cvMain,
      @NonNull CardView cvOutputMain, @NonNull EditText edtInputText, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMic, @NonNull ImageView ivSoundInput,
      @NonNull ImageView ivSoundOutput, @NonNull ImageView ivSwap,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlOutput, @NonNull TextView tvFrom, @NonNull TextView tvTo,
      @NonNull TextView tvTranslatedOutput) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.customBanner = customBanner;
    this.cvLanguage = cvLanguage;
    this.cvMain = cvMain;
    this.cvOutputMain = cvOutputMain;
    this.edtInputText = edtInputText;
    this.ivCopy = ivCopy;
    this.ivFullScreen = ivFullScreen;
    this.ivMic = ivMic;
    this.ivSoundInput = ivSoundInput;
    this.ivSoundOutput = ivSoundOutput;
    this.ivSwap = ivSwap;
    this.llHeader = llHeader;
    this.llTop = llTop;
    this.rlInput = rlInput;
    this.rlOutput = rlOutput;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvTranslatedOutput = tvTranslatedOutput;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built without a parent and without
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. This keeps root as the layout's own root view, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Checks run from btnTranslate to tvTranslatedOutput. The first null lookup breaks out, so a
    // single failure leaves the remaining views unchecked.
    missingId: {
      id = R.id.btnTranslate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.customBanner;
      CustomBanner customBanner = ViewBindings.findChildViewById(rootView, id);
      if (customBanner == null) {
        break missingId;
      }

      id = R.id.cvLanguage;
      CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguage == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cvOutputMain;
      CardView cvOutputMain = ViewBindings.findChildViewById(rootView, id);
      if (cvOutputMain == null) {
        break missingId;
      }

      id = R.id.edtInputText;
      // The result is cast to EditText on assignment, so a plain TextView under this id throws
      // ClassCastException.
      EditText edtInputText = ViewBindings.findChildViewById(rootView, id);
      if (edtInputText == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivSoundInput;
      ImageView ivSoundInput = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundInput == null) {
        break missingId;
      }

      id = R.id.ivSoundOutput;
      ImageView ivSoundOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundOutput == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlOutput;
      RelativeLayout rlOutput = ViewBindings.findChildViewById(rootView, id);
      if (rlOutput == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTranslatedOutput;
      TextView tvTranslatedOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedOutput == null) {
        break missingId;
      }

      // Only reachable after all nineteen lookups succeed. rootView is cast to RelativeLayout
      // here, which throws ClassCastException if the layout has a different root.
      return new MainActivityBinding((RelativeLayout) rootView, btnTranslate, customBanner,
          cvLanguage, cvMain, cvOutputMain, edtInputText, ivCopy, ivFullScreen, ivMic, ivSoundInput,
          ivSoundOutput, ivSwap, llHeader, llTop, rlInput, rlOutput, tvFrom, tvTo, tvTranslatedOutput);
    }
    // Uses the id left by the last assignment before the break. For example, if everything through
    // ivMic resolves but ivSoundInput is absent, id is ivSoundInput and the message ends with
    // :id/ivSoundInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
