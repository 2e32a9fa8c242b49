/*
 * Shows one saved account from a category and lets the user edit or delete it, writing the whole
 * category list back through SPUtil. The caller must set the static kind, bean and position before
 * launching. initData fills the inputs from bean, and position indexes that account inside the
 * category named kind. Deleting goes through a bottom confirmation dialog, while saving first
 * checks that three fields are filled. Both paths reread the stored list, change the matching
 * category, store the list again and finish.
 */
package flc.ast.activity;

import bean.AccountCategory;
import bean.AccountInfo;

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
    /**
     * Category name compared with AccountCategory.name to find the list that holds the account.
     */
    public static String kind;
    public static AccountInfo bean;
    /**
     * Index of the account inside its category's list, used by both update and delete.
     */
    public static int position;
    private Dialog myDeleteDialog;

    /**
     * Builds the delete dialog at 90% of screen width, so 1080 px gives 972, pinned to the bottom;
     * with bottom gravity, params.y lifts it 40 px above the bottom edge.
     */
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
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.deleteImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        // Built once here and shown on each delete click.
        deleteDialog();
    }

    @Override
    public void initData() {
        mDataBinding.kindText.setText(kind);
        mDataBinding.nameInput.setText(bean.name);
        mDataBinding.accountInput.setText(bean.account);
        mDataBinding.passwordInput.setText(bean.password);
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
                // Checks name, then account, then password; the first empty one gives a toast and
                // nothing is saved.
                if (TextUtils.isEmpty(mDataBinding.nameInput.getText().toString())) {
                    ToastUtils.showShort(R.string.hint_input_name);
                } else if (TextUtils.isEmpty(mDataBinding.accountInput.getText().toString())) {
                    ToastUtils.showShort(R.string.hint_input_account);
                } else if (TextUtils.isEmpty(mDataBinding.passwordInput.getText().toString())) {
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

    /**
     * Rereads the stored category list, removes the entry at position from each category whose
     * name equals kind, and stores the list back; if nothing was stored, nothing is written, but
     * the screen still closes.
     */
    private void deleteAccount() {
        List<AccountCategory> category = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (category != null && category.size() > 0) {
            for (AccountCategory ca : category) {
                if (ca.name.equals(kind)) {
                    // position is an int, so this removes by index, not by value.
                    ca.list.remove(position);
                }
            }
            SPUtil.putObject(mContext, category, new TypeToken<List<AccountCategory>>() {
            }.getType());
        }
        finish();
    }

    /**
     * Same read-modify-write as deleteAccount, but overwrites the three fields of the entry at
     * position.
     */
    private void updateAccount() {
        List<AccountCategory> category = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (category != null && category.size() > 0) {
            for (AccountCategory ca : category) {
                if (ca.name.equals(kind)) {
                    // The fields are set on the object inside the freshly read list, so writing
                    // that list persists them; the static bean itself is not changed.
                    ca.list.get(position).name = mDataBinding.nameInput.getText().toString();
                    ca.list.get(position).account = mDataBinding.accountInput.getText().toString();
                    ca.list.get(position).password = mDataBinding.passwordInput.getText().toString();
                }
            }
            SPUtil.putObject(mContext, category, new TypeToken<List<AccountCategory>>() {
            }.getType());
        }
        // Closes whether or not a list was found to update.
        finish();
    }
}
