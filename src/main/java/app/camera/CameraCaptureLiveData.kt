package app.camera

import android.app.Application
import android.graphics.SurfaceTexture
import android.hardware.Camera
import java.io.File

/**
 * Takes one photo with the front camera and writes the JPEG into file. Without a front camera
 * nothing is taken.
 */
class CameraCaptureLiveData(val application: Application, val file: File) {
    fun startCapture() {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Only the first front-facing camera found is opened; the return below ends the
                // loop after it.
                val camera = Camera.open(id)
                // A picture needs a running preview; an unseen texture serves as its target.
                camera.setPreviewTexture(SurfaceTexture(0))
                camera.startPreview()
                // The camera is released only inside this callback, so it stays open until the
                // JPEG has arrived and been written.
                camera.takePicture(null, null) { data, _ ->
                    file.writeBytes(data)
                    camera.release()
                }
                return
            }
        }
    }
}
