/*
 * Builds the concrete binding for a layout whose view slots do not follow the parent's parameter
 * order. mapBindings fills an array by slot, and the private constructor picks entries out of
 * sequence so each view reaches the matching parameter. As in the other bindings, the later
 * methods only track a dirty flag, because there are no variables or fields to bind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityRecVideoBindingImpl extends ActivityRecVideoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this map rather than the parent's parameter order: timeText is 3,
        // startButton 4 and reversalButton 5.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.timeText, 3);
        sViewsWithIds.put(R.id.startButton, 4);
        sViewsWithIds.put(R.id.reversalButton, 5);
    }

    public ActivityRecVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 plus mapped slots 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityRecVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read out of order to fit the parent's parameters: bindings[5] becomes
        // reversalButton, bindings[4] startButton and bindings[3] timeText. Reordering the map
        // above needs this list changed to match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Requires slot 0 to be a StkLinearLayout for the preceding cast; the binding is then
        // stored on root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than OR-ing in a bit is enough, since there is only one dirty
                // state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // True for every variable id, with nothing kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set by this initializer once the super call returns; invalidateAll in the
     * constructor then replaces them with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
