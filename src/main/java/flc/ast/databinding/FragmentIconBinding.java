/*
 * Holds final references to four StkRecycleView lists of one layout. The constructor assigns them
 * once after passing the binding component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentIconBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvIconList1;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvIconList2;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvIconList3;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvIconList4;

    /**
     * The lists are taken in order 1 to 4 and stored in the matching fields. A subclass must pass
     * four non-null views in that order.
     */
    public FragmentIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRecycleView rvIconList1
        , stark.common.basic.view.container.StkRecycleView rvIconList2
        , stark.common.basic.view.container.StkRecycleView rvIconList3
        , stark.common.basic.view.container.StkRecycleView rvIconList4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIconList1 = rvIconList1;
        this.rvIconList2 = rvIconList2;
        this.rvIconList3 = rvIconList3;
        this.rvIconList4 = rvIconList4;
    }
}
