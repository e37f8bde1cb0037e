/*
 * Holds final references to the seven views of one layout, including a StkRecycleView and a
 * LinearLayout. Each view is assigned once by the constructor after ViewDataBinding is given the
 * binding component, root and observed field count. Reading and updating the views is left to the
 * code that holds the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelVideoBeautifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final TextView nextButton;
  @NonNull
  public final TextView noDataText;
  @NonNull
  public final ImageView selImageView;
  @NonNull
  public final TextView selNumText;
  @NonNull
  public final StkRecycleView videoList;

  /**
   * Four parameters are TextViews spread among the others, so the compiler does not catch a
   * swapped order; the subclass must follow this sequence.
   */
  public ActivitySelVideoBeautifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, LinearLayout bottomLayout, TextView nextButton, TextView noDataText,
      ImageView selImageView, TextView selNumText, StkRecycleView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.noDataText = noDataText;
    this.selImageView = selImageView;
    this.selNumText = selNumText;
    this.videoList = videoList;
  }
}
