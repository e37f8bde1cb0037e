/*
 * Holds final references to seven views of one layout, among them a StkRecycleView and a
 * LinearLayout. Each view is set once by the constructor after ViewDataBinding receives the
 * binding component, root and observed field count; the class itself adds no behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;
  @NonNull
  public final StkRecycleView deviceList;
  @NonNull
  public final LinearLayout noDataLayout;
  @NonNull
  public final TextView resultText;
  @NonNull
  public final TextView searchButton;
  @NonNull
  public final ImageView searchImage;
  @NonNull
  public final TextView wifiNameText;

  /**
   * Four TextView parameters sit at non-adjacent positions, so a misordered call still compiles;
   * the subclass must pass them as declared.
   */
  public ActivitySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, StkRecycleView deviceList, LinearLayout noDataLayout, TextView resultText, TextView searchButton, ImageView searchImage, TextView wifiNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deviceList = deviceList;
    this.noDataLayout = noDataLayout;
    this.resultText = resultText;
    this.searchButton = searchButton;
    this.searchImage = searchImage;
    this.wifiNameText = wifiNameText;
  }
}
