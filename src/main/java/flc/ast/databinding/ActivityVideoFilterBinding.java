/*
 * Holds typed references to the views of a layout with a VideoView, a play ImageView and seven
 * TextViews. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding. It then fixes each view in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivFilterVideoBack;
  @NonNull
  public final TextView ivFilterVideoSave;
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final TextView tvFilterGrey;
  @NonNull
  public final TextView tvFilterNegate;
  @NonNull
  public final TextView tvFilterOld;
  @NonNull
  public final TextView tvPlayLeftTime;
  @NonNull
  public final TextView tvPlayRightTime;
  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow slots 1 to 9 of the Impl's table in order, so a new view must be added to
   * both at matching positions.
   */
  public ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivFilterVideoBack, TextView ivFilterVideoSave, ImageView ivPlayStart, TextView tvFilterGrey, TextView tvFilterNegate, TextView tvFilterOld, TextView tvPlayLeftTime, TextView tvPlayRightTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterVideoBack = ivFilterVideoBack;
    this.ivFilterVideoSave = ivFilterVideoSave;
    this.ivPlayStart = ivPlayStart;
    this.tvFilterGrey = tvFilterGrey;
    this.tvFilterNegate = tvFilterNegate;
    this.tvFilterOld = tvFilterOld;
    this.tvPlayLeftTime = tvPlayLeftTime;
    this.tvPlayRightTime = tvPlayRightTime;
    this.videoView = videoView;
  }
}
