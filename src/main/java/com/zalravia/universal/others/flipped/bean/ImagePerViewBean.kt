package com.zalravia.universal.others.flipped.bean

/**
 * One image of a preview gallery (question pictures): its url and the on-screen bounds of its
 * thumbnail, from which the preview opens. It is the app's preview image item.
 */
class ImagePerViewBean(url: String?) : com.zalravia.library_model.bean.ImagePerViewBean(url)
