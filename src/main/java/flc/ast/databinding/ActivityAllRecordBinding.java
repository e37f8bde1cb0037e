/*
 * Holds typed references to the views of a record-list screen: back and clear icons, an
 * empty-state layout and the list itself. A subclass looks these views up and passes them to the
 * constructor, which stores them in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayRecordBack;
  @NonNull
  public final ImageView ivPlayRecordClear;
  @NonNull
  public final StkLinearLayout llPlayRecordNoData;
  @NonNull
  public final StkRecycleView rvRecordList;

  /**
   * The view arguments come in this fixed order, and a subclass must match it when casting and
   * passing its looked-up views.
   */
  public ActivityAllRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayRecordBack, ImageView ivPlayRecordClear, StkLinearLayout llPlayRecordNoData,
      StkRecycleView rvRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayRecordBack = ivPlayRecordBack;
    this.ivPlayRecordClear = ivPlayRecordClear;
    this.llPlayRecordNoData = llPlayRecordNoData;
    this.rvRecordList = rvRecordList;
  }
}
