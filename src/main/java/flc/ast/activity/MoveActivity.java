/*
 * Lists the stored albums of one kind as move targets and appends the items passed in through
 * static fields to whichever album the user taps. The caller sets isPic, Title and listMove or
 * listMoveVideo before starting it. initData builds the target list, leaving out the album named
 * by R.string.add_file and the source album Title. A tap passes the target name through moveData
 * to savePic or saveVideo, which write the stored list, set RESULT_OK and finish. The caller then
 * removes the moved items from the source album.
 */
package flc.ast.activity;

import bean.MoveAlbumItem;
import bean.PicAlbum;
import bean.PicAlbumItem;
import bean.VideoAlbum;
import bean.VideoAlbumItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoveAdapter;
import flc.ast.databinding.ActivityMoveBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.google.gson.reflect.TypeToken;

import zhanghao.hezi.zhishi.R;

public class MoveActivity extends BaseAc<ActivityMoveBinding> {

    /**
     * Static inputs set by the caller before start; Title names the source album, which is left
     * out of the targets. Only the list matching isPic is read.
     */
    public static String Title = "";
    public static boolean isPic = false;
    public static List<PicAlbumItem> listMove;
    public static List<VideoAlbumItem> listMoveVideo;
    private MoveAdapter moveAdapter;
    /**
     * Target rows for the grid, rebuilt on each initData.
     */
    private List<MoveAlbumItem> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_move;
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
        // Two-column grid; row taps reach onItemClickCallback through the activity registered
        // below.
        mDataBinding.moveList.setLayoutManager(new GridLayoutManager(mContext, 2));
        moveAdapter = new MoveAdapter();
        mDataBinding.moveList.setAdapter(moveAdapter);
        moveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared so a rerun of initData doesn't list albums twice.
        listShow.clear();
        if (isPic) {
            List<PicAlbum> items = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
            }.getType());
            if (items != null) {
                if (items.size() > 0) {
                    for (PicAlbum item : items) {
                        // Drops the entry whose name equals the add_file string and the source
                        // album. For example, stored names [add_file text, A, B] with Title A
                        // leave only B.
                        if (!item.name.equals(getString(R.string.add_file))&& !item.name.equals(Title)) {
                            listShow.add(new MoveAlbumItem(item.name,item.coverPath,item.coverRes,item.count));
                        }
                    }
                }
            }
        } else {
            List<VideoAlbum> items = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {
            }.getType());
            if (items != null) {
                if (items.size() > 0) {
                    for (VideoAlbum item : items) {
                        if (!item.name.equals(getString(R.string.add_file))&& !item.name.equals(Title)) {
                            listShow.add(new MoveAlbumItem(item.name,item.coverPath,item.coverRes,item.count));
                        }
                    }
                }
            }
        }
        moveAdapter.setList(listShow);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
       // The tapped row's album name selects the target; the items to move come from the static
       // lists.
       moveData(moveAdapter.getItem(position).name);
    }

    private void moveData(String moveTitle) {
        if (isPic) {
            savePic(listMove,moveTitle);
        }else{
            saveVideo(listMoveVideo,moveTitle);
        }
    }

    /**
     * Appends the items to every stored picture album whose name equals moveTitle, recomputes
     * count and writes the full list back. Nothing is removed from the source album here.
     */
    private void savePic(List<PicAlbumItem> listImportItem,String moveTitle) {
        List<PicAlbum> listAlbum = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {}.getType());
        if (listAlbum != null) {
            if (listAlbum.size() > 0) {
                for (PicAlbum bean : listAlbum) {
                    if (moveTitle.equals(bean.name)) {
                        List<PicAlbumItem> items = bean.items;
                        if (items != null) {
                            if (items.size() > 0) {
                                items.addAll(listImportItem);
                                bean.count = items.size();
                            } else {
                                bean.items = listImportItem;
                                bean.count = bean.items.size();
                            }
                        } else {
                            bean.items = listImportItem;
                            bean.count = bean.items.size();
                        }
                    }
                }
                SPUtil.putObject(mContext, listAlbum, new TypeToken<List<PicAlbum>>() {}.getType());
            }
        }
        // RESULT_OK tells PicAlbumActivity, which started this screen with request code 1001, to
        // drop the moved items from its own album.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Same steps as savePic, applied to the stored video albums using listMoveVideo.
     */
    private void saveVideo(List<VideoAlbumItem> listImportVideo,String moveTitle) {
        List<VideoAlbum> listAlbum = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {}.getType());
        if (listAlbum != null) {
            if (listAlbum.size() > 0) {
                for (VideoAlbum bean : listAlbum) {
                    if (moveTitle.equals(bean.name)) {
                        List<VideoAlbumItem> items = bean.items;
                        if (items != null) {
                            if (items.size() > 0) {
                                items.addAll(listImportVideo);
                                bean.count = items.size();
                            } else {
                                bean.items = listImportVideo;
                                bean.count = bean.items.size();
                            }
                        } else {
                            bean.items = listImportVideo;
                            bean.count = bean.items.size();
                        }
                    }
                }
                SPUtil.putObject(mContext, listAlbum, new TypeToken<List<VideoAlbum>>() {}.getType());
            }
        }
        setResult(RESULT_OK);
        finish();
    }


}
