/*
 * A tap on either face view opens the camera. onActivityResult takes the returned bitmap, shows
 * it, compresses it to JPEG at quality 90, base64-encodes it and posts it with removeRiskFace. The
 * request runs on the io scheduler and reports on the main thread, where ret_code "10000" closes
 * the screen and anything else toasts ret_msg.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.databinding.ActivityRandomFaceCheckLayoutBinding
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 12306 风控人脸验证: a photo from the system camera is sent as base64 with "secret_code"; RESULT_OK
 * closes the screen once the risk is removed.
 */
class RandomFaceCheckActivity : BaseActivity() {
    private val vb by lazy { ActivityRandomFaceCheckLayoutBinding.bind(mPublicLayout.getChildAt(0)) }

    override fun getContentResId() = R.layout.activity_random_face_check_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        vb.back.setOnClickListener { finish() }
        vb.name.text = intent.getStringExtra("phone")
        vb.faceTip.text = intent.getStringExtra("cause")
        val capture = View.OnClickListener {
            try {
                // Request code 100 is what onActivityResult checks; the catch covers devices with
                // no app able to handle the capture intent.
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100)
            } catch (e: Exception) {
                ToastUtil.showShort("无法打开相机")
            }
        }
        vb.face.setOnClickListener(capture)
        vb.faceSmall.setOnClickListener(capture)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an output URI the camera returns only a small thumbnail in the "data" extra;
        // anything that is not a Bitmap becomes null.
        val bitmap = data?.extras?.get("data") as? Bitmap
        // Other request codes, cancelled captures and empty results return before any view change
        // or request.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || bitmap == null) return
        vb.image.setImageBitmap(bitmap)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // The dialog is closed in onSuccess before the result is read.
        showProDialog()
        // NO_WRAP keeps the encoded photo free of line breaks; a missing validate_type defaults to
        // "2".
        Retrofit.getRetrofit()!!.removeRiskFace(intent.getStringExtra("validate_type") ?: "2",
            Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), intent.getStringExtra("secret_code") ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }
}
