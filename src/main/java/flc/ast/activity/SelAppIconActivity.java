/*
 * Lists launchable apps in a vertical list so the user can pick one, then returns the chosen
 * package name to the screen that started it. initData loads system apps first. The two tab icons
 * switch between the system list and the non-system list. Each reload shows a loading dialog while
 * AppUtil builds the list in doBackground, and accept then fills the adapter. Tapping a row hands
 * its package name to gotoCreateIcon, which sets RESULT_OK and closes the screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelAppAdapter;
import flc.ast.databinding.ActivitySelAppIconBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

import zhanghao.hezi.zhishi.R;

/**
 * 选择应用
 */
public class SelAppIconActivity extends BaseAc<ActivitySelAppIconBinding> {
    /**
     * Holds the entries of the latest load. It is cleared before each reload and filled in accept,
     * while the adapter is given the same list that accept receives.
     */
    private List<PackageInfo> listShow = new ArrayList<>();
    private SelAppAdapter appAdapter;

    //获取下载的app
    private void getDownData() {
        listShow.clear();
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> list) {
                // The loading dialog opened above is closed here, once the emitted list arrives.
                dismissDialog();
                listShow.addAll(list);
                appAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // The package query runs inside doBackground, and the one list it emits is what
                // accept receives.
                emitter.onNext(AppUtil.getNoSystemPackagesWithLaunchIntent());
            }
        });
    }

    //获取系统的app
    private void getSysData() {
        listShow.clear();
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> list) {
                dismissDialog();
                listShow.addAll(list);
                appAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // Same flow as getDownData, but the query returns the system packages that have a
                // launch intent.
                emitter.onNext(AppUtil.getSystemPackagesWithLaunchIntent());
            }
        });
    }

    //返回所选应用的包名
    private void gotoCreateIcon(String packageName){
        Intent intent = new Intent();
        // The package name travels under the extra key PackageName. It reaches a caller only when
        // this screen was started for a result.
        intent.putExtra("PackageName", packageName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_app_icon;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSelAppBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both tab icons use the activity as their listener, and their taps are handled by id in
        // onClickCallback.
        mDataBinding.ivSelAppSysIcon.setOnClickListener(this);
        mDataBinding.ivSelAppDownApp.setOnClickListener(this);

        mDataBinding.rvSelAppList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        appAdapter = new SelAppAdapter();
        mDataBinding.rvSelAppList.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getSysData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivSelAppDownApp:
                // Each tab sets both icons so that only the tapped one shows its on image, then
                // reloads the list for that tab.
                mDataBinding.ivSelAppSysIcon.setImageResource(R.drawable.iv_sys_icon_off);
                mDataBinding.ivSelAppDownApp.setImageResource(R.drawable.iv_download_on);
                getDownData();
                break;
            case R.id.ivSelAppSysIcon:
                mDataBinding.ivSelAppSysIcon.setImageResource(R.drawable.iv_sys_icon_on);
                mDataBinding.ivSelAppDownApp.setImageResource(R.drawable.iv_download_off);
                getSysData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // i is the tapped adapter position, so getItem returns the PackageInfo shown in that row.
        PackageInfo packageInfo = appAdapter.getItem(i);
        gotoCreateIcon(packageInfo.packageName);
    }
}
