/*
 * Holds typed references to seven views of one screen: a relative-layout container, three image
 * views, a linear layout, a list view and a text view. A subclass finds these views and hands them
 * to the constructor. The constructor stores each view in a final field marked non-null, so the
 * references stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAccountBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final StkLinearLayout addLayout;
    @NonNull
    public final StkRecycleView accountList;
    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type, so a caller that swaps two of them still compiles but binds
     * the wrong view to a field.
     */
    public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, ImageView addImage, ImageView backImage, ImageView deleteImage
        , StkLinearLayout addLayout, StkRecycleView accountList, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.addImage = addImage;
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.addLayout = addLayout;
        this.accountList = accountList;
        this.titleText = titleText;
    }
}
