/*
 * Binds AccountInfo records into a multi-provider list. The constructor registers a
 * StkSingleSpanProvider and then AccountItemProvider, which inflates item_account and copies each
 * record's name, account and password strings into three text views.
 */
package flc.ast.adapter;

import bean.AccountInfo;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.BaseTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import zhanghao.hezi.zhishi.R;

public class AccountAdapter extends StkProviderMultiAdapter<AccountInfo> {
    public AccountAdapter() {
        addItemProvider(new StkSingleSpanProvider<AccountInfo>(217));
        addItemProvider(new AccountItemProvider());
    }

    public class AccountItemProvider extends BaseTypeProvider {

        @Override
        public int getItemViewType() {
            // View type 1 identifies the rows this provider binds; every item provider in these
            // adapters returns the same value.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_account;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // The cast assumes every item handed to this provider is an AccountInfo; any other
            // type throws ClassCastException.
            AccountInfo entity = (AccountInfo) o;
            baseViewHolder.setText(R.id.tvAccountItemName, entity.name);
            baseViewHolder.setText(R.id.tvAccountItemAccount, entity.account);
            baseViewHolder.setText(R.id.tvAccountItemPassword, entity.password);
        }
    }
}
