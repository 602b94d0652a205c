/*
 * Mutable image selection entry; because every field is var, its data-class hashCode changes when
 * edited.
 */
package com.solvivia.server.http.bean

data class ImageSelectData(
    var selectImage: Boolean,
    var imagePath: String,
    var uploadImageUrl: String //上传成功的图片地址
)
