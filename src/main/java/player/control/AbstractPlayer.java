/*
 * Leaves every VideoPlayerController method abstract and adds only a public, settable event
 * listener.
 */
package player.control;

/**
 * 播放器基类
 */
public abstract class AbstractPlayer implements VideoPlayerController {

    public PlayerListener listener;

}
