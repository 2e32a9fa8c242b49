/*
 * Drives the icons tab under Robolectric, from a grid tap through the create screen and app picker
 * to the pin request and the launch of the pinned shortcut. Each test first installs two
 * launchable packages and opens the main activity on the icons tab. The helpers chain in the order
 * a user would act: openCreateIcon opens the create screen, chooseNotes opens the picker and hands
 * its result back, and pressCreate confirms and lets the delayed shortcut task run. Results are
 * read from the shortcut manager's pinned list, the store.ShortcutRegistry.storage map and the
 * preferences file on disk.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.shortcut.ScTransitionActivity;

import flc.ast.activity.CreateIconActivity;
import flc.ast.activity.SelAppIconActivity;
import flc.ast.fragment.IconFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import zhanghao.hezi.zhishi.R;

/** The icons tab: icon grids, the create screen, choosing an app, the pinned shortcut and its use. */
@RunWith(RobolectricTestRunner.class)
public class IconShortcutTest {
    /**
     * The non-system package, which the picker lists only after its downloaded-apps button is
     * pressed.
     */
    private static final String NOTES = "com.example.notes";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Packages installed through this shadow are the ones the app's own package queries return.
     */
    private final ShadowPackageManager pm = shadowOf(app.getPackageManager());
    private MainActivity main;

