/*
 * Holds final references to five views of one layout, including a CameraView from the
 * otaliastudios library. Each view is assigned once in the constructor after ViewDataBinding gets
 * the binding component, root and observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityRecVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final CameraView cameraView;
  @NonNull
  public final TextView reversalButton;
  @NonNull
  public final ImageView startButton;
  @NonNull
  public final TextView timeText;

  /**
   * The parameter order here differs from the slot numbers the implementing subclass uses, so that
   * subclass reorders its array entries to fit.
   */
  public ActivityRecVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, CameraView cameraView, TextView reversalButton, ImageView startButton,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cameraView = cameraView;
    this.reversalButton = reversalButton;
    this.startButton = startButton;
    this.timeText = timeText;
  }
}
