/*
 * Holds final references to four views of one layout, two StkRecycleViews and two TextViews. Each
 * view is set once by the constructor after ViewDataBinding gets the binding component, root and
 * observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvSelPictureList;
  @NonNull
  public final StkRecycleView rvSelPictureShow;
  @NonNull
  public final TextView tvSelPictureBack;
  @NonNull
  public final TextView tvSelPictureStart;

  /**
   * Each pair of parameters shares a type, so swapping rvSelPictureList with rvSelPictureShow, or
   * the two TextViews, still compiles.
   */
  public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvSelPictureList, StkRecycleView rvSelPictureShow, TextView tvSelPictureBack, TextView tvSelPictureStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelPictureList = rvSelPictureList;
    this.rvSelPictureShow = rvSelPictureShow;
    this.tvSelPictureBack = tvSelPictureBack;
    this.tvSelPictureStart = tvSelPictureStart;
  }
}
