/*
 * Shows the videos of the stored album named by the static Title in a three-column grid. An edit
 * mode lets the user select, delete and move videos, and a button imports more. getData reloads
 * from SPUtil on every onResume, so the grid reflects imports made in ImportAlbumActivity. Delete
 * and a confirmed move both remove the selected items from listShow, write it back as the album's
 * items with a recomputed count, leave edit mode and reload. Outside edit mode, tapping a video
 * opens PlayActivity with its path.
 */
package flc.ast.activity;

import bean.VideoAlbum;
import bean.VideoAlbumItem;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoShowAlbumAdapter;
import flc.ast.databinding.ActivityVideoAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

import zhanghao.hezi.zhishi.R;

/**
 * 视频相册
 */
public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {
    /**
     * Album name set by the caller before this screen starts. It picks the stored album, fills the
     * title and is passed on to the import and move screens.
     */
    public static String Title = "";
    private VideoShowAlbumAdapter showAlbumAdapter;
    private List<VideoAlbumItem> listShow = new ArrayList<>();
    /**
     * True while the edit bar is shown. In that state, item taps toggle selection instead of
     * playing the video.
     */
    private boolean isEdit = false;
    /**
     * Tracks the select-all toggle so the label and the next tap know which way to go. cancelEdit
     * resets it.
     */
    private boolean isAll = false;
    private List<VideoAlbumItem> listDel = new ArrayList<>();
    /**
     * Kept after moveVideo starts MoveActivity, because onActivityResult removes exactly these
     * items once the move is confirmed.
     */
    private List<VideoAlbumItem> listMove = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.editButton.setOnClickListener(this);
        mDataBinding.emptyImportLayout.setOnClickListener(this);
        mDataBinding.importButton.setOnClickListener(this);
        mDataBinding.allSelectText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.moveText.setOnClickListener(this);
        mDataBinding.titleText.setText(Title);

        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext,3));
        showAlbumAdapter = new VideoShowAlbumAdapter();
        mDataBinding.videoList.setAdapter(showAlbumAdapter);
        showAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    //获取数据
    private void getData(){
        // listShow is rebuilt from storage each time, so the grid shows the saved album rather
        // than earlier in-memory state.
        listShow.clear();
        List<VideoAlbum> arrayList = SPUtil.getObject(mContext,new TypeToken<List<VideoAlbum>>(){}.getType());
        if (arrayList!=null && arrayList.size()>0){
            for (VideoAlbum album:arrayList){
                // If no stored album has this name, the loop changes nothing on screen.
                if (Title.equals(album.name)){
                    // A matching album with items shows the grid and leaves edit mode. A matching
                    // album with no items shows the empty import layout instead.
                    if (album.items != null && album.items.size() > 0){
                        listShow.addAll(album.items);
                        showAlbumAdapter.setList(listShow);
                        mDataBinding.videoList.setVisibility(View.VISIBLE);
                        mDataBinding.emptyImportLayout.setVisibility(View.GONE);
                        mDataBinding.importButton.setVisibility(View.VISIBLE);
                        cancelEdit();
                    }else {
                        mDataBinding.videoList.setVisibility(View.GONE);
                        mDataBinding.emptyImportLayout.setVisibility(View.VISIBLE);
                        mDataBinding.importButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    //删除视频
    private void deleteVideo(){
        listDel.clear();
        // Selection is read from the adapter's items, whose selected flags are set by item taps or
        // by select all.
        for (VideoAlbumItem videoAlbumItem:showAlbumAdapter.getValidData()){
            if (videoAlbumItem.selected){
                listDel.add(videoAlbumItem);
            }
        }

        // With nothing selected, it shows a toast and changes neither the list nor storage.
        if (listDel.size() == 0){
            ToastUtils.showShort(R.string.please_sel_pic);
            return;
        }

        listShow.removeAll(listDel);
        List<VideoAlbum> arrayList = SPUtil.getObject(mContext,new TypeToken<List<VideoAlbum>>(){}.getType());
        if (arrayList != null && arrayList.size()>0){
            for (VideoAlbum album:arrayList){
                if (Title.equals(album.name)){
                    // The album takes listShow as its new item list, and count is recomputed from
                    // it. For example, 5 videos with 2 selected leave 3 items and a count of 3.
                    album.items = listShow;
                    album.count = album.items.size();
                }
            }
            SPUtil.putObject(mContext,arrayList,new TypeToken<List<VideoAlbum>>(){}.getType());
            // Storage is rewritten and the view reset only when stored albums exist. getData then
            // reloads the grid from what was saved.
            cancelEdit();
            getData();
        }
    }

    //取消编辑
    private void cancelEdit(){
        // Clears every selection flag and hides the edit bar. It does not refresh the adapter
        // itself, so callers follow it with notifyDataSetChanged or getData.
        isEdit = false;
        showAlbumAdapter.selectMode = false;
        for (VideoAlbumItem item:showAlbumAdapter.getValidData()) {
            item.selected = false;
        }
        isAll = false;
        mDataBinding.allSelectText.setText(R.string.all_sel);
        mDataBinding.editButton.setImageResource(R.drawable.iv_edit);
        mDataBinding.importButton.setVisibility(View.VISIBLE);
        mDataBinding.editLayout.setVisibility(View.GONE);
    }

    //移动视频
    private void moveVideo(){
        List<VideoAlbum> arrayList = SPUtil.getObject(mContext,new TypeToken<List<VideoAlbum>>(){}.getType());
        // Refuses when 1 or 2 albums are stored; for example, 2 stored albums give the
        // no-more-album toast. A null or empty list, or 3 or more albums, go on.
        if (arrayList != null && arrayList.size() > 0 && arrayList.size() < 3){
            ToastUtils.showShort(R.string.no_more_album_move);
            return;
        }
        listMove.clear();
        for (VideoAlbumItem videoAlbumItem:showAlbumAdapter.getValidData()){
            if (videoAlbumItem.selected){
                listMove.add(videoAlbumItem);
            }
        }

        if (listMove.size() == 0){
            ToastUtils.showShort(R.string.please_sel_pic);
            return;
        }

        // MoveActivity takes its input through statics, which must be set before it starts.
        // Request code 1002 ties its result to onActivityResult below.
        MoveActivity.isPic = false;
        MoveActivity.Title = Title;
        MoveActivity.listMoveVideo = listMove;
        startActivityForResult(new Intent(this,MoveActivity.class),1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed move from MoveActivity removes items. Any other result leaves listShow
        // and storage as they were.
        if (resultCode == RESULT_OK && requestCode == 1002){
            listShow.removeAll(listMove);
            List<VideoAlbum> arrayList = SPUtil.getObject(mContext,new TypeToken<List<VideoAlbum>>(){}.getType());
            if (arrayList != null && arrayList.size()>0){
                for (VideoAlbum album:arrayList){
                    if (Title.equals(album.name)){
                        album.items = listShow;
                        album.count = album.items.size();
                    }
                }
                SPUtil.putObject(mContext,arrayList,new TypeToken<List<VideoAlbum>>(){}.getType());
                cancelEdit();
                getData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivVideoAlbumEdit:
                // Edit mode cannot be entered for an empty album.
                if (listShow.size() == 0){
                    return;
                }

                if (isEdit){
                    cancelEdit();
                }else {
                    isEdit = true;
                    showAlbumAdapter.selectMode = true;
                    mDataBinding.editButton.setImageResource(R.drawable.iv_cancel_right);
                    mDataBinding.importButton.setVisibility(View.GONE);
                    mDataBinding.editLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tvVideoAlbumMove:
                // Move, delete and import return early and skip the notifyDataSetChanged at the
                // end, while edit and select all break to reach it.
                moveVideo();
                return;
            case R.id.tvVideoAlbumDelete:
                deleteVideo();
                return;
            case R.id.ivVideoAlbumImport:
            case R.id.llVideoAlbumImport:
                // ImportAlbumActivity is told the album name and media kind through statics before
                // it starts. The new items appear through getData in onResume.
                ImportAlbumActivity.albumName = Title;
                ImportAlbumActivity.isPic = false;
                startActivity(ImportAlbumActivity.class);
                return;
            case R.id.tvVideoAlbumAll:
                // Select all sets every item's flag the same way. For example, after selecting
                // all, the next tap clears every item, including ones picked by hand.
                if (isAll){
                    isAll = false;
                    for (VideoAlbumItem item:showAlbumAdapter.getValidData()) {
                        item.selected = false;
                    }
                    mDataBinding.allSelectText.setText(R.string.all_sel);
                }else {
                    isAll = true;
                    for (VideoAlbumItem item:showAlbumAdapter.getValidData()) {
                        item.selected = true;
                    }
                    mDataBinding.allSelectText.setText(R.string.cancel_all);
                }
                break;
            default:
                return;
        }
        showAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (isEdit){
            // In edit mode, a tap only flips that item's selected flag and redraws the grid.
            showAlbumAdapter.getItem(i).selected = !showAlbumAdapter.getItem(i).selected;
            showAlbumAdapter.notifyDataSetChanged();
        }else {
            // Outside edit mode, the video's path is passed to PlayActivity under the extra key
            // VideoPath.
            Intent intent = new Intent(this,PlayActivity.class);
            intent.putExtra("VideoPath",showAlbumAdapter.getItem(i).path);
            startActivity(intent);
        }
    }
}
