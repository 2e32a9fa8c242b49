// Stand-in for ijkplayer's IMediaPlayer: the app only names the type, so no member is declared.
package tv.danmaku.ijk.media.player;

/**
 * No members here, unlike ijkplayer's IMediaPlayer, which declares start, pause and more.
 */
public interface IMediaPlayer {
}
