package com.ja.eoito.matisse;

import com.zhihu.matisse.engine.impl.GlideEngine;

/**
 * The picker's image engine, Glide's.
 */
public class MyGlideEngine extends GlideEngine {
}
