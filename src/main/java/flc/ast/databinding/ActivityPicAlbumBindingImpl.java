/*
 * Connects a layout's view tree to ActivityPicAlbumBinding by finding eleven views and handing
 * them to the super constructor. No variables or expressions are bound. The static table gives
 * each listed ID a slot. The public constructor has mapBindings fill a 12-slot array from that
 * table, and the private constructor casts each slot to its field type. Rebinding state lives only
 * in mDirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under this object's lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zhanghao.hezi.zhishi.R;

public class ActivityPicAlbumBindingImpl extends ActivityPicAlbumBinding {

    /**
     * Maps each listed ID to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root view, so the numbers run from 1 to 11, and the highest slot fixes the array size of 12
     * used below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicAlbumBack, 1);
        sViewsWithIds.put(R.id.tvPicAlbumTitle, 2);
        sViewsWithIds.put(R.id.ivPicAlbumEdit, 3);
        sViewsWithIds.put(stark.common.basic.R.id.container, 4);
        sViewsWithIds.put(R.id.rvPicAlbumList, 5);
        sViewsWithIds.put(R.id.llPicAlbumImport, 6);
        sViewsWithIds.put(R.id.ivPicAlbumImport, 7);
        sViewsWithIds.put(R.id.llPicAlbumBottom, 8);
        sViewsWithIds.put(R.id.tvPicAlbumAll, 9);
        sViewsWithIds.put(R.id.tvPicAlbumDelete, 10);
        sViewsWithIds.put(R.id.tvPicAlbumMove, 11);
    }

    public ActivityPicAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for every ID in the table; for example, the view with
        // ivPicAlbumBack lands in slot 1. The size argument must be one more than the highest
        // slot, or slot 11 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPicAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Slots are passed in the super constructor's parameter order, not slot order, so
        // slot 4 (the StkRelativeLayout) comes first and slot 2 comes last.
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
        // Records this binding as the root's tag once slot 0's own tag has been cleared, so the
        // binding can later be found from the root view.
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1L and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so that hasPendingBindings and executeBindings on
        // other threads see it. requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with before the constructor finishes.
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
        // With no expressions to evaluate, executing bindings only clears the dirty flag and
        // leaves every view untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
