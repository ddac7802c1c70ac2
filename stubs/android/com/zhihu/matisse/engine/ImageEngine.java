// Stand-in for the Matisse picker library's ImageEngine (no registry serves it): the picker's image loader, which
// the system's content picker does not use.
package com.zhihu.matisse.engine;

/**
 * Empty, unlike Matisse's, which declares loadImage and more.
 */
public interface ImageEngine {
}
