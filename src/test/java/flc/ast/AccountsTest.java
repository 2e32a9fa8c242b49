/*
 * Runs the account flows under Robolectric against real SPUtil storage. Each test starts
 * MainActivity, taps grid items and buttons, and types into fields, then checks both the views and
 * the stored List<AccountCategory>. A controller is kept for each screen, so a screen is paused
 * when it opens another and resumed when that one finishes; the resume is when HomeFragment
 * reloads its grid. Lists are laid out by hand before their item views are read.
 */
package flc.ast;

import static flc.ast.Screens.idle;
import static flc.ast.Screens.lastToast;
import static flc.ast.Screens.nextController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.AccountCategory;
import bean.AccountInfo;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AccountActivity;
import flc.ast.activity.AddAccountActivity;
import flc.ast.activity.EditAccountActivity;
import flc.ast.fragment.HomeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

import zhanghao.hezi.zhishi.R;

/**
 * The accounts tab and its screens, job by job, driven from MainActivity as a person would: taps on
 * the grid, the lists and the dialogs' buttons, text typed into the fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * The same type token HomeFragment uses, so the test reads and writes categories in the app's
     * stored form.
     */
    private static final Type CATEGORIES = new TypeToken<List<AccountCategory>>() {
    }.getType();
    /**
     * The defaults in the order getData seeds them from AccountActivity.noDelList; the first test
     * checks both their order and their count.
     */
    private static final List<String> DEFAULTS = Arrays.asList("APP", "常用", "游戏", "工作", "手机", "WIFI", "门锁", "其他");

    /**
     * Controller of the MainActivity that startMain began; its activity hosts the home fragment
     * that the helpers read.
     */
    private ActivityController<MainActivity> main;
    /**
     * Maps each started screen to its controller, so that open and resume can drive that screen's
     * lifecycle later.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Job 1: the first start shows the eight default categories and the add tile, and stores them. */
    @Test
    public void firstStartShowsDefaultCategoriesAndAddTile() {
        // Robolectric gives each test a fresh application with empty preferences, so this start
        // seeds the defaults.
        startMain();
        List<String> expected = new ArrayList<>(DEFAULTS);
        expected.add(string(R.string.add_class));
        assertEquals(expected, homeNames());
        RecyclerView grid = homeGrid();
        // Category rows show llItem1 and the tile shows llItem2; each row must show exactly one of
        // the two.
        for (int i = 0; i < DEFAULTS.size(); i++) {
            View item = itemView(grid, i);
            assertTrue(item.findViewById(R.id.llItem1).isShown());
            assertFalse(item.findViewById(R.id.llItem2).isShown());
        }
        View tile = itemView(grid, DEFAULTS.size());
        assertTrue(tile.findViewById(R.id.llItem2).isShown());
        assertFalse(tile.findViewById(R.id.llItem1).isShown());
        // The tile is stored as the last entry, not only shown.
        assertEquals(expected, storedNames());
    }

    /** Job 2: the tile's dialog adds a category just before the tile. */
    @Test
    public void addTileAddsCategoryBeforeTile() {
        startMain();
        addCategory("银行");
        // A confirmed name closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> names = homeNames();
        // Eight defaults, the new category and the tile make 10 names, with the tile pushed from
        // index 8 to index 9.
        assertEquals(10, names.size());
        assertEquals("银行", names.get(8));
        assertEquals(string(R.string.add_class), names.get(9));
        assertEquals(names, storedNames());
    }

    /** Job 3: a category screen, empty or with accounts; only an added category can be deleted. */
    @Test
    public void categoryScreenShowsAccountsAndDeletesAddedCategory() {
        startMain();
        // A default category with no accounts shows the add area instead of the list. It shows no
        // delete button, because defaults cannot be removed.
        AccountActivity empty = openCategory("APP");
        assertEquals("APP", text(empty, R.id.tvAccountTitle));
        assertTrue(empty.findViewById(R.id.llAccountAdd).isShown());
        assertFalse(empty.findViewById(R.id.rvAccountList).isShown());
        assertFalse(empty.findViewById(R.id.ivAccountDelete).isShown());
        backTo(empty);

        // Written straight into storage before the screen opens, so the screen must pick the
        // accounts up when it is created.
        storeAccounts("常用", new AccountInfo("邮箱", "me@example.com", "pw1"));
        AccountActivity filled = openCategory("常用");
        assertFalse(filled.findViewById(R.id.llAccountAdd).isShown());
        // A default keeps its delete button hidden even when it holds accounts.
        assertFalse(filled.findViewById(R.id.ivAccountDelete).isShown());
        assertAccountRows(filled, new AccountInfo("邮箱", "me@example.com", "pw1"));
        backTo(filled);

        addCategory("银行");
        AccountActivity added = openCategory("银行");
        // Only a category the user added offers delete.
        assertTrue(added.findViewById(R.id.ivAccountDelete).isShown());
        added.findViewById(R.id.ivAccountDelete).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming closes the dialog. backTo then leaves the screen, clicking its back arrow
        // only if the screen did not finish by itself.
        dialog.findViewById(R.id.ivDialogDelKindRight).performClick();
        idle();
        assertFalse(dialog.isShowing());
        backTo(added);
        // After the resume, neither the grid nor storage has the category: 8 defaults plus the
        // tile make 9.
        assertFalse(homeNames().contains("银行"));
        assertFalse(storedNames().contains("银行"));
        assertEquals(9, homeNames().size());
    }

    /** Job 4: add an account from a category; the kind picker offers the categories, not the tile. */
    @Test
    public void addAccountFromCategory() {
        startMain();
        // Adding a category first makes the picker list nine names, which shows that the picker
        // reads the stored list and drops the tile.
        addCategory("银行");
        AccountActivity category = openCategory("常用");
        category.findViewById(R.id.llAccountAdd).performClick();
        AddAccountActivity add = open(category, AddAccountActivity.class);
        // The kind field starts as the category the screen was opened from.
        assertEquals("常用", text(add, R.id.tvAddAccKind));

        // The picker lists the categories without the tile, with the preset kind current.
        add.findViewById(R.id.llAddAccKind).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        WheelView wheel = picker.findViewById(R.id.wheel_view);
        List<String> offered = new ArrayList<>();
        WheelAdapter kinds = wheel.getAdapter();
        for (int i = 0; i < kinds.getItemsCount(); i++) {
            offered.add(String.valueOf(kinds.getItem(i)));
        }
        List<String> expected = new ArrayList<>(DEFAULTS);
        expected.add("银行");
        assertEquals(expected, offered);
        // Index 1, the preset kind's place in DEFAULTS, is current when the picker opens.
        assertEquals(1, wheel.getCurrentItem());
        // Confirming another kind sets it; then the first one is picked again.
        wheel.setCurrentItem(8);
        picker.findViewById(R.id.ivDialogSelKindRight).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertEquals("银行", text(add, R.id.tvAddAccKind));
        // Reopens the picker; the earlier wheel and picker references must still reach the shown
        // dialog.
        add.findViewById(R.id.llAddAccKind).performClick();
        idle();
        wheel.setCurrentItem(1);
        picker.findViewById(R.id.ivDialogSelKindRight).performClick();
        idle();
        assertEquals("常用", text(add, R.id.tvAddAccKind));

        type(add, R.id.etAddAccName, "微信");
        type(add, R.id.etAddAccAccount, "wx_user");
        type(add, R.id.etAddAccPassword, "secret");
        add.findViewById(R.id.ivAddAccSave).performClick();
        idle();
        // A complete save shows the add_suc toast and finishes the add screen.
        assertEquals(string(R.string.add_suc), lastToast());
        assertTrue(add.isFinishing());
        // Once resumed, the category screen must show the saved account, with the ivAccountAdd
        // button in place of the add area.
        resume(category);
        assertAccountRows(category, new AccountInfo("微信", "wx_user", "secret"));
        assertTrue(category.findViewById(R.id.ivAccountAdd).isShown());

        // A second account is appended after the first.
        category.findViewById(R.id.ivAccountAdd).performClick();
        add = open(category, AddAccountActivity.class);
        type(add, R.id.etAddAccName, "QQ");
        type(add, R.id.etAddAccAccount, "10001");
        type(add, R.id.etAddAccPassword, "pw");
        add.findViewById(R.id.ivAddAccSave).performClick();
        idle();
        resume(category);
        // New accounts are appended, so the earlier one stays first.
        assertAccountRows(category, new AccountInfo("微信", "wx_user", "secret"), new AccountInfo("QQ", "10001", "pw"));
    }

    /** Job 5: edit an account (fields filled in, save changes it) and delete one after confirming. */
    @Test
    public void editAndDeleteAccount() {
        startMain();
        storeAccounts("工作", new AccountInfo("OA", "zhang", "a1"), new AccountInfo("Git", "dev", "b2"));
        AccountActivity category = openCategory("工作");

        // Row 1 is the second stored account; the edit screen opens with its kind and fields
        // filled in.
        EditAccountActivity edit = openAccount(category, 1);
        assertEquals("工作", text(edit, R.id.tvEditAccKind));
        assertEquals("Git", text(edit, R.id.etEditAccName));
        assertEquals("dev", text(edit, R.id.etEditAccAccount));
        assertEquals("b2", text(edit, R.id.etEditAccPassword));
        type(edit, R.id.etEditAccPassword, "c3");
        edit.findViewById(R.id.ivEditAccSave).performClick();
        idle();
        assertTrue(edit.isFinishing());
        resume(category);
        // Only the password changed, and the row keeps its place.
        assertAccountRows(category, new AccountInfo("OA", "zhang", "a1"), new AccountInfo("Git", "dev", "c3"));

        edit = openAccount(category, 1);
        edit.findViewById(R.id.ivEditAccDelete).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel keeps the account; confirming deletes it.
        dialog.findViewById(R.id.ivDialogDelAccCancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(edit.isFinishing());
        // The second tap must show the same dialog instance, because the old reference is the one
        // clicked next.
        edit.findViewById(R.id.ivEditAccDelete).performClick();
        idle();
        dialog.findViewById(R.id.ivDialogDelAccRight).performClick();
        idle();
        assertTrue(edit.isFinishing());
        resume(category);
        // Only the first account is left.
        assertAccountRows(category, new AccountInfo("OA", "zhang", "a1"));

        // Deleting the last account brings back the add area.
        edit = openAccount(category, 0);
        edit.findViewById(R.id.ivEditAccDelete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDelAccRight).performClick();
        idle();
        resume(category);
        assertTrue(category.findViewById(R.id.llAccountAdd).isShown());
        assertFalse(category.findViewById(R.id.rvAccountList).isShown());
    }

    /** The refusals: each empty or duplicate value gets its own toast and nothing is stored. */
    @Test
    public void refusals() {
        startMain();
        // Snapshot of the stored names, compared at the end to prove that no refusal wrote
        // anything.
        List<String> before = storedNames();

        // Category name: empty, an existing category, the tile's own name.
        for (String name : new String[]{"", "APP", string(R.string.add_class)}) {
            // Each round reopens the dialog from the tile, looking up the tile's index again.
            tapHome(homeNames().indexOf(string(R.string.add_class)));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etDialogAddFile)).setText(name);
            dialog.findViewById(R.id.ivDialogAddFileRight).performClick();
            idle();
            // Empty text gives please_input_class_name. "APP" and the tile's own name both give
            // have_class_name, because the tile is a stored entry.
            assertEquals(string(name.isEmpty() ? R.string.please_input_class_name : R.string.have_class_name), lastToast());
            // A refused name leaves the dialog open for another try; only cancel closes it.
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.ivDialogAddFileCancel).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(before, storedNames());
        assertEquals(before, homeNames());

        // New account: empty name, account, password, each in turn.
        AccountActivity category = openCategory("游戏");
        category.findViewById(R.id.llAccountAdd).performClick();
        AddAccountActivity add = open(category, AddAccountActivity.class);
        // Fields are checked in the order name, account, password, and only the first empty one
        // gets a toast; each step fills one more field.
        add.findViewById(R.id.ivAddAccSave).performClick();
        assertEquals(string(R.string.hint_input_name), lastToast());
        type(add, R.id.etAddAccName, "Steam");
        add.findViewById(R.id.ivAddAccSave).performClick();
        assertEquals(string(R.string.hint_input_account), lastToast());
        type(add, R.id.etAddAccAccount, "player");
        add.findViewById(R.id.ivAddAccSave).performClick();
        assertEquals(string(R.string.hint_input_password), lastToast());
        assertFalse(add.isFinishing());
        // A seeded default has a null account list, and it is still null after three refused
        // saves.
        assertNull(stored("游戏").list);
        // Leaves by the back arrow; the category screen is resumed and then left for MainActivity.
        add.findViewById(R.id.ivAddAccBack).performClick();
        resume(category);
        backTo(category);

        // New account with no kind (the kind the screen is given is empty).
        AddAccountActivity.kind = "";
        // Built on its own, with an empty static kind and no screen behind it; setup runs create,
        // start and resume.
        AddAccountActivity noKind = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        idle();
        type(noKind, R.id.etAddAccName, "n");
        type(noKind, R.id.etAddAccAccount, "a");
        type(noKind, R.id.etAddAccPassword, "p");
        noKind.findViewById(R.id.ivAddAccSave).performClick();
        // All three fields are filled, so the missing kind is the only reason left to refuse the
        // save.
        assertEquals(string(R.string.please_sel_kind), lastToast());
        assertFalse(noKind.isFinishing());

        // Edit: each field emptied in turn.
        storeAccounts("手机", new AccountInfo("云服务", "phone", "pw"));
        AccountActivity phone = openCategory("手机");
        EditAccountActivity edit = openAccount(phone, 0);
        int[] fields = {R.id.etEditAccName, R.id.etEditAccAccount, R.id.etEditAccPassword};
        int[] toasts = {R.string.hint_input_name, R.string.hint_input_account, R.string.hint_input_password};
        String[] values = {"云服务", "phone", "pw"};
        // Each round empties one field, checks its toast, then restores the field, so the next
        // round tests only the next field.
        for (int i = 0; i < fields.length; i++) {
            type(edit, fields[i], "");
            edit.findViewById(R.id.ivEditAccSave).performClick();
            assertEquals(string(toasts[i]), lastToast());
            type(edit, fields[i], values[i]);
        }
        assertFalse(edit.isFinishing());
        // Storage still holds the old password: no refused save wrote anything.
        assertEquals("pw", stored("手机").list.get(0).password);
    }

    // ---- helpers ----

    private void startMain() {
        // setup takes MainActivity from create through visible. The fragment transaction from
        // onCreate is only scheduled, so idle comes before any view is read.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.put(main.get(), main);
        idle();
    }

    /**
     * Looks the fragment up on every call, because a tab tap would put a new instance in the
     * container.
     */
    private HomeFragment home() {
        return (HomeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.flMainFragment);
    }

    private RecyclerView homeGrid() {
        return home().mDataBinding.rvHomeList;
    }

    /** The names the home grid shows, tile included, read from its item views. */
    private List<String> homeNames() {
        // The tile's row hides its name view, so a hidden name is recorded as the add_class
        // string. Example: a fresh start gives the eight defaults followed by the tile's name.
        RecyclerView grid = homeGrid();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = itemView(grid, i);
            TextView name = item.findViewById(R.id.tvHomeClassItemName);
            names.add(name.isShown() ? name.getText().toString() : string(R.string.add_class));
        }
        return names;
    }

    private void tapHome(int position) {
        // A click on the item view reaches the adapter's item click listener, just as a real tap
        // would.
        itemView(homeGrid(), position).performClick();
        idle();
    }

    /** Taps the tile, types the name into its dialog and confirms. */
    private void addCategory(String name) {
        // The tile is found by name each time, because adding categories moves it. Checking the
        // outcome is left to the caller.
        tapHome(homeNames().indexOf(string(R.string.add_class)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etDialogAddFile)).setText(name);
        dialog.findViewById(R.id.ivDialogAddFileRight).performClick();
        idle();
    }

    /** Taps the category on the home grid; MainActivity pauses as the category screen opens. */
    private AccountActivity openCategory(String name) {
        int position = homeNames().indexOf(name);
        // The name doubles as the failure message when it is not on the grid.
        assertTrue(name, position >= 0);
        tapHome(position);
        // The tap must have handed the name over through the static Title before the screen
        // starts.
        assertEquals(name, AccountActivity.Title);
        return open(main.get(), AccountActivity.class);
    }

    private EditAccountActivity openAccount(AccountActivity category, int position) {
        itemView(category.mDataBinding.accountList, position).performClick();
        idle();
        return open(category, EditAccountActivity.class);
    }

    /** Opens the screen `from` started: `from` pauses, as it does when another screen covers it. */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // The opener pauses first, as it does when a new screen covers it. The new screen's
        // controller is kept so that resume can reach it later.
        controllers.get(from).pause();
        ActivityController<T> controller = nextController(from, type);
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The category screen is left by its back arrow (unless it finished itself); MainActivity resumes. */
    private void backTo(AccountActivity screen) {
        // A screen that finished by itself, for example after its category was deleted, is not
        // clicked again.
        if (!screen.isFinishing()) {
            screen.findViewById(R.id.ivAccountBack).performClick();
        }
        assertTrue(screen.isFinishing());
        // MainActivity comes back, and HomeFragment's onResume reloads the grid from storage.
        resume(main.get());
    }

    /** A screen comes back to the front after the screen it opened finished. */
    private void resume(Activity activity) {
        // Only the resume step is driven here, so the screen must already have been paused through
        // open.
        controllers.get(activity).resume();
        idle();
    }

    private static View itemView(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so the list is laid out first. A
        // position still off screen has no holder and fails the assert.
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** Lays the list out at the window's size, so that each of its items has a view. */
    private static void layOut(RecyclerView list) {
        View root = list.getRootView();
        // Measures the whole window at exactly the display size, then lays it out from the
        // top-left corner.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    private static void assertAccountRows(AccountActivity category, AccountInfo... accounts) {
        RecyclerView list = category.mDataBinding.accountList;
        // A filled category shows its list and hides the add area. The rows must match the given
        // accounts in number and order, field by field.
        assertTrue(list.isShown());
        assertFalse(category.findViewById(R.id.llAccountAdd).isShown());
        assertEquals(accounts.length, list.getAdapter().getItemCount());
        for (int i = 0; i < accounts.length; i++) {
            View row = itemView(list, i);
            assertEquals(accounts[i].name, ((TextView) row.findViewById(R.id.tvAccountItemName)).getText().toString());
            assertEquals(accounts[i].account, ((TextView) row.findViewById(R.id.tvAccountItemAccount)).getText().toString());
            assertEquals(accounts[i].password, ((TextView) row.findViewById(R.id.tvAccountItemPassword)).getText().toString());
        }
    }

    /** Stores accounts in a category as AddAccountActivity does: the same list, the same type. */
    private void storeAccounts(String kind, AccountInfo... accounts) {
        // Replaces the account list of the category with that name; a name that is not stored
        // matches nothing, and nothing changes.
        List<AccountCategory> categories = SPUtil.getObject(app(), CATEGORIES);
        for (AccountCategory category : categories) {
            if (category.name.equals(kind)) {
                category.list = new ArrayList<>(Arrays.asList(accounts));
            }
        }
        SPUtil.putObject(app(), categories, CATEGORIES);
    }

    private AccountCategory stored(String kind) {
        List<AccountCategory> categories = SPUtil.getObject(app(), CATEGORIES);
        for (AccountCategory category : categories) {
            if (category.name.equals(kind)) {
                return category;
            }
        }
        // A missing category fails the test rather than returning null.
        throw new AssertionError("no category " + kind);
    }

    private List<String> storedNames() {
        // Names in stored order, tile included.
        List<AccountCategory> categories = SPUtil.getObject(app(), CATEGORIES);
        List<String> names = new ArrayList<>();
        for (AccountCategory category : categories) {
            names.add(category.name);
        }
        return names;
    }

    /**
     * Sets the text directly without key events, which is what the screens read back.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Context app() {
        // The application context, so that SPUtil reads and writes the same preferences as the
        // screens.
        return RuntimeEnvironment.getApplication();
    }

    private String string(int id) {
        // Resolves strings with the app's resources, so expected texts match the screens under the
        // same configuration.
        return app().getString(id);
    }
}
