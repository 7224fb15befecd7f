/*
 * Gives typed access to one inflated item_history_list layout: an ImageView and four TextViews
 * under a RelativeLayout root. inflate builds the item and hands its root to bind. bind finds the
 * five children by ID and constructs the binding only when all exist, so each field points at a
 * view inside that one item.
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

public final class ItemHistoryListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView fromLanguageText;

  @NonNull
  public final TextView inputDataText;

  @NonNull
  public final TextView outputDataText;

  @NonNull
  public final TextView toLanguageText;

  /**
   * Keeps the views as passed, without checks; bind only calls it with views it located.
   */
  public ItemHistoryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView fromLanguageText, @NonNull TextView inputDataText,
      @NonNull TextView outputDataText, @NonNull TextView toLanguageText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.fromLanguageText = fromLanguageText;
    this.inputDataText = inputDataText;
    this.outputDataText = outputDataText;
    this.toLanguageText = toLanguageText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout parameters apply while still returning the item
    // root itself, which bind needs; true would return parent instead.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // A missing child exits the block with id set to it; if tvListInputData is absent, ivDelete
    // and tvListFromLang pass and the message names tvListInputData.
    missingId: {
      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tvListFromLang;
      TextView fromLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguageText == null) {
        break missingId;
      }

      id = R.id.tvListInputData;
      TextView inputDataText = ViewBindings.findChildViewById(rootView, id);
      if (inputDataText == null) {
        break missingId;
      }

      id = R.id.tvListOutputData;
      TextView outputDataText = ViewBindings.findChildViewById(rootView, id);
      if (outputDataText == null) {
        break missingId;
      }

      id = R.id.tvListToLang;
      TextView toLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (toLanguageText == null) {
        break missingId;
      }

      // The item's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHistoryListBinding((RelativeLayout) rootView, deleteIcon, fromLanguageText,
          inputDataText, outputDataText, toLanguageText);
    }
    // getResourceName gives the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
