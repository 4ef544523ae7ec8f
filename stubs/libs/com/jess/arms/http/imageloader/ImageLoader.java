/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the app-wide image loader that
 * the presenters hold (the screens load their images with Glide themselves).
 */
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
