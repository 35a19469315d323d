/*
 * Shows a PDF from the URL passed in the "pdf_url" extra by downloading it into the disk cache
 * directory with OkDownload, then rendering the local file in a PDFView. initView reads the
 * extras, sets up the toolbar and starts the download, and the download path stores the local file
 * path in downLoadUrl. The share action reads that path, so sharing only has a file to send after
 * a download has completed. The share goes through a FileProvider URI to one fixed target package.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.PDFView
import com.jaeger.library.StatusBarUtil
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import java.io.File
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.utils.FileUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class NewPDFActivity : BaseActivity() {
    private var pdfUrl = ""
    private var tempPdfUrl = ""
    private var pdfTitle: String? = ""
    private var downLoadUrl = ""
    private var fileName = ""

    override fun initToolBar() {
        // Colors the status bar and the toolbar with the same color resource so they match.
        StatusBarUtil.setColor(mContext as Activity?, ContextCompat.getColor(this,R.color.btc), 0)
        mCommonToolbar.setBgColor(ContextCompat.getColor(this,R.color.btc))

    }

    /**
     * Runs the setup in order: read extras, add the optional share button, set the title, then
     * start the download.
     */
    override fun initView() {
        intent.apply {
            if (this.hasExtra("pdf_url")) {
                pdfUrl = this.getStringExtra("pdf_url") ?: ""
                tempPdfUrl = this.getStringExtra("pdf_url") ?: ""
                // strip the query string
                if (tempPdfUrl.contains("?"))
                {
                    tempPdfUrl = tempPdfUrl.substring(0,tempPdfUrl.indexOf("?"))
                }
            }
        }
        // The share button is added only for URLs containing "electronic_voucher"; other PDFs are
        // view-only.
        if (pdfUrl.contains("electronic_voucher") ) {
            mCommonToolbar.setRightImageview(R.mipmap.share_icon)
            mCommonToolbar.setRightOnClickListener { toShare() }
        }
        if (intent.hasExtra("pdf_title")) {
            pdfTitle = intent.getStringExtra("pdf_title")
        }
        // pdfTitle keeps its empty default when the extra is absent, but it can be null if the
        // extra exists with a null value.
        mCommonToolbar.setCenterTitle(pdfTitle)
        startDownload()
    }

    private fun toShare() {
        shareToWechat(mContext)
    }

    /**
     * The file name comes from FileUtils.getFileName plus ".pdf", so the same URL always maps to
     * the same cached file and a later visit can reuse it.
     */
    private fun downLoadFile(fileUrl: String) {
        val diskCacheDir = FileUtils.getDiskCacheDir(this)
        val file = File(diskCacheDir)
        fileName = FileUtils.getFileName(fileUrl)+".pdf"
        val task = DownloadTask.Builder(fileUrl, file)
                .setFilename(fileName)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(300)// the minimal interval millisecond for callback progress
                .setPassIfAlreadyCompleted(true)
                .build()
        if (task == null) {
            ToastUtil.showShort("未知错误")
            return
        }
        // A file already marked complete is loaded straight away without enqueueing, so no
        // progress dialog is shown and downLoadUrl is set just as on a fresh download.
        if (StatusUtil.isCompleted(task)) {
            val filePath = task.file?.path ?: ""
            val file1 = File(filePath)
            downLoadUrl = task.file?.path ?: ""
            // With no "pdf_url" extra, pdfUrl is empty and nothing is rendered even if a task
            // ends.
            if (pdfUrl.isNotEmpty()) {
                findViewById<PDFView>(R.id.pdfView).fromFile(file1)
                        .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                        .load()
            }
            return
        }
        task.enqueue(object : DownloadListener {
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // dismissProDialog runs for every end cause, including errors and cancellation, so
                // the dialog opened in taskStart is always closed.
                task.cancel()
                dismissProDialog()
                // Only a COMPLETED end records the path and renders the file; every other cause
                // just shows an error toast.
                if (cause == EndCause.COMPLETED) {
                    val file1 = File(task.file?.path ?: "")
                    downLoadUrl = task.file?.path ?: ""
                    if (pdfUrl.isNotEmpty()) {
                        findViewById<PDFView>(R.id.pdfView).fromFile(file1)
                                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                                .load()
                    }
                } else {
                    ToastUtil.showShort("下载出错")
                }
            }

            override fun taskStart(task: DownloadTask) {
                showProDialog()
            }

            // The remaining callbacks are required by the DownloadListener interface but are left
            // empty, so progress is not reported beyond the dialog.
            override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

        })

    }

    /**
     * The layout must contain a PDFView with the id pdfView, which both render paths look up.
     */
    override fun getContentResId(): Int = R.layout.activity_new_pdf_layout

    private fun startDownload() {
        downLoadFile(pdfUrl)
    }

    /**
     * Before any download completes, downLoadUrl is empty, the file does not exist, and getFileUri
     * returns null, so the intent then carries no stream.
     */
    private fun shareToWechat(context: Context) {
        val file = File(downLoadUrl)
        // create the URI for the file
        val uri = getFileUri(context, file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "application/pdf"
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // Restricting the intent to one package means resolveActivity returns null when that app
        // is missing, which triggers the toast below.
        shareIntent.setPackage("com.tencent.mm");
        val componentName = shareIntent.resolveActivity(packageManager)
        if (componentName != null) {
            startActivity(shareIntent)
        } else {
            ToastUtil.showShort("手机没有安装微信,请下载安装")
        }
    }

    /**
     * Returns null for a missing file instead of building a URI for a path that does not exist.
     */
    private fun getFileUri(context: Context, file: File): Uri? {
        if (!file.exists()) {
            return null
        }
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "ming.iatavip.nuanjie.fileprovider", file)
        // The read grant is given to the same package the intent targets, so that app can open the
        // content URI.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }


}
