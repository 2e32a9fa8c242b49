/*
 * Defines the contract a player implementation fulfils. initPlayer sets it up from a Context, a
 * Message, a list of TrackInfo headers and a PlayerConfig. The other methods control playback
 * (start, pause, seek, speed, looping, reset, release) and report position, duration, buffering,
 * video size, aspect ratio and state.
 */
package player.control;

import android.content.Context;
import android.os.Message;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import config.PlayerConfig;
import model.TrackInfo;

public interface VideoPlayerController {
    /**
     * 初始化播放器
     */
    void initPlayer(Context context, Message cooloadMessage, List<TrackInfo> headerList, PlayerConfig mPlayerConfig);

    void setLooping(boolean b);

   void handleMessage(Message msg);
    /**
     * 播放
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * 获取总时长
     */
    long getDuration();

    /**
     * 获取当前播放位置
     */
    long getCurrentPosition();

    /**
     * seek
     */
    void seekTo(long time);

    /**
     * 获取缓冲进度
     */
    long getBufferedPosition();

    /**
     * 释放
     */
    void release();

    /**
     * 获取视频宽度
     */
    int getVideoWidth();

    /**
     * 获取视频高度
     */
    int getVideoHeight();

    /**
     * 获取视频sar num
     */
    int getVideoSarNum();

    /**
     * 获取视频sar den
     */
    int getVideoSarDen();

    /**
     * 是否准备就绪
     */
    boolean isPrepared();

    /**
     * 重置播放器
     */
    void reset();

    /**
     * 获取播放器状态
     */
    int getPlaybackState();

    /**
     * 设置播放速度
     */
    void setSpeed(float speed,boolean bunchong);

    /**
     * Exposes the ijkplayer IMediaPlayer behind this controller, the same type that PlayerListener
     * receives on events.
     */
    IMediaPlayer getMediaPlayer();

}
