/*
 * Gives typed access to the video album screen's views. The constructor takes each view once and
 * stores it in a final field, while the ViewDataBinding base keeps the root view and the binding's
 * update state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the video album views as fields that are never null, named as VideoAlbumActivity reads them.
 */
public abstract class ActivityVideoAlbumBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView editButton;
    @NonNull
    public final android.widget.ImageView importButton;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout editLayout;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout emptyImportLayout;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView videoList;
    @NonNull
    public final android.widget.TextView allSelectText;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.TextView moveText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters follow the field order. The three ImageViews, the two StkLinearLayouts and the
     * four TextViews each share a type, so passing two of the same type in swapped order compiles
     * without complaint but wires each field to the other view. _localFieldCount is handed
     * straight to the base.
     */
    public ActivityVideoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.ImageView backButton
        , android.widget.ImageView editButton
        , android.widget.ImageView importButton
        , stark.common.basic.view.container.StkLinearLayout editLayout
        , stark.common.basic.view.container.StkLinearLayout emptyImportLayout
        , stark.common.basic.view.container.StkRecycleView videoList
        , android.widget.TextView allSelectText
        , android.widget.TextView deleteText
        , android.widget.TextView moveText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.editButton = editButton;
        this.importButton = importButton;
        this.editLayout = editLayout;
        this.emptyImportLayout = emptyImportLayout;
        this.videoList = videoList;
        this.allSelectText = allSelectText;
        this.deleteText = deleteText;
        this.moveText = moveText;
        this.titleText = titleText;
    }
}
