/*
 * Lets the user pick an icon image from a horizontal list and a target app, then requests a pinned
 * home-screen shortcut with that image and a typed label. The caller must set the static listIcon,
 * Title and Position before launching, because initView reads them straight away. All clicks go to
 * onClickCallback: the start button opens a confirmation dialog, and its create button runs
 * createIcon. createIcon validates the input, shows a blocking tip dialog and posts a
 * CreateShortcutTask. ShortcutCallback later reads selPackageName and the preview image, then
 * dismisses the tip dialog. The app is chosen in SelAppIconActivity under request code 1003, and
 * the result arrives in onActivityResult.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.IconOriAdapter;
import flc.ast.databinding.ActivityCreateIconBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;

import zhanghao.hezi.zhishi.R;

public class CreateIconActivity extends BaseAc<ActivityCreateIconBinding> {

    /**
     * Icon drawable resource ids shown in the list and in the preview; must be non-null before
     * initView runs.
     */
    public static List<Integer> listIcon;
    public static String Title = "";
    /**
     * Index into listIcon of the image shown first; it must lie within the list's bounds or
     * listIcon.get throws.
     */
    public static int Position;

    /**
     * Builds the confirmation dialog but does not show it; its width is 80% of the screen, so a
     * 1080 px wide screen gives 864 px. All three buttons use this activity as their listener, so
     * their clicks land in onClickCallback.
     */
    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(v);

        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);

        TextView tvDialogRightText = v.findViewById(R.id.tvDialogRightText);
        TextView tvDialogRightCancel = v.findViewById(R.id.tvDialogRightCancel);
        TextView tvDialogRightCreate = v.findViewById(R.id.tvDialogRightCreate);
        tvDialogRightText.setOnClickListener(this);
        tvDialogRightCancel.setOnClickListener(this);
        tvDialogRightCreate.setOnClickListener(this);
    }

    /**
     * Builds the progress tip dialog; it is non-cancelable so the back key cannot close it while
     * the shortcut is made, and ShortcutCallback.accept dismisses it.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(v);
        myTipDialog.setCancelable(false);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);

        TextView tvDialogTipText = v.findViewById(R.id.tvDialogTipText);
        tvDialogTipText.setText(R.string.tip2);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCreateIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvCreateIconApp.setOnClickListener(this);
        mDataBinding.ivCreateIconStart.setOnClickListener(this);
        mDataBinding.tvCreateIconTitle.setText(Title);
        // The preview starts on the caller's chosen icon; later list clicks replace it.
        mDataBinding.ivCreateIconSelImg.setImageResource(listIcon.get(Position));

        mDataBinding.rvCreateIconList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        IconOriAdapter iconOriAdapter = new IconOriAdapter();
        mDataBinding.rvCreateIconList.setAdapter(iconOriAdapter);
        // List clicks arrive in onItemClickCallback with the item's position in listIcon.
        iconOriAdapter.setOnItemClickListener(this);
        iconOriAdapter.setList(listIcon);

        // Both dialogs are built once here and reused; onClickCallback and ShortcutCallback expect
        // them to exist.
        tipDialog();
        rightDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_create_icon;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // ShortcutCallback takes the shortcut image from this preview's drawable, so the last
        // clicked item is what gets pinned.
        mDataBinding.ivCreateIconSelImg.setImageResource(listIcon.get(position));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCreateIconStart:
                // Only shows the dialog; creation waits for its create button.
                myRightDialog.show();
                break;
            case R.id.tvDialogRightText:
                myRightDialog.dismiss();
                // Opens this app's own details settings page.
                AppUtils.launchAppDetailsSettings();
                break;
            case R.id.tvDialogRightCancel:
                myRightDialog.dismiss();
                break;
            case R.id.tvDialogRightCreate:
                myRightDialog.dismiss();
                createIcon();
                break;
            case R.id.tvCreateIconApp:
                Intent intent = new Intent(this, SelAppIconActivity.class);
                // The request code must match the check in onActivityResult, or the result is
                // ignored.
                startActivityForResult(intent, 1003);
                break;
        }
    }

    /**
     * Package-private so ShortcutCallback can dismiss it once the request finishes.
     */
    Dialog myTipDialog;
    private Dialog myRightDialog;

    /**
     * Package name returned by SelAppIconActivity; createIcon refuses to proceed while it is
     * empty, and ShortcutCallback uses it to look up the app's launch component.
     */
    String selPackageName = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops cancelled results and results for any other request code.
        if (resultCode != Activity.RESULT_OK || requestCode != 1003) return;
        selPackageName = data.getStringExtra("PackageName");
        // With a missing or empty extra the field stays empty, so createIcon will ask for an app
        // again.
        if (TextUtils.isEmpty(selPackageName)) return;
        Drawable drawable = AppUtils.getAppIcon(selPackageName);
        String appName = AppUtils.getAppName(selPackageName);
        // Prefills the label with the app's name; the user can still edit it before creating.
        mDataBinding.etCreateIconName.setText(appName);
        mDataBinding.ivCreateIconAppLog.setImageDrawable(drawable);
        mDataBinding.tvCreateIconApp.setText(R.string.re_sel_app);
    }

    /**
     * Checks the selected app, then the label, and stops at the first missing one with a toast.
     */
    private void createIcon() {
        if (TextUtils.isEmpty(selPackageName)) {
            ToastUtils.showShort(R.string.please_sel_app);
            return;
        }

        String icTitle = mDataBinding.etCreateIconName.getText().toString();
        if (TextUtils.isEmpty(icTitle)) {
            ToastUtils.showShort(R.string.please_input_icon_name);
            return;
        }

        myTipDialog.show();
        // The 500 ms delay lets the tip dialog appear first; the Handler is bound to this thread's
        // looper, and the task then hands the work to RxUtil through ShortcutCallback.
        new Handler().postDelayed(new CreateShortcutTask(this, icTitle), 500);
    }

}
