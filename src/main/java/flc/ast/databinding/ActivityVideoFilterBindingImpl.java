/*
 * Creates the concrete binding for this layout. A static table gives nine IDs slots 1 to 9,
 * mapBindings fills a 10-slot array from the inflated tree with the root at 0, and the private
 * constructor casts the slots into the parent's fields in sequence. Without variables or
 * observable fields, binding only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.btswt.yxsp.R;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indices read in the private constructor, so reordering one
        // side alone hands views to the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFilterVideoBack, 1);
        sViewsWithIds.put(R.id.ivFilterVideoSave, 2);
        sViewsWithIds.put(R.id.ivPlayStart, 3);
        sViewsWithIds.put(R.id.tvFilterGrey, 4);
        sViewsWithIds.put(R.id.tvFilterNegate, 5);
        sViewsWithIds.put(R.id.tvFilterOld, 6);
        sViewsWithIds.put(R.id.tvPlayLeftTime, 7);
        sViewsWithIds.put(R.id.tvPlayRightTime, 8);
        sViewsWithIds.put(R.id.videoView, 9);
    }

    public ActivityVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus nine IDs, and null passes no included-layout
        // information.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's type in the inflated layout throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 1 and requests the first executeBindings.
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
        // Nothing is stored, and every id is reported as set.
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
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
