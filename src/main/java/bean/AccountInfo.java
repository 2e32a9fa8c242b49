package bean;

/**
 * One saved account: its name, account and password.
 */
public class AccountInfo {
    /**
     * The label shown in a category's list, separate from the account itself.
     */
    public String name;
    public String account;
    public String password;

    public AccountInfo(String name, String account, String password) {
        this.name = name;
        this.account = account;
        this.password = password;
    }
}
