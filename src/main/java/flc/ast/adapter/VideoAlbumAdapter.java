/*
 * Renders VideoAlbum folders on item_video_album the same way PicAlbumAdapter renders photo
 * folders. Glide loads the cover from coverPath, or from the coverRes resource id when the path is
 * null or empty. The entry named with the add_file string becomes the add tile, and normal tiles
 * show the name and the count followed by the unit_ge suffix.
 */
package flc.ast.adapter;

import bean.VideoAlbum;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import zhanghao.hezi.zhishi.R;

public class VideoAlbumAdapter extends StkProviderMultiAdapter<VideoAlbum> {
    public VideoAlbumAdapter() {
        addItemProvider(new VideoAlbumItemProvider());
    }

    public class VideoAlbumItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            VideoAlbum item = (VideoAlbum) o;
            // Integer.valueOf makes Glide treat coverRes as a resource id when no cover path is
            // set.
            if (TextUtils.isEmpty(item.coverPath)) {
                Glide.with(getContext()).load(Integer.valueOf(item.coverRes)).into((ImageView) baseViewHolder.getView(R.id.ivVideoAlbumItemImg));
            } else {
                Glide.with(getContext()).load(item.coverPath).into((ImageView) baseViewHolder.getView(R.id.ivVideoAlbumItemImg));
            }

            // The "add file" entry shows only the add layout
            if (getContext().getString(R.string.add_file).equals(item.name)) {
                baseViewHolder.getView(R.id.llVideoAlbumItem).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.llVideoAlbumItemAdd).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.llVideoAlbumItem).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.llVideoAlbumItemAdd).setVisibility(View.GONE);

                baseViewHolder.setText(R.id.tvVideoAlbumItemTitle, item.name);
                // The count comes from the item's stored count field, so whoever builds the
                // VideoAlbum must keep it current.
                baseViewHolder.setText(R.id.tvVideoAlbumItemNum, item.count + getContext().getString(R.string.unit_ge));
            }
        }
    }
}
