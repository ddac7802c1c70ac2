// Stand-in for the Matisse picker library's entry point (no registry serves it): picks through MatisseActivity,
// which checks the system content picker's answer against the last pick's filters and maximum, and reads its answer.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.filter.Item;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static Context context;
    private static List<Filter> filters = new ArrayList<>();
    private static int maxSelectable = Integer.MAX_VALUE;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    static void select(Context appContext, List<Filter> pickFilters, int pickMax) {
        context = appContext;
        filters = pickFilters;
        maxSelectable = pickMax;
    }

    /** The picked uris, which MatisseActivity has checked against the filters and the maximum. */
    public static List<Uri> obtainResult(Intent data) {
        // Matisse reads its own result extras; this stub reads the system picker's ClipData, or
        // else its single data uri.
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        return picked;
    }

    /** The file paths of obtainResult's uris. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add(path(uri));
        }
        return paths;
    }

    /** Null when the system picker's answer passes the last pick's maximum and filters, otherwise why not. */
    static String refusal(Intent data) {
        List<Uri> picked = obtainResult(data);
        if (picked.isEmpty() || picked.size() > maxSelectable) {
            return "请选择 1 至 " + maxSelectable + " 项";
        }
        for (Uri uri : picked) {
            Item item = item(uri);
            MimeType type = MimeType.find(item.mimeType);
            for (Filter filter : filters) {
                String cause = filter.constraintTypes().contains(type) ? filter.filter(context, item) : null;
                if (cause != null) {
                    return cause;
                }
            }
        }
        return null;
    }

    private static Item item(Uri uri) {
        String path = path(uri);
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null && MimeType.find(path) != null) {
            mimeType = MimeType.find(path).mimeType;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        long size;
        if (path != null && new File(path).isFile()) {
            size = new File(path).length();
            BitmapFactory.decodeFile(path, bounds);
        } else {
            String column = column(uri, OpenableColumns.SIZE);
            size = column == null ? 0 : Long.parseLong(column);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (IOException | SecurityException e) {
                // unreadable: size unknown
            }
        }
        return new Item(uri, mimeType, size, bounds.outWidth, bounds.outHeight);
    }

    /** file:// and bare paths give their path; content:// its MediaStore DATA column, else the uri's path. */
    private static String path(Uri uri) {
        String data = column(uri, MediaStore.MediaColumns.DATA);
        return data != null ? data : uri.getPath();
    }

    private static String column(Uri uri, String name) {
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{name}, null, null, null)) {
            int index = cursor == null ? -1 : cursor.getColumnIndex(name);
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        }
    }
}
