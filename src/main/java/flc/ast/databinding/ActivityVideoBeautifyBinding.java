/*
 * Holds typed references to the views of a layout with a VideoView, three FrameLayouts, a play
 * ImageView and nine TextViews, two of which are time labels. The constructor passes the
 * component, root and observable-field count to ViewDataBinding. It then stores each view in a
 * public final field, so the references stay fixed for the binding's lifetime and callers read
 * them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBeautifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final TextView clearButton;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final FrameLayout flVideoBeautify;
  @NonNull
  public final TextView ivBeautifyVideoSave;
  @NonNull
  public final ImageView ivPlayStart;
  @NonNull
  public final FrameLayout overlayContainer;
  @NonNull
  public final FrameLayout stickerContainer;
  @NonNull
  public final TextView tvBeautifyDecal;
  @NonNull
  public final TextView tvBeautifyMusic;
  @NonNull
  public final TextView tvBeautifyText;
  @NonNull
  public final TextView tvCurrentTime;
  @NonNull
  public final TextView tvTotalTime;
  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow field-name order, not the Impl's slot order, so the Impl has to reorder its
   * slots. For example, it passes slot 1 as backButton, slot 13 as clearButton and slot 12 as
   * confirmButton.
   */
  public ActivityVideoBeautifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView clearButton,
      TextView confirmButton,
      FrameLayout flVideoBeautify,
      TextView ivBeautifyVideoSave,
      ImageView ivPlayStart,
      FrameLayout overlayContainer,
      FrameLayout stickerContainer,
      TextView tvBeautifyDecal,
      TextView tvBeautifyMusic,
      TextView tvBeautifyText,
      TextView tvCurrentTime,
      TextView tvTotalTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.flVideoBeautify = flVideoBeautify;
    this.ivBeautifyVideoSave = ivBeautifyVideoSave;
    this.ivPlayStart = ivPlayStart;
    this.overlayContainer = overlayContainer;
    this.stickerContainer = stickerContainer;
    this.tvBeautifyDecal = tvBeautifyDecal;
    this.tvBeautifyMusic = tvBeautifyMusic;
    this.tvBeautifyText = tvBeautifyText;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }
}
