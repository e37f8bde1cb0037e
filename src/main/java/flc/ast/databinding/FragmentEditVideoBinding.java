/*
 * Abstract binding for the video edit page layout. It holds the event container, the avatar image
 * and the six edit entries that a subclass finds in the inflated layout. The constructor passes
 * the binding component, root and field count to ViewDataBinding, then only stores the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompress;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivUpend;

  @NonNull
  public final TextView tvToBeautify;

  @NonNull
  public final TextView tvVideoBackground;

  @NonNull
  public final TextView tvVideoFilter;

  /**
   * Several parameters share a type, so a subclass must pass them in exactly this order. Swapping
   * two ImageViews still compiles but wires a click to the wrong entry.
   */
  public FragmentEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivAvatar, ImageView ivCompress, ImageView ivSpeed,
      ImageView ivUpend, TextView tvToBeautify, TextView tvVideoBackground, TextView tvVideoFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivAvatar = ivAvatar;
    this.ivCompress = ivCompress;
    this.ivSpeed = ivSpeed;
    this.ivUpend = ivUpend;
    this.tvToBeautify = tvToBeautify;
    this.tvVideoBackground = tvVideoBackground;
    this.tvVideoFilter = tvVideoFilter;
  }
}
