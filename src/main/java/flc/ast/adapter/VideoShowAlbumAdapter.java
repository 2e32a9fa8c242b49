/*
 * Shows the videos of one album: Glide loads each row's thumbnail from the item's path, and the
 * duration field is shown as text. The public selectMode flag is read on each bind and toggles a
 * selection marker whose image follows the item's selected field. A change to either value shows
 * only after rows are rebound.
 */
package flc.ast.adapter;

import bean.VideoAlbumItem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import zhanghao.hezi.zhishi.R;

public class VideoShowAlbumAdapter extends StkProviderMultiAdapter<VideoAlbumItem> {
    /**
     * Shared with the provider through VideoShowAlbumAdapter.this; it defaults to false, so the
     * marker stays hidden until select mode is turned on.
     */
    public boolean selectMode = false;

    public VideoShowAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<VideoAlbumItem>(128));
        addItemProvider(new VideoShowItemProvider());
    }

    public class VideoShowItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            VideoAlbumItem item = (VideoAlbumItem) o;

            Glide.with(getContext()).load(item.path).into((ImageView) baseViewHolder.getView(R.id.ivVideoShowItemImg));
            baseViewHolder.setText(R.id.tvVideoShowItemLength, item.duration);

            if (VideoShowAlbumAdapter.this.selectMode) {
                baseViewHolder.getView(R.id.ivVideoShowItemSel).setVisibility(View.VISIBLE);
                // The marker is shown before its image is set, so a holder recycled while hidden
                // becomes visible again in select mode.
                baseViewHolder.setImageResource(R.id.ivVideoShowItemSel, item.selected ? R.drawable.iv_select_on : R.drawable.iv_select_off);
            } else {
                // GONE rather than INVISIBLE, so the marker takes no space outside select mode.
                baseViewHolder.getView(R.id.ivVideoShowItemSel).setVisibility(View.GONE);
            }

        }
    }
}
