/*
 * Creates this screen's binding from an inflated view tree. A static id table tells the base class
 * which view goes in which slot, and the private constructor casts the slots into the parent's
 * fields. The dirty flag mDirtyFlags tracks pending work. Because nothing is bound by expression,
 * executeBindings only resets that flag.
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

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    /**
     * Eight ids fill slots 1 to 8, and slot 0 belongs to the root.
     */
    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddAccBack, 1);
        sViewsWithIds.put(stark.common.basic.R.id.container, 2);
        sViewsWithIds.put(R.id.llAddAccKind, 3);
        sViewsWithIds.put(R.id.tvAddAccKind, 4);
        sViewsWithIds.put(R.id.etAddAccName, 5);
        sViewsWithIds.put(R.id.etAddAccAccount, 6);
        sViewsWithIds.put(R.id.etAddAccPassword, 7);
        sViewsWithIds.put(R.id.ivAddAccSave, 8);
    }

    public long mDirtyFlags = -1L;

    public ActivityAddAccountBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one more than the table's size, so the root at index 0 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAddAccountBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three inputs are not passed in slot order. Slot 6 becomes accountInput, slot 5
        // nameInput and slot 7 passwordInput, matching etAddAccAccount, etAddAccName and
        // etAddAccPassword in the table.
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (StkLinearLayout) bindings[3]
                , (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 rather than clearing the flag keeps hasPendingBindings true until
            // executeBindings runs. The requestRebind call afterwards asks the base class to
            // schedule that run.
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
