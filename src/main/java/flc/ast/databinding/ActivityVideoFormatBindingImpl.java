/*
 * Creates the concrete binding for this layout. mapBindings fills a 13-slot array from the static
 * table of twelve IDs, and the private constructor casts slots 1 to 12 into the parent's fields.
 * Slot 0, the root, is cast to StkLinearLayout, so the layout's root must be of that type. No
 * variables or observable fields exist, so binding only toggles a dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 12 in the same order as the parent's parameters, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFormatBack, 1);
        sViewsWithIds.put(R.id.llFormatFbl, 2);
        sViewsWithIds.put(R.id.llFormatFormat, 3);
        sViewsWithIds.put(R.id.llFormatMl, 4);
        sViewsWithIds.put(R.id.llFormatName, 5);
        sViewsWithIds.put(R.id.llFormatZl, 6);
        sViewsWithIds.put(R.id.tvFormatFbl, 7);
        sViewsWithIds.put(R.id.tvFormatFormat, 8);
        sViewsWithIds.put(R.id.tvFormatMl, 9);
        sViewsWithIds.put(R.id.tvFormatName, 10);
        sViewsWithIds.put(R.id.tvFormatStart, 11);
        sViewsWithIds.put(R.id.tvFormatZl, 12);
    }

    public ActivityVideoFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVideoFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 is cast to LinearLayout for llFormatFbl, and a type mismatch in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Replaces the initializer's all-ones flags with 1 and schedules the first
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
