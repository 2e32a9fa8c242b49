/*
 * Gives typed access to the create icon screen's views. A concrete subclass passes each view to
 * the constructor, which stores it once in a final field. The ViewDataBinding base keeps the root
 * view and the binding's update state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the create icon views as fields that are never null.
 */
public abstract class ActivityCreateIconBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.EditText etCreateIconName;
    @NonNull
    public final android.widget.ImageView ivCreateIconAppLog;
    @NonNull
    public final android.widget.ImageView ivCreateIconBack;
    @NonNull
    public final android.widget.ImageView ivCreateIconSelImg;
    @NonNull
    public final android.widget.ImageView ivCreateIconStart;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvCreateIconList;
    @NonNull
    public final android.widget.TextView tvCreateIconApp;
    @NonNull
    public final android.widget.TextView tvCreateIconTitle;

    /**
     * Parameters follow the field order. Several of them share a type (four ImageViews and two
     * TextViews), so swapping two of the same type still compiles but wires the wrong view.
     * _localFieldCount goes unchanged to the base as the number of observed fields.
     */
    public ActivityCreateIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.EditText etCreateIconName
        , android.widget.ImageView ivCreateIconAppLog
        , android.widget.ImageView ivCreateIconBack
        , android.widget.ImageView ivCreateIconSelImg
        , android.widget.ImageView ivCreateIconStart
        , stark.common.basic.view.container.StkRecycleView rvCreateIconList
        , android.widget.TextView tvCreateIconApp
        , android.widget.TextView tvCreateIconTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etCreateIconName = etCreateIconName;
        this.ivCreateIconAppLog = ivCreateIconAppLog;
        this.ivCreateIconBack = ivCreateIconBack;
        this.ivCreateIconSelImg = ivCreateIconSelImg;
        this.ivCreateIconStart = ivCreateIconStart;
        this.rvCreateIconList = rvCreateIconList;
        this.tvCreateIconApp = tvCreateIconApp;
        this.tvCreateIconTitle = tvCreateIconTitle;
    }
}
