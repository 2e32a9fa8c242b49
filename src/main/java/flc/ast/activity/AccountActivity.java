/*
 * Shows the saved accounts of one category, named by the static Title that the caller sets before
 * launch, and lets the user add an account, open one for editing, or delete the whole category.
 * All categories are stored together as one List<AccountCategory> through SPUtil. getData reads
 * that list on every onResume, and deleteKind writes it back without this category. The add and
 * edit screens get their input through static fields that are set just before startActivity.
 */
package flc.ast.activity;

import bean.AccountCategory;
import bean.AccountInfo;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.AccountAdapter;
import flc.ast.databinding.ActivityAccountBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

public class AccountActivity extends BaseAc<ActivityAccountBinding> {
    /**
     * Must be set before this activity starts. initView reads it once for the header and the
     * delete icon, and getData and deleteKind read it again each time they run.
     */
    public static String Title = "";
    /**
     * Built-in categories whose delete icon is hidden. The match against Title is exact string
     * equality.
     */
    public static String[] noDelList = {"APP", "常用", "游戏", "工作", "手机", "WIFI", "门锁", "其他"};
    private AccountAdapter accountAdapter;
    /**
     * Reused buffer that getData clears first, so entries never pile up across resumes.
     */
    private List<AccountInfo> listShow = new ArrayList<>();
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_account;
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
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.deleteImage.setOnClickListener(this);
        mDataBinding.addLayout.setOnClickListener(this);
        mDataBinding.titleText.setText(Title);
        if (Arrays.asList(noDelList).contains(Title)) {
            mDataBinding.deleteImage.setVisibility(View.GONE);
        } else {
            mDataBinding.deleteImage.setVisibility(View.VISIBLE);
        }
        mDataBinding.accountList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        accountAdapter = new AccountAdapter();
        mDataBinding.accountList.setAdapter(accountAdapter);
        // Item taps go to onItemClickCallback of this activity.
        accountAdapter.setOnItemClickListener(this);
        // Built once here so the click callbacks can show and dismiss the same dialog instance.
        deleteDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both add controls hand the current category to AddAccountActivity through its static
            // kind, so the new account starts out in this category.
            case R.id.ivAccountAdd:
            case R.id.llAccountAdd:
                AddAccountActivity.kind = Title;
                startActivity(AddAccountActivity.class);
                break;
            case R.id.ivAccountDelete:
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDelKindCancel:
                myDeleteDialog.dismiss();
                break;
            // Confirm dismisses the dialog, then deleteKind removes the category and closes the
            // screen.
            case R.id.ivDialogDelKindRight:
                myDeleteDialog.dismiss();
                deleteKind();
                break;
        }
    }

    /**
     * Finds the stored category whose name equals Title. If it has accounts, they fill the adapter
     * and the list and add icon show. Otherwise the empty add layout shows instead. If storage is
     * null or empty, or no name matches, the views and adapter keep their previous state. setList
     * runs only in the non-empty branch, so an emptied category hides the list but leaves the old
     * items in the adapter.
     */
    private void getData() {
        listShow.clear();
        List<AccountCategory> accountCategoryList = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (accountCategoryList != null && accountCategoryList.size() > 0) {
            for (AccountCategory kindItem : accountCategoryList) {
                if (Title.equals(kindItem.name)) {
                    if (kindItem.list != null && kindItem.list.size() > 0) {
                        listShow.addAll(kindItem.list);
                        accountAdapter.setList(listShow);
                        mDataBinding.addImage.setVisibility(View.VISIBLE);
                        mDataBinding.accountList.setVisibility(View.VISIBLE);
                        mDataBinding.addLayout.setVisibility(View.GONE);
                    } else {
                        mDataBinding.addImage.setVisibility(View.GONE);
                        mDataBinding.accountList.setVisibility(View.GONE);
                        mDataBinding.addLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The edit screen gets the category, the index and the item through static fields. The
        // adapter index matches the stored list index because listShow is filled in stored order.
        EditAccountActivity.kind = Title;
        EditAccountActivity.position = position;
        EditAccountActivity.bean = accountAdapter.getItem(position);
        startActivity(EditAccountActivity.class);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_kind, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog sits at the bottom at 90% of screen width. For example, a 1080 px wide screen
        // gives 972 px. The y of 40 lifts it 40 px off the bottom edge.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 40;
        window.setAttributes(params);
        ImageView ivDialogDelKindCancel = inflate.findViewById(R.id.ivDialogDelKindCancel);
        ImageView ivDialogDelKindRight = inflate.findViewById(R.id.ivDialogDelKindRight);
        // Both buttons route through onClickCallback, which tells them apart by id.
        ivDialogDelKindCancel.setOnClickListener(this);
        ivDialogDelKindRight.setOnClickListener(this);
    }

    /**
     * Matches are collected first and removed with removeAll afterwards, because removing inside
     * the for-each loop would throw ConcurrentModificationException. Every category with the name
     * is removed. finish runs even when nothing is stored, so the screen closes in either case.
     */
    private void deleteKind() {
        List<AccountCategory> accountCategoryList = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        if (accountCategoryList != null && accountCategoryList.size() > 0) {
            List<AccountCategory> deleteKindList = new ArrayList<>();
            for (AccountCategory kindItem : accountCategoryList) {
                if (kindItem.name.equals(Title)) {
                    deleteKindList.add(kindItem);
                }
            }
            accountCategoryList.removeAll(deleteKindList);
            SPUtil.putObject(mContext, accountCategoryList, new TypeToken<List<AccountCategory>>() {
            }.getType());
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that accounts added or edited on other screens show up on
        // return.
        getData();
    }
}
