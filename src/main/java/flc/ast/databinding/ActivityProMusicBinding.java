/*
 * Holds typed references to a music-list screen's back and start icons, its list and a no-data
 * text. The constructor stores each one once in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProMusicBack;
  @NonNull
  public final ImageView ivProMusicStart;
  @NonNull
  public final StkRecycleView rvMusicList;
  @NonNull
  public final TextView tvProMusicNoData;

  /**
   * The view arguments follow this fixed order, which the implementing subclass matches when
   * passing its looked-up views.
   */
  public ActivityProMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProMusicBack, ImageView ivProMusicStart, StkRecycleView rvMusicList,
      TextView tvProMusicNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProMusicBack = ivProMusicBack;
    this.ivProMusicStart = ivProMusicStart;
    this.rvMusicList = rvMusicList;
    this.tvProMusicNoData = tvProMusicNoData;
  }
}
