/*
 * Shows drawable resources: each item is an Integer resource id, and IconItemProvider sets it
 * directly as the image of ivIconItemImg in item_icon.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import zhanghao.hezi.zhishi.R;

public class IconAdapter extends StkProviderMultiAdapter<Integer> {
    public IconAdapter() {
        addItemProvider(new IconItemProvider());
    }

    public class IconItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Unboxing a null item would throw NullPointerException, so the data list must hold
            // non-null ids.
            baseViewHolder.setImageResource(R.id.ivIconItemImg, (Integer) o);
        }
    }
}
