/*
 * Shows the stored account categories in a three-column grid and lets the user add categories. The
 * list is read from and written back to SPUtil storage as List<AccountCategory>, with the add tile
 * stored as its last entry. A tap on the tile opens a bottom dialog whose confirm button runs
 * addClass. A tap on any other entry starts the category screen.
 */
package flc.ast.fragment;

import bean.AccountCategory;
import bean.HomeClass;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AccountActivity;
import flc.ast.adapter.HomeClassAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

/**
 * The accounts tab: the stored account categories, and the add_class tile last.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * The dialog and its text field are built once in initView through addDialog. The click
     * callbacks use them, so they must exist before any click arrives.
     */
    private HomeClassAdapter classAdapter;
    private Dialog myAddDialog;
    private EditText etAddClass;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.rvHomeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        classAdapter = new HomeClassAdapter();
        mDataBinding.rvHomeList.setAdapter(classAdapter);
        // The fragment itself is passed as the listener; taps reach onItemClickCallback with the
        // tapped position.
        classAdapter.setOnItemClickListener(this);
        addDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Reloaded on every resume, since the account screens add and delete categories.
        super.onResume();
        getData();
    }

    /**
     * Example of the seeding: the names of AccountActivity.noDelList followed by the tile give a
     * list one longer than noDelList. It is saved at once, so addClass always finds a stored list.
     */
    private void getData() {
        List<AccountCategory> kindList = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        // Nothing stored yet: the default categories are saved, followed by the add tile, which
        // AddAccountActivity expects as the last entry.
        if (kindList == null || kindList.size() <= 0) {
            kindList = new ArrayList<>();
            for (String name : AccountActivity.noDelList) {
                kindList.add(new AccountCategory(name, null));
            }
            kindList.add(new AccountCategory(getString(R.string.add_class), null));
            SPUtil.putObject(mContext, kindList, new TypeToken<List<AccountCategory>>() {
            }.getType());
        }
        List<HomeClass> listShow = new ArrayList<>();
        for (AccountCategory kindItem : kindList) {
            // Every tile gets the same icon; only the name tells the categories and the add tile
            // apart.
            listShow.add(new HomeClass(R.drawable.iv_home_class, kindItem.name));
        }
        // setList replaces the grid's whole content, so repeated reloads never duplicate tiles.
        classAdapter.setList(listShow);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivDialogAddFileCancel) {
            myAddDialog.dismiss();
        } else if (id == R.id.ivDialogAddFileRight) {
            addClass();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the tile can carry the add_class name, since addClass refuses that name as a
        // duplicate of the stored tile.
        String name = classAdapter.getItem(position).name;
        if (getString(R.string.add_class).equals(name)) {
            // Clears text left over from an earlier use of the same dialog.
            etAddClass.setText("");
            myAddDialog.show();
        } else {
            // Title is set before the screen starts; the chosen name is handed over through this
            // static field.
            AccountActivity.Title = name;
            startActivity(AccountActivity.class);
        }
    }

    private void addClass() {
        // The name is taken as typed, neither trimmed nor case-folded, so only an exact match
        // counts as a duplicate.
        String name = etAddClass.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_class_name);
            return;
        }
        // The stored list exists by now: getData seeds it on each resume, before the dialog can be
        // shown.
        List<AccountCategory> kindList = SPUtil.getObject(mContext, new TypeToken<List<AccountCategory>>() {
        }.getType());
        // The check covers the tile too, so the add_class name is refused like any existing
        // category.
        for (AccountCategory kindItem : kindList) {
            if (name.equals(kindItem.name)) {
                ToastUtils.showShort(R.string.have_class_name);
                return;
            }
        }
        // The new category goes just before the add tile, which stays last.
        kindList.add(kindList.size() - 1, new AccountCategory(name, null));
        // Example: with 9 stored entries, the line above puts the new one at index 8 and pushes
        // the tile to index 9. The whole list is then saved back.
        SPUtil.putObject(mContext, kindList, new TypeToken<List<AccountCategory>>() {
        }.getType());
        myAddDialog.dismiss();
        // Reloads from storage so that the grid shows the new category.
        getData();
    }

    private void addDialog() {
        myAddDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_file, null);
        myAddDialog.setContentView(inflate);
        Window window = myAddDialog.getWindow();
        // Bottom gravity with y = 40 places the dialog 40 px above the bottom edge. The width is
        // 90% of the screen, truncated toward zero: for example, 972 px on a screen 1080 px wide.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 40;
        window.setAttributes(lp);

        etAddClass = inflate.findViewById(R.id.etDialogAddFile);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogAddFileCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogAddFileRight);

        // Both buttons route to onClickCallback through this fragment.
        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }
}
