/*
 * Lists MoveAlbumItem albums with a cover, a title and a count. MoveItemProvider loads the cover
 * through Glide, either from a file path or from a bundled resource id, then writes the name and
 * the count followed by the unit_zhang suffix. A StkSingleSpanProvider is registered ahead of the
 * item provider.
 */
package flc.ast.adapter;

import bean.MoveAlbumItem;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import zhanghao.hezi.zhishi.R;

public class MoveAdapter extends StkProviderMultiAdapter<MoveAlbumItem> {
    public MoveAdapter() {
        addItemProvider(new StkSingleSpanProvider<MoveAlbumItem>(168));
        addItemProvider(new MoveItemProvider());
    }

    public class MoveItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_move;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MoveAlbumItem item = (MoveAlbumItem) o;

            // Fall back to the bundled cover resource when no cover path is set
            if (TextUtils.isEmpty(item.coverPath)) {
                // Integer.valueOf boxes the resource id so that Glide's load(Integer) overload
                // treats it as a drawable resource rather than a path.
                Glide.with(getContext()).load(Integer.valueOf(item.coverRes)).into((ImageView) baseViewHolder.getView(R.id.ivMoveItemImg));
            } else {
                Glide.with(getContext()).load(item.coverPath).into((ImageView) baseViewHolder.getView(R.id.ivMoveItemImg));
            }

            baseViewHolder.setText(R.id.tvMoveItemTitle, item.name);
            // The count is joined directly to the localized suffix, so a count of 5 with a suffix
            // of "x" shows "5x"; no space is inserted.
            baseViewHolder.setText(R.id.tvMoveItemNum, item.count + getContext().getString(R.string.unit_zhang));
        }
    }
}
