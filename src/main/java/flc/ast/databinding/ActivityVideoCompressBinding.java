/*
 * Holds typed references to the views of a layout with a VideoView, a play ImageView, two SeekBars
 * and five TextViews, two of which are time labels. The constructor forwards the component, root
 * and observable-field count to ViewDataBinding. It then stores each view in a public final field
 * that callers read directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final TextView ivCompressVideoSave;
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final SeekBar sbBitrate;
  @NonNull
  public final SeekBar sbResolution;
  @NonNull
  public final TextView tvCompressVideo;
  @NonNull
  public final TextView tvCurrentTime;
  @NonNull
  public final TextView tvTotalTime;
  @NonNull
  public final VideoView videoView;

  /**
   * Parameter order equals the Impl's slot order, 1 to 9, so the Impl passes bindings[1] through
   * bindings[9] in sequence, and a new view must be inserted at the same position in both.
   */
  public ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView ivCompressVideoSave, ImageView ivPlayStart, SeekBar sbBitrate, SeekBar sbResolution, TextView tvCompressVideo, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivCompressVideoSave = ivCompressVideoSave;
    this.ivPlayStart = ivPlayStart;
    this.sbBitrate = sbBitrate;
    this.sbResolution = sbResolution;
    this.tvCompressVideo = tvCompressVideo;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }
}
