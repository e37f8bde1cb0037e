/*
 * Binds the play-pro fragment layout, which has no data variables. The public constructor collects
 * the FrameLayout root and eight views with ids into a nine-slot array, and the private
 * constructor casts each slot into the matching superclass field. mDirtyFlags is read and written
 * only under this object's lock: invalidateAll sets it and executeBindings clears it.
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
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentPlayProBindingImpl extends FragmentPlayProBinding {

    /**
     * Maps view ids to array slots 1 to 8, with slot 0 held by the root. Both event containers are
     * placed here, in slot 2 and slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Is nonzero from construction, so a fresh binding always reports pending work.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvConnectDevice, 3);
        sViewsWithIds.put(R.id.tvConnect, 4);
        sViewsWithIds.put(R.id.ivPlayProPicture, 5);
        sViewsWithIds.put(R.id.ivPlayProVideo, 6);
        sViewsWithIds.put(R.id.ivPlayProMusic, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    public FragmentPlayProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentPlayProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // event1Container comes from slot 2, event5Container from slot 8, and ivAvatar from slot
        // 1.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (StkEvent5Container) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit while holding the lock. requestRebind runs after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed fields, so a change never triggers a
        // rebind.
        return false;
    }
}
