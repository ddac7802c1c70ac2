package com.ja.eoito.matisse;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.filter.Item;

import java.util.Set;

/**
 * Picker filter for GIFs: refuses one narrower or lower than the minimum size in pixels, or larger
 * than the maximum in bytes.
 */
public class GifSizeFilter extends Filter {
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return MimeType.of(MimeType.GIF);
    }

    @Override
    public String filter(Context context, Item item) {
        // The bounds are inclusive: a GIF of exactly the minimum size, or of exactly mMaxSize
        // bytes, passes.
        if (item.width < mMinWidth || item.height < mMinHeight || item.size > mMaxSize) {
            // Megabytes use integer division and round down; a limit of 1572864 bytes shows as 1M.
            return "GIF 至少 " + mMinWidth + "x" + mMinHeight + "，不超过 " + mMaxSize / 1024 / 1024 + "M";
        }
        // null means the item is accepted.
        return null;
    }
}
