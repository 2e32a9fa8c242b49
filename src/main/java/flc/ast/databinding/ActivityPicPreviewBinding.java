/*
 * Holds final references to three views of one layout: a StkRelativeLayout named container and two
 * ImageViews. The constructor sets them once and passes the binding component, root and local
 * field count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPicPreviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.ImageView ivPicPreviewBack;
    @NonNull
    public final android.widget.ImageView ivPicPreviewImg;

    /**
     * Expects views that a subclass has already found and cast. Every field is marked non-null, so
     * callers must supply real views in this parameter order.
     */
    public ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.ImageView ivPicPreviewBack
        , android.widget.ImageView ivPicPreviewImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPicPreviewBack = ivPicPreviewBack;
        this.ivPicPreviewImg = ivPicPreviewImg;
    }
}
