/*
 * Lists installed apps from PackageInfo entries. For each package name, SelAppItemProvider asks
 * AppUtils for the app icon and label, loads the icon drawable through Glide and shows the label
 * as text. A StkSingleSpanProvider is registered before the item provider.
 */
package flc.ast.adapter;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import zhanghao.hezi.zhishi.R;

public class SelAppAdapter extends StkProviderMultiAdapter<PackageInfo> {
    public SelAppAdapter() {
        addItemProvider(new StkSingleSpanProvider<PackageInfo>(72));
        addItemProvider(new SelAppItemProvider());
    }

    public class SelAppItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_app;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PackageInfo item = (PackageInfo) o;

            // Icon and name are looked up by package name on every bind, so each time a row is
            // recycled the lookup for its package runs again.
            Drawable drawable = AppUtils.getAppIcon(item.packageName);
            Glide.with(getContext()).load(drawable).into((ImageView) baseViewHolder.getView(R.id.ivSelAppItemImg));

            baseViewHolder.setText(R.id.tvSelAppItemName, AppUtils.getAppName(item.packageName));
        }
    }
}
