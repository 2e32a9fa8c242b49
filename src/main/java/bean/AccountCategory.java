package bean;

import java.util.List;

/**
 * A category of accounts, stored as a list of these.
 */
public class AccountCategory {
    /**
     * Null until an account is stored in this category; HomeFragment creates categories with no
     * list.
     */
    public String name;
    public List<AccountInfo> list;

    public AccountCategory(String name, List<AccountInfo> list) {
        this.name = name;
        this.list = list;
    }
}
