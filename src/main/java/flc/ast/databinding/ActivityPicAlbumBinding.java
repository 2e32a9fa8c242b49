/*
 * Gives typed access to the picture album screen's views. Each view is passed in once through the
 * constructor and kept in a final field, while the ViewDataBinding base holds the root view and
 * the update state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the picture album views as fields that are never null, named as PicAlbumActivity reads them.
 */
public abstract class ActivityPicAlbumBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView editImage;
    @NonNull
    public final android.widget.ImageView importLayout;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout editBar;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout noDataImage;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView albumList;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.TextView moveText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters follow the field order. Three ImageViews, two StkLinearLayouts and four TextViews
     * share types, so swapping two of the same type still compiles but binds the wrong view, and
     * the screen's reads then land on it. _localFieldCount goes to the base unchanged.
     */
    public ActivityPicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.ImageView backImage
        , android.widget.ImageView editImage
        , android.widget.ImageView importLayout
        , stark.common.basic.view.container.StkLinearLayout editBar
        , stark.common.basic.view.container.StkLinearLayout noDataImage
        , stark.common.basic.view.container.StkRecycleView albumList
        , android.widget.TextView selectAllText
        , android.widget.TextView deleteText
        , android.widget.TextView moveText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.editImage = editImage;
        this.importLayout = importLayout;
        this.editBar = editBar;
        this.noDataImage = noDataImage;
        this.albumList = albumList;
        this.selectAllText = selectAllText;
        this.deleteText = deleteText;
        this.moveText = moveText;
        this.titleText = titleText;
    }
}
