/*
 * Full-screen preview of one picture. The caller sets the static path, and initData loads that
 * path into the image view with Glide; the back button closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPreviewBinding;

import stark.common.basic.event.EventStatProxy;

import zhanghao.hezi.zhishi.R;

public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {
    /**
     * Set by PicAlbumActivity before start, and it keeps its last value between openings.
     */
    public static String path = "";

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPicPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initData() {
        // A null or empty path loads nothing, leaving the image view as the layout defines it.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(mDataBinding.ivPicPreviewImg);
        }
    }
}