    /**
     * The packages must be installed before MainActivity is set up so that its app queries can
     * find them.
     */
    @Before
    public void startOnIconsTab() {
        // On a device utilcodex starts with the app through its provider; Robolectric starts none by itself.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // One system and one non-system app, so the picker's two lists each hold one known entry.
        install("com.example.clock", "时钟", true);
        install(NOTES, "便签", false);
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tvMainIcon).performClick();
        Screens.idle();
    }

    /** A launchable package, a system one where system is set. */
    private void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // The chosen-app test expects this resource id on the create screen's app logo.
        info.applicationInfo.icon = android.R.drawable.ic_menu_edit;
        pm.installPackage(info);
        // Together with the launcher filter below, this component makes the package launchable;
        // the shortcut later stores it flattened as "com.example.notes/com.example.notes.Main".
        ComponentName cmp = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(cmp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(cmp, filter);
    }

    /**
     * Works only on a row that is laid out, since findViewHolderForAdapterPosition gives null for
     * an off-screen row; the idle then runs the work the click posted.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    /**
     * The list behind the adapter's rows, so two screens can be compared by equals.
     */
    private static List<?> items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static int shownRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Grid and number are 1-based, so grid index 2 at position 4 maps to iv_icon3_5; getIdentifier
     * gives 0 when no drawable has that name.
     */
    private int icon(int grid, int number) {
        return app.getResources().getIdentifier("iv_icon" + grid + "_" + number, "drawable", app.getPackageName());
    }

    private RecyclerView[] grids() {
        IconFragment icons = (IconFragment) main.getSupportFragmentManager().findFragmentById(R.id.flMainFragment);
        // The array order is list 1 to 4, so index g is grid g + 1.
        return new RecyclerView[]{icons.mDataBinding.rvIconList1, icons.mDataBinding.rvIconList2,
                icons.mDataBinding.rvIconList3, icons.mDataBinding.rvIconList4};
    }

    /** Taps the second icon of the third grid. */
    private CreateIconActivity openCreateIcon() {
        // Grid index 2, position 1, so the create screen opens showing iv_icon3_2.
        tap(grids()[2], 1);
        return Screens.next(main, CreateIconActivity.class);
    }

    /** Opens the app list from the create screen; returns it once the system apps are listed. */
    private static SelAppIconActivity openSelApp(CreateIconActivity create) {
        create.mDataBinding.tvCreateIconApp.performClick();
        SelAppIconActivity sel = Screens.next(create, SelAppIconActivity.class);
        // The app list loads off the main thread, so the helper waits until the system app
        // appears.
        Screens.waitFor(() -> lists(sel, "com.example.clock"));
        return sel;
    }

    private static boolean lists(SelAppIconActivity sel, String pkg) {
        return items(sel.mDataBinding.rvSelAppList).stream().anyMatch(p -> ((PackageInfo) p).packageName.equals(pkg));
    }

    /** Taps the notes app in the downloaded tab and hands the result back, as the system would. */
    private static void chooseNotes(CreateIconActivity create) {
        SelAppIconActivity sel = openSelApp(create);
        // This request is kept so that receiveResult below can pair the picker's result with it.
        Intent request = shadowOf(create).getNextStartedActivityForResult().intent;
        // Switches the picker to downloaded apps, the only list that holds the non-system notes
        // app.
        sel.mDataBinding.ivSelAppDownApp.performClick();
        Screens.waitFor(() -> lists(sel, NOTES));
        List<?> apps = items(sel.mDataBinding.rvSelAppList);
        // Linear search for the notes row; the wait above ensures the row is present.
        int notes = 0;
        while (!((PackageInfo) apps.get(notes)).packageName.equals(NOTES)) {
            notes++;
        }
        tap(sel.mDataBinding.rvSelAppList, notes);
        // Picking an app finishes the picker. Robolectric does not deliver the result, so the next
        // line passes the result code and intent back itself.
        assertTrue(sel.isFinishing());
        shadowOf(create).receiveResult(request, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        Screens.idle();
    }

    /** The start button, then create in the confirm dialog; the shortcut task runs half a second later. */
    private static void pressCreate(CreateIconActivity create) {
        create.mDataBinding.ivCreateIconStart.performClick();
        // The latest dialog at this point is the confirm dialog that the start button opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tvDialogRightCreate).performClick();
        // Moves the looper clock forward 500 ms so the delayed shortcut task runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static boolean tipShown() {
        // The tip is told apart from the other dialogs by its tvDialogTipText view. If the latest
        // dialog is still the confirm one, this gives false.
        return ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTipText) != null;
    }

    private List<ShortcutInfo> pinned() {
        return app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    @Test
    public void iconTapOpensCreateWithGridTitleIconAndRow() {
        int[] titles = {R.string.subtitle_hl, R.string.subtitle_sc, R.string.subtitle_jd, R.string.subtitle_tz};
        // Grid g is tapped at position 2g + 1. For example, g = 0 opens iv_icon1_2 and g = 3 opens
        // iv_icon4_8.
        for (int g = 0; g < 4; g++) {
            RecyclerView grid = grids()[g];
            assertEquals(15, items(grid).size());
            tap(grid, 2 * g + 1);
            CreateIconActivity create = Screens.next(main, CreateIconActivity.class);
            assertEquals(app.getString(titles[g]), create.mDataBinding.tvCreateIconTitle.getText().toString());
            assertEquals(icon(g + 1, 2 * g + 2), shownRes(create.mDataBinding.ivCreateIconSelImg));
            // The create screen's row holds the same data as the grid that was tapped.
            assertEquals(items(grid), items(create.mDataBinding.rvCreateIconList));
            create.finish();
        }
    }

    @Test
    public void rowTapShowsThatIconLarge() {
        CreateIconActivity create = openCreateIcon();
        // Position 4 in the third grid's row maps to iv_icon3_5.
        tap(create.mDataBinding.rvCreateIconList, 4);
        assertEquals(icon(3, 5), shownRes(create.mDataBinding.ivCreateIconSelImg));
    }

    @Test
    public void chosenAppFillsIconNameAndButton() {
        CreateIconActivity create = openCreateIcon();
        SelAppIconActivity sel = openSelApp(create);
        // This picker is only checked while the system list is shown, and is then finished.
        // chooseNotes below opens a new one.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertFalse(lists(sel, NOTES));
        sel.finish();

        chooseNotes(create);
        assertEquals(android.R.drawable.ic_menu_edit, shownRes(create.mDataBinding.ivCreateIconAppLog));
        // The chosen app's label fills the name field, and the button text changes to the
        // re-select text.
        assertEquals("便签", create.mDataBinding.etCreateIconName.getText().toString());
        assertEquals(app.getString(R.string.re_sel_app), create.mDataBinding.tvCreateIconApp.getText().toString());
    }

    @Test
    public void createPinsShortcutToTransitionAndStoresTheAppComponent() {
        CreateIconActivity create = openCreateIcon();
        chooseNotes(create);
        // A custom name replaces the app label, so the shortcut's label can be traced back to the
        // name field.
        create.mDataBinding.etCreateIconName.setText("我的便签");
        pressCreate(create);
        assertTrue(tipShown());
        Dialog tip = ShadowDialog.getLatestDialog();
        // The pin request only runs once the tip has closed, so the test waits for that before
        // reading the pinned list.
        Screens.waitFor(() -> !tip.isShowing());
        assertEquals(1, pinned().size());
        ShortcutInfo shortcut = pinned().get(0);
        assertEquals("我的便签", shortcut.getShortLabel().toString());
        android.graphics.Bitmap large = ((BitmapDrawable) create.mDataBinding.ivCreateIconSelImg.getDrawable()).getBitmap();
        // sameAs compares pixels, so the shortcut icon must match the large preview exactly.
        assertTrue(large.sameAs(shortcut.getIcon().getBitmap()));
        Intent intent = shortcut.getIntent();
        // The shortcut opens ScTransitionActivity rather than the app itself, and passes its own
        // id as the shortcut_id extra.
        assertEquals(ScTransitionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(shortcut.getId(), intent.getStringExtra("shortcut_id"));
        assertEquals(NOTES + "/" + NOTES + ".Main", store.ShortcutRegistry.storage.get(shortcut.getId()));
        // Creating the shortcut starts no activity, so the chosen app is not launched at this
        // point.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shortcutStartsTheStoredAppAlsoInALaterRun() throws Exception {
        CreateIconActivity create = openCreateIcon();
        chooseNotes(create);
        pressCreate(create);
        Screens.waitFor(() -> pinned().size() == 1);
        Intent intent = pinned().get(0).getIntent();
        // The transition screen is built from the pinned shortcut's intent, as a launcher tap
        // would start it.
        ScTransitionActivity transition = Robolectric.buildActivity(ScTransitionActivity.class, intent).setup().get();
        assertEquals(new ComponentName(NOTES, NOTES + ".Main"), shadowOf(transition).getNextStartedActivity().getComponent());
        assertTrue(transition.isFinishing());
        // A later run reads the component back from the preferences file.
        File prefs = new File(app.getDataDir(), "shared_prefs/shortcut_cmp.xml");
        // Files.readString reads UTF-8; the flattened component in the file is what a later run
        // reads back.
        assertTrue(Files.readString(prefs.toPath()).contains(NOTES + "/" + NOTES + ".Main"));
    }

    @Test
    public void refusals() {
        // No pin support: a toast, and no create screen.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        // While pinning is unsupported, a tap on any grid icon is refused before the create screen
        // opens.
        tap(grids()[0], 0);
        assertEquals(app.getString(R.string.no_create_icon), Screens.lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Support is turned back on so the create screen can open for the next checks.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);

        // No app chosen, then an empty name: each refused with its toast, no tip, nothing pinned.
        CreateIconActivity create = openCreateIcon();
        // A name with no app chosen tests the refusal for the missing app alone.
        create.mDataBinding.etCreateIconName.setText("名称");
        pressCreate(create);
        assertEquals(app.getString(R.string.please_sel_app), Screens.lastToast());
        assertFalse(tipShown());
        chooseNotes(create);
        create.mDataBinding.etCreateIconName.setText("");
        // The app is chosen but the name is empty, so only the name refusal applies.
        pressCreate(create);
        assertEquals(app.getString(R.string.please_input_icon_name), Screens.lastToast());
        assertFalse(tipShown());
        assertTrue(pinned().isEmpty());

        // A refused request opens the app details settings (a settings app is there to take it).
        ResolveInfo settings = new ResolveInfo();
        // Without this registered resolver, the details-settings intent would have no activity to
        // handle it.
        settings.activityInfo = pm.addActivityIfNotPresent(new ComponentName("com.android.settings", "com.android.settings.Details"));
        pm.addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName())), settings);
        // Support is turned off after the create screen is open, so the form passes its checks and
        // the pin request itself is refused.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        create.mDataBinding.etCreateIconName.setText("便签");
        pressCreate(create);
        Dialog tip = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> !tip.isShowing());
        // The refusal starts the settings intent from the application context, not from the create
        // screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(pinned().isEmpty());
    }
}
