// Stand-in for the Matisse picker library's SelectionCreator (no registry serves it): the options of one pick,
// which opens the system's content picker through MatisseActivity.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> types;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> types) {
        this.activity = activity;
        this.types = types;
    }

    /** The system picker shows no numbers: accepted and not used. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** The system picker keeps its own orientation: accepted and not used. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** The system picker draws its own thumbnails: accepted and not used. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** The system picker loads its own images: accepted and not used. */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** Opens the system's content picker through MatisseActivity, which answers only a pick that passes the filters and the maximum. */
    public void forResult(int requestCode) {
        Matisse.select(activity.getApplicationContext(), filters, maxSelectable);
        String[] mimeTypes = new String[types.size()];
        String family = null;
        int i = 0;
        for (MimeType type : types) {
            mimeTypes[i++] = type.mimeType;
            String prefix = type.mimeType.substring(0, type.mimeType.indexOf('/'));
            family = family == null || family.equals(prefix) ? prefix : "*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeTypes.length == 1) {
            intent.setType(mimeTypes[0]);
        } else {
            intent.setType(family + "/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_PICKER, intent), requestCode);
    }
}
