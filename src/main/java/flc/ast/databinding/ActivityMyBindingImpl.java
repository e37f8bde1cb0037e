/*
 * Builds ActivityMyBinding from an inflated root. Eight view ids are mapped to slots 1 through 8,
 * and the views are cast and handed to the superclass. The dirty-flag cycle runs with no bound
 * variables, so executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.sdk.R;

public class ActivityMyBindingImpl extends ActivityMyBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this entry takes its id from the R imported at the top, com.sigmob.sdk.R, while the
        // other seven use qcxx.btswt.yxsp.R by full name; the slot is filled only if that id
        // matches the container view in the inflated layout.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.ivSettingsBack, 2);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.ivSetting, 3);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.ivFeedBack, 4);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.ivAbout, 5);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.ivAgreement, 6);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.ivPrivacy, 7);
        sViewsWithIds.put(qcxx.btswt.yxsp.R.id.event5Container, 8);
    }

    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 9 slots: slot 0 for the root, which the private constructor
        // casts to StkNestedScrollView, and slots 1 to 8 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots are reordered: slot 8,
        // the event5Container, goes second and slot 2, ivSettingsBack, goes last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
