/*
 * Abstract binding for the cast page layout. It keeps two event containers, the avatar, the music,
 * picture and video entries, and two connect texts. The constructor sets each of them once, after
 * ViewDataBinding has taken the component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentPlayProBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;
  @NonNull
  public final StkEvent5Container event5Container;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivPlayProMusic;
  @NonNull
  public final ImageView ivPlayProPicture;
  @NonNull
  public final ImageView ivPlayProVideo;
  @NonNull
  public final TextView tvConnect;
  @NonNull
  public final TextView tvConnectDevice;

  /**
   * Many parameters share a type, so a subclass must pass them in exactly this order; the compiler
   * cannot catch a swap between two ImageViews or two TextViews.
   */
  public FragmentPlayProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAvatar, ImageView ivPlayProMusic, ImageView ivPlayProPicture, ImageView ivPlayProVideo, TextView tvConnect, TextView tvConnectDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivAvatar = ivAvatar;
    this.ivPlayProMusic = ivPlayProMusic;
    this.ivPlayProPicture = ivPlayProPicture;
    this.ivPlayProVideo = ivPlayProVideo;
    this.tvConnect = tvConnect;
    this.tvConnectDevice = tvConnectDevice;
  }
}
