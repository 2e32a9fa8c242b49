/*
 * Drives the app's private picture and video albums through Robolectric as a user would: it clicks
 * views found by id name, types into fields, reads toasts and dialogs, and follows each started
 * activity by rebuilding it from the recorded intent. Each test that loops runs its steps with k
 * set to 0 and then to 1, and v swaps every Pic id for its Video twin, so one script covers both
 * kinds. A fake MediaStore provider serves either the two PNG files written in setUp or two video
 * rows, and the import screen lists them. The helpers build on each other: tab opens the tab,
 * openAlbum passes the password gate, importer and importItems fill an album, and back reloads the
 * tab as a return to it would.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.blankj.utilcode.util.UtilsTransActivity;

import flc.ast.activity.ForgetPasswordActivity;
import flc.ast.activity.ImportAlbumActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.activity.PicAlbumActivity;
import flc.ast.activity.PicPreviewActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.SetCoverActivity;
import flc.ast.activity.SetPasswordActivity;
import flc.ast.activity.VideoAlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import zhanghao.hezi.zhishi.R;

/** The private albums tab, run as a user would; k = 0 pictures, 1 videos (their code is twinned). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {
    /**
     * Kept so tearDown can restore the zone that setUp replaces.
     */
    static final TimeZone ZONE = TimeZone.getDefault();
    /**
     * Static because Robolectric creates the Media provider and it holds no reference to the test;
     * setUp puts the red picture's path at index 0 and the blue one's at index 1.
     */
    static final String[] PATHS = new String[2];
    /**
     * Rebuilt by every tab call; back and the album helpers read whichever one is current.
     */
    ActivityController<MainActivity> main;
    /**
     * Set by openAlbum; importer, importItems and the move step act on it.
     */
    ActivityController<? extends Activity> album;
    /**
     * Chooses which ids v looks up; tab sets it, and a test sets it by hand when it changes the
     * tab without calling tab.
     */
    int k;

    /** The device's MediaStore: two pictures (red, blue) or two videos (2:05, 0:03). */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * MatrixCursor rejects a row whose length differs from the projection, so images must be
         * queried as a path alone and videos as a path and a length in milliseconds; 125000 shows
         * as 02:05 and 3000 as 00:03.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            // Returns the video rows when the queried uri's path names video, and the image rows
            // otherwise.
            boolean video = uri.getPath().contains("video");
            c.addRow(video ? new Object[]{"/v/1.mp4", 125000L} : new Object[]{PATHS[0]});
            c.addRow(video ? new Object[]{"/v/2.mp4", 3000L} : new Object[]{PATHS[1]});
            return c;
        }
        public String getType(Uri uri) { return null; }
        /**
         * Writes are ignored; nothing is stored.
         */
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // A duration formatted through the default zone would be shifted by this offset: 125000 ms
        // at UTC+5:30 reads 32:05 as mm:ss instead of 02:05, so the length checks would catch it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // half an hour off UTC
        for (int i = 0; i < 2; i++) {
            // A 40 by 40 solid fill saved as lossless PNG keeps its centre pixel exactly RED or
            // BLUE, which is the value shown compares against.
            Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PATHS[i] = f.getPath();
        }
        ProviderInfo info = new ProviderInfo();
        // MediaStore's authority, so the app's MediaStore queries reach Media.
        info.authority = "media";
        Robolectric.buildContentProvider(Media.class).create(info);
        // the manifest's provider that starts utilcodex with the app; Robolectric leaves it out
        Robolectric.setupContentProvider(UtilsFileProvider.class);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(ZONE);
    }

    /** The view of that id, or of its video twin (Pic -> Video) when k is 1. */
    View v(Object in, String name) {
        // Accepts an activity, a dialog's decor view or a list cell, and searches for the id only
        // under that root.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        // With k set to 1, "tvFilePicShow" becomes "tvFileVideoShow" and "llPicAlbumItem" becomes
        // "llVideoAlbumItem"; a name without Pic, such as "ivVideoShowItemSel", is looked up
        // unchanged for both kinds.
        return root.findViewById(root.getResources().getIdentifier(
                name.replace("Pic", k == 0 ? "Pic" : "Video"), "id", "zhanghao.hezi.zhishi"));
    }

    void tap(Object in, String name) {
        tap(v(in, name));
    }

    static void tap(View view) {
        // Clicks, then advances the main looper 50 ms so that posted work and short delays finish
        // before the next step.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Types into fields: name, text, name, text... */
    void type(Object in, String... nameText) {
        // An odd number of arguments throws at nameText[i + 1].
        for (int i = 0; i < nameText.length; i += 2) {
            ((TextView) v(in, nameText[i])).setText(nameText[i + 1]);
        }
    }

    String text(Object in, String name) {
        return ((TextView) v(in, name)).getText().toString();
    }

    static String str(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    static void toast(int res) {
        // Fails unless the last toast that Screens reports is exactly this string.
        assertEquals(str(res), Screens.lastToast());
    }

    static View dialog() {
        // Fails if the latest dialog was dismissed or never shown, so every dialog step first
        // checks that one is open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View cell(View list, int pos) {
        // RecyclerView returns no holder for a row it has not laid out, and this line then throws
        // NullPointerException.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView;
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The colour at the middle of the picture an image view shows. */
    static int shown(View image) {
        Object d = ((ImageView) image).getDrawable();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        // Without a bitmap it returns 0, a transparent value that never equals RED or BLUE, so a
        // wait on it continues until the image is set.
        return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // Takes the application's next started activity and removes it from the queue, failing if
        // it belongs to another class; building from that same intent passes its extras along, and
        // setup brings the activity to resumed.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        Screens.idle();
        return c;
    }

    /** The albums tab showing kind k. */
    View tab(int kind) {
        k = kind;
        // A fresh MainActivity on every call, so each kind in a loop starts from the first screen.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), "tvMainFile");
        // With k set to 1 this taps tvFileVideoShow, the switch to videos.
        tap(main.get(), "tvFilePicShow");
        return albums();
    }

    View albums() {
        return v(main.get(), "rvFilePicList");
    }

    /** Back on the tab from a screen it opened. */
    View back() {
        // Pausing and resuming runs the tab's resume path, as coming back from another screen
        // would, so whatever it loads on resume is loaded again.
        main.pause().resume();
        Screens.idle();
        return albums();
    }

    /** On SetPasswordActivity, opened from an album while no password is set. */
    void setPassword(String question) {
        SetPasswordActivity set = open(SetPasswordActivity.class).get();
        // Taps the switch until the wanted question appears; a question the switch never shows
        // would loop here forever.
        while (!text(set, "tvSetProblem").equals(question)) {
            tap(set, "ivSetSwitch");
        }
        // Every password this helper sets is 1234 with the answer cat, and later steps rely on
        // both.
        type(set, "etSetPassword", "1234", "etSetPasswordAgain", "1234", "etSetAnswer", "cat");
        tap(set, "ivSetComplete");
        assertTrue(set.isFinishing());
        back();
    }

    /** Opens the album at pos (setting the password 1234 first while none is set). */
    Activity openAlbum(int pos, String password) {
        tap(cell(albums(), pos), "llPicAlbumItem");
        // If an activity was started, no password exists yet and the tap opened
        // SetPasswordActivity instead of the password dialog; once the password is set, the second
        // tap brings up the dialog.
        if (shadowOf(main.get()).peekNextStartedActivity() != null) {
            setPassword("你的名字是？");
            tap(cell(albums(), pos), "llPicAlbumItem");
        }
        type(dialog(), "etDialogInputPassword", password);
        tap(dialog(), "ivDialogInputRight");
        album = k == 0 ? open(PicAlbumActivity.class) : open(VideoAlbumActivity.class);
        return album.get();
    }

    void more(int pos, String action) {
        tap(cell(albums(), pos), "ivPicAlbumItemMore");
        tap(dialog(), action);
    }

    void add(String name) {
        // The add tile sits in the last cell, after the albums.
        tap(cell(albums(), count(albums()) - 1), "llPicAlbumItemAdd");
        type(dialog(), "etDialogAddFile", name);
        tap(dialog(), "ivDialogAddFileRight");
    }

    /** The drawable resource an image view shows. */
    static int res(View image) {
        // The resource id that Robolectric recorded when the drawable was loaded.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The import screen of the album, its list loaded (the media permission allowed when asked). */
    ImportAlbumActivity importer() {
        // An empty album shows the large import prompt, and an album with items shows only the
        // toolbar icon, so whichever is visible gets tapped.
        View empty = v(album.get(), "llPicAlbumImport");
        tap(empty.isShown() ? empty : v(album.get(), "ivPicAlbumImport"));
        ImportAlbumActivity imp = open(ImportAlbumActivity.class).get();
        // An activity started by the import screen here is the permission request, which goes
        // through utilcodex's UtilsTransActivity.
        if (shadowOf(imp).peekNextStartedActivity() != null) {
            // Granted before the request's callback runs, so the permissions are already held when
            // it arrives; the result arrays are left empty.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            Activity ask = open(UtilsTransActivity.class).get();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(ask).getNextStartedActivity().getAction());
            ask.onRequestPermissionsResult(1, new String[0], new int[0]);
        }
        // Two rows, one for each row that Media returns.
        Screens.waitFor(() -> count(v(imp, "rvImportAlbumList")) == 2);
        return imp;
    }

    /** Marks these rows of the device's media and imports them; back in the album. */
    ImportAlbumActivity importItems(int... rows) {
        ImportAlbumActivity imp = importer();
        // Each tap toggles a row's mark, so a row listed twice ends unmarked.
        for (int row : rows) {
            tap(cell(v(imp, "rvImportAlbumList"), row));
        }
        tap(imp, "ivImportAlbumStart");
        // Resumes the album so it reloads after the import, as returning to it would; with no rows
        // the import screen stays open, and it is returned so the caller can check that.
        album.pause().resume();
        Screens.idle();
        return imp;
    }

    @Test
    public void albumListsAreSeededAndTheSwitchShowsVideos() {
        for (int kind = 0; kind < 2; kind++) {
            View list = tab(kind);
            assertTrue(list.isShown());
            assertEquals(2, count(list));
            // The seeded default album is at position 0 and the add tile at position 1.
            assertEquals(str(R.string.default_album), text(cell(list, 0), "tvPicAlbumItemTitle"));
            assertTrue(v(cell(list, 1), "llPicAlbumItemAdd").isShown());
            assertEquals(kind == 0 ? R.drawable.iv_file_pic_on : R.drawable.iv_file_video_on,
                    res(v(main.get(), "ivFileImgTop")));
        }
        tap(main.get(), "tvMainHome"); // away and back: the pictures show first again
        tap(main.get(), "tvMainFile");
        // No tab call happens here, and the tab has returned to pictures, so k is reset by hand.
        k = 0;
        assertTrue(albums().isShown());
        assertEquals(2, count(albums()));
    }

    @Test
    public void addedAlbumStandsBeforeTheTile() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            add("Trip");
            assertEquals(3, count(albums()));
            // The new album goes to position 1, between the default album and the tile, which
            // moves to position 2.
            assertEquals("Trip", text(cell(albums(), 1), "tvPicAlbumItemTitle"));
            assertTrue(v(cell(albums(), 2), "llPicAlbumItemAdd").isShown());
        }
    }

    @Test
    public void albumNameRefusals() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            for (String name : new String[]{"", str(R.string.default_album)}) {
                // An empty name gives please_input_file_name, and the existing default name gives
                // have_file_name; each refusal is checked for adding and for renaming album 0.
                int tip = name.isEmpty() ? R.string.please_input_file_name : R.string.have_file_name;
                add(name);
                toast(tip);
                // A refusal leaves the dialog open, so it is closed here before the next step.
                ShadowDialog.getLatestDialog().dismiss();
                more(0, "tvDialogMoreRename");
                type(dialog(), "etDialogRenameFile", name);
                tap(dialog(), "ivDialogRenameFileRight");
                toast(tip);
                ShadowDialog.getLatestDialog().dismiss();
            }
            // Neither refusal added or renamed anything, so the list still holds the default album
            // and the tile.
            assertEquals(2, count(back()));
            assertEquals(str(R.string.default_album), text(cell(albums(), 0), "tvPicAlbumItemTitle"));
        }
    }

    @Test
    public void moreDialogRenamesDeletesAndSetsTheCover() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            // Asking for a cover while the album is still empty shows a tip dialog rather than the
            // cover screen.
            more(0, "tvDialogMoreCover");
            assertEquals(str(R.string.tip1), text(dialog(), "tvDialogTipText"));
            ShadowDialog.getLatestDialog().dismiss();
            more(0, "tvDialogMoreRename");
            type(dialog(), "etDialogRenameFile", "Home");
            tap(dialog(), "ivDialogRenameFileRight");
            assertEquals("Home", text(cell(albums(), 0), "tvPicAlbumItemTitle"));
            // No password is set yet, so openAlbum first sets 1234.
            openAlbum(0, "1234");
            importItems(0, 1);
            back();
            more(0, "tvDialogMoreCover");
            SetCoverActivity cover = open(SetCoverActivity.class).get();
            assertEquals(2, count(v(cover, "rvSetCoverList")));
            tap(cell(v(cover, "rvSetCoverList"), 1));
            // The cover screen finishing confirms the pick.
            assertTrue(cover.isFinishing());
            View card = v(cell(back(), 0), "ivPicAlbumItemImg");
            if (kind == 0) {
                // Only pictures are checked: the card's centre turns blue, the colour of the
                // second picture.
                Screens.waitFor(() -> shown(card) == Color.BLUE);
            }
            more(0, "tvDialogMoreDelete");
            // Deleting the only album leaves just the add tile.
            assertEquals(1, count(back()));
        }
    }

    @Test
    public void passwordIsSetEnteredAndForgotten() {
        tab(0);
        tap(cell(albums(), 0), "llPicAlbumItem");
        setPassword("你的学校是？");
        toast(R.string.password_set_cuc);
        assertEquals(str(R.string.default_album), text(openAlbum(0, "1234"), "tvPicAlbumTitle"));
        tab(1);
        // The password set under pictures also guards videos, so this tap opens the password
        // dialog straight away.
        tap(cell(albums(), 0), "llVideoAlbumItem");
        tap(dialog(), "tvDialogInputForget");
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class).get();
        assertEquals("你的学校是？", text(forget, "tvForgetProblem"));
        // cat is the answer that setPassword always types.
        type(forget, "etForgetAnswer", "cat", "etSetNewPassword", "5678", "etForgetPasswordAgain", "5678");
        tap(forget, "ivForgetComplete");
        assertTrue(forget.isFinishing());
        back();
        assertEquals(str(R.string.default_album), text(openAlbum(0, "5678"), "tvVideoAlbumTitle"));
    }

    @Test
    public void passwordRefusals() {
        tab(0);
        tap(cell(albums(), 0), "llPicAlbumItem");
        SetPasswordActivity set = open(SetPasswordActivity.class).get();
        // Three taps cycle through these three questions in order; the last is the one setPassword
        // chooses.
        for (String question : new String[]{"你的生日是？", "你的学校是？", "你的名字是？"}) {
            tap(set, "ivSetSwitch");
            assertEquals(question, text(set, "tvSetProblem"));
        }
        String[] fields = {"etSetPassword", "etSetPasswordAgain", "etSetAnswer", "etSetPasswordAgain"};
        String[] values = {"1234", "12345", "cat", "1234"};
        int[] tips = {R.string.please_input_password, R.string.please_input_password_again,
                R.string.please_input_password_answer, R.string.two_password_no};
        // Each tap names the first failing field, and that field is then filled. Nothing typed
        // gives please_input_password; 1234 alone gives please_input_password_again; adding 12345
        // gives please_input_password_answer; adding cat gives two_password_no, because 12345
        // differs from 1234. Typing 1234 again makes the final tap succeed.
        for (int i = 0; i < 4; i++) {
            tap(set, "ivSetComplete");
            toast(tips[i]);
            type(set, fields[i], values[i]);
        }
        tap(set, "ivSetComplete");
        back();
        tap(cell(albums(), 0), "llPicAlbumItem");
        for (String wrong : new String[]{"", "4321"}) {
            type(dialog(), "etDialogInputPassword", wrong);
            tap(dialog(), "ivDialogInputRight");
            // An empty entry gives please_input_password, and a wrong one gives password_def.
            toast(wrong.isEmpty() ? R.string.please_input_password : R.string.password_def);
        }
        tap(dialog(), "tvDialogInputForget");
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class).get();
        for (String[] tried : new String[][]{{"dog", "5678"}, {"cat", "8765"}}) {
            type(forget, "etForgetAnswer", tried[0], "etSetNewPassword", "5678", "etForgetPasswordAgain", tried[1]);
            tap(forget, "ivForgetComplete");
            // A wrong answer gives answer_def; the right answer with 5678 and 8765 gives
            // two_password_no.
            toast(tried[0].equals("dog") ? R.string.answer_def : R.string.two_password_no);
        }
        assertFalse(forget.isFinishing());
        back();
        // Neither attempt saved a new password, so 1234 still opens the album.
        openAlbum(0, "1234");
    }

    @Test
    public void importAppendsTheMarkedItems() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            openAlbum(0, "1234");
            ImportAlbumActivity imp = importer();
            View row = cell(v(imp, "rvImportAlbumList"), 0);
            tap(row);
            assertEquals(R.drawable.iv_select_on, res(v(row, "ivVideoShowItemSel")));
            // The second tap unmarks row 0, so the first import takes only row 1.
            tap(row);
            tap(cell(v(imp, "rvImportAlbumList"), 1));
            tap(imp, "ivImportAlbumStart");
            assertTrue(imp.isFinishing());
            // Nothing called importItems yet, so the album is resumed by hand to show the first
            // import.
            album.pause().resume();
            importItems(0);
            View items = v(album.get(), "rvPicAlbumList");
            assertEquals(2, count(items));
            if (kind == 1) {
                // Videos keep import order: row 1, at 3000 ms, came first and reads 00:03; row 0,
                // at 125000 ms, reads 02:05.
                assertEquals("00:03", text(cell(items, 0), "tvVideoShowItemLength"));
                assertEquals("02:05", text(cell(items, 1), "tvVideoShowItemLength"));
            }
            assertEquals(kind == 0 ? "2张" : "2个", text(cell(back(), 0), "tvPicAlbumItemNum"));
        }
    }

    @Test
    public void openingAnItemPreviewsOrPlaysIt() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            openAlbum(0, "1234");
            importItems(0);
            // After importing row 0 alone, the album's only item is the red picture or /v/1.mp4.
            tap(cell(v(album.get(), "rvPicAlbumList"), 0));
            if (kind == 0) {
                PicPreviewActivity preview = open(PicPreviewActivity.class).get();
                Screens.waitFor(() -> shown(v(preview, "ivPicPreviewImg")) == Color.RED);
            } else {
                ViewGroup content = open(PlayActivity.class).get().findViewById(android.R.id.content);
                VideoView video = (VideoView) content.getChildAt(0);
                assertEquals("/v/1.mp4", shadowOf(video).getVideoPath());
                // The play screen has started playback.
                assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
            }
        }
    }

    @Test
    public void editModeSelectsDeletesAndMoves() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            // Trip gives the move screen a target.
            add("Trip");
            Activity a = openAlbum(0, "1234");
            importItems(0, 1);
            View items = v(a, "rvPicAlbumList");
            tap(a, "ivPicAlbumEdit");
            tap(cell(items, 0));
            assertEquals(R.drawable.iv_select_on, res(v(cell(items, 0), "ivPicShowItemSel")));
            tap(a, "tvPicAlbumAll");
            assertEquals(str(R.string.cancel_all), text(a, "tvPicAlbumAll"));
            // The second tap on the same control flips the label back to all_sel.
            tap(a, "tvPicAlbumAll");
            assertEquals(str(R.string.all_sel), text(a, "tvPicAlbumAll"));
            tap(cell(items, 0));
            // Item 0 is selected again on its own and deleted, leaving one of the two items.
            tap(a, "tvPicAlbumDelete");
            assertEquals(1, count(items));

            tap(a, "ivPicAlbumEdit");
            tap(cell(items, 0));
            tap(a, "tvPicAlbumMove");
            MoveActivity move = open(MoveActivity.class).get();
            View targets = v(move, "rvMoveList");
            // The move list leaves out the album being shown, so only Trip appears, still empty.
            assertEquals(1, count(targets));
            assertEquals("Trip", text(cell(targets, 0), "tvMoveItemTitle"));
            assertEquals("0" + str(R.string.unit_zhang), text(cell(targets, 0), "tvMoveItemNum"));
            tap(cell(targets, 0));
            // Robolectric does not pass a result between activities it built separately, so the
            // move screen's result code is delivered to the album by hand.
            shadowOf(a).receiveResult(move.getIntent(), shadowOf(move).getResultCode(), null);
            Screens.idle();
            // The moved item left the album empty, so the import prompt shows again.
            assertTrue(v(a, "llPicAlbumImport").isShown());
            View list = back();
            assertEquals(kind == 0 ? "0张" : "0个", text(cell(list, 0), "tvPicAlbumItemNum"));
            assertEquals(kind == 0 ? "1张" : "1个", text(cell(list, 1), "tvPicAlbumItemNum"));
        }
    }

    @Test
    public void albumScreenRefusals() {
        for (int kind = 0; kind < 2; kind++) {
            tab(kind);
            Activity a = openAlbum(0, "1234");
            // With nothing marked, the import is refused and its screen stays open.
            assertFalse(importItems().isFinishing());
            toast(R.string.please_import_file);
            importItems(0);
            tap(a, "ivPicAlbumEdit");
            // Deleting with nothing selected is refused.
            tap(a, "tvPicAlbumDelete");
            toast(R.string.please_sel_pic);
            tap(cell(v(a, "rvPicAlbumList"), 0));
            tap(a, "tvPicAlbumMove");
            // The only album is the one being shown, so there is nowhere to move to, the move is
            // refused, and no screen is started.
            toast(R.string.no_more_album_move);
            assertNull(shadowOf(a).peekNextStartedActivity());
        }
    }
}
