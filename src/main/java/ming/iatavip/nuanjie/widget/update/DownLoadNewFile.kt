/*
 * Saves a remote image into the device gallery and, when that fails, downloads the URL as a plain
 * file instead, sharing it when it lands in the cache directory. downLoadNewFile strips any token
 * query, shows the host activity's progress dialog and hands off to downloadAndSaveImage. That
 * method stops early if the gallery already has the name, and otherwise loads a bitmap with
 * Picasso on the IO dispatcher for saveImage to write through MediaStore or a file. Loader and
 * IOException failures fall through to downLoadFile, which uses OkDownload and retries once into
 * the cache directory. The context is cast to BaseActivity throughout, so callers must pass one.
 */
package ming.iatavip.nuanjie.widget.update

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.utils.FileUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownLoadNewFile {
    companion object {
        /**
         * Entry point; isFirst is passed along and decides where a fallback download goes and
         * whether the result is shared.
         */
        fun downLoadNewFile(
            context: Context,
            fileUrl: String,
            isFirst: Boolean? = true
        ) {
            var destUrl = fileUrl

            // 检查并去掉URL中的token部分
            if (destUrl.contains("?token=")) {
                val baseUrl = destUrl.split("?token=")[0]
                destUrl = baseUrl
            }

            (context as BaseActivity).showProDialog()
            // The MD5Util result for the stripped URL becomes the image's file name; a null result
            // is passed on as an empty string.
            val fileMD5 = MD5Util.getFileMD5(destUrl)
            downloadAndSaveImage(context, destUrl, fileMD5 ?: "", isFirst == true)
        }

        /**
         * The two existence checks differ by platform: Android Q and later query MediaStore, older
         * versions look for the file in the public Pictures folder.
         */
        private fun downloadAndSaveImage(
            context: Context,
            imageUrl: String,
            fileName: String,
            isFirst: Boolean
        ) {
            // 检查图片是否已存在相册
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (isImageExist(
                        context,
                        fileName
                    )
                ) {
                    ToastUtil.showLong("相册已存在该图片")
                    (context as BaseActivity).dismissProDialog()
                    return
                }
            } else {
                // Same folder and "name.jpg" pattern that the legacy branch of saveImage writes
                // to.
                val saveDir =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
                val outputFile = File(saveDir, "$fileName.jpg")
                if (outputFile.exists()) {
                    ToastUtil.showLong("已存在该图片")
                    (context as BaseActivity).dismissProDialog()
                    return
                }
            }


            // Nothing is loaded when the context is not a LifecycleOwner; when it is, the
            // coroutine is tied to its lifecycle and ends with it.
            if (context is LifecycleOwner) {
                context.lifecycleScope.launch {
                    flow {
                        // Picasso's get() blocks, so flowOn moves this emission to Dispatchers.IO
                        // while collect stays on the lifecycleScope dispatcher.
                        emit(Picasso.get().load(imageUrl).get())
                    }.flowOn(Dispatchers.IO)
                        .catch {
                            // catch only sees failures from the upstream load, so any load error
                            // switches to the plain download with the same isFirst value.
                            downLoadFile(context, imageUrl, isFirst)
                        }.collect { result ->
                            saveImage(
                                context,
                                result,
                                fileName,
                                imageUrl,
                                isFirst
                            )
                        }

                }
            }
        }

        /**
         * Writes the bitmap as a full-quality JPEG, then dismisses the dialog and shows a success
         * toast on the UI thread.
         */
        internal fun saveImage(
            context: Context,
            bitmap: Bitmap, fileName: String, imageUrl: String, isFirst: Boolean
        ) {
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues()
                    contentValues.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )
                    // Marking the entry pending keeps it hidden from other apps until the bytes
                    // are written and the flag is cleared.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, true)

                    contentValues.put(MediaStore.Images.Media.TITLE, fileName)
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.Images.Media.DESCRIPTION, "")
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

                    val uri = context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        ?: throw IOException("MediaStore insert returned null")
                    // Both the insert and the stream may be null. Either case is turned into an
                    // IOException.
                    val out = context.contentResolver.openOutputStream(uri)
                        ?: throw IOException("Cannot open output stream")
                    // Quality 100 is the highest JPEG setting; the stream is already known to be
                    // non-null here.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
                    out.close()

                    // Clearing IS_PENDING through update publishes the finished image in the
                    // gallery.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.contentResolver.update(uri, contentValues, null, null)
                } else {


                    val saveDir =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
                    // The Pictures folder may be absent on older devices, so it is created before
                    // the stream is opened.
                    if (!saveDir.exists()) {
                        saveDir.mkdirs()
                    }


                    val outputFile = File(saveDir, "$fileName.jpg")
                    val out = FileOutputStream(outputFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.close()


                    // 更新媒体库
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(outputFile)
                        )
                    )
                }

                ThreadUtils.runOnUiThread {
                    (context as BaseActivity).dismissProDialog()
                    ToastUtil.showLong("保存成功,保存到相册目录中")
                }


            } catch (e: IOException) {
                // Only IOException is caught here; a write failure falls back to downloading the
                // original URL.
                downLoadFile(context, imageUrl, isFirst)
                e.printStackTrace()
            }
        }

        /**
         * Downloads the URL into the public Downloads folder when isFirst is true, otherwise into
         * the app's disk cache folder for sharing.
         */
        fun downLoadFile(
            context: Context,
            fileUrl: String,
            isFirst: Boolean? = true
        ) {

            (context as BaseActivity).showProDialog("正在保存...")
            val destFile = if (isFirst == true)
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)
            else
                File(FileUtils.getDiskCacheDir(context))

            // One connection, progress callbacks no more than every 300 ms, and an already
            // finished file counts as done instead of being fetched again.
            val downloadTask = DownloadTask.Builder(fileUrl, destFile)
                .setFilename(FileUtils.getFileName(fileUrl) + FileUtils.getFileNameSuffix(fileUrl)) // 下载文件名
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(300)
                .setPassIfAlreadyCompleted(true)
                .build()

            if (downloadTask == null) {
                ToastUtil.showShort("未知错误")
                (context as BaseActivity).dismissProDialog()
                return
            }

            // A file OkDownload already reports as completed is handled at once, with the same
            // toast or share as a fresh success, and nothing is enqueued.
            if (StatusUtil.isCompleted(downloadTask)) {
                if (isFirst == true)
                    ToastUtil.showLong("保存成功,保存到Download目录中")
                else {
                    val downLoadUrl = downloadTask.file?.path ?: ""
                    shareToWechat(context, downLoadUrl)
                }
                (context as BaseActivity).dismissProDialog()
                return
            }

            // enqueue runs asynchronously; only taskEnd acts, the other callbacks are left empty.
            downloadTask.enqueue(object : DownloadListener {
                override fun taskStart(task: DownloadTask) {
                }

                override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                }

                override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                }

                override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
                }

                override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                }

                override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>){
                }

                override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                }

                override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                }

                override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
                }

                override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                    task.cancel()
                    // A completed first attempt reports the Downloads folder; a completed cache
                    // download is passed to shareToWechat.
                    if (cause == EndCause.COMPLETED) {
                        if (isFirst == true)
                            ToastUtil.showLong("保存成功,保存到Download目录中")
                        else {
                            val downLoadUrl = task.file?.path ?: ""
                            shareToWechat(context, downLoadUrl)
                        }
                    } else {
                        if (isFirst == true){
                            // A failed first attempt is retried once into the cache folder with
                            // isFirst false; if that fails too, only the error toast follows, so
                            // there are at most two attempts.
                            downLoadFile(context,fileUrl,false)
                        }else {
                            ToastUtil.showShort("保存出错")
                        }
                    }

                    (context as BaseActivity).dismissProDialog()
                }
            })
        }


         /**
          * Sends the file with ACTION_SEND restricted to the com.tencent.mm package;
          * FLAG_ACTIVITY_NEW_TASK lets the start work from any context.
          */
         fun shareToWechat(context: Context, downLoadUrl: String) {
            val fileUri = getFileUri(context, File(downLoadUrl))
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.type = "application/*"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            //判断是否安装微信，选择指定应用分享
            intent.setPackage("com.tencent.mm")
            // resolveActivity returns null when no activity in that package handles the intent,
            // which leads to the not-installed toast.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                ToastUtil.showShort("手机没有安装微信,请下载安装")
            }
        }


        /**
         * Returns Uri for given target file to be accessed by WeChat from FileProvider.
         */
        private fun getFileUri(context: Context, file: File): Uri? {
            // Stays null for a file that does not exist, so no permission is granted in that case.
            var uri: Uri? = null
            if (file.exists()) {
                // The authority string must match a FileProvider declared by the app, or
                // getUriForFile throws.
                uri = FileProvider.getUriForFile(
                    context,
                    "ming.iatavip.nuanjie.fileprovider",
                    file
                )
                // Grants the com.tencent.mm package read access to this content URI so it can open
                // the shared file.
                context.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            return uri
        }


        /**
         * Matches gallery images whose DISPLAY_NAME equals title plus ".jpg", e.g. "abc" looks for
         * "abc.jpg".
         */
        private fun isImageExist(context: Context, title: String): Boolean {
            val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
            val selection = "${MediaStore.Images.Media.DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf("$title.jpg")

            val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            return try {
                val cursor =
                    context.contentResolver.query(queryUri, projection, selection, selectionArgs, null)
                cursor?.use {
                    // moveToFirst is true when at least one row matches; a null cursor or any
                    // query exception yields false.
                    it.moveToFirst()
                } ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    }
}
