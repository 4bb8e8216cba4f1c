/*
 * Saves a Bitmap as a JPEG at quality 70, either straight into the public Pictures directory or
 * through MediaStore. It also turns a Bitmap into PNG bytes. Both save paths name the file IMG_
 * plus the current time in milliseconds.
 */
package com.raldavik.raldavik.ext

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

fun Bitmap.saveToPictures(): Uri {
    val fileName = "IMG_${System.currentTimeMillis()}.jpg"
    val file =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)


    FileOutputStream(file).use {
        //设置image的格式和质量
        this.compress(Bitmap.CompressFormat.JPEG, 70, it)
    }

    // The returned Uri has the file scheme and points at the JPEG just written.
    return Uri.fromFile(file)
}


@RequiresApi(Build.VERSION_CODES.Q)
fun Bitmap.saveToMediaStore(): Uri? {
    val fileName = "IMG_${System.currentTimeMillis()}.jpg"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES) //这里使用相对路径
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }

    val resolver = appcontext.AppContext.get().contentResolver
    val uri = resolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        values
    ) //失败时为null，成功时为uri实例

    uri?.let {
        //获得Uri才能创建文件
        val fos: OutputStream? = resolver.openOutputStream(it)

        fos?.use {
            this.compress(Bitmap.CompressFormat.JPEG, 70, it)
        }

        // values is cleared so the update changes only IS_PENDING, leaving the name, type and path
        // set by the insert unchanged.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0) //在创建期间需要将其设置为1，其他应用程序请求则会被忽略。
        resolver.update(uri, values, null, null)
    }

    return uri
}

fun Bitmap.toPngBytes(needRecycle: Boolean = true): ByteArray {
    val bos = ByteArrayOutputStream()
    // PNG is lossless, so compress ignores the quality of 100.
    compress(Bitmap.CompressFormat.PNG, 100, bos)
    // With the default needRecycle the bitmap is recycled, so the caller must not draw or reuse it
    // afterwards. The bytes are already held in bos at this point.
    if (needRecycle) recycle()
    val bytes = bos.toByteArray()//此时已经返回不是null的了，因为写入了空数据byte长度为0
    bos.close()

    return bytes
}
