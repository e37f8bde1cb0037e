/*
 * Abstract binding for the tool page layout. It stores the four entry TextViews a subclass passes
 * in, in the order format, local, rec, record.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToolFormat;

  @NonNull
  public final TextView tvToolLocal;

  @NonNull
  public final TextView tvToolRec;

  @NonNull
  public final TextView tvToolRecord;

  /**
   * This parameter order differs from the slot order used by the concrete subclass.
   */
  public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToolFormat, TextView tvToolLocal, TextView tvToolRec, TextView tvToolRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToolFormat = tvToolFormat;
    this.tvToolLocal = tvToolLocal;
    this.tvToolRec = tvToolRec;
    this.tvToolRecord = tvToolRecord;
  }
}
