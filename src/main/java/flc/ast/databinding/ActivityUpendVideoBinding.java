/*
 * Holds final references to seven views of one layout, including a VideoView. Each view is set
 * once by the constructor after ViewDataBinding gets the binding component, root and observed
 * field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayStart;
  /**
   * Declared as a TextView despite the iv prefix, as is ivUpendVideoSave; callers must treat both
   * as TextViews.
   */
  @NonNull
  public final TextView ivUpendVideoBack;
  @NonNull
  public final TextView ivUpendVideoSave;
  @NonNull
  public final TextView tvPlayLeftTime;
  @NonNull
  public final TextView tvPlayRightTime;
  @NonNull
  public final TextView tvUpendVideo;
  @NonNull
  public final VideoView videoView;

  /**
   * Five TextView parameters follow the ImageView, so their order is not checked by the compiler
   * and must match the subclass call.
   */
  public ActivityUpendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayStart, TextView ivUpendVideoBack, TextView ivUpendVideoSave, TextView tvPlayLeftTime, TextView tvPlayRightTime, TextView tvUpendVideo, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayStart = ivPlayStart;
    this.ivUpendVideoBack = ivUpendVideoBack;
    this.ivUpendVideoSave = ivUpendVideoSave;
    this.tvPlayLeftTime = tvPlayLeftTime;
    this.tvPlayRightTime = tvPlayRightTime;
    this.tvUpendVideo = tvUpendVideo;
    this.videoView = videoView;
  }
}
