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
)
