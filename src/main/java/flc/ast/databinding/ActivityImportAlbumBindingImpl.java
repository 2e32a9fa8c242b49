/*
 * Builds this screen's binding. The static id table drives mapBindings over the view tree, and the
 * private constructor passes the found views to the parent. mDirtyFlags, guarded by the instance
 * lock, marks whether a rebind is pending. No expressions are bound, so executeBindings only
 * resets the flag.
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

public class ActivityImportAlbumBindingImpl extends ActivityImportAlbumBinding {

    @Nullable
    public static final SparseIntArray
            sViewsWithIds;

    static {
        // Six ids take slots 1 to 6, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImportAlbumBack, 1);
        sViewsWithIds.put(R.id.tvImportAlbumTitle, 2);
        sViewsWithIds.put(R.id.ivImportAlbumStart, 3);
        sViewsWithIds.put(stark.common.basic.R.id.container, 4);
        sViewsWithIds.put(R.id.rvImportAlbumList, 5);
        sViewsWithIds.put(R.id.ivImportAlbumNoData, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityImportAlbumBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityImportAlbumBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (ivImportAlbumNoData) goes in as noDataImage ahead of slot 3 (ivImportAlbumStart)
        // as startImage, following parameter order, not slot order.
        super(bindingComponent, root,
                0
                , (StkRelativeLayout) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (StkRecycleView) bindings[5]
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
        // Asks the base class to schedule executeBindings. Since the flag is already set,
        // hasPendingBindings stays true until that runs.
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
        // Returns true for any variable, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
