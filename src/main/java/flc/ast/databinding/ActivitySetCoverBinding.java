/*
 * Holds final references to a StkRelativeLayout container, one ImageView and a StkRecycleView list
 * from one layout. The constructor assigns them once after passing the binding component, root and
 * local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySetCoverBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.ImageView ivSetCoverBack;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSetCoverList;

    /**
     * A subclass supplies the views already located and cast, in this order: container, back
     * image, list.
     */
    public ActivitySetCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.ImageView ivSetCoverBack
        , stark.common.basic.view.container.StkRecycleView rvSetCoverList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSetCoverBack = ivSetCoverBack;
        this.rvSetCoverList = rvSetCoverList;
    }
}
