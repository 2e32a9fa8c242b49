/*
 * Holds typed references to eight views of one screen: a relative-layout container, three text
 * inputs, two image views and two text views. A subclass passes the views to the constructor,
 * which stores each in a final non-null field. Nothing else is held.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final EditText answerInput;
    @NonNull
    public final EditText passwordAgainInput;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView completeImage;
    @NonNull
    public final TextView problemText;
    @NonNull
    public final TextView titleText;

    /**
     * passwordAgainInput comes before newPasswordInput here, so a caller listing them in the other
     * order compiles yet swaps the two inputs.
     */
    public ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, EditText answerInput, EditText passwordAgainInput
        , EditText newPasswordInput, ImageView backImage, ImageView completeImage
        , TextView problemText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.answerInput = answerInput;
        this.passwordAgainInput = passwordAgainInput;
        this.newPasswordInput = newPasswordInput;
        this.backImage = backImage;
        this.completeImage = completeImage;
        this.problemText = problemText;
        this.titleText = titleText;
    }
}
