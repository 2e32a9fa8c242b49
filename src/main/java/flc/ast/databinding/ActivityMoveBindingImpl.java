/*
 * Builds this screen's binding from a view tree. The three ids in the static table are mapped to
 * slots, the slots are cast into the parent's fields, and the root is tagged with this binding. A
 * single dirty flag under the instance lock tracks pending rebinds, and executeBindings only
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import zhanghao.hezi.zhishi.R;

public class ActivityMoveBindingImpl extends ActivityMoveBinding {

    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        // Three ids take slots 1 to 3, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMoveBack, 1);
        sViewsWithIds.put(stark.common.basic.R.id.container, 2);
        sViewsWithIds.put(R.id.rvMoveList, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityMoveBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMoveBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 as the container, slot 1 as backImage and slot 3 as the list, and declares
        // zero observable local fields.
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings return false until invalidateAll
            // sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
