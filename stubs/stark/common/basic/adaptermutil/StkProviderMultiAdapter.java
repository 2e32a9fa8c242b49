// Stand-in for the maker's StkProviderMultiAdapter: a BRVAH provider adapter whose items all take the provider of view type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** The view type of the provider every item is shown with. */
    public static final int ITEM_TYPE = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return ITEM_TYPE;
    }

    /** The items shown, in order. */
    public List<T> getValidData() {
        return getData();
    }
}
