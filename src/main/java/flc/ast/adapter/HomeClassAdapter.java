/*
 * Renders HomeClass entries as icon-and-name tiles through one provider bound to item_home_class.
 * An entry whose name equals the add_class string is treated as the add tile: its name and llItem1
 * are hidden and llItem2 is shown instead.
 */
package flc.ast.adapter;

import bean.HomeClass;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import zhanghao.hezi.zhishi.R;

public class HomeClassAdapter extends StkProviderMultiAdapter<HomeClass> {
    public HomeClassAdapter() {
        addItemProvider(new HomeClassItemProvider());
    }

    public class HomeClassItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_class;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            HomeClass item = (HomeClass) o;
            baseViewHolder.setImageResource(R.id.ivHomeClassItemImg, item.iconRes);
            baseViewHolder.setText(R.id.tvHomeClassItemName, item.name);

            // The comparison is against the localized string resource, so the add entry must be
            // created with that same string as its name; a null name falls into the else branch.
            if (getContext().getString(R.string.add_class).equals(item.name)) {
                baseViewHolder.getView(R.id.tvHomeClassItemName).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.llItem1).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.llItem2).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvHomeClassItemName).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.llItem1).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.llItem2).setVisibility(View.GONE);
            }
        }
    }
}
