/*
 * Shows four five-column grids of fixed icon drawables and opens the icon-creation screen when one
 * is tapped. initView builds one IconAdapter per grid and registers the fragment as its click
 * listener. initData then fills each adapter with its own list of 15 resource ids, so it relies on
 * the adapters made in initView. On a tap, onItemClickCallback checks that the launcher can pin
 * shortcuts and finds the tapped grid by adapter identity. It then hands that grid's title, the
 * tapped position and its list to CreateIconActivity through static fields before starting it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CreateIconActivity;
import flc.ast.adapter.IconAdapter;
import flc.ast.databinding.FragmentIconBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import zhanghao.hezi.zhishi.R;

public class IconFragment extends BaseNoModelFragment<FragmentIconBinding> {
    /**
     * Each adapter is paired with the list of the same number: listN holds the drawable resource
     * ids that iconNAdapter displays, and that same list object is what a tap on that grid sends
     * to CreateIconActivity.
     */
    private IconAdapter icon1Adapter;
    private List<Integer> list1;
    private IconAdapter icon2Adapter;
    private List<Integer> list2;
    private IconAdapter icon3Adapter;
    private List<Integer> list3;
    private IconAdapter icon4Adapter;
    private List<Integer> list4;

    /**
     * The data goes through static fields of CreateIconActivity, so they must be set before
     * startActivity. The list is passed as the same reference, and a later call overwrites all
     * three values.
     */
    private void gotoCreateIcon(String title, int position, List<Integer> listIcon) {
        CreateIconActivity.Title = title;
        CreateIconActivity.Position = position;
        CreateIconActivity.listIcon = listIcon;
        startActivity(CreateIconActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon;
    }

    @Override
    public void initView() {
        // Five columns per row, so each 15-icon list from initData lays out as three full rows;
        // the other three grids repeat this setup.
        mDataBinding.rvIconList1.setLayoutManager(new GridLayoutManager(mContext, 5));
        icon1Adapter = new IconAdapter();
        mDataBinding.rvIconList1.setAdapter(icon1Adapter);
        icon1Adapter.setOnItemClickListener(this);

        mDataBinding.rvIconList2.setLayoutManager(new GridLayoutManager(mContext, 5));
        icon2Adapter = new IconAdapter();
        mDataBinding.rvIconList2.setAdapter(icon2Adapter);
        icon2Adapter.setOnItemClickListener(this);

        mDataBinding.rvIconList3.setLayoutManager(new GridLayoutManager(mContext, 5));
        icon3Adapter = new IconAdapter();
        mDataBinding.rvIconList3.setAdapter(icon3Adapter);
        icon3Adapter.setOnItemClickListener(this);

        mDataBinding.rvIconList4.setLayoutManager(new GridLayoutManager(mContext, 5));
        icon4Adapter = new IconAdapter();
        mDataBinding.rvIconList4.setAdapter(icon4Adapter);
        icon4Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Needs icon1Adapter from initView, otherwise setList below throws NullPointerException.
        // List order is display order, so the index a tap reports is the index in list1.
        list1 = new ArrayList<>();
        list1.add(R.drawable.iv_icon1_1);
        list1.add(R.drawable.iv_icon1_2);
        list1.add(R.drawable.iv_icon1_3);
        list1.add(R.drawable.iv_icon1_4);
        list1.add(R.drawable.iv_icon1_5);
        list1.add(R.drawable.iv_icon1_6);
        list1.add(R.drawable.iv_icon1_7);
        list1.add(R.drawable.iv_icon1_8);
        list1.add(R.drawable.iv_icon1_9);
        list1.add(R.drawable.iv_icon1_10);
        list1.add(R.drawable.iv_icon1_11);
        list1.add(R.drawable.iv_icon1_12);
        list1.add(R.drawable.iv_icon1_13);
        list1.add(R.drawable.iv_icon1_14);
        list1.add(R.drawable.iv_icon1_15);
        icon1Adapter.setList(list1);

        list2 = new ArrayList<>();
        list2.add(R.drawable.iv_icon2_1);
        list2.add(R.drawable.iv_icon2_2);
        list2.add(R.drawable.iv_icon2_3);
        list2.add(R.drawable.iv_icon2_4);
        list2.add(R.drawable.iv_icon2_5);
        list2.add(R.drawable.iv_icon2_6);
        list2.add(R.drawable.iv_icon2_7);
        list2.add(R.drawable.iv_icon2_8);
        list2.add(R.drawable.iv_icon2_9);
        list2.add(R.drawable.iv_icon2_10);
        list2.add(R.drawable.iv_icon2_11);
        list2.add(R.drawable.iv_icon2_12);
        list2.add(R.drawable.iv_icon2_13);
        list2.add(R.drawable.iv_icon2_14);
        list2.add(R.drawable.iv_icon2_15);
        icon2Adapter.setList(list2);

        list3 = new ArrayList<>();
        list3.add(R.drawable.iv_icon3_1);
        list3.add(R.drawable.iv_icon3_2);
        list3.add(R.drawable.iv_icon3_3);
        list3.add(R.drawable.iv_icon3_4);
        list3.add(R.drawable.iv_icon3_5);
        list3.add(R.drawable.iv_icon3_6);
        list3.add(R.drawable.iv_icon3_7);
        list3.add(R.drawable.iv_icon3_8);
        list3.add(R.drawable.iv_icon3_9);
        list3.add(R.drawable.iv_icon3_10);
        list3.add(R.drawable.iv_icon3_11);
        list3.add(R.drawable.iv_icon3_12);
        list3.add(R.drawable.iv_icon3_13);
        list3.add(R.drawable.iv_icon3_14);
        list3.add(R.drawable.iv_icon3_15);
        icon3Adapter.setList(list3);

        list4 = new ArrayList<>();
        list4.add(R.drawable.iv_icon4_1);
        list4.add(R.drawable.iv_icon4_2);
        list4.add(R.drawable.iv_icon4_3);
        list4.add(R.drawable.iv_icon4_4);
        list4.add(R.drawable.iv_icon4_5);
        list4.add(R.drawable.iv_icon4_6);
        list4.add(R.drawable.iv_icon4_7);
        list4.add(R.drawable.iv_icon4_8);
        list4.add(R.drawable.iv_icon4_9);
        list4.add(R.drawable.iv_icon4_10);
        list4.add(R.drawable.iv_icon4_11);
        list4.add(R.drawable.iv_icon4_12);
        list4.add(R.drawable.iv_icon4_13);
        list4.add(R.drawable.iv_icon4_14);
        list4.add(R.drawable.iv_icon4_15);
        icon4Adapter.setList(list4);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Checked before anything else: on a launcher without pinned-shortcut support only a toast
        // is shown and the method returns.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)) {
            ToastUtils.showShort(R.string.no_create_icon);
            return;
        }
        String title;
        List<Integer> list;
        // Reference comparison tells which of the four grids fired. For example, tapping the third
        // icon in the second grid gives the R.string.subtitle_sc title, position 2 and list2, so
        // listIcon.get(2) is the tapped drawable.
        if (adapter == icon1Adapter) {
            title = getString(R.string.subtitle_hl);
            list = list1;
        } else if (adapter == icon2Adapter) {
            title = getString(R.string.subtitle_sc);
            list = list2;
        } else if (adapter == icon3Adapter) {
            title = getString(R.string.subtitle_jd);
            list = list3;
        } else if (adapter == icon4Adapter) {
            title = getString(R.string.subtitle_tz);
            list = list4;
        } else {
            // Any other adapter is ignored rather than opening the screen with no list.
            return;
        }
        gotoCreateIcon(title, position, list);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
