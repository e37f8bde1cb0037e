/*
 * Holds typed references to the views of a layout with five LinearLayout rows and seven TextViews.
 * Five of the TextViews share a suffix with a row, for example llFormatFbl and tvFormatFbl. The
 * constructor forwards the component, root and observable-field count to ViewDataBinding. It then
 * keeps each view in a public final field for callers to read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivFormatBack;
  @NonNull
  public final LinearLayout llFormatFbl;
  @NonNull
  public final LinearLayout llFormatFormat;
  @NonNull
  public final LinearLayout llFormatMl;
  @NonNull
  public final LinearLayout llFormatName;
  @NonNull
  public final LinearLayout llFormatZl;
  @NonNull
  public final TextView tvFormatFbl;
  @NonNull
  public final TextView tvFormatFormat;
  @NonNull
  public final TextView tvFormatMl;
  @NonNull
  public final TextView tvFormatName;
  @NonNull
  public final TextView tvFormatStart;
  @NonNull
  public final TextView tvFormatZl;

  /**
   * Order is ivFormatBack, the five LinearLayouts, then the six tvFormat views, which matches
   * slots 1 to 12 in the Impl.
   */
  public ActivityVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivFormatBack, LinearLayout llFormatFbl, LinearLayout llFormatFormat,
      LinearLayout llFormatMl, LinearLayout llFormatName, LinearLayout llFormatZl,
      TextView tvFormatFbl, TextView tvFormatFormat, TextView tvFormatMl, TextView tvFormatName,
      TextView tvFormatStart, TextView tvFormatZl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFormatBack = ivFormatBack;
    this.llFormatFbl = llFormatFbl;
    this.llFormatFormat = llFormatFormat;
    this.llFormatMl = llFormatMl;
    this.llFormatName = llFormatName;
    this.llFormatZl = llFormatZl;
    this.tvFormatFbl = tvFormatFbl;
    this.tvFormatFormat = tvFormatFormat;
    this.tvFormatMl = tvFormatMl;
    this.tvFormatName = tvFormatName;
    this.tvFormatStart = tvFormatStart;
    this.tvFormatZl = tvFormatZl;
  }
}
