/*
 * Abstract binding for the beautify text layout. It keeps the one EditText that a subclass passes
 * to the constructor and hands the rest to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBeautifyTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBeautifyText;

  public FragmentBeautifyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBeautifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeautifyText = etBeautifyText;
  }
}
