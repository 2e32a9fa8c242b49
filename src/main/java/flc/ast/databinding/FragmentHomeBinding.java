/*
 * Base binding for the accounts tab's layout. A concrete subclass hands in the grid view once, and
 * it is kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the category grid of the accounts tab.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHomeList;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRecycleView rvHomeList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeList = rvHomeList;
    }
}
