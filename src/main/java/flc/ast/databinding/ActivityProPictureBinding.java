/*
 * Holds typed references to a picture screen's back icon, a rounded image view and a list. The
 * constructor stores each one once in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityProPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProPictureBack;
  @NonNull
  public final RoundImageView ivProPictureImg;
  @NonNull
  public final StkRecycleView rvProPictureList;

  /**
   * Views arrive in this order: title layout, back icon, image, list. The superclass gets only the
   * binding component, the root and the field count.
   */
  public ActivityProPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout ivProPictureTitle, ImageView ivProPictureBack,
      RoundImageView ivProPictureImg, StkRecycleView rvProPictureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProPictureBack = ivProPictureBack;
    this.ivProPictureImg = ivProPictureImg;
    this.rvProPictureList = rvProPictureList;
  }
}
