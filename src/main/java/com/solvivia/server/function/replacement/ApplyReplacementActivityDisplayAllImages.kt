/*
 * Extension that passes each URL with its list index to displayAllImage; a null or empty list
 * shows nothing.
 */
package com.solvivia.server.function.replacement

/**
 * Description:加载全部图片
 * PackageName:com.solvivia.server.function.replacement
 */
internal fun ApplyReplacementActivity.displayAllImages(imgurl:List<String>?){
    if (imgurl != null) {
        if (imgurl.isNotEmpty()) {
            for (i in imgurl.indices) {
                displayAllImage(i, imgurl[i])
            }
        }
    }
}
