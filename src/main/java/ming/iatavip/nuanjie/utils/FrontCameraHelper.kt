/*
 * Opens the front camera, or the default one if there is none, and shows its preview in a
 * TextureView placed inside a container the caller supplies. After a fixed delay it takes one JPEG
 * picture and hands it to the callback. startCameraProcess stores the container and callback,
 * checks the camera permission, adds the view and opens the camera. Once the view's surface
 * becomes available, the preview starts and the capture is posted to the main looper. A successful
 * capture and each caught failure end in cleanup, which releases the camera and removes the view;
 * on those failures the callback receives null.
 */
package ming.iatavip.nuanjie.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import java.io.IOException

class FrontCameraHelper(
    private val context: Context
) {
    /**
     * Set by openFrontCamera and cleared by cleanup; while it is null the safe calls below do
     * nothing.
     */
    private var camera: Camera? = null
    private var textureView: TextureView? = null
    private var container: ViewGroup? = null
    /**
     * Kept as a field so the asynchronous surface listener and picture callback can reach it.
     */
    private var callback: ((ByteArray?) -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "FrontCameraHelper"
        // Milliseconds between the surface becoming available and the picture being taken.
        private const val DELAY_BEFORE_CAPTURE = 2000L
    }

    fun startCameraProcess(container: ViewGroup, callback: (ByteArray?) -> Unit) {
        this.container = container
        this.callback = callback

        // Without the permission nothing is added to the container and the callback gets null at
        // once.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "相机权限未授予")
            callback(null)
            return
        }

        // The view is attached before the camera opens; the preview starts only from the surface
        // listener, which may fire after openFrontCamera returns.
        setupTextureView()
        openFrontCamera()
    }

    private fun setupTextureView() {
        container?.let { viewGroup ->
            textureView = TextureView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            // Clears everything the container held so the preview is its only child.
            viewGroup.removeAllViews()
            viewGroup.addView(textureView)

            textureView?.apply {
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        // The preview and the capture timer both start here, so the delay counts
                        // from surface availability rather than from startCameraProcess.
                        startPreview(surface)
                        scheduleCapture()
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
                }
            }
        }
    }

    private fun openFrontCamera() {
        try {
            var cameraId: Int? = null
            val cameraInfo = android.hardware.Camera.CameraInfo()
            // Takes the first front-facing index; cameraId stays null when no camera faces front.
            for (index in 0 until android.hardware.Camera.getNumberOfCameras()) {
                android.hardware.Camera.getCameraInfo(index, cameraInfo)
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = android.hardware.Camera.open(index)
                    cameraId = index
                    break
                }
            }

            if (camera == null) {
                // Camera.open() without an index opens the first back-facing camera, or returns
                // null if there is none.
                camera = android.hardware.Camera.open()
            }

            camera?.let { openedCamera ->
                val parameters = openedCamera.parameters
                // Takes the first listed preview size, without comparing it to the view's size.
                parameters.supportedPreviewSizes?.firstOrNull()?.let { size ->
                    parameters.setPreviewSize(size.width, size.height)
                }
                parameters.pictureFormat = PixelFormat.JPEG
                parameters.supportedFocusModes?.let { focusModes ->
                    if (focusModes.contains(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.focusMode = android.hardware.Camera.Parameters.FOCUS_MODE_AUTO
                    }
                }
                openedCamera.parameters = parameters

                // With no front camera found, index 0 is used for the orientation lookup.
                val rotation = cameraId ?: 0
                setCameraDisplayOrientation(rotation, openedCamera)
            }
        } catch (e: Exception) {
            Log.e(TAG, "打开相机失败: ${e.message}")
            cleanup()
            callback?.invoke(null)
        }
    }

    private fun setCameraDisplayOrientation(cameraId: Int, camera: android.hardware.Camera) {
        val info = android.hardware.Camera.CameraInfo()
        android.hardware.Camera.getCameraInfo(cameraId, info)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotation = windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        // Front camera with orientation 270 on a display at ROTATION_90: (270+90)%360 = 0, then
        // (360-0)%360 = 0; a back camera with orientation 90 at ROTATION_0 gives (90-0+360)%360 =
        // 90.
        val result = if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    private fun startPreview(surfaceTexture: SurfaceTexture) {
        try {
            camera?.setPreviewTexture(surfaceTexture)
            camera?.startPreview()
        } catch (e: IOException) {
            Log.e(TAG, "启动预览失败: ${e.message}")
            cleanup()
            callback?.invoke(null)
        }
    }

    private fun scheduleCapture() {
        // Posted through mainHandler so that cleanup's removeCallbacksAndMessages can cancel a
        // capture that is still pending.
        mainHandler.postDelayed({ capturePicture() }, DELAY_BEFORE_CAPTURE)
    }

    private fun capturePicture() {
        try {
            // The callback receives the data before cleanup runs, so the camera is still held
            // while it executes.
            camera?.takePicture(null, null, android.hardware.Camera.PictureCallback { data, _ ->
                callback?.invoke(data)
                cleanup()
            })
        } catch (e: Exception) {
            Log.e(TAG, "拍照失败: ${e.message}")
            cleanup()
            callback?.invoke(null)
        }
    }

    private fun cleanup() {
        // Drops any pending delayed capture first so that it cannot fire after the camera is
        // released.
        mainHandler.removeCallbacksAndMessages(null)
        try {
            camera?.stopPreview()
            camera?.release()
        } catch (e: Exception) {
            Log.e(TAG, "释放相机资源失败: ${e.message}")
        } finally {
            // Nulled in finally so the reference is dropped even when stopPreview or release
            // throws.
            camera = null
        }
        textureView?.let { view ->
            container?.removeView(view)
        }
        textureView = null
    }

    /**
     * Public way to stop early: cancels a pending capture and releases the camera and view without
     * invoking the callback.
     */
    fun cancel() {
        cleanup()
    }
}
