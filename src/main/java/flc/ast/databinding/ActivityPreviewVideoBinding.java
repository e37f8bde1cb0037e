/*
 * Holds final references to the six views of one layout, one of them a MyVideoView. Each view is
 * set once by the constructor after ViewDataBinding receives the binding component, root and
 * observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final ImageView ivPreviewVideoBack;
  @NonNull
  public final TextView tvPlayLeft;
  @NonNull
  public final TextView tvPlayRight;
  @NonNull
  public final TextView tvPreviewVideoSave;
  @NonNull
  public final MyVideoView videoView;

  /**
   * The three TextView parameters share a type, so only the caller keeps their order; a swap binds
   * the wrong text view without a compile error.
   */
  public ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayStart, ImageView ivPreviewVideoBack, TextView tvPlayLeft, TextView tvPlayRight,
      TextView tvPreviewVideoSave, MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayStart = ivPlayStart;
    this.ivPreviewVideoBack = ivPreviewVideoBack;
    this.tvPlayLeft = tvPlayLeft;
    this.tvPlayRight = tvPlayRight;
    this.tvPreviewVideoSave = tvPreviewVideoSave;
    this.videoView = videoView;
  }
}
