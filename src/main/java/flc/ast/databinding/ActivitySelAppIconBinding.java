/*
 * Holds final references to five views of one layout: a StkRelativeLayout container, three
 * ImageViews and a StkRecycleView list. Each reference is assigned once in the constructor after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySelAppIconBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.ImageView ivSelAppBack;
    @NonNull
    public final android.widget.ImageView ivSelAppDownApp;
    @NonNull
    public final android.widget.ImageView ivSelAppSysIcon;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSelAppList;

    /**
     * Views are taken in alphabetical field order, not in layout order. A subclass must match this
     * order when it passes the views it found, because each argument is stored into the field at
     * the same position.
     */
    public ActivitySelAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.ImageView ivSelAppBack
        , android.widget.ImageView ivSelAppDownApp
        , android.widget.ImageView ivSelAppSysIcon
        , stark.common.basic.view.container.StkRecycleView rvSelAppList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelAppBack = ivSelAppBack;
        this.ivSelAppDownApp = ivSelAppDownApp;
        this.ivSelAppSysIcon = ivSelAppSysIcon;
        this.rvSelAppList = rvSelAppList;
    }
}
