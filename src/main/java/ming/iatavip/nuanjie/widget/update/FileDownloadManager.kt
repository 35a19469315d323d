/*
 * Runs the download on a new thread and sends every UI step (progress, dismissal, installer
 * launch, failure toast) back through a main-looper Handler. startDownload streams the response
 * into a fixed file, and once it is complete install opens it through a FileProvider content URI.
 */
package ming.iatavip.nuanjie.widget.update

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the new app version with a progress dialog, then opens the package installer on it.
 */
class FileDownloadManager(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())

    @Suppress("DEPRECATION")
    fun startDownload(url: String) {
        // Falls back to the app's cache dir when getExternalFilesDir returns null, which it does
        // when shared storage is not available.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.cacheDir
        // The fixed name means each download overwrites the previous one.
        val file = File(dir, "update.apk")
        // A progress dialog needs an Activity; for any other context dialog is null and the
        // download runs without one.
        val dialog = (context as? Activity)?.let {
            ProgressDialog(it).apply {
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setMessage("正在下载新版本...")
                setCancelable(false)
                max = 100
                show()
            }
        }
        Thread {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 15000
                conn.readTimeout = 30000
                // Any status other than 200 goes to the failure path below.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) throw java.io.IOException("HTTP ${conn.responseCode}")
                // This is -1 when the server sends no length, and progress then stays at 0.
                val total = conn.contentLengthLong
                var done = 0L
                conn.inputStream.use { input ->
                    file.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            // The percent is computed in Long so done * 100 cannot overflow Int:
                            // 500000 of 2000000 bytes gives 25.
                            if (total > 0) handler.post { dialog?.progress = (done * 100 / total).toInt() }
                        }
                    }
                }
                conn.disconnect()
                handler.post {
                    dialog?.dismiss()
                    install(file)
                }
            } catch (e: Exception) {
                // Any failure, including timeouts and write errors, deletes the partial file, and
                // install is reached only after a complete read.
                e.printStackTrace()
                file.delete()
                handler.post {
                    dialog?.dismiss()
                    Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun install(file: File) {
        // getUriForFile throws if this authority's path configuration does not cover the download
        // directory.
        val uri = FileProvider.getUriForFile(context, "ming.iatavip.nuanjie.fileprovider", file)
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
