/*
 * Shows invoice images full screen in a dialog, in one of three modes chosen by which inputs are
 * set: a swipeable pager over a URL list, a single URL loaded with Glide, or a local bitmap that
 * the user can delete. The companion factory fills the public fields, and onViewCreated reads them
 * once to pick the mode and wire the buttons. The pager's selected page is kept in index so the
 * download button saves the image being viewed.
 */
package ming.iatavip.nuanjie.fragment.invoice

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.itheima.library.PhotoView
import com.tbruyelle.rxpermissions2.RxPermissions

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.InvoicePreviewAdapter
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.widget.update.DownLoadNewFile

/**
 * The fields are plain properties set by newInstance, not saved in the arguments bundle.
 */
class InvoiceImagePreviewFragment : BaseDialogFragment() {

    var selectBitmap: Bitmap? = null
    var onDelete: () -> Unit = {}
    var url: String? = null
    /**
     * Checked before url and selectBitmap, so any non-empty list wins over the other inputs.
     */
    var urlList: ArrayList<String>? = ArrayList()
    var index = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_invoice_image_preview_layout,
            container,
            true
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<PhotoView>(R.id.big_preview).enable()
        activity?.apply {
            // Priority is list, then non-blank url, then bitmap. newInstance defaults url to "",
            // which counts as blank, so a bitmap-only call reaches the third branch. If no branch
            // matches, every view keeps its layout visibility.
            if (!urlList.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.delete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.down_load_image).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.layout_name).text = "发票预览"

                requireView().findViewById<ViewPager2>(R.id.view_pager2).visibility = View.VISIBLE
                requireView().findViewById<PhotoView>(R.id.big_preview).visibility = View.GONE


                requireView().findViewById<ViewPager2>(R.id.view_pager2).adapter = InvoicePreviewAdapter(urlList ?: ArrayList())
                // Keeps up to five pages on each side of the current one alive, so nearby images
                // stay loaded while swiping.
                requireView().findViewById<ViewPager2>(R.id.view_pager2).offscreenPageLimit = 5
                requireView().findViewById<ViewPager2>(R.id.view_pager2).registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Stores the page for the download handler. For example, the third page of
                        // four gives index 2 and the label "3/4".
                        index = position
                        requireView().findViewById<TextView>(R.id.number_desc).text = "${position + 1}/${urlList?.size ?: ""}"
                    }
                })


                requireView().findViewById<TextView>(R.id.number_desc).visibility = View.VISIBLE
                // Sets the label before the first swipe, because it always opens on page 1.
                requireView().findViewById<TextView>(R.id.number_desc).text = "1/${urlList?.size ?: ""}"
            } else if (!url.isNullOrBlank()) {
                requireView().findViewById<ImageView>(R.id.delete).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.down_load_image).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.layout_name).text = "发票预览"

                requireView().findViewById<ViewPager2>(R.id.view_pager2).visibility = View.GONE
                requireView().findViewById<PhotoView>(R.id.big_preview).visibility = View.VISIBLE
                Glide.with(this).load(url).into(requireView().findViewById<ImageView>(R.id.big_preview))
            } else if (selectBitmap != null) {
                // Delete is shown only for the local bitmap. That is the only mode whose onDelete
                // callback can be reached from the UI.
                requireView().findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.down_load_image).visibility = View.GONE
                requireView().findViewById<ViewPager2>(R.id.view_pager2).visibility = View.GONE
                requireView().findViewById<PhotoView>(R.id.big_preview).visibility = View.VISIBLE
                requireView().findViewById<PhotoView>(R.id.big_preview).setImageBitmap(selectBitmap)
            }
        }


        requireView().findViewById<TextView>(R.id.down_load_image).setOnClickListener {
            activity?.apply {
                RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : BaseObjectObserver<Boolean>() {
                        override fun onSuccess(t: Boolean) {
                            // The list is checked with size defaulting to 0, so a null list falls
                            // back to url. The list URL comes from the last selected page, and a
                            // null url or entry becomes "".
                            if (urlList?.size ?: 0 > 0) {
                                DownLoadNewFile.downLoadNewFile(
                                    this@apply,
                                    urlList?.get(index) ?: ""
                                )
                            } else {
                                DownLoadNewFile.downLoadNewFile(this@apply, url ?: "")
                            }
                        }

                        override fun onFailure(e: Throwable) {
                        }
                    })
            }
        }

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            dismiss()
        }

        // The caller's callback runs before the dialog closes, so it sees the fragment still
        // attached.
        requireView().findViewById<ImageView>(R.id.delete).setOnClickListener {
            onDelete.invoke()
            dismiss()
        }
    }


    companion object {
        fun newInstance(
            bitmap: Bitmap? = null,
            url: String? = "",
            onDelete: () -> Unit = {},
            urlList: ArrayList<String>? = ArrayList()
        ): InvoiceImagePreviewFragment {
            val instance = InvoiceImagePreviewFragment()
            // Resets to the first page, matching the "1/n" label set in onViewCreated.
            instance.index = 0
            instance.selectBitmap = bitmap
            instance.onDelete = onDelete
            instance.url = url
            instance.urlList = urlList
            return instance
        }
    }
}
