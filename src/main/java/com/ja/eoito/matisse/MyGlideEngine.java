package com.ja.eoito.matisse;

import com.zhihu.matisse.engine.impl.GlideEngine;

/**
 * The picker's image engine: loads its images with Glide.
 */
public class MyGlideEngine extends GlideEngine {
}
