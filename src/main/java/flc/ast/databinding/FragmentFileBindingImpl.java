/*
 * Connects a layout's view tree to FragmentFileBinding without bound variables. The static table
 * gives eight IDs slots 1 to 8, the public constructor has mapBindings fill a 9-slot array, and
 * the private constructor casts those slots into the parent's fields. The root in slot 0 is a
 * StkNestedScrollView rather than a linear layout. mDirtyFlags alone tracks pending work.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * The container's ID comes from the stark.common.basic import and the others are written out
     * in full. Slots run from 1 (container) to 8 (container5), with slot 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.ivFileImgBottom, 2);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.ivFileImgTop, 3);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.rvFilePicList, 4);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.rvFileVideoList, 5);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.tvFilePicShow, 6);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.tvFileVideoShow, 7);
        sViewsWithIds.put(zhanghao.hezi.zhishi.R.id.container5, 8);
    }

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 is the highest slot, 8, plus one. mapBindings stores each view it finds with
        // a listed ID at that ID's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container5 is passed second but read from slot 8, because the parent's parameters are
        // ordered by field name while the slots follow the order of the table above.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Associates this binding with the root after the root's tag has been cleared on the line
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x1L under the lock. requestRebind then schedules executeBindings without holding
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag, including the all-ones starting value, reports pending bindings.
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
        // The pass only clears the flag, since no view depends on a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
