/*
 * Holds final references to the views of one layout so callers reach them directly instead of
 * looking them up. A subclass supplies every view once through the constructor, which first hands
 * the binding component, root view and observed field count to ViewDataBinding and then stores
 * each view. None of the fields is reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final StkEvent5Container event5Container;
  @NonNull
  public final ImageView ivAbout;
  @NonNull
  public final ImageView ivAgreement;
  @NonNull
  public final ImageView ivFeedBack;
  @NonNull
  public final ImageView ivPrivacy;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final ImageView ivSettingsBack;

  /**
   * Six of these parameters are ImageViews, so passing two of them in swapped order still compiles
   * and quietly binds the wrong view.
   */
  public ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, StkEvent5Container event5Container, ImageView ivAbout,
      ImageView ivAgreement, ImageView ivFeedBack, ImageView ivPrivacy, ImageView ivSetting,
      ImageView ivSettingsBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.event5Container = event5Container;
    this.ivAbout = ivAbout;
    this.ivAgreement = ivAgreement;
    this.ivFeedBack = ivFeedBack;
    this.ivPrivacy = ivPrivacy;
    this.ivSetting = ivSetting;
    this.ivSettingsBack = ivSettingsBack;
  }
}
