/*
 * Binds the play-URI fragment layout, whose root is a StkNestedScrollView. The public constructor
 * maps the root and four views with ids into a five-slot array, and the private constructor casts
 * each slot into the superclass fields. The dirty flag, changed only under this object's lock, is
 * set by invalidateAll and cleared by executeBindings, and no values are pushed into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class FragmentPlayUriBindingImpl extends FragmentPlayUriBinding {

    /**
     * Assigns etPlayUriText, ivAvatar, tvPlayUri and event1Container to slots 1 to 4, leaving slot
     * 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.etPlayUriText, 2);
        sViewsWithIds.put(R.id.tvPlayUri, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
    }

    public FragmentPlayUriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPlayUriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ; for example, etPlayUriText comes first but is
        // read from slot 2.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (StkEvent1Container) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and then this binding is stored on the root for
        // later lookup.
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
            // There are no expressions to evaluate, so only the pending state is reset.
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
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }
}
