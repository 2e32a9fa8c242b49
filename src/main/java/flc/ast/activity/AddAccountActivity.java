/*
 * Collects a name, account and password and appends them as one AccountInfo to a category in the
 * List<AccountCategory> stored through SPUtil. The target category is the static kind, which the
 * caller presets and the user can change through a bottom wheel dialog built once in initView. A
 * save click checks the fields in order. If all are filled, addAccount reads the whole stored
 * list, changes it, writes it back and closes the screen.
 */
package flc.ast.activity;

import bean.AccountCategory;
import bean.AccountInfo;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddAccountBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

public class AddAccountActivity extends BaseAc<ActivityAddAccountBinding> {
    /**
     * The caller sets this before launch, and the wheel dialog may overwrite it. Because it is
     * static, the chosen value outlives this activity.
     */
    public static String kind = "";
    private WheelView wheelView;
    private Dialog mySelKindDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_add_account;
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
        mDataBinding.kindText.setText(kind);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.kindLayout.setOnClickListener(this);
        selKindDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llAddAccKind:
                mySelKindDialog.show();
                break;
            case R.id.ivAddAccSave:
                // Checks run in a fixed order and the first empty field picks the toast. For
                // example, with kind and name filled but account and password both empty, the
                // account hint is shown.
                int tipStr;
                if (TextUtils.isEmpty(kind)) {
                    tipStr = R.string.please_sel_kind;
                } else if (TextUtils.isEmpty(mDataBinding.nameInput.getText().toString())) {
                    tipStr = R.string.hint_input_name;
                } else if (TextUtils.isEmpty(mDataBinding.accountInput.getText().toString())) {
                    tipStr = R.string.hint_input_account;
                } else if (TextUtils.isEmpty(mDataBinding.passwordInput.getText().toString())) {
                    tipStr = R.string.hint_input_password;
                } else {
                    List<AccountInfo> accountInfoList = new ArrayList<>();
                    AccountInfo accountInfo = new AccountInfo(mDataBinding.nameInput.getText().toString(), mDataBinding.accountInput.getText().toString(), mDataBinding.passwordInput.getText().toString());
                    accountInfoList.add(accountInfo);
                    addAccount(accountInfoList);
                    // Returning here skips the toast below. Feedback on success comes from
                    // addAccount.
                    return;
                }
                ToastUtils.showShort(tipStr);
                break;
            case R.id.ivDialogSelKindCancel:
                mySelKindDialog.dismiss();
                break;
            case R.id.ivDialogSelKindRight:
                mySelKindDialog.dismiss();
                // Takes the text of the centered wheel entry as the new category, which the next
                // save uses.
                ArrayWheelAdapter arrayWheelAdapter = (ArrayWheelAdapter) wheelView.getAdapter();
                int currentItem = wheelView.getCurrentItem();
                kind = arrayWheelAdapter.getItem(currentItem).toString();
                mDataBinding.kindText.setText(kind);
                break;
        }
    }

    private void selKindDialog() {
        mySelKindDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_kind, null);
        mySelKindDialog.setContentView(inflate);
        Window window = mySelKindDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 40;
        window.setAttributes(params);
        ImageView ivDialogSelKindCancel = inflate.findViewById(R.id.ivDialogSelKindCancel);
        ImageView ivDialogSelKindRight = inflate.findViewById(R.id.ivDialogSelKindRight);
        ivDialogSelKindCancel.setOnClickListener(this);
        ivDialogSelKindRight.setOnClickListener(this);
        // Wheel choices are the stored category names, in stored order.
        List<AccountCategory> accountCategoryList = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        List<String> kindList = new ArrayList<>();
        if (accountCategoryList != null && accountCategoryList.size() > 0) {
            for (AccountCategory kindItem : accountCategoryList) {
                kindList.add(kindItem.name);
            }
            // Drops the last stored category name from the choices. With only one stored category,
            // the wheel is left empty.
            kindList.remove(kindList.size() - 1);
        }
        // Preselects the index of kind. The last match wins, and the index is 0 when there is
        // none. For example, choices A, B, C with kind B give 1.
        int select = 0;
        for (int i = 0; i < kindList.size(); i++) {
            if (kind.equals(kindList.get(i))) {
                select = i;
            }
        }
        wheelView = inflate.findViewById(R.id.wheel_view);
        wheelView.setDividerColor(Color.WHITE);
        wheelView.setTextColorCenter(Color.parseColor("#4B62FF"));
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setCurrentItem(select);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(kindList);
        wheelView.setAdapter(adapter);
    }

    /**
     * Appends the new accounts to each category whose name equals kind, then rewrites the whole
     * list. With nothing stored, nothing is saved and no toast appears. With no matching name, the
     * list is saved unchanged but the success toast still shows. The screen finishes in every
     * case.
     */
    private void addAccount(List<AccountInfo> accountInfoList) {
        List<AccountCategory> accountCategoryList = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (accountCategoryList != null && accountCategoryList.size() > 0) {
            for (AccountCategory kindItem : accountCategoryList) {
                if (kindItem.name.equals(kind)) {
                    // A non-empty list is extended in place, while a null or empty one is replaced
                    // by the new list.
                    if (kindItem.list != null && kindItem.list.size() > 0) {
                        List<AccountInfo> addList = kindItem.list;
                        addList.addAll(accountInfoList);
                        kindItem.list = addList;
                    } else {
                        kindItem.list = accountInfoList;
                    }
                }
            }
            SPUtil.putObject(mContext, accountCategoryList, new TypeToken<List<AccountCategory>>() {
            }.getType());
            ToastUtils.showShort(R.string.add_suc);
        }
        finish();
    }
}
