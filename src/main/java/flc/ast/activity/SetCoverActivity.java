/*
 * Shows the items of one photo or video album in a three-column grid and lets the user tap one to
 * become that album's cover. The caller sets the static isPic, Title and the matching item list
 * before starting this screen, and initView builds only the adapter for the chosen kind. A tap
 * writes the item's path as coverPath into every stored album whose name equals Title. It then
 * saves the whole album list back through SPUtil and closes the screen.
 */
package flc.ast.activity;

import bean.PicAlbum;
import bean.PicAlbumItem;
import bean.VideoAlbum;
import bean.VideoAlbumItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PicShowAlbumAdapter;
import flc.ast.adapter.VideoShowAlbumAdapter;
import flc.ast.databinding.ActivitySetCoverBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

import zhanghao.hezi.zhishi.R;

/**
 * 设置封面
 */
public class SetCoverActivity extends BaseAc<ActivitySetCoverBinding> {
    /**
     * These statics are the inputs of this screen and must be set before it starts; initView reads
     * listCover when isPic is true and listCoverVideo otherwise, and a null list there throws.
     */
    public static List<PicAlbumItem> listCover;
    public static List<VideoAlbumItem> listCoverVideo;
    /**
     * Album name matched in setPicCover and setVideoCover. The comparison uses equals, so only an
     * exact name match gets the new cover.
     */
    public static String Title = "";
    /**
     * Chooses between the photo path and the video path. It must not change between initView and
     * the tap, because only the adapter for that kind is created and the other adapter stays null.
     */
    public static boolean isPic;
    private PicShowAlbumAdapter albumAdapter;
    private VideoShowAlbumAdapter videoAlbumAdapter;
    /**
     * These lists receive the entries of the static lists, so the adapters hold their own list
     * objects rather than the static ones.
     */
    private List<PicAlbumItem> listShow = new ArrayList<>();
    private List<VideoAlbumItem> listShowVideo = new ArrayList<>();

    private void setPicCover(String cover){
        // Reads the stored photo albums. If none are stored, nothing is written, but the screen
        // still closes below.
        List<PicAlbum> arrayList = SPUtil.getObject(mContext,new TypeToken<List<PicAlbum>>(){}.getType());
        if (arrayList != null && arrayList.size()>0){
            for (PicAlbum album:arrayList){
                if (Title.equals(album.name)){
                    // There is no break after a match, so if two albums share the name, both get
                    // the same cover.
                    album.coverPath = cover;
                }
            }
            // The whole list is written back, not only the changed album, so the other albums are
            // saved unchanged.
            SPUtil.putObject(mContext,arrayList,new TypeToken<List<PicAlbum>>(){}.getType());
        }
        finish();
    }

    private void setVideoCover(String cover){
        // Same flow as setPicCover, applied to the stored video albums.
        List<VideoAlbum> arrayList = SPUtil.getObject(mContext,new TypeToken<List<VideoAlbum>>(){}.getType());
        if (arrayList != null && arrayList.size()>0){
            for (VideoAlbum album:arrayList){
                if (Title.equals(album.name)){
                    album.coverPath = cover;
                }
            }
            SPUtil.putObject(mContext,arrayList,new TypeToken<List<VideoAlbum>>(){}.getType());
        }
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_set_cover;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSetCoverBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (isPic){
            mDataBinding.rvSetCoverList.setLayoutManager(new GridLayoutManager(mContext,3));
            albumAdapter = new PicShowAlbumAdapter();
            mDataBinding.rvSetCoverList.setAdapter(albumAdapter);
            albumAdapter.setOnItemClickListener(this);
            albumAdapter.selectMode = false;
            listShow.addAll(listCover);
            albumAdapter.setList(listShow);
        }else {
            mDataBinding.rvSetCoverList.setLayoutManager(new GridLayoutManager(mContext,3));
            videoAlbumAdapter = new VideoShowAlbumAdapter();
            mDataBinding.rvSetCoverList.setAdapter(videoAlbumAdapter);
            videoAlbumAdapter.setOnItemClickListener(this);
            videoAlbumAdapter.selectMode = false;
            listShowVideo.addAll(listCoverVideo);
            videoAlbumAdapter.setList(listShowVideo);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (isPic){
            // i is the tapped grid position, and the path of the item at that position becomes the
            // cover.
            PicAlbumItem albumItem = albumAdapter.getItem(i);
            setPicCover(albumItem.path);
        }else {
            VideoAlbumItem videoAlbumItem = videoAlbumAdapter.getItem(i);
            setVideoCover(videoAlbumItem.path);
        }
    }
}
