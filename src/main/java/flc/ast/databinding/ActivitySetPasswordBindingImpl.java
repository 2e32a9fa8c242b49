/*
 * Connects a layout's view tree to ActivitySetPasswordBinding without bound variables. The static
 * table gives eight IDs slots 1 to 8, mapBindings fills a 9-slot array from root, and the private
 * constructor casts the slots into the parent's fields in field order. A single dirty flag records
 * pending work, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zhanghao.hezi.zhishi.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    /**
     * The slots follow layout order: back 1, container 2, password 3, repeat password 4, problem
     * text 5, switch 6, answer 7, complete 8. Slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSetBack, 1);
        sViewsWithIds.put(stark.common.basic.R.id.container, 2);
        sViewsWithIds.put(R.id.etSetPassword, 3);
        sViewsWithIds.put(R.id.etSetPasswordAgain, 4);
        sViewsWithIds.put(R.id.tvSetProblem, 5);
        sViewsWithIds.put(R.id.ivSetSwitch, 6);
        sViewsWithIds.put(R.id.etSetAnswer, 7);
        sViewsWithIds.put(R.id.ivSetComplete, 8);
    }

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 is one more than the highest slot, 8, which is ivSetComplete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the parent's parameters are alphabetical, the slots are read out of order. For
        // example, etSetAnswer comes second but is taken from slot 7, and tvSetProblem comes last
        // from slot 5. Each cast has to match the view type found at that slot.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 0x1L marks work pending and replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use.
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
        // With nothing bound, resetting the flag to 0 finishes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
