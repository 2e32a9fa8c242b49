/*
 * Queries MediaStore once and turns each row into a SelectMediaEntity that holds the file path,
 * plus the duration for videos.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures (kind 1) or videos (kind 2) from MediaStore, newest first.
 */
public final class MediaLoader {
    private MediaLoader() {
    }

    public static List<SelectMediaEntity> load(Context context, int kind) {
        // Any kind other than 1 reads videos, not only kind 2.
        Uri uri = kind == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Column order matters: index 0 is the file path and index 1 the video duration in
        // milliseconds, and both are read below by position.
        String[] projection = kind == 1 ? new String[]{MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor; a null cursor from the query simply yields an
        // empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                if (kind != 1) {
                    entity.setDuration(cursor.getLong(1));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
