/*
 * Shows the device's pictures or videos in a three-column grid, lets the user tick some, and
 * appends the ticked ones to one album stored through SPUtil. Callers set the static albumName and
 * isPic before starting it. isPic picks the title, the loader in getPermission, and whether
 * savePic or saveVideo runs. Loading waits for the storage permission, runs the media query in the
 * background through RxUtil, and fills listShow in the callback. Taps toggle each item's selected
 * flag. The start button gathers the ticked items in startImport, converts them to album items,
 * saves them and finishes.
 */
package flc.ast.activity;

import bean.ImportMediaItem;
import bean.PicAlbum;
import bean.PicAlbumItem;
import bean.VideoAlbum;
import bean.VideoAlbumItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import util.DateFormatCache;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityImportAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.google.gson.reflect.TypeToken;

import media.MediaLoader;

import zhanghao.hezi.zhishi.R;

public class ImportAlbumActivity extends BaseAc<ActivityImportAlbumBinding> {

    /**
     * Static hand-off from the caller, set before the activity starts; both keep their value
     * across instances until overwritten. PicAlbumActivity sets albumName to its Title and isPic
     * to true.
     */
    public static String albumName = "";
    public static boolean isPic = false;
    private AlbumAdapter albumAdapter;
    /**
     * listShow holds every loaded media item shown in the grid, while listImport is rebuilt on
     * each start tap from the ticked entries.
     */
    private List<ImportMediaItem> listShow = new ArrayList<>();
    private List<ImportMediaItem> listImport = new ArrayList<>();

    /**
     * Reads the whole stored list of picture albums, appends the new items to every album whose
     * name equals albumName, recomputes count from the list size and writes the whole list back.
     * When the stored list is null or empty nothing is written, and when no name matches the list
     * is written back unchanged; either way the activity finishes. Paths already in the album are
     * not checked, so importing the same picture twice stores it twice.
     */
    private void savePic(List<PicAlbumItem> listImportItem) {
        List<PicAlbum> listAlbum = SPUtil.getObject(mContext, new TypeToken<List<PicAlbum>>() {
        }.getType());
        if (listAlbum != null) {
            if (listAlbum.size() > 0) {
                for (PicAlbum bean : listAlbum) {
                    if (albumName.equals(bean.name)) {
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
                // The full list is written back because the album is only one member of the stored
                // object.
                SPUtil.putObject(mContext, listAlbum, new TypeToken<List<PicAlbum>>() {
                }.getType());
            }
        }
        finish();
    }

    /**
     * Same steps as savePic, applied to the stored video albums and their VideoAlbumItem lists.
     */
    private void saveVideo(List<VideoAlbumItem> listImportVideo) {
        List<VideoAlbum> listAlbum = SPUtil.getObject(mContext, new TypeToken<List<VideoAlbum>>() {
        }.getType());
        if (listAlbum != null) {
            if (listAlbum.size() > 0) {
                for (VideoAlbum bean : listAlbum) {
                    if (albumName.equals(bean.name)) {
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
                SPUtil.putObject(mContext, listAlbum, new TypeToken<List<VideoAlbum>>() {
                }.getType());
            }
        }
        finish();
    }

    private void startImport() {
        // Cleared so each tap starts from the adapter's current ticks only, not from an earlier
        // attempt.
        listImport.clear();
        for (ImportMediaItem bean : albumAdapter.getValidData()) {
            if (bean.selected) {
                listImport.add(bean);
            }
        }
        // With nothing ticked a toast is shown and the screen stays open; otherwise the save
        // methods close it.
        if (listImport.size() == 0) {
            ToastUtils.showShort(R.string.please_import_file);
        } else {
            if (isPic) {
                List<PicAlbumItem> listImportItem = new ArrayList<>();
                for (ImportMediaItem bean : listImport) {
                    // New album items are stored with their flag false, whatever their tick state
                    // was here.
                    listImportItem.add(new PicAlbumItem(bean.path, false));
                }
                savePic(listImportItem);
            } else {
                List<VideoAlbumItem> listImportVideo = new ArrayList<>();
                for (ImportMediaItem bean : listImport) {
                    // duration is the mm:ss text built in getVideoData, carried into the album
                    // item unchanged.
                    listImportVideo.add(new VideoAlbumItem(bean.path, bean.duration, false));
                }
                saveVideo(listImportVideo);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_import_album;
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
        mDataBinding.startImage.setOnClickListener(this);
        // Three-column grid; item taps are routed to onItemClickCallback through the activity
        // registered below.
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.albumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        if (isPic) {
            mDataBinding.titleText.setText(R.string.import_pic);
            albumAdapter.selectMode = true;
        } else {
            mDataBinding.titleText.setText(R.string.import_video);
            albumAdapter.selectMode = false;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped item's selected flag; notifyDataSetChanged redraws every row, not just
        // this one.
        albumAdapter.getItem(position).selected = !albumAdapter.getItem(position).selected;
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Only onGranted is handled in getPermission, so nothing loads unless the permission is
        // granted.
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the start id triggers an import; any other click routed here is ignored.
        if (view.getId() == R.id.ivImportAlbumStart) {
            startImport();
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                if (isPic) {
                    getPicData();
                } else {
                    getVideoData();
                }
            }
        }).request();
    }

    /**
     * 图片
     */
    private void getPicData() {
        // Cleared before the background load so a reload doesn't duplicate entries; the list is
        // refilled in accept once the result arrives.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The media query runs in doBackground and its result is handed to accept below.
                emitter.onNext(MediaLoader.load(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity bean : selectMediaEntities) {
                        // Pictures get an empty duration text and start unticked.
                        listShow.add(new ImportMediaItem(bean.getPath(), "", false));
                    }
                }
                // With at least one item the grid is shown and the empty image hidden; with none
                // the reverse.
                if (listShow.size() > 0) {
                    albumAdapter.setList(listShow);
                    mDataBinding.albumList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataImage.setVisibility(View.GONE);
                } else {
                    mDataBinding.albumList.setVisibility(View.GONE);
                    mDataBinding.noDataImage.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * 视频
     */
    private void getVideoData() {
        // Mirrors getPicData, except each entry also gets its duration formatted as mm:ss text.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.load(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity bean : selectMediaEntities) {
                        // per-thread cache of date formats keyed by pattern
                        Map<String, DateFormat> map = DateFormatCache.formats.get();
                        // The formatter is built once per thread and pattern and then reused for
                        // every item. Setting UTC keeps the local time-zone offset out of the
                        // minutes and seconds.
                        DateFormat format = map.get("mm:ss");
                        if (format == null) {
                            format = new SimpleDateFormat("mm:ss");
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            map.put("mm:ss", format);
                        }
                        // The duration is treated as milliseconds from the epoch (UTC) and shown as
                        // minutes and seconds, e.g. 125000 ms gives "02:05". Hours are dropped, so
                        // 3725000 ms also gives "02:05".
                        listShow.add(new ImportMediaItem(bean.getPath(), format.format(new Date(bean.getDuration())), false));
                    }
                }
                if (listShow.size() > 0) {
                    albumAdapter.setList(listShow);
                    mDataBinding.albumList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataImage.setVisibility(View.GONE);
                } else {
                    mDataBinding.albumList.setVisibility(View.GONE);
                    mDataBinding.noDataImage.setVisibility(View.VISIBLE);
                }
            }

        });
    }

}
