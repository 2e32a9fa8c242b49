/*
 * Keeps two lists of albums, one for pictures and one for videos, and shows them in a two-column
 * grid that can be switched between them. Each list is read from and written back to storage with
 * SPUtil and ends in an "add" tile. One set of dialogs serves both lists: add, more (cover,
 * rename, delete), rename, password input, and a tip. The isPicShow flag decides which list every
 * action uses. selPosition, set when an album is tapped, tells those actions which entry to
 * change, and a password check comes before an album opens.
 */
package flc.ast.fragment;

import bean.PicAlbum;
import bean.PicAlbumItem;
import bean.VideoAlbum;
import bean.VideoAlbumItem;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ForgetPasswordActivity;
import flc.ast.activity.PicAlbumActivity;
import flc.ast.activity.SetCoverActivity;
import flc.ast.activity.SetPasswordActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.adapter.PicAlbumAdapter;
import flc.ast.adapter.VideoAlbumAdapter;
import flc.ast.databinding.FragmentFileBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

import zhanghao.hezi.zhishi.R;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * Each dialog is built once in initView and then reused. The click handlers only show and
     * dismiss them, so their views and listeners must exist before any album can be tapped.
     */
    private Dialog myAddDialog, myMoreDialog, myTipDialog, myRenameDialog, myInputDialog;

    /**
     * True while the picture list is visible. Every shared dialog action and onResume check it to
     * pick between the picture and the video storage and adapter.
     */
    private boolean isPicShow = true;

    private PicAlbumAdapter picAdapter;
    private VideoAlbumAdapter videoAdapter;

    /**
     * In-memory copy of the stored list handed to the adapter. It is cleared and refilled on every
     * load, so it always matches storage after a write.
     */
    private List<PicAlbum> listPicShow = new ArrayList<>();
    private List<VideoAlbum> listVideoShow = new ArrayList<>();

    /**
     * Index of the album tapped last, recorded before any dialog opens. Rename, delete, cover and
     * gotoAlbum use it as an index into both the stored list and the adapter, which works because
     * both hold the same entries in the same order.
     */
    private int selPosition = 0;

    /**
     * These fields come from the dialog layouts. Each is reset to empty right before its dialog is
     * shown, so text from an earlier use never carries over.
     */
    private EditText etAddFile, etInputPassword;
    private EditText etRenameFile;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.tvFilePicShow.setOnClickListener(this);
        mDataBinding.tvFileVideoShow.setOnClickListener(this);
        /**
         * 图片
         */
        mDataBinding.rvFilePicList.setLayoutManager(new GridLayoutManager(mContext, 2));
        picAdapter = new PicAlbumAdapter();
        mDataBinding.rvFilePicList.setAdapter(picAdapter);
        // Only these three child views report child clicks: the album tile, the add tile and the
        // more icon.
        picAdapter.addChildClickViewIds(R.id.llPicAlbumItem, R.id.llPicAlbumItemAdd, R.id.ivPicAlbumItemMore);
        picAdapter.setOnItemClickListener(this);
        // Both the item and the child listener point at this fragment. The click handling below
        // tells the targets apart by view id alone.
        picAdapter.setOnItemChildClickListener(this);
        /**
         * 视频
         */
        mDataBinding.rvFileVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAlbumAdapter();
        mDataBinding.rvFileVideoList.setAdapter(videoAdapter);
        videoAdapter.addChildClickViewIds(R.id.llVideoAlbumItem, R.id.llVideoAlbumItemAdd, R.id.ivVideoAlbumItemMore);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);

        // The dialogs are built here rather than on first use, so the dialog fields and EditTexts
        // are not null when the click callbacks reach them.
        addDialog();
        moreDialog();
        tipDialog();
        renameDialog();
        inputPasswordDialog();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Reloads the visible list whenever the fragment returns, so that changes made on other
        // screens, such as a new cover, show up.
        super.onResume();
        if (isPicShow) {
            getPicData();
        } else {
            getVideoData();
        }
    }

    /**
     * Loads the stored picture albums into listPicShow and the adapter, and creates the starting
     * content if nothing is stored.
     */
    private void getPicData() {
        listPicShow.clear();
        List<PicAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
        }.getType());
        // A missing or empty list is replaced by a default album followed by the add tile, and
        // this list is saved at once. Add, rename and delete all work on the stored list and
        // return early when it is empty.
        if (albumList == null || albumList.size() <= 0) {
            albumList = new ArrayList<>();
            albumList.add(new PicAlbum(R.drawable.iv_file_log, "", getString(R.string.default_album), 0, null));
            albumList.add(new PicAlbum(R.drawable.iv_add_file, "", getString(R.string.add_file), 0, null));
            SPUtil.putObject(mContext, albumList, new TypeToken<List<PicAlbum>>() {
            }.getType());
        }
        listPicShow.addAll(albumList);
        picAdapter.setList(listPicShow);
    }

    /**
     * Same as getPicData, but for the video album list and adapter.
     */
    private void getVideoData() {
        listVideoShow.clear();
        List<VideoAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        if (albumList == null || albumList.size() <= 0) {
            albumList = new ArrayList<>();
            albumList.add(new VideoAlbum(R.drawable.iv_file_log, "", getString(R.string.default_album), 0, null));
            albumList.add(new VideoAlbum(R.drawable.iv_add_file, "", getString(R.string.add_file), 0, null));
            SPUtil.putObject(mContext, albumList, new TypeToken<List<VideoAlbum>>() {
            }.getType());
        }
        listVideoShow.addAll(albumList);
        videoAdapter.setList(listVideoShow);
    }

    /**
     * One handler for the two tab buttons and for every button in the dialogs. The add, more and
     * rename buttons are shared, so isPicShow decides which list they change.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Switching tabs swaps the two header icons, shows one grid and hides the other, and
        // reloads the list now in front.
        if (id == R.id.tvFilePicShow) {
            isPicShow = true;
            mDataBinding.ivFileImgTop.setImageResource(R.drawable.iv_file_pic_on);
            mDataBinding.ivFileImgBottom.setImageResource(R.drawable.iv_file_video_off);
            mDataBinding.rvFilePicList.setVisibility(View.VISIBLE);
            mDataBinding.rvFileVideoList.setVisibility(View.GONE);
            getPicData();
        } else if (id == R.id.tvFileVideoShow) {
            isPicShow = false;
            mDataBinding.ivFileImgTop.setImageResource(R.drawable.iv_file_video_on);
            mDataBinding.ivFileImgBottom.setImageResource(R.drawable.iv_file_pic_off);
            mDataBinding.rvFilePicList.setVisibility(View.GONE);
            mDataBinding.rvFileVideoList.setVisibility(View.VISIBLE);
            getVideoData();
        } else if (id == R.id.ivDialogAddFileCancel) {
            myAddDialog.dismiss();
        } else if (id == R.id.ivDialogAddFileRight) {
            if (isPicShow) {
                addPicFile();
            } else {
                addVideoFile();
            }
        } else if (id == R.id.ivDialogMoreCancel) {
            myMoreDialog.dismiss();
        } else if (id == R.id.tvDialogMoreCover) {
            if (isPicShow) {
                setPicCover();
            } else {
                setVideoCover();
            }
        } else if (id == R.id.tvDialogMoreRename) {
            // Rename closes the more dialog and opens an empty rename field. selPosition still
            // points to the album picked for the more menu.
            myMoreDialog.dismiss();
            etRenameFile.setText("");
            myRenameDialog.show();
        } else if (id == R.id.tvDialogMoreDelete) {
            if (isPicShow) {
                deletePicAlbum();
            } else {
                deleteVideoAlbum();
            }
        } else if (id == R.id.ivDialogRenameFileCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.ivDialogRenameFileRight) {
            if (isPicShow) {
                renamePicAlbum();
            } else {
                renameVideoAlbum();
            }
        } else if (id == R.id.ivDialogInputCancel) {
            myInputDialog.dismiss();
        } else if (id == R.id.ivDialogInputRight) {
            // An empty entry is rejected with a toast before it is compared with the stored
            // "Password" value.
            String password = etInputPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.please_input_password);
                return;
            }
            if (password.equals(SPUtil.getString(mContext, "Password", ""))) {
                myInputDialog.dismiss();
                // Closes the dialog first, then opens the album at selPosition.
                gotoAlbum();
            } else {
                ToastUtils.showShort(R.string.password_def);
            }
        } else if (id == R.id.tvDialogInputForget) {
            myInputDialog.dismiss();
            // The static flag is set before the screen starts, because that screen reads it as its
            // input.
            ForgetPasswordActivity.isSet = false;
            startActivity(ForgetPasswordActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is stored before the branch, so every dialog opened below acts on this
        // entry.
        selPosition = position;
        if (adapter == picAdapter) {
            int id = view.getId();
            if (id == R.id.ivPicAlbumItemMore) {
                myMoreDialog.show();
            } else if (id == R.id.llPicAlbumItemAdd) {
                etAddFile.setText("");
                myAddDialog.show();
            } else if (id == R.id.llPicAlbumItem) {
                // Tapping an album opens it only through the password step.
                gotoInputOrSet();
            }
        } else if (adapter == videoAdapter) {
            int id = view.getId();
            if (id == R.id.ivVideoAlbumItemMore) {
                myMoreDialog.show();
            } else if (id == R.id.llVideoAlbumItemAdd) {
                etAddFile.setText("");
                myAddDialog.show();
            } else if (id == R.id.llVideoAlbumItem) {
                gotoInputOrSet();
            }
        }
    }

    /**
     * If a password is marked as set, asks for it. Otherwise opens the screen where a password is
     * first set, and the album does not open.
     */
    private void gotoInputOrSet() {
        if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
            etInputPassword.setText("");
            myInputDialog.show();
        } else {
            startActivity(SetPasswordActivity.class);
        }
    }

    /**
     * The album name reaches the next screen through its static Title field, which is set just
     * before startActivity.
     */
    private void gotoAlbum() {
        if (isPicShow) {
            PicAlbumActivity.Title = picAdapter.getItem(selPosition).name;
            startActivity(PicAlbumActivity.class);
        } else {
            VideoAlbumActivity.Title = videoAdapter.getItem(selPosition).name;
            startActivity(VideoAlbumActivity.class);
        }
    }

    /**
     * Adds a video album under the name typed in, rejecting an empty name or one already stored.
     * Because the add tile's label is also stored as a name, that label is rejected too.
     */
    private void addVideoFile() {
        String name = etAddFile.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        List<VideoAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        // With nothing stored it returns without a message and the dialog stays open.
        if (albumList == null || albumList.size() <= 0) return;
        for (VideoAlbum videoAlbum : albumList) {
            if (name.equals(videoAlbum.name)) {
                ToastUtils.showShort(R.string.have_file_name);
                return;
            }
        }
        // The add tile is taken off the end, then the new album and a new add tile are appended,
        // so the tile stays last. For example, [Default, Add] with "Trips" becomes [Default,
        // Trips, Add].
        albumList.remove(albumList.size() - 1);
        List<VideoAlbum> albumShow = new ArrayList<>();
        albumShow.add(new VideoAlbum(R.drawable.iv_file_log, "", name, 0, null));
        albumShow.add(new VideoAlbum(R.drawable.iv_add_file, "", getString(R.string.add_file), 0, null));
        albumList.addAll(albumShow);
        SPUtil.putObject(mContext, albumList, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        myAddDialog.dismiss();
        getVideoData();
    }

    /**
     * Removes the stored entry at selPosition, saves the list, and reloads the grid so the adapter
     * matches storage.
     */
    private void deleteVideoAlbum() {
        List<VideoAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        if (albumList == null || albumList.size() <= 0) return;
        albumList.remove(selPosition);
        SPUtil.putObject(mContext, albumList, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        myMoreDialog.dismiss();
        getVideoData();
    }

    /**
     * Renames the stored entry at selPosition. The duplicate check covers every name, including
     * the album's own, so entering its current name is rejected.
     */
    private void renameVideoAlbum() {
        String name = etRenameFile.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        List<VideoAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        if (albumList == null || albumList.size() <= 0) return;
        for (VideoAlbum videoAlbum : albumList) {
            if (name.equals(videoAlbum.name)) {
                ToastUtils.showShort(R.string.have_file_name);
                return;
            }
        }
        albumList.get(selPosition).name = name;
        SPUtil.putObject(mContext, albumList, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        myRenameDialog.dismiss();
        getVideoData();
    }

    /**
     * Closes the more dialog first. If the album has no items there is nothing to pick a cover
     * from, so the tip dialog shows instead.
     */
    private void setVideoCover() {
        myMoreDialog.dismiss();
        List<VideoAlbumItem> listCover = videoAdapter.getItem(selPosition).items;
        if (listCover == null || listCover.size() <= 0) {
            myTipDialog.show();
            return;
        }
        SetCoverActivity.isPic = false;
        // The cover screen receives its inputs through static fields, which are set just before
        // it starts. isPic selects which cover list, listCover or listCoverVideo, the screen should
        // use.
        SetCoverActivity.Title = videoAdapter.getItem(selPosition).name;
        SetCoverActivity.listCoverVideo = listCover;
        startActivity(SetCoverActivity.class);
    }

    /**
     * Picture version of setVideoCover. It sets isPic to true and hands over the cover list
     * through listCover.
     */
    private void setPicCover() {
        myMoreDialog.dismiss();
        List<PicAlbumItem> listCover = picAdapter.getItem(selPosition).items;
        if (listCover == null || listCover.size() <= 0) {
            myTipDialog.show();
            return;
        }
        SetCoverActivity.isPic = true;
        SetCoverActivity.Title = picAdapter.getItem(selPosition).name;
        SetCoverActivity.listCover = listCover;
        startActivity(SetCoverActivity.class);
    }

    /**
     * Picture version of renameVideoAlbum, with the same empty-name and duplicate-name checks.
     */
    private void renamePicAlbum() {
        String name = etRenameFile.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        List<PicAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
        }.getType());
        if (albumList == null || albumList.size() <= 0) return;
        for (PicAlbum picAlbum : albumList) {
            if (name.equals(picAlbum.name)) {
                ToastUtils.showShort(R.string.have_file_name);
                return;
            }
        }
        albumList.get(selPosition).name = name;
        SPUtil.putObject(mContext, albumList, new TypeToken<List<PicAlbum>>() {
        }.getType());
        myRenameDialog.dismiss();
        getPicData();
    }

    /**
     * Picture version of deleteVideoAlbum, saving and then reloading the picture list.
     */
    private void deletePicAlbum() {
        List<PicAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
        }.getType());
        if (albumList == null || albumList.size() <= 0) return;
        albumList.remove(selPosition);
        SPUtil.putObject(mContext, albumList, new TypeToken<List<PicAlbum>>() {
        }.getType());
        myMoreDialog.dismiss();
        getPicData();
    }

    /**
     * Picture version of addVideoFile. It also keeps the add tile as the last entry.
     */
    private void addPicFile() {
        String name = etAddFile.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        List<PicAlbum> albumList = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
        }.getType());
        if (albumList == null || albumList.size() <= 0) return;
        for (PicAlbum picAlbum : albumList) {
            if (name.equals(picAlbum.name)) {
                ToastUtils.showShort(R.string.have_file_name);
                return;
            }
        }
        albumList.remove(albumList.size() - 1);
        List<PicAlbum> albumShow = new ArrayList<>();
        albumShow.add(new PicAlbum(R.drawable.iv_file_log, "", name, 0, null));
        albumShow.add(new PicAlbum(R.drawable.iv_add_file, "", getString(R.string.add_file), 0, null));
        albumList.addAll(albumShow);
        SPUtil.putObject(mContext, albumList, new TypeToken<List<PicAlbum>>() {
        }.getType());
        myAddDialog.dismiss();
        getPicData();
    }

    /**
     * A bottom-anchored dialog at 90% of the screen width, raised 40 px from the bottom edge. On a
     * 1080 px wide screen the width is (int)(1080 * 0.9) = 972 px.
     */
    private void addDialog() {
        myAddDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_file, null);
        myAddDialog.setContentView(inflate);
        Window window = myAddDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 40;
        window.setAttributes(lp);

        etAddFile = inflate.findViewById(R.id.etDialogAddFile);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogAddFileCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogAddFileRight);

        // Both buttons send clicks to onClickCallback, which tells them apart by view id.
        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    /**
     * Laid out like the add dialog. Its cover, rename, delete and cancel buttons all go to
     * onClickCallback.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_more, null);
        myMoreDialog.setContentView(inflate);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 40;
        window.setAttributes(lp);

        TextView tvCover = inflate.findViewById(R.id.tvDialogMoreCover);
        TextView tvRename = inflate.findViewById(R.id.tvDialogMoreRename);
        TextView tvDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogMoreCancel);

        tvCover.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    /**
     * Centered, with the window attributes left as they are. Its text is set once here, so each
     * time it is shown it carries the same message.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);

        TextView tvText = inflate.findViewById(R.id.tvDialogTipText);
        tvText.setText(R.string.tip1);
    }

    /**
     * Laid out like the add dialog. Its field is cleared by the rename branch of onClickCallback
     * before each show.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 40;
        window.setAttributes(lp);

        etRenameFile = inflate.findViewById(R.id.etDialogRenameFile);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogRenameFileCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogRenameFileRight);

        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    /**
     * Laid out like the add dialog. Its confirm button checks the stored password, and its forget
     * link starts ForgetPasswordActivity.
     */
    private void inputPasswordDialog() {
        myInputDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_password, null);
        myInputDialog.setContentView(inflate);
        Window window = myInputDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 40;
        window.setAttributes(lp);

        etInputPassword = inflate.findViewById(R.id.etDialogInputPassword);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogInputCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogInputRight);
        TextView tvForget = inflate.findViewById(R.id.tvDialogInputForget);

        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvForget.setOnClickListener(this);
    }
}
