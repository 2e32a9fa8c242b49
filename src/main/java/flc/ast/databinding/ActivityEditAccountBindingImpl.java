/*
 * Turns this screen's view tree into a binding. mapBindings fills an array of views using the
 * static id table, the private constructor passes chosen slots to the parent, and the root is
 * tagged with the binding. Afterwards, invalidateAll, hasPendingBindings and executeBindings
 * manage one dirty flag. The flag is guarded by the instance lock so the read in
 * hasPendingBindings sees the latest write.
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

public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding {

    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        // Eight entries take slots 1 to 8, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditAccBack, 1);
        sViewsWithIds.put(R.id.ivEditAccDelete, 2);
        sViewsWithIds.put(stark.common.basic.R.id.container, 3);
        sViewsWithIds.put(R.id.tvEditAccKind, 4);
        sViewsWithIds.put(R.id.etEditAccName, 5);
        sViewsWithIds.put(R.id.etEditAccAccount, 6);
        sViewsWithIds.put(R.id.etEditAccPassword, 7);
        sViewsWithIds.put(R.id.ivEditAccSave, 8);
    }

    public long mDirtyFlags = -1L;

    public ActivityEditAccountBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityEditAccountBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are chosen per parameter. Slot 2 from R.id.ivEditAccDelete becomes deleteImage,
        // and slot 8 from R.id.ivEditAccSave becomes saveImage.
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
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
        // Any nonzero value counts as pending, which covers both the initial -1 and the 0x1 set by
        // invalidateAll.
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
        // Clears the flag without updating any view, since no expressions are bound. This is what
        // makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
