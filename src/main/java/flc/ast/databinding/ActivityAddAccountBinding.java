/*
 * Holds typed references to eight views of one screen: a relative-layout container, three text
 * inputs, two image views, a linear layout and a text view. A subclass resolves the views and
 * passes them to the constructor. Each view is kept in a final non-null field that never changes
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {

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
    public final ImageView saveImage;
    @NonNull
    public final StkLinearLayout kindLayout;
    @NonNull
    public final TextView kindText;

    /**
     * The three EditText parameters come in a row, so the caller must keep account, name and
     * password in this order. A swap compiles but mixes up the inputs.
     */
    public ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, EditText accountInput, EditText nameInput, EditText passwordInput
        , ImageView backImage, ImageView saveImage, StkLinearLayout kindLayout, TextView kindText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.accountInput = accountInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.kindLayout = kindLayout;
        this.kindText = kindText;
    }
}
