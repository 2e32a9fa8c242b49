package flc.ast.activity;

import model.AccountCategory;
import model.AccountInfo;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityEditAccountBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

public class EditAccountActivity extends BaseAc<ActivityEditAccountBinding> {
    public static String kind;
    public static AccountInfo bean;
    public static int position;
    private Dialog myDeleteDialog;

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_account, null);
        myDeleteDialog.setContentView(v);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 40;
        window.setAttributes(params);

        ImageView ivDialogDelAccCancel = v.findViewById(R.id.ivDialogDelAccCancel);
        ImageView ivDialogDelAccRight = v.findViewById(R.id.ivDialogDelAccRight);
        ivDialogDelAccCancel.setOnClickListener(this);
        ivDialogDelAccRight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        deleteDialog();
    }

    @Override
    public void initData() {
        mDataBinding.h.setText(kind);
        mDataBinding.c.setText(bean.name);
        mDataBinding.b.setText(bean.account);
        mDataBinding.d.setText(bean.password);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_account;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialogDelAccCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDelAccRight:
                myDeleteDialog.dismiss();
                deleteAccount();
                break;
            case R.id.ivEditAccSave:
                if (TextUtils.isEmpty(mDataBinding.c.getText().toString())) {
                    ToastUtils.showShort(R.string.hint_input_name);
                } else if (TextUtils.isEmpty(mDataBinding.b.getText().toString())) {
                    ToastUtils.showShort(R.string.hint_input_account);
                } else if (TextUtils.isEmpty(mDataBinding.d.getText().toString())) {
                    ToastUtils.showShort(R.string.hint_input_password);
                } else {
                    updateAccount();
                }
                break;
            case R.id.ivEditAccDelete:
                myDeleteDialog.show();
                break;
        }
    }

    private void deleteAccount() {
        List<AccountCategory> category = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (category != null && category.size() > 0) {
            for (AccountCategory ca : category) {
                if (ca.kindName.equals(kind)) {
                    ca.accounts.remove(position);
                }
            }
            SPUtil.putObject(mContext, category, new TypeToken<List<AccountCategory>>() {
            }.getType());
        }
        finish();
    }

    private void updateAccount() {
        List<AccountCategory> category = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (category != null && category.size() > 0) {
            for (AccountCategory ca : category) {
                if (ca.kindName.equals(kind)) {
                    ca.accounts.get(position).name = mDataBinding.c.getText().toString();
                    ca.accounts.get(position).account = mDataBinding.b.getText().toString();
                    ca.accounts.get(position).password = mDataBinding.d.getText().toString();
                }
            }
            SPUtil.putObject(mContext, category, new TypeToken<List<AccountCategory>>() {
            }.getType());
        }
        finish();
    }
}
