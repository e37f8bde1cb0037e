/*
 * Builds ActivityPreviewVideoBinding from an inflated root: six view ids map to slots 1 to 6, the
 * root sits in slot 0, and the cast views are handed to the superclass. With no bound variables,
 * the dirty-flag methods only record whether a pass is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids match the playback screen's, apart from this screen's own back icon and the
        // extra tvPreviewVideoSave in slot 6.
        sViewsWithIds.put(R.id.ivPreviewVideoBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlayStart, 3);
        sViewsWithIds.put(R.id.tvPlayLeft, 4);
        sViewsWithIds.put(R.id.tvPlayRight, 5);
        sViewsWithIds.put(R.id.tvPreviewVideoSave, 6);
    }

    public ActivityPreviewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPreviewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument list reorders the slots to fit the superclass parameters: slot 3 first,
        // slot 1 second, the three text views from slots 4 to 6, then the video view from slot 2
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (flc.ast.utils.MyVideoView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the initializer's all-ones value with 0x1;
                // either way, hasPendingBindings is true until executeBindings runs.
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
