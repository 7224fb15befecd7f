/*
 * Binds the activity_history layout's root and nine required children into final, typed fields.
 * inflate builds the tree from the layout and passes it to bind, which checks each id in a fixed
 * order and either returns a fully populated binding or throws at the first absent view. Two
 * header views (ivBackPress, tvHeaderTitle), two CustomBanner views, the no-data group (rlNoData,
 * tvNoDataFound) and the RecyclerView all have to be present in the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bengalitoenglish.languagetranslatorapp.R;
import com.elsanex.customAd.CustomBanner;

public final class HistoryActivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomBanner customBanner;

  @NonNull
  public final CustomBanner customNative;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * A RecyclerView field. The view found under this id must really be one, because bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvOption;

  public HistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBanner customBanner, @NonNull CustomBanner customNative,
      @NonNull ImageView ivBackPress, @NonNull RelativeLayout llHeader,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvNoDataFound, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.customBanner = customBanner;
    this.customNative = customNative;
    this.ivBackPress = ivBackPress;
    this.llHeader = llHeader;
    this.rlNoData = rlNoData;
    this.rvHistory = rvHistory;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNoDataFound = tvNoDataFound;
    this.tvOption = tvOption;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation sets no layout params on the root, so these have to come from
    // whatever later holds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each break leaves this labeled block with id naming the first missing view. The block ends
    // in a return, so control reaches the throw below only through a break.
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

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // The lookup result is cast to RecyclerView on assignment. A view of another type under this
      // id throws ClassCastException here instead of the missing-view exception.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The arguments follow the constructor's
      // parameter order, with tvOption last.
      return new HistoryActivityBinding((RelativeLayout) rootView, customBanner, customNative,
          ivBackPress, llHeader, rlNoData, rvHistory, tvHeaderTitle, tvNoDataFound, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The result is always an exception: bind never returns null when a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
