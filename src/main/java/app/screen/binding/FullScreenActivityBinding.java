/*
 * Holds typed references to the views of the activity_full_screen layout, so callers reach each
 * child through a field instead of repeated id lookups. Callers get an instance from inflate,
 * which builds the view tree and hands it to bind, or they call bind directly on a tree they
 * already have. bind looks up all seven required children and constructs the binding only when
 * every one is found, so a returned binding never holds a null field.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class FullScreenActivityBinding {
  /**
   * The root of the tree. bind casts the view it was given to RelativeLayout, so a layout whose
   * root is any other type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomBanner customBanner;

  @NonNull
  public final CustomBanner customNative;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ImageView ivFullScreenExit;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLanguage;

  /**
   * Stores the references exactly as given. The NonNull annotations are not enforced at runtime,
   * so a direct caller must pass real views itself.
   */
  public FullScreenActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBanner customBanner, @NonNull CustomBanner customNative,
      @NonNull ImageView ivBackPress, @NonNull ImageView ivFullScreenExit,
      @NonNull RelativeLayout llHeader, @NonNull TextView tvInputLanguage,
      @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.customBanner = customBanner;
    this.customNative = customNative;
    this.ivBackPress = ivBackPress;
    this.ivFullScreenExit = ivFullScreenExit;
    this.llHeader = llHeader;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here even when parent is given. Passing parent still
    // lets the inflater build the root's layout params from it, and adding the view is left to
    // this method's own flag below.
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    if (attachToParent) {
      // parent is Nullable, but attachToParent true requires a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.customBanner;
      // findChildViewById searches rootView's descendants rather than rootView itself.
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

      id = R.id.ivFullScreenExit;
      ImageView ivFullScreenExit = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenExit == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvInputLanguage;
      TextView tvInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLanguage == null) {
        break missingId;
      }

      id = R.id.tvOutputLanguage;
      TextView tvOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLanguage == null) {
        break missingId;
      }

      return new FullScreenActivityBinding((RelativeLayout) rootView, customBanner, customNative,
          ivBackPress, ivFullScreenExit, llHeader, tvInputLanguage, tvOutputLanguage);
    }
    // id still holds the value set just before the lookup that failed. For example, if
    // customBanner and customNative resolve but ivBackPress does not, the message ends with that
    // view's resource name, in the form <package>:id/ivBackPress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
