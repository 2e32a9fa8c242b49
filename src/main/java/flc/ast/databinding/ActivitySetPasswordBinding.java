/*
 * Holds final references to eight views of one password-setup layout: a StkRelativeLayout
 * container, three EditTexts, three ImageViews and a TextView. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySetPasswordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container;
    @NonNull
    public final android.widget.EditText etSetAnswer;
    @NonNull
    public final android.widget.EditText etSetPassword;
    @NonNull
    public final android.widget.EditText etSetPasswordAgain;
    @NonNull
    public final android.widget.ImageView ivSetBack;
    @NonNull
    public final android.widget.ImageView ivSetComplete;
    @NonNull
    public final android.widget.ImageView ivSetSwitch;
    @NonNull
    public final android.widget.TextView tvSetProblem;

    /**
     * The parameters follow alphabetical field order: container, the answer field, the two
     * password fields, the back, complete and switch images, and the problem text. A subclass must
     * pass views in exactly this order, because each argument is stored into the field at the same
     * position.
     */
    public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container
        , android.widget.EditText etSetAnswer
        , android.widget.EditText etSetPassword
        , android.widget.EditText etSetPasswordAgain
        , android.widget.ImageView ivSetBack
        , android.widget.ImageView ivSetComplete
        , android.widget.ImageView ivSetSwitch
        , android.widget.TextView tvSetProblem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etSetAnswer = etSetAnswer;
        this.etSetPassword = etSetPassword;
        this.etSetPasswordAgain = etSetPasswordAgain;
        this.ivSetBack = ivSetBack;
        this.ivSetComplete = ivSetComplete;
        this.ivSetSwitch = ivSetSwitch;
        this.tvSetProblem = tvSetProblem;
    }
}
