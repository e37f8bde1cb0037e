/*
 * Holds typed references to a local-playback list screen's back icon, list view and no-data text.
 * The constructor sets each one once from views that a subclass has looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPlayLocalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayLocalBack;
  @NonNull
  public final StkRecycleView rvLocalList;
  @NonNull
  public final TextView tvPlayLocalNoData;

  /**
   * A subclass passes its looked-up views in exactly this order: back icon, list, no-data text.
   */
  public ActivityPlayLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayLocalBack, StkRecycleView rvLocalList, TextView tvPlayLocalNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayLocalBack = ivPlayLocalBack;
    this.rvLocalList = rvLocalList;
    this.tvPlayLocalNoData = tvPlayLocalNoData;
  }
}
