/*
 * Holds typed references to three views of one screen: a relative-layout container, an image view
 * and a list view. Each view is passed in once through the constructor and kept in a final
 * non-null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMoveBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRecycleView moveList;

    /**
     * _localFieldCount goes straight to the base class as the number of observable local fields.
     */
    public ActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, ImageView backImage, StkRecycleView moveList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.moveList = moveList;
    }
}
