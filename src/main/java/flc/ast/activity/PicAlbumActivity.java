/*
 * Shows the pictures of the stored album named by the static Title, reloads them from SPUtil on
 * every onResume, and offers an edit mode for selecting, deleting and moving them. Edit mode turns
 * on the adapter's selectMode and swaps the import button for an edit bar; taps then toggle
 * selection, while outside edit mode they open PicPreviewActivity. Delete and move both store the
 * album's items as listShow minus the chosen ones. Moving first hands the items to MoveActivity,
 * which adds them to the target, and the removal here happens only on its RESULT_OK.
 */
package flc.ast.activity;

import bean.PicAlbum;
import bean.PicAlbumItem;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PicShowAlbumAdapter;
import flc.ast.databinding.ActivityPicAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

import zhanghao.hezi.zhishi.R;

public class PicAlbumActivity extends BaseAc<ActivityPicAlbumBinding> {
    /**
     * Name of the album shown; set by the caller before start and matched against the stored album
     * names.
     */
    public static String Title = "";
    private PicShowAlbumAdapter showAlbumAdapter;
    /**
     * Mirrors the album's stored items and is reloaded by getData.
     */
    private List<PicAlbumItem> listShow = new ArrayList<>();
    /**
     * isEdit tracks edit mode; isAll tracks whether the select-all button is in its cancel state.
     */
    private boolean isEdit = false;
    private boolean isAll = false;
    /**
     * listDel and listMove hold the ticked items of the latest delete or move; listMove is read
     * again in onActivityResult.
     */
    private List<PicAlbumItem> listDel = new ArrayList<>();
    private List<PicAlbumItem> listMove = new ArrayList<>();

    /**
     * Toggles edit mode; entering it only changes flags and views, and onClickCallback redraws the
     * grid afterwards.
     */
    private void edit() {
        if (isEdit) {
            cancelEdit();
        } else {
            isEdit = true;
            showAlbumAdapter.selectMode = true;
            mDataBinding.editImage.setImageResource(R.drawable.iv_cancel_right);
            mDataBinding.importLayout.setVisibility(View.GONE);
            mDataBinding.editBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves edit mode and clears every tick and the select-all state, so the next edit session
     * starts with nothing selected.
     */
    private void cancelEdit() {
        isEdit = false;
        showAlbumAdapter.selectMode = false;
        for (PicAlbumItem picAlbumItem : showAlbumAdapter.getValidData()) {
            picAlbumItem.selected = false;
        }
        isAll = false;
        mDataBinding.selectAllText.setText(R.string.all_sel);
        mDataBinding.editImage.setImageResource(R.drawable.iv_edit);
        mDataBinding.importLayout.setVisibility(View.VISIBLE);
        mDataBinding.editBar.setVisibility(View.GONE);
    }

    /**
     * Ticks or unticks every item and switches the button text; the grid is redrawn in
     * onClickCallback.
     */
    private void selAll() {
        if (isAll) {
            isAll = false;
            for (PicAlbumItem picAlbumItem : showAlbumAdapter.getValidData()) {
                picAlbumItem.selected = false;
            }
            mDataBinding.selectAllText.setText(R.string.all_sel);
        } else {
            isAll = true;
            for (PicAlbumItem picAlbumItem : showAlbumAdapter.getValidData()) {
                picAlbumItem.selected = true;
            }
            mDataBinding.selectAllText.setText(R.string.cancel_all);
        }
    }

    /**
     * Collects the ticked items, removes them from listShow, and stores listShow as the album's
     * items with count set to its size; e.g. 5 items with 2 ticked store 3. With nothing ticked,
     * only a toast is shown.
     */
    private void deletePic() {
        listDel.clear();
        for (PicAlbumItem bean : showAlbumAdapter.getValidData()) {
            if (bean.selected) {
                listDel.add(bean);
            }
        }
        if (listDel.size() == 0) {
            ToastUtils.showShort(R.string.please_sel_pic);
        } else {
            listShow.removeAll(listDel);
            List<PicAlbum> listAlbum = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
            }.getType());
            if (listAlbum != null) {
                if (listAlbum.size() > 0) {
                    for (PicAlbum bean : listAlbum) {
                        if (Title.equals(bean.name)) {
                            bean.items = listShow;
                            bean.count = bean.items.size();
                        }
                    }
                    SPUtil.putObject(mContext, listAlbum, new TypeToken<List<PicAlbum>>() {
                    }.getType());
                    // Edit mode is left and the grid reloaded from storage only after the write;
                    // with a null or empty stored list neither happens.
                    cancelEdit();
                    getData();
                }
            }
        }
    }

