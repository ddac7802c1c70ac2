// Stand-in for the marvhong video effect library's GlVideoView (no registry serves it): a plain GLSurfaceView
// with no renderer and no GL thread; its surface is left to whoever draws on it through getHolder()
// (e.g. a MediaPlayer's setDisplay).
package com.marvhong.videoeffect;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

public class GlVideoView extends GLSurfaceView {
    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // GLSurfaceView hands these to its GL thread, which exists only with a renderer: nothing to do here.
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
