/*
 * Builds the binding for this screen. The public constructor maps the view tree into numbered
 * slots using a static id table, and the private one casts each slot into a parent field. A single
 * dirty flag, read and written under the instance lock, records whether a rebind is pending. With
 * no variables or observable fields bound, a rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import zhanghao.hezi.zhishi.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    /**
     * Slot 0 is left for the root view, so the seven ids take slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAccountBack, 1);
        sViewsWithIds.put(R.id.ivAccountAdd, 2);
        sViewsWithIds.put(R.id.ivAccountDelete, 3);
        sViewsWithIds.put(R.id.tvAccountTitle, 4);
        sViewsWithIds.put(stark.common.basic.R.id.container, 5);
        sViewsWithIds.put(R.id.rvAccountList, 6);
        sViewsWithIds.put(R.id.llAccountAdd, 7);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus seven ids. For example, R.id.ivAccountAdd fills slot 2,
        // which the private constructor passes on as addImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAccountBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (StkLinearLayout) bindings[7]
                , (StkRecycleView) bindings[6]
                , (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up again from that view.
        // The tag on slot 0 was cleared just above.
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
            mDirtyFlags = 0;
        }
    }
}
