/*
 * Holds the single RecyclerView of this layout in a public final field, after passing the
 * component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBeautifyMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusicList;

  public FragmentBeautifyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
  }
}
