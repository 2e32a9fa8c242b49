/*
 * Shows each ImportMediaItem as a thumbnail with a selection mark, through a single item provider.
 * The mark follows each item's selected flag at the time the row is bound.
 */
package flc.ast.adapter;

import bean.ImportMediaItem;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import zhanghao.hezi.zhishi.R;

/**
 * The device's pictures or videos offered for import, each with its selected mark. With
 * selectMode off (videos) the duration is shown too.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<ImportMediaItem> {
    /**
     * Read on every bind, so after changing it the caller must refresh the list before rows
     * already on screen follow the change.
     */
    public boolean selectMode = false;

    public AlbumAdapter() {
        // The only provider this adapter adds, so every row is built by the convert below.
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseTypeProvider {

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
            ImportMediaItem item = (ImportMediaItem) o;
            // Glide loads the path the same way for pictures and videos.
            Glide.with(getContext()).load(item.path).into((ImageView) baseViewHolder.getView(R.id.ivVideoShowItemImg));
            baseViewHolder.setText(R.id.tvVideoShowItemLength, item.duration);
            baseViewHolder.setGone(R.id.tvVideoShowItemLength, AlbumAdapter.this.selectMode);
            // The mark is made visible on every bind, whatever state a reused row was left in.
            baseViewHolder.setGone(R.id.ivVideoShowItemSel, false);
            baseViewHolder.setImageResource(R.id.ivVideoShowItemSel, item.selected ? R.drawable.iv_select_on : R.drawable.iv_select_off);
        }
    }
}