    /**
     * Refuses to move when the stored album list has one or two entries, since MoveActivity hides
     * up to two of them: the add_file entry and the current album.
     */
    private void movePic() {
        List<PicAlbum> items = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
        }.getType());
        if (items != null) {
            if (items.size() > 0 && items.size() < 3) {
                ToastUtils.showShort(R.string.no_more_album_move);
                return;
            }
        }
        // A null or empty stored list skips the count check and goes on to collect the ticked
        // items.
        listMove.clear();
        for (PicAlbumItem bean : showAlbumAdapter.getValidData()) {
            if (bean.selected) {
                listMove.add(bean);
            }
        }
        if (listMove.size() == 0) {
            ToastUtils.showShort(R.string.please_sel_pic);
        } else {
            // The inputs go to MoveActivity through its static fields; listMove itself is kept and
            // used again once the result comes back.
            MoveActivity.isPic = true;
            MoveActivity.Title = Title;
            MoveActivity.listMove = listMove;
            startActivityForResult(new Intent(this, MoveActivity.class), 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                listShow.removeAll(listMove);
                List<PicAlbum> listAlbum = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
                }.getType());
                if (listAlbum != null) {
                    if (listAlbum.size() > 0) {
                        for (PicAlbum bean : listAlbum) {
                            if (Title.equals(bean.name)) {
                                bean.items = listShow;
                                bean.count = bean.items.size();
                            }
                        }
                        SPUtil.putObject(mContext, listAlbum, new TypeToken<List<PicAlbum>>() {
                        }.getType());
                        cancelEdit();
                        getData();
                    }
                }
            }
        }

    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.editImage.setOnClickListener(this);
        mDataBinding.noDataImage.setOnClickListener(this);
        mDataBinding.importLayout.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.moveText.setOnClickListener(this);
        mDataBinding.titleText.setText(Title);
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        showAlbumAdapter = new PicShowAlbumAdapter();
        mDataBinding.albumList.setAdapter(showAlbumAdapter);
        showAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicAlbumEdit:
                // Edit mode can't be entered while the album is empty.
                if (listShow.size() == 0) {
                    return;
                }
                edit();
                break;
            case R.id.ivPicAlbumImport:
            case R.id.llPicAlbumImport:
                // The import screen gets this album's name and picture mode through its static
                // fields; the getData call in onResume shows the new items when this screen
                // returns.
                ImportAlbumActivity.albumName = Title;
                ImportAlbumActivity.isPic = true;
                startActivity(ImportAlbumActivity.class);
                return;
            case R.id.tvPicAlbumAll:
                selAll();
                break;
            case R.id.tvPicAlbumDelete:
                deletePic();
                return;
            case R.id.tvPicAlbumMove:
                movePic();
                return;
            default:
                return;
        }
        // Only edit and select-all reach this line, because they change ticks or selectMode and
        // need the grid redrawn. The other cases return early, since they show a toast, open
        // another screen or reload the list themselves.
        showAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap toggles the item's tick; otherwise it opens the preview with the
        // item's path.
        if (isEdit) {
            showAlbumAdapter.getItem(position).selected = !showAlbumAdapter.getItem(position).selected;
            showAlbumAdapter.notifyDataSetChanged();
        } else {
            PicPreviewActivity.path = showAlbumAdapter.getItem(position).path;
            startActivity(PicPreviewActivity.class);
        }
    }

    /**
     * Rebuilds listShow from the stored album whose name equals Title. With items, the grid and
     * import button are shown and edit mode is reset; with a null or empty items list, the empty
     * image is shown instead. If no album matches or nothing is stored, listShow stays empty and
     * the views keep their state.
     */
    private void getData() {
        listShow.clear();
        List<PicAlbum> listData = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {}.getType());
        if (listData != null) {
            if (listData.size() > 0) {
                for (PicAlbum bean : listData) {
                    if (Title.equals(bean.name)) {
                        List<PicAlbumItem> items = bean.items;
                        if (items != null) {
                            if (items.size() > 0) {
                                listShow.addAll(bean.items);
                                showAlbumAdapter.setList(listShow);
                                mDataBinding.albumList.setVisibility(View.VISIBLE);
                                mDataBinding.noDataImage.setVisibility(View.GONE);
                                mDataBinding.importLayout.setVisibility(View.VISIBLE);
                                // Runs on every load that finds items, so a reload after delete or
                                // move also ends edit mode.
                                cancelEdit();
                            } else {
                                mDataBinding.albumList.setVisibility(View.GONE);
                                mDataBinding.noDataImage.setVisibility(View.VISIBLE);
                                mDataBinding.importLayout.setVisibility(View.GONE);
                            }
                        } else {
                            mDataBinding.albumList.setVisibility(View.GONE);
                            mDataBinding.noDataImage.setVisibility(View.VISIBLE);
                            mDataBinding.importLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in initData picks up items the import screen stored before it
        // closed.
        getData();
    }


}
