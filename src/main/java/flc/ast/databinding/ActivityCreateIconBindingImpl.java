/*
 * Binds a screen with nine identified views by mapping the view tree into numbered slots and
 * handing them to the parent constructor. The views include an edit text, four image views, a list
 * view and two text views. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 * setVariable and onFieldChange bind nothing.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import zhanghao.hezi.zhishi.R;

public class ActivityCreateIconBindingImpl extends ActivityCreateIconBinding {

    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9 so that slot 0 can hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCreateIconBack, 1);
        sViewsWithIds.put(R.id.tvCreateIconTitle, 2);
        sViewsWithIds.put(stark.common.basic.R.id.container, 3);
        sViewsWithIds.put(R.id.ivCreateIconSelImg, 4);
        sViewsWithIds.put(R.id.rvCreateIconList, 5);
        sViewsWithIds.put(R.id.ivCreateIconAppLog, 6);
        sViewsWithIds.put(R.id.tvCreateIconApp, 7);
        sViewsWithIds.put(R.id.etCreateIconName, 8);
        sViewsWithIds.put(R.id.ivCreateIconStart, 9);
    }

    /**
     * Starts as -1, so a pending rebind is reported from the first moment.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateIconBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are nine ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCreateIconBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent's parameter order rather than by index. For example, slot 8
        // (etCreateIconName) comes first after the container, then slot 6 (ivCreateIconAppLog).
        // Zero observable local fields are declared.
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[3]
                , (EditText) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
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
        // Reports every variable as accepted without storing it, since the class holds no variable
        // fields.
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
