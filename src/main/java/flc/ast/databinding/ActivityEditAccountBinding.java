/*
 * Holds typed references to eight views of one screen: a relative-layout container, three text
 * inputs, three image views and a text view. A subclass supplies the views to the constructor,
 * which stores each in a final non-null field. Callers can then use the views without lookups or
 * null checks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityEditAccountBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final TextView kindText;

    /**
     * Three EditText and three ImageView parameters sit side by side, so the argument order must
     * match exactly or views bind to the wrong fields.
     */
    public ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, EditText accountInput, EditText nameInput, EditText passwordInput
        , ImageView backImage, ImageView deleteImage, ImageView saveImage, TextView kindText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.saveImage = saveImage;
        this.kindText = kindText;
    }
}
