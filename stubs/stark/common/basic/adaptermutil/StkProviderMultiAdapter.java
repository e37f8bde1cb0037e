// Stand-in for the stark base library's StkProviderMultiAdapter: a BRVAH provider adapter whose items are all of
// view type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
