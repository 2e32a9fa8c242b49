package bean;

/**
 * A tile of the home category grid.
 */
public class HomeClass {
    /**
     * A drawable resource id; HomeFragment gives every category the same one.
     */
    public int iconRes;
    public String name;

    public HomeClass(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }
}
