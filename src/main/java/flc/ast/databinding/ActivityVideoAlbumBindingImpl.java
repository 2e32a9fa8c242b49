/*
 * Connects a layout's view tree to ActivityVideoAlbumBinding by finding eleven views and passing
 * them to the super constructor, with no variables or expressions. The static table assigns each
 * listed ID a slot, mapBindings walks root to fill a 12-slot array, and the private constructor
 * casts each slot to its parameter's type. mDirtyFlags is the only binding state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it, all
 * under this object's lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zhanghao.hezi.zhishi.R;

public class ActivityVideoAlbumBindingImpl extends ActivityVideoAlbumBinding {

    /**
     * IDs are numbered in layout order from 1 to 11 (back, title, edit, container, list, import
     * row, import icon, bottom row, then the all, delete and move texts). Slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoAlbumBack, 1);
        sViewsWithIds.put(R.id.tvVideoAlbumTitle, 2);
        sViewsWithIds.put(R.id.ivVideoAlbumEdit, 3);
        sViewsWithIds.put(stark.common.basic.R.id.container, 4);
        sViewsWithIds.put(R.id.rvVideoAlbumList, 5);
        sViewsWithIds.put(R.id.llVideoAlbumImport, 6);
        sViewsWithIds.put(R.id.ivVideoAlbumImport, 7);
        sViewsWithIds.put(R.id.llVideoAlbumBottom, 8);
        sViewsWithIds.put(R.id.tvVideoAlbumAll, 9);
        sViewsWithIds.put(R.id.tvVideoAlbumDelete, 10);
        sViewsWithIds.put(R.id.tvVideoAlbumMove, 11);
    }

    public ActivityVideoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view it finds with a listed ID at that ID's slot. The size 12 is
        // the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. The container from slot 4
        // comes first, the two rows from slots 8 and 6 come before the list from slot 5, and the
        // title from slot 2 comes last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view once slot 0's tag
        // has been cleared.
        setRootTag(root);
        // Narrows the dirty flag from all ones to 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so readers on other threads see it. requestRebind is called after
        // the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are observed, so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
