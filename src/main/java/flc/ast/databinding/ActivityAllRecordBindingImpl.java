/*
 * Builds ActivityAllRecordBinding from an inflated root by mapping four view ids to array slots
 * and casting each slot to its view type. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityAllRecordBindingImpl extends ActivityAllRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for 5 slots for four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayRecordBack, 1);
        sViewsWithIds.put(R.id.ivPlayRecordClear, 2);
        sViewsWithIds.put(R.id.rvRecordList, 3);
        sViewsWithIds.put(R.id.llPlayRecordNoData, 4);
    }

    public ActivityAllRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAllRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order:
        // llPlayRecordNoData in slot 4 is the third view argument and rvRecordList in slot 3 is
        // the fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, and this call from the constructor narrows
                // the value to 0x1, so hasPendingBindings stays true until executeBindings resets
                // it to 0.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
