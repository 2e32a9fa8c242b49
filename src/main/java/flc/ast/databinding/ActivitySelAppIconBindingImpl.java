/*
 * Connects a layout's view tree to ActivitySelAppIconBinding without bound variables. The static
 * table assigns five IDs to slots 1 to 5, mapBindings fills a 6-slot array from root, and the
 * private constructor casts the slots into the parent's fields. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zhanghao.hezi.zhishi.R;

public class ActivitySelAppIconBindingImpl extends ActivitySelAppIconBinding {

    /**
     * IDs are numbered in layout order: back button 1, container 2, system icon 3, download icon
     * 4, list 5. Slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelAppBack, 1);
        sViewsWithIds.put(stark.common.basic.R.id.container, 2);
        sViewsWithIds.put(R.id.ivSelAppSysIcon, 3);
        sViewsWithIds.put(R.id.ivSelAppDownApp, 4);
        sViewsWithIds.put(R.id.rvSelAppList, 5);
    }

    public ActivitySelAppIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 through 5. mapBindings stores each view it finds with a
        // listed ID at that ID's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelAppIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivSelAppDownApp) comes before slot 3 (ivSelAppSysIcon) here because the parent's
        // parameters are ordered by field name.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag now points to this binding, so the binding can be retrieved from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Narrows the flag to 0x1L under the lock before asking for a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the same lock as the writers, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so resetting the flag to 0 completes the binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
