/*
 * Exposes the home layout's frame and four tab labels as final non-null fields, filled once by the
 * constructor that ActivityHomeBindingImpl calls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final TextView tvHomeEdit;

  @NonNull
  public final TextView tvHomePro;

  @NonNull
  public final TextView tvHomeTool;

  @NonNull
  public final TextView tvHomeUri;

  /**
   * The views come in alphabetical order, not layout order, so the subclass must reorder its
   * bindings array entries to match.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHome, TextView tvHomeEdit, TextView tvHomePro, TextView tvHomeTool, TextView tvHomeUri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
    this.tvHomeEdit = tvHomeEdit;
    this.tvHomePro = tvHomePro;
    this.tvHomeTool = tvHomeTool;
    this.tvHomeUri = tvHomeUri;
  }
}
