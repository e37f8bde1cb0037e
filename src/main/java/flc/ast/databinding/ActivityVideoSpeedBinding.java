/*
 * Holds typed references to the views of a layout with a VideoView, a play ImageView and seven
 * TextViews, two of which are time labels. The constructor forwards the component, root and
 * observable-field count to ViewDataBinding. It then stores each view in a public final field that
 * callers read directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final TextView ivSpeedVideoBack;
  @NonNull
  public final TextView ivSpeedVideoSave;
  @NonNull
  public final TextView tvPlayLeftTime;
  @NonNull
  public final TextView tvPlayRightTime;
  @NonNull
  public final TextView tvSpeed05;
  @NonNull
  public final TextView tvSpeed15;
  @NonNull
  public final TextView tvSpeed20;
  @NonNull
  public final VideoView videoView;

  /**
   * Parameter order matches slots 1 to 9 of the Impl's table, so both must change together when a
   * view is added.
   */
  public ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayStart, TextView ivSpeedVideoBack, TextView ivSpeedVideoSave, TextView tvPlayLeftTime, TextView tvPlayRightTime, TextView tvSpeed05, TextView tvSpeed15, TextView tvSpeed20, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayStart = ivPlayStart;
    this.ivSpeedVideoBack = ivSpeedVideoBack;
    this.ivSpeedVideoSave = ivSpeedVideoSave;
    this.tvPlayLeftTime = tvPlayLeftTime;
    this.tvPlayRightTime = tvPlayRightTime;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed20 = tvSpeed20;
    this.videoView = videoView;
  }
}
