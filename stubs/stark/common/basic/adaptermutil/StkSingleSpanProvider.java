// Stand-in for the maker's StkSingleSpanProvider: a registered provider slot that no item here is given.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    /** A view type no item reports (StkProviderMultiAdapter gives every item type 1). */
    public static final int ITEM_TYPE = -1;

    /** size is the slot's span size; as no item takes the slot it is not kept. */
    public StkSingleSpanProvider(int size) {
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
