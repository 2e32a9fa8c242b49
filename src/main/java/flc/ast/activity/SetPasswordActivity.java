/*
 * Lets the user set a password together with a security question and answer, and saves them
 * through SPUtil. The switch icon cycles through the questions shown. The complete icon checks the
 * inputs in a fixed order and stops with a toast at the first problem. When every check passes, it
 * stores the isHavePassword flag, the password, the question text shown and the answer, then
 * closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPasswordBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseAc<ActivitySetPasswordBinding> {
    /**
     * Index into ProblemStr of the question on screen. It stays within 0..2.
     */
    private int position = 0;
    /**
     * The three selectable security questions. The one stored is whichever text is shown when
     * complete is tapped.
     */
    private String[] ProblemStr = {"你的名字是？","你的生日是？","你的学校是？"};

    @Override
    public int onCreate() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSetBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.ivSetSwitch.setOnClickListener(this);
        mDataBinding.ivSetComplete.setOnClickListener(this);

        mDataBinding.tvSetProblem.setText(ProblemStr[position]);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivSetSwitch:
                // Cycles 0 to 1 to 2 and back to 0, so the index never leaves the array.
                if (position == 0 || position == 1) {
                    position ++;
                }else if (position == 2){
                    position = 0;
                }
                mDataBinding.tvSetProblem.setText(ProblemStr[position]);
                break;
            case R.id.ivSetComplete:
                // Checks run in this order: password, repeated password, answer, then equality.
                // For example, two filled but different passwords pass the first three checks and
                // stop at the mismatch toast.
                if (TextUtils.isEmpty(mDataBinding.etSetPassword.getText().toString())){
                    ToastUtils.showShort(R.string.please_input_password);
                    return;
                }else if (TextUtils.isEmpty(mDataBinding.etSetPasswordAgain.getText().toString())){
                    ToastUtils.showShort(R.string.please_input_password_again);
                    return;
                }else if (TextUtils.isEmpty(mDataBinding.etSetAnswer.getText().toString())){
                    ToastUtils.showShort(R.string.please_input_password_answer);
                    return;
                }else if (!mDataBinding.etSetPassword.getText().toString().equals(mDataBinding.etSetPasswordAgain.getText().toString())){
                    ToastUtils.showShort(R.string.two_password_no);
                    return;
                }
                SPUtil.putBoolean(mContext,"isHavePassword",true);
                SPUtil.putString(mContext,"Password",mDataBinding.etSetPassword.getText().toString());
                // Stores the question as its displayed text rather than its index, so the saved
                // Problem is one of the ProblemStr strings.
                SPUtil.putString(mContext,"Problem",mDataBinding.tvSetProblem.getText().toString());
                SPUtil.putString(mContext,"Answer",mDataBinding.etSetAnswer.getText().toString());
                ToastUtils.showShort(R.string.password_set_cuc);
                finish();
                break;
        }
    }
}
