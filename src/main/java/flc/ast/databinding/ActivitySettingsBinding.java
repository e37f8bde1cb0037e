/*
 * Holds final references to an ImageView and a Switch from one layout. Both are stored once by the
 * constructor after ViewDataBinding receives the binding component, root and observed field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetBack;
  @NonNull
  public final Switch swPersonalRecommend;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSetBack, Switch swPersonalRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetBack = ivSetBack;
    this.swPersonalRecommend = swPersonalRecommend;
  }
}
