/*
 * Declares the typed view fields for the play-URI fragment layout. The subclass constructor passes
 * in the views it found, and this constructor forwards the component, root and local field count
 * to ViewDataBinding before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentPlayUriBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPlayUriText;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvPlayUri;

  /**
   * Every field is final, so each view reference is fixed once the binding is built.
   */
  public FragmentPlayUriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPlayUriText, StkEvent1Container event1Container, ImageView ivAvatar,
      TextView tvPlayUri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlayUriText = etPlayUriText;
    this.event1Container = event1Container;
    this.ivAvatar = ivAvatar;
    this.tvPlayUri = tvPlayUri;
  }
}
