/*
 * Holds typed references to a video-playback screen: start and back icons, two text views and a
 * MyVideoView. The constructor stores each one once in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final ImageView ivPlayVideoBack;
  @NonNull
  public final TextView tvPlayLeft;
  @NonNull
  public final TextView tvPlayRight;
  @NonNull
  public final MyVideoView videoView;

  /**
   * The superclass receives the binding component, the root and the local field count, and the
   * views follow in this order, which the implementing subclass must match.
   */
  public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayStart, ImageView ivPlayVideoBack, TextView tvPlayLeft, TextView tvPlayRight,
      MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayStart = ivPlayStart;
    this.ivPlayVideoBack = ivPlayVideoBack;
    this.tvPlayLeft = tvPlayLeft;
    this.tvPlayRight = tvPlayRight;
    this.videoView = videoView;
  }
}
