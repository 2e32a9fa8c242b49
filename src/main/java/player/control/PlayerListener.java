/*
 * Callback that receives the underlying IMediaPlayer together with its MediaInfo on a player
 * event.
 */
package player.control;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import model.MediaInfo;

public interface PlayerListener {
    void onPlayerEvent(IMediaPlayer mp, MediaInfo mediaInfo);
}
