/*
 * Binds items the same way as IconAdapter, but with the item_ori_icon layout and with a
 * StkSingleSpanProvider registered before the item provider. Each Integer item is treated as a
 * drawable resource id for ivIconItemImg.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import zhanghao.hezi.zhishi.R;

public class IconOriAdapter extends StkProviderMultiAdapter<Integer> {
    public IconOriAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(58));
        addItemProvider(new IconOriItemProvider());
    }

    public class IconOriItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ori_icon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // item_ori_icon must declare a view with the id ivIconItemImg for this lookup to find
            // it.
            baseViewHolder.setImageResource(R.id.ivIconItemImg, (Integer) o);
        }
    }
}
