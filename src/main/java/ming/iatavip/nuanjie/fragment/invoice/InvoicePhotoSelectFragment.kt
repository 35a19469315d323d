/*
 * Shows a dialog that lets the user get an invoice picture either from the album or by taking a
 * photo, asking for the needed permissions first. Tapping the album or photo row checks which
 * permissions are still missing and, if any are, shows an explanation panel. It then requests the
 * permissions through RxPermissions. Only a granted result runs the caller's onGoAlbum or
 * onGoPhoto callback and closes the dialog, and the explanation panel is hidden again whatever the
 * result.
 */
package ming.iatavip.nuanjie.fragment.invoice

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.tbruyelle.rxpermissions2.RxPermissions

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver

class InvoicePhotoSelectFragment: DialogFragment() {

    companion object {

        /**
         * Builds the dialog and stores both callbacks on it; each one runs only after its own
         * permission request reports true.
         */
        fun newInstance(
            onGoAlbum: () -> Unit,
            onGoPhoto: () -> Unit
        ): InvoicePhotoSelectFragment {
            return InvoicePhotoSelectFragment().also {
                it.onGoAlbum = onGoAlbum
                it.onGoPhoto = onGoPhoto
            }
        }
    }

    /**
     * These default to no-ops, so a dialog made without newInstance still reacts to clicks but
     * opens nothing.
     */
    var onGoAlbum: () -> Unit = {}
    var onGoPhoto: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, so it applies to this dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoice_photo_select_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // READ_MEDIA_IMAGES is used only when the device runs API 33 or higher and the app also
        // targets 33 or higher; an app targeting 32 on an API 33 device still asks for
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33 && requireActivity().applicationInfo.targetSdkVersion >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Tapping the outer layout closes the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.album).setOnClickListener {
            //sdcard的读写权限
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // The panel appears only while the storage permission is missing; the two
                // description lines used for the camera case are hidden and the album wording is
                // set.
                requireView().findViewById<ConstraintLayout>(R.id.photo_desc_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.desc).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.desc_text).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.store_text).text = "相册里的图片存储获取图片功能"
            }
            // The request runs even when the permission is already granted; RxPermissions then
            // reports true without a system prompt, so the album opens at once.
            RxPermissions(requireActivity()).request(
                permission
            ).subscribe(object : BaseObjectObserver<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    // A null or false result leaves the dialog open so the user can try again.
                    if (t == true) {
                        onGoAlbum()
                        dismiss()
                    }
                    // The panel is hidden after a result whether or not it was granted.
                    requireView().findViewById<ConstraintLayout>(R.id.photo_desc_layout).visibility = View.GONE
                }

                override fun onFailure(e: Throwable) {
                    requireView().findViewById<ConstraintLayout>(R.id.photo_desc_layout).visibility = View.GONE
                }
            })
        }
        requireView().findViewById<TextView>(R.id.photo).setOnClickListener {
            //相机和sdcard的读写权限
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Here the panel is shown when either storage or camera is missing, with both
                // description lines visible and the photo wording set.
                requireView().findViewById<ConstraintLayout>(R.id.photo_desc_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.desc).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.desc_text).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.store_text).text = "拍照后的图片存储获取图片功能"
            }

            // For several permissions, RxPermissions emits a single true only when all of them are
            // granted, so a camera grant alone does not reach onGoPhoto.
            RxPermissions(requireActivity()).request(
                permission,
                Manifest.permission.CAMERA
            ).subscribe(object : BaseObjectObserver<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    if (t == true) {
                        onGoPhoto()
                        dismiss()
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.photo_desc_layout).visibility = View.GONE
                }

                override fun onFailure(e: Throwable) {
                    requireView().findViewById<ConstraintLayout>(R.id.photo_desc_layout).visibility = View.GONE
                }
            })
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

}
