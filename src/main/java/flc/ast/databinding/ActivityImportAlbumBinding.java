/*
 * Holds typed references to six views of one screen: a relative-layout container, three image
 * views, a list view and a text view. A subclass supplies them through the constructor, and each
 * is kept in a final non-null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityImportAlbumBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView noDataImage;
    @NonNull
    public final ImageView startImage;
    @NonNull
    public final StkRecycleView albumList;
    @NonNull
    public final TextView titleText;

    /**
     * The three ImageView parameters must arrive in back, no-data, start order. Mixing them up
     * compiles but binds the wrong images.
     */
    public ActivityImportAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, ImageView backImage, ImageView noDataImage, ImageView startImage
        , StkRecycleView albumList, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.noDataImage = noDataImage;
        this.startImage = startImage;
        this.albumList = albumList;
        this.titleText = titleText;
    }
}
