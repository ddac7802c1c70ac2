// Stand-in for the Matisse picker library's Filter (no registry serves it): a rule a picked item must pass.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * In Matisse, filter returns an IncapableCause; here a String.
 */
public abstract class Filter {
    /** The types this filter checks; Matisse asks it only about items of these types. */
    public abstract Set<MimeType> constraintTypes();

    /** Null when the item is accepted, otherwise the cause it is refused (the item is left out). */
    public abstract String filter(Context context, Item item);
}
