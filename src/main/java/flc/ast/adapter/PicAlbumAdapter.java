/*
 * Renders PicAlbum folders as cover tiles through a single provider on item_pic_album. Glide loads
 * the cover from coverPath when it is non-empty, and otherwise from the coverRes resource id. The
 * entry named with the add_file string becomes the add tile, which shows llPicAlbumItemAdd in
 * place of the normal tile.
 */
package flc.ast.adapter;

import bean.PicAlbum;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import zhanghao.hezi.zhishi.R;

public class PicAlbumAdapter extends StkProviderMultiAdapter<PicAlbum> {
    public PicAlbumAdapter() {
        addItemProvider(new PicAlbumItemProvider());
    }

    public class PicAlbumItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PicAlbum item = (PicAlbum) o;
            // TextUtils.isEmpty treats both null and "" as empty, so either value falls back to
            // coverRes.
            if (TextUtils.isEmpty(item.coverPath)) {
                Glide.with(getContext()).load(Integer.valueOf(item.coverRes)).into((ImageView) baseViewHolder.getView(R.id.ivPicAlbumItemImg));
            } else {
                Glide.with(getContext()).load(item.coverPath).into((ImageView) baseViewHolder.getView(R.id.ivPicAlbumItemImg));
            }

            // The "add file" entry shows only the add layout
            if (getContext().getString(R.string.add_file).equals(item.name)) {
                baseViewHolder.getView(R.id.llPicAlbumItem).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.llPicAlbumItemAdd).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.llPicAlbumItem).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.llPicAlbumItemAdd).setVisibility(View.GONE);

                // Title and count are written only for normal tiles; on the add tile those views
                // stay hidden under GONE.
                baseViewHolder.setText(R.id.tvPicAlbumItemTitle, item.name);
                baseViewHolder.setText(R.id.tvPicAlbumItemNum, item.count + getContext().getString(R.string.unit_zhang));
            }
        }
    }
}
