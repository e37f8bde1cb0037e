/*
 * Creates the concrete binding for this layout. mapBindings fills a 15-slot array, the root plus
 * fourteen IDs from the static table, and the private constructor casts each slot into the
 * parent's fields. No variables or observable fields exist, so the only state is the dirty flag,
 * which construction and invalidateAll set and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityVideoBeautifyBindingImpl extends ActivityVideoBeautifyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are handed out in this order, which differs from the parent's parameter
        // order, so the constructor's indices have to follow this table and not the parameter
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.ivBeautifyVideoSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.overlayContainer, 4);
        sViewsWithIds.put(R.id.stickerContainer, 5);
        sViewsWithIds.put(R.id.ivPlayStart, 6);
        sViewsWithIds.put(R.id.tvCurrentTime, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.tvBeautifyText, 9);
        sViewsWithIds.put(R.id.tvBeautifyDecal, 10);
        sViewsWithIds.put(R.id.tvBeautifyMusic, 11);
        sViewsWithIds.put(R.id.confirmButton, 12);
        sViewsWithIds.put(R.id.clearButton, 13);
        sViewsWithIds.put(R.id.flVideoBeautify, 14);
    }

    public ActivityVideoBeautifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the fourteen mapped IDs, and a smaller count would
        // leave no room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityVideoBeautifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: confirmButton is the third parameter but was put at 12, so bindings[12] goes
        // third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 1 and schedules the first
        // executeBindings.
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
                // Stays true until executeBindings has cleared the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable-field count is 0, so no field change applies and false requests no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays all ones only until the constructor body runs invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
