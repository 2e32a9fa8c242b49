/*
 * Uses no layout file: a VideoView built in code fills the screen, and its MediaController gives
 * play, pause and seek controls over the file.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video file given as the "VideoPath" extra.
 */
public class PlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("VideoPath"));
        // Playback begins once the file is prepared.
        videoView.start();
    }
}
