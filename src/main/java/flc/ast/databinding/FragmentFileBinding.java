/*
 * Holds final references to eight views of one layout: two StkRelativeLayouts (container and
 * container5), two ImageViews, two StkRecycleView lists and two TextViews. Each reference is
 * assigned once in the constructor after ViewDataBinding receives the binding component, root and
 * local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentFileBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container5;
    @NonNull
    public final android.widget.ImageView ivFileImgBottom;
    @NonNull
    public final android.widget.ImageView ivFileImgTop;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvFilePicList;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvFileVideoList;
    @NonNull
    public final android.widget.TextView tvFilePicShow;
    @NonNull
    public final android.widget.TextView tvFileVideoShow;

    /**
     * Views arrive in field-name order. Images and lists come in bottom/top and picture/video
     * pairs, and text views in picture/video order. A subclass must follow this order when it
     * passes the views it found, because each argument goes straight into the field at the same
     * position, and every one must be non-null.
     */
    public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , stark.common.basic.view.container.StkRelativeLayout container5
        , android.widget.ImageView ivFileImgBottom
        , android.widget.ImageView ivFileImgTop
        , stark.common.basic.view.container.StkRecycleView rvFilePicList
        , stark.common.basic.view.container.StkRecycleView rvFileVideoList
        , android.widget.TextView tvFilePicShow
        , android.widget.TextView tvFileVideoShow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivFileImgBottom = ivFileImgBottom;
        this.ivFileImgTop = ivFileImgTop;
        this.rvFilePicList = rvFilePicList;
        this.rvFileVideoList = rvFileVideoList;
        this.tvFilePicShow = tvFilePicShow;
        this.tvFileVideoShow = tvFileVideoShow;
    }
}
