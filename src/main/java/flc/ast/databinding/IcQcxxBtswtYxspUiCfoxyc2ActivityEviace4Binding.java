/*
 * Implements ViewBinding with no views or state; getRoot returns null rather than a layout root.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IcQcxxBtswtYxspUiCfoxyc2ActivityEviace4Binding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
