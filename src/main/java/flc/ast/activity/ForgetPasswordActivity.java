/*
 * Resets the stored password once the user answers the saved security question. initView reads the
 * stored question and answer through SPUtil and shows the question. On the complete button the
 * code checks that all three inputs are filled, that the answer matches exactly and that both new
 * passwords are equal. It then stores the new value under "Password" and closes.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityForgetPasswordBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

public class ForgetPasswordActivity extends BaseAc<ActivityForgetPasswordBinding> {
    private String answer;
    /**
     * Only picks the title text; the reset flow is the same either way.
     */
    public static boolean isSet;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.completeImage.setOnClickListener(this);
        if (isSet) {
            mDataBinding.titleText.setText(R.string.update_password);
        } else {
            mDataBinding.titleText.setText(R.string.forget_password);
        }

        String problem = SPUtil.getString(mContext, "Problem", "");
        // Kept in a field so onClickCallback can compare the typed answer against it.
        answer = SPUtil.getString(mContext, "Answer", "");
        mDataBinding.problemText.setText(problem);
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivForgetComplete) {
            // Checks the answer, the new password and the repeat, in that order; the first empty
            // one gives a toast and the check stops.
            if (TextUtils.isEmpty(mDataBinding.answerInput.getText().toString())) {
                ToastUtils.showShort(R.string.please_input_password_answer);
            } else if (TextUtils.isEmpty(mDataBinding.newPasswordInput.getText().toString())) {
                ToastUtils.showShort(R.string.please_input_password);
            } else if (TextUtils.isEmpty(mDataBinding.passwordAgainInput.getText().toString())) {
                ToastUtils.showShort(R.string.please_input_password_again);
            } else {
                // equals is an exact, case-sensitive match against the stored answer.
                if (!mDataBinding.answerInput.getText().toString().equals(answer)) {
                    ToastUtils.showShort(R.string.answer_def);
                } else if (!mDataBinding.newPasswordInput.getText().toString().equals(mDataBinding.passwordAgainInput.getText().toString())) {
                    ToastUtils.showShort(R.string.two_password_no);
                } else {
                    // Overwrites whatever value was stored under "Password".
                    SPUtil.putString(mContext, "Password", mDataBinding.newPasswordInput.getText().toString());
                    ToastUtils.showShort( R.string.password_set_cuc);
                    finish();
                }
            }
        }
    }
}
