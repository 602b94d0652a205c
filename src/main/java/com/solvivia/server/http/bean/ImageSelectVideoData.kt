package com.solvivia.server.http.bean

/**
 * All fields are var, so equality and hash change after any update.
 */
data class ImageSelectVideoData(
    var  selectImage:Boolean,
    var  imagePath:String,
    var uploadImageUrl:String,
    var  isvideo:Boolean,
    var uploadVideoUrl:String
) {
    constructor() : this(false, "", "", false, "")

    /** Shows an already uploaded file: a video URL fills the video fields, anything else the image ones. */
    fun setResource(url: String) {
        selectImage = true
        if (url.endsWith(".mp4", true)) {
            isvideo = true
            uploadVideoUrl = url
        } else {
            imagePath = url
            uploadImageUrl = url
        }
    }
}
