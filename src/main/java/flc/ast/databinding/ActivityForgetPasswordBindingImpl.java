/*
 * Builds this screen's binding by mapping views found through a static id table into slots,
 * casting them into the parent's fields and tagging the root. The dirty flag moves from -1 to 0x1
 * in the constructor's invalidateAll, then to 0 when executeBindings runs. hasPendingBindings
 * reports that state. No variable or observable field is bound.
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
import stark.common.basic.view.container.StkRelativeLayout;

import zhanghao.hezi.zhishi.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids start at 1 and end at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivForgetBack, 1);
        sViewsWithIds.put(R.id.tvForgetTitle, 2);
        sViewsWithIds.put(stark.common.basic.R.id.container, 3);
        sViewsWithIds.put(R.id.tvForgetProblem, 4);
        sViewsWithIds.put(R.id.etForgetAnswer, 5);
        sViewsWithIds.put(R.id.etSetNewPassword, 6);
        sViewsWithIds.put(R.id.etForgetPasswordAgain, 7);
        sViewsWithIds.put(R.id.ivForgetComplete, 8);
    }

    public long mDirtyFlags = -1L;

    public ActivityForgetPasswordBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover the eight ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityForgetPasswordBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (etForgetPasswordAgain) becomes passwordAgainInput and slot 6 (etSetNewPassword)
        // becomes newPasswordInput, following the parent's parameter order rather than slot order.
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after all fields and the root tag are
        // set.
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
        // Accepts any variable id and value, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
