/*
 * Shows the first advert of a list as an image in a dialog that the back key, outside touches and
 * cancel cannot close. Tapping the image reports that advert through onclickLook, and tapping
 * close reports it through closeAdvertising. Either way the dialog is then dismissed. newInstance
 * sets the list and both callbacks as fields.
 */
package ming.iatavip.nuanjie.fragment.main

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment

class AdvertisingDialogFragment : BaseDialogFragment() {

    var list : ArrayList<AdvertListInfo>? = java.util.ArrayList()
    var onclickLook: (AdvertListInfo?) -> Unit = {   }

    var closeAdvertising: (AdvertListInfo?) -> Unit = {   }

    companion object{
        fun newInstance(list : ArrayList<AdvertListInfo>?,  onclickLook: (AdvertListInfo?) -> Unit ,closeAdvertising: (AdvertListInfo?) -> Unit ) : AdvertisingDialogFragment {
            return AdvertisingDialogFragment().also {
                it.list = list
                it.onclickLook = onclickLook
                it.closeAdvertising = closeAdvertising
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the key listener below, this leaves the image and close taps as the only
        // ways out. The listener returns true for the back key, which consumes it, and false for
        // other keys.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        /** 屏蔽返回键  */dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_advertising_dialog_layout, container,true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity, or one that is finishing, nothing is bound, so neither image nor click
        // listeners are set.
        if (activity == null || requireActivity().isFinishing) {
            return
        }

        // A null or empty list dismisses at once. Only index 0 is ever used, so any further
        // entries are ignored.
        if (list == null || list!!.size == 0){
            dismiss()
            return
        }


        var options1: RequestOptions? = null
        // The memory cache is skipped, and only the transformed resource, not the source data, is
        // kept on disk.
        options1 = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        Glide.with(requireActivity()).load(list?.get(0)?.image_url).apply(options1).into(requireView().findViewById<RoundedImageView>(R.id.show_image))

        requireView().findViewById<RoundedImageView>(R.id.show_image).setOnClickListener {
            // Passes the same item that is shown, list[0].
            onclickLook.invoke(list?.get(0))
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            closeAdvertising.invoke(list?.get(0))
            dismiss()
        }
    }

}
