/*
 * Holds typed references to the views of a layout built around a VideoView, with a play ImageView,
 * a RecyclerView and four TextViews. The generated subclass finds these views and passes them to
 * the constructor. The constructor hands the component, root and observable-field count to
 * ViewDataBinding, then stores each view in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBackgroundVideoSave;
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final TextView ivVideoBackgroundBack;
  @NonNull
  public final RecyclerView rvColorVideo;
  @NonNull
  public final TextView tvPlayLeftTime;
  @NonNull
  public final TextView tvPlayRightTime;
  @NonNull
  public final VideoView videoView;

  /**
   * Views must arrive in parameter order, which is not the Impl's slot order, so the Impl reorders
   * its array when calling this.
   */
  public ActivityVideoBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBackgroundVideoSave,
      ImageView ivPlayStart,
      TextView ivVideoBackgroundBack,
      RecyclerView rvColorVideo,
      TextView tvPlayLeftTime,
      TextView tvPlayRightTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackgroundVideoSave = ivBackgroundVideoSave;
    this.ivPlayStart = ivPlayStart;
    this.ivVideoBackgroundBack = ivVideoBackgroundBack;
    this.rvColorVideo = rvColorVideo;
    this.tvPlayLeftTime = tvPlayLeftTime;
    this.tvPlayRightTime = tvPlayRightTime;
    this.videoView = videoView;
  }
}
