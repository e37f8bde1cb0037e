/*
 * Holds final references to five views of one layout, a VideoView among them. Each view is set
 * once by the constructor after the ViewDataBinding parent receives the binding component, root
 * and observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final TextView leftTimeText;
  @NonNull
  public final ImageView playButton;
  @NonNull
  public final TextView rightTimeText;
  @NonNull
  public final VideoView videoView;

  /**
   * The three TextView parameters can be swapped without a compile error, so callers must keep
   * this exact order.
   */
  public ActivityProVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView leftTimeText, ImageView playButton, TextView rightTimeText,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.leftTimeText = leftTimeText;
    this.playButton = playButton;
    this.rightTimeText = rightTimeText;
    this.videoView = videoView;
  }
}
