// Stand-in for the Matisse picker library's GlideEngine (no registry serves it): the Glide image loader, which the
// system's content picker does not use.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads nothing, unlike Matisse's Glide-backed engine.
 */
public class GlideEngine implements ImageEngine {
}
