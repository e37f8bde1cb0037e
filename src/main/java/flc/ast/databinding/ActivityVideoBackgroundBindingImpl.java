/*
 * Creates the concrete binding for this layout. mapBindings fills an 8-slot array using the static
 * ID table, and the private constructor casts those slots into the parent's fields. With no
 * variables or observable fields, binding reduces to a dirty flag that construction and
 * invalidateAll set and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityVideoBackgroundBindingImpl extends ActivityVideoBackgroundBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seven IDs take slots 1 to 7, and these numbers must match the
        // indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoBackgroundBack, 1);
        sViewsWithIds.put(R.id.ivBackgroundVideoSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivPlayStart, 4);
        sViewsWithIds.put(R.id.tvPlayLeftTime, 5);
        sViewsWithIds.put(R.id.tvPlayRightTime, 6);
        sViewsWithIds.put(R.id.rvColorVideo, 7);
    }

    public ActivityVideoBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityVideoBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.ivBackgroundVideoSave was put at slot 2, so bindings[2] is cast to
        // TextView as the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.VideoView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so nothing is stored and true is returned for any id.
        return true;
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
     * Its initializer runs after super(...) returns and before the constructor body, so
     * invalidateAll overwrites it at once.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
