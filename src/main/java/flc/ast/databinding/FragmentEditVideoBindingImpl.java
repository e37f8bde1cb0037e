/*
 * Binds the edit-video fragment layout, which has no data variables. The public constructor finds
 * the root and eight views with ids through sViewsWithIds, and the private constructor casts them
 * into the superclass fields. mDirtyFlags, guarded by this object's lock, records whether a rebind
 * is pending, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentEditVideoBindingImpl extends FragmentEditVideoBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * eight ids fill slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvToBeautify, 2);
        sViewsWithIds.put(R.id.ivSpeed, 3);
        sViewsWithIds.put(R.id.ivUpend, 4);
        sViewsWithIds.put(R.id.ivCompress, 5);
        sViewsWithIds.put(R.id.tvVideoFilter, 6);
        sViewsWithIds.put(R.id.tvVideoBackground, 7);
        sViewsWithIds.put(R.id.event1Container, 8);
    }

    public FragmentEditVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentEditVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from slot order; for example, event1Container is
        // passed first but sits in slot 8. Each cast must match the view type in its slot.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The line above clears the root's layout tag used by mapBindings, and this call stores
        // the binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flag is the whole rebind and nothing
            // is written to the views.
            mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
