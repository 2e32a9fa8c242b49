/*
 * Shows the photos of one album as thumbnails that Glide loads from each item's path. The public
 * selectMode flag is read on every bind and decides whether the selection marker is visible. In
 * that mode the marker's image follows the item's selected field, and a change to either value
 * shows only after rows are rebound.
 */
package flc.ast.adapter;

import bean.PicAlbumItem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import zhanghao.hezi.zhishi.R;

public class PicShowAlbumAdapter extends StkProviderMultiAdapter<PicAlbumItem> {
    /**
     * The provider reads this through the outer-class reference in convert; it starts false, so no
     * markers show until it is set.
     */
    public boolean selectMode = false;

    public PicShowAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<PicAlbumItem>(128));
        addItemProvider(new PicShowItemProvider());
    }

    public class PicShowItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PicAlbumItem item = (PicAlbumItem) o;

            Glide.with(getContext()).load(item.path).into((ImageView) baseViewHolder.getView(R.id.ivPicShowItemImg));

            if (PicShowAlbumAdapter.this.selectMode) {
                baseViewHolder.getView(R.id.ivPicShowItemSel).setVisibility(View.VISIBLE);
                // The marker is made visible before its image is chosen, so a row recycled from
                // non-select mode does not stay hidden.
                baseViewHolder.setImageResource(R.id.ivPicShowItemSel, item.selected ? R.drawable.iv_select_on : R.drawable.iv_select_off);
            } else {
                baseViewHolder.getView(R.id.ivPicShowItemSel).setVisibility(View.GONE);
            }
        }
    }
}
