// Stand-in for the iknow video trimmer's listener (no registry serves it): the trimmer's save and cancel.
package com.iknow.android.interfaces;

public interface SaveClickListener {
    /** The video's path and the chosen range in milliseconds. */
    void onTrimVideoSaveClick(String path, long startTime, long endTime);

    void onCancel();
}
