/*
 * Gives typed access to the views of the component_message_received layout: a RelativeLayout root
 * holding two boxes and four text views. Both inflate overloads funnel into bind, which looks each
 * child up by ID and hands a complete set to the constructor, so a binding exists only when every
 * view was found. The final fields keep the same view references for the binding's whole life.
 */
package app.screen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;

public final class ComponentMessageReceivedBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout inputBox;

  @NonNull
  public final RelativeLayout outputBox;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView inputReceiverText;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final TextView outputReceiverText;

  /**
   * Stores the views as given, without any lookup or check; bind is the path that makes sure each
   * argument was actually found.
   */
  public ComponentMessageReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout inputBox, @NonNull RelativeLayout outputBox,
      @NonNull TextView inputText, @NonNull TextView inputReceiverText,
      @NonNull TextView outputText, @NonNull TextView outputReceiverText) {
    this.rootView = rootView;
    this.inputBox = inputBox;
    this.outputBox = outputBox;
    this.inputText = inputText;
    this.inputReceiverText = inputReceiverText;
    this.outputText = outputText;
    this.outputReceiverText = outputReceiverText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters for it yet still
    // return the inflated root; inflating with true would return parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.component_message_received, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMessageReceivedBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id still set to the ID just tried; if tvInput is
    // absent, rlInput and rlOutput pass and the message names tvInput.
    missingId: {
      id = R.id.rlInput;
      RelativeLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.rlOutput;
      RelativeLayout outputBox = ViewBindings.findChildViewById(rootView, id);
      if (outputBox == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tvInputReceiver;
      TextView inputReceiverText = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverText == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.tvOutputReceiver;
      TextView outputReceiverText = ViewBindings.findChildViewById(rootView, id);
      if (outputReceiverText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ComponentMessageReceivedBinding((RelativeLayout) rootView, inputBox, outputBox,
          inputText, inputReceiverText, outputText, outputReceiverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
